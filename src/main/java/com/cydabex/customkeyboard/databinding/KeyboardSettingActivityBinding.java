/*
 * Inflates or wraps the keyboard_setting_activity layout and keeps direct references to its views,
 * with the included toolbar held as a nested SimpleToolbarBinding. Both inflate overloads end in
 * bind. bind resolves every child id under the given root and either returns a fully populated
 * instance or throws, naming the first id it could not find. The instance only holds references,
 * so it belongs to the view tree it was built from.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class KeyboardSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView enableText;

  /**
   * This field is a binding, not a view, so the toolbar's own views are reached as
   * include11.backarrow and include11.headerText.
   */
  @NonNull
  public final SimpleToolbarBinding include11;

  @NonNull
  public final Button keyboardSettings;

  @NonNull
  public final TextView textView4;

  private KeyboardSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView enableText,
      @NonNull SimpleToolbarBinding include11, @NonNull Button keyboardSettings,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.enableText = enableText;
    this.include11 = include11;
    this.keyboardSettings = keyboardSettings;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it. Attachment stays
    // false so the inflated root itself is returned, and it is attached below only when asked;
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.keyboard_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSettingActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.enable_text;
      TextView enableText = rootView.findViewById(id);
      if (enableText == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // A missing back arrow or header text inside the include throws from
      // SimpleToolbarBinding.bind with that child's id, not with include11.
      SimpleToolbarBinding binding_include11 = SimpleToolbarBinding.bind(include11);

      id = R.id.keyboardSettings;
      Button keyboardSettings = rootView.findViewById(id);
      if (keyboardSettings == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new KeyboardSettingActivityBinding((ConstraintLayout) rootView, constraintLayout5,
          enableText, binding_include11, keyboardSettings, textView4);
    }
    // After the break, id still holds the id of the view that was not found; getResourceName
    // itself throws if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
