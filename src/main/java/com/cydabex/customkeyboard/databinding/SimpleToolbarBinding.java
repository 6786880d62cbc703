/*
 * Exposes the back-arrow image and header text of the simple_toolbar layout, whose root is a
 * ConstraintLayout. It is used on its own through inflate, or through bind on a toolbar included
 * in another layout, as KeyboardSettingActivityBinding does with its include11 view. Views are
 * looked up back arrow first, so when both are absent only the back arrow's id is reported.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class SimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final TextView headerText;

  private SimpleToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backarrow,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.simple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = com.cymelin.keyboard.chat.texttranslator.R.id.backarrow;
      ImageView backarrow = rootView.findViewById(id);
      if (backarrow == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // When bound through an include, the include's root is cast here, so that root must be a
      // ConstraintLayout.
      return new SimpleToolbarBinding((ConstraintLayout) rootView, backarrow, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
