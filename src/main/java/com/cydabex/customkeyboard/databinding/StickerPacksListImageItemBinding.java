/*
 * Binds the sticker_packs_list_image_item layout, whose root is a drawee image view, so
 * stickerPackListItemImage is the same object as the root. bind has no child ids to resolve: it
 * rejects a null root, then casts, and any other root type throws ClassCastException.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class StickerPacksListImageItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView stickerPackListItemImage;

  private StickerPacksListImageItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView stickerPackListItemImage) {
    this.rootView = rootView;
    this.stickerPackListItemImage = stickerPackListItemImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPacksListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPacksListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; addView below does the attaching
    // when asked and fails if the parent is null.
    View root = inflater.inflate(R.layout.sticker_packs_list_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPacksListImageItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through both casts as null and reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView stickerPackListItemImage = (SimpleDraweeView) rootView;
    return new StickerPacksListImageItemBinding((SimpleDraweeView) rootView,
        stickerPackListItemImage);
  }
}
