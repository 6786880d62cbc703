/*
 * Binds the caption_category_items layout to typed fields. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up the five child views in order and stops at the
 * first one it cannot find. Otherwise it builds the binding around a ConstraintLayout root, which
 * getRoot returns.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class CaptionCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView. bind casts the view found under this id to that type.
   */
  @NonNull
  public final CardView adFrameLayout;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout categoryItem;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryShapeColor;

  private CaptionCategoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adFrameLayout, @NonNull ImageView categoryImage,
      @NonNull ConstraintLayout categoryItem, @NonNull TextView categoryName,
      @NonNull ImageView categoryShapeColor) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.categoryImage = categoryImage;
    this.categoryItem = categoryItem;
    this.categoryName = categoryName;
    this.categoryShapeColor = categoryShapeColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static CaptionCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so the binding's root is always
   * the item view itself. Calling it with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static CaptionCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caption_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionCategoryItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first id here comes from com.cymelin.keyboard.chat.texttranslator.R and the next two
      // from this package's R. Each must match an id present in the inflated tree.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.adFrameLayout;
      CardView adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryItem;
      ConstraintLayout categoryItem = rootView.findViewById(id);
      if (categoryItem == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.categoryShapeColor;
      ImageView categoryShapeColor = rootView.findViewById(id);
      if (categoryShapeColor == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself, not merely to
      // contain one.
      return new CaptionCategoryItemsBinding((ConstraintLayout) rootView, adFrameLayout,
          categoryImage, categoryItem, categoryName, categoryShapeColor);
    }
    // id still holds the lookup that failed. For example, if only categoryName is absent, its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
