/*
 * Binds one row of the keyboard language list. inflate builds R.layout.item_keyboard_language and
 * passes its root to bind. bind finds an inner ConstraintLayout, a delete icon and the language
 * text view, then wraps them with the root. With a parent and attachToParent false, the row gets
 * layout params generated from the parent but is not added to it. bind throws NullPointerException
 * naming the first absent id, checked in the order constraintLayout4, delete_item, tv_language.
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

public final class ItemKeyboardLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final TextView tvLanguage;

  private ItemKeyboardLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView deleteItem,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.deleteItem = deleteItem;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root, not the parent; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_keyboard_language, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // The layout id uses underscores, while the field is camelCase; the pairing is fixed by this
      // assignment.
      id = R.id.delete_item;
      ImageView deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout. The cast runs only after all three lookups
      // succeed, so a wrong root type gives ClassCastException, not the missing-view error.
      return new ItemKeyboardLanguageBinding((ConstraintLayout) rootView, constraintLayout4,
          deleteItem, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
