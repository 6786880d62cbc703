/*
 * Binds the views of the activity_ocrtext_result layout to typed final fields so callers can reach
 * them without looking them up. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required id under the root, wraps the included toolbar in its own
 * SimpleToolbarBinding, and builds the immutable holder, whose getRoot returns that root. A holder
 * exists only if every view is found; otherwise bind throws a NullPointerException naming the
 * missing resource.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityOcrtextResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final SimpleToolbarBinding include12;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView textResult;

  private ActivityOcrtextResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ImageView copy, @NonNull SimpleToolbarBinding include12,
      @NonNull ScrollView scrollView4, @NonNull ImageView share, @NonNull ImageView speaker,
      @NonNull TextView textResult) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.constraintLayout16 = constraintLayout16;
    this.copy = copy;
    this.include12 = include12;
    this.scrollView4 = scrollView4;
    this.share = share;
    this.speaker = speaker;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrtextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrtextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and the view is
    // attached by hand below; so attachToParent true needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_ocrtext_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrtextResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id at the
    // first view not found, in the order listed here.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the
      // com.cymelin.keyboard.chat.texttranslator R class.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.include12;
      View include12 = rootView.findViewById(id);
      if (include12 == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_include12 = SimpleToolbarBinding.bind(include12);

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException even when every id is found.
      return new ActivityOcrtextResultBinding((ConstraintLayout) rootView, actionLayout,
          constraintLayout16, copy, binding_include12, scrollView4, share, speaker, textResult);
    }
    // getResourceName gives the full package:type/name form, so a missing share view is reported
    // by a name ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
