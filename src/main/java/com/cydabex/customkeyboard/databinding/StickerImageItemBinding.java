/*
 * Binds the sticker_image_item layout, whose root is a single drawee image view, so stickerPreview
 * and the root are the same object. bind does no id lookup: it rejects a null root and casts, so a
 * root of another view type fails with ClassCastException.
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

public final class StickerImageItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView stickerPreview;

  private StickerImageItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView stickerPreview) {
    this.rootView = rootView;
    this.stickerPreview = stickerPreview;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params to apply; the view is attached only by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerImageItemBinding bind(@NonNull View rootView) {
    // Casting accepts null without error, so this check is what stops a null root from producing a
    // binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView stickerPreview = (SimpleDraweeView) rootView;
    return new StickerImageItemBinding((SimpleDraweeView) rootView, stickerPreview);
  }
}
