/*
 * Binds the activity_main4 layout to typed fields, including an included toolbar wrapped in
 * SimpleToolbarBinding. inflate builds the layout and feeds its root into bind. bind checks the
 * five ids in order and returns a complete object. If an id is not found, it throws a
 * NullPointerException carrying the resource name of the first one.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityMain4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final SimpleToolbarBinding include3;

  @NonNull
  public final TextView languagesText;

  /**
   * Looked up in bind by the layout id s_translate.
   */
  @NonNull
  public final Spinner sTranslate;

  @NonNull
  public final TextView textView14;

  /**
   * Private so instances exist only after bind has found all five views.
   */
  private ActivityMain4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull SimpleToolbarBinding include3, @NonNull TextView languagesText,
      @NonNull Spinner sTranslate, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.include3 = include3;
    this.languagesText = languagesText;
    this.sTranslate = sTranslate;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand, so bind gets the layout's own top view
    // either way.
    View root = inflater.inflate(R.layout.activity_main4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Checks run in a fixed order; only the first missing id reaches the exception.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The include's view, once found, is wrapped so the toolbar's own children are reachable
      // through include3.
      SimpleToolbarBinding binding_include3 = SimpleToolbarBinding.bind(include3);

      id = R.id.languagesText;
      TextView languagesText = rootView.findViewById(id);
      if (languagesText == null) {
        break missingId;
      }

      id = R.id.s_translate;
      Spinner sTranslate = rootView.findViewById(id);
      if (sTranslate == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityMain4Binding((ConstraintLayout) rootView, imageView5, binding_include3,
          languagesText, sTranslate, textView14);
    }
    // Turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
