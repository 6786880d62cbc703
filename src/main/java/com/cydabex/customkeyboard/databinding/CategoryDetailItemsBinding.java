/*
 * Gives typed access to the category_detail_items layout, which has a TextView, two ImageViews, a
 * LinearLayout and a CardView under a ConstraintLayout root. Inflation always goes through bind.
 * bind resolves the five child views in order and throws on the first one that is missing.
 * Otherwise it returns a binding whose fields are all non-null and whose root is the view passed
 * in.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class CategoryDetailItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView; bind casts whatever is found under R.id.constraintLayout5 to that type.
   */
  @NonNull
  public final CardView constraintLayout5;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView shareDetail;

  @NonNull
  public final TextView textDetail;

  private CategoryDetailItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView constraintLayout5, @NonNull ImageView copy,
      @NonNull LinearLayout linearLayout8, @NonNull ImageView shareDetail,
      @NonNull TextView textDetail) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.copy = copy;
    this.linearLayout8 = linearLayout8;
    this.shareDetail = shareDetail;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the item's root layout attributes produce no layout params and the view is
   * attached nowhere.
   */
  @NonNull
  public static CategoryDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view here. When attachToParent is true, the root is added to
   * parent afterwards, so a null parent with true throws at addView.
   */
  @NonNull
  public static CategoryDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDetailItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      CardView constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // copy, shareDetail and textDetail use ids from com.cymelin.keyboard.chat.texttranslator.R;
      // the other two come from this package's R.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.shareDetail;
      ImageView shareDetail = rootView.findViewById(id);
      if (shareDetail == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.textDetail;
      TextView textDetail = rootView.findViewById(id);
      if (textDetail == null) {
        break missingId;
      }

      // The cast requires the item's top view to be a ConstraintLayout, or bind throws a
      // ClassCastException here.
      return new CategoryDetailItemsBinding((ConstraintLayout) rootView, constraintLayout5, copy,
          linearLayout8, shareDetail, textDetail);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
