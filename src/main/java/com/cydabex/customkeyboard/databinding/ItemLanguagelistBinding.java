/*
 * Binds one entry of a language list. inflate builds R.layout.item_languagelist and passes its
 * root to bind. bind finds a checkbox icon, a second image and the language name text, then stores
 * them with the root. bind succeeds only when all three views exist and the root is a
 * ConstraintLayout. Otherwise it throws, naming the first absent id in the order checkbox,
 * imageView3, tv_language_list.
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

public final class ItemLanguagelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView regardless of its name, so through this field it offers only ImageView
   * methods and no checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvLanguageList;

  private ItemLanguagelistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageView3, @NonNull TextView tvLanguageList) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageView3 = imageView3;
    this.tvLanguageList = tvLanguageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind always receives the item root. When a parent is supplied, it still
    // provides layout params; addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_languagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagelistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_language_list;
      TextView tvLanguageList = rootView.findViewById(id);
      if (tvLanguageList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all three lookups succeed, so a wrong root type
      // throws ClassCastException instead of the missing-view exception.
      return new ItemLanguagelistBinding((ConstraintLayout) rootView, checkbox, imageView3,
          tvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
