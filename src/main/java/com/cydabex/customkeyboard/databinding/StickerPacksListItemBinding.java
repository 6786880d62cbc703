/*
 * Binds one row of the sticker pack list from the sticker_packs_list_item layout, holding
 * references to its text views, add button, ad card, tray image and nested layouts. Both inflate
 * overloads delegate to bind, which looks up each child by id in a fixed order and throws on the
 * first one not found. The row container field is the root view itself, so it is never looked up
 * and can never be reported missing. An instance is only a set of references into that one view
 * tree.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class StickerPacksListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adHolder;

  @NonNull
  public final Button addButtonOnList;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView stickerPackFilesize;

  @NonNull
  public final LinearLayout stickerPackInfo;

  @NonNull
  public final TextView stickerPackListItemDot;

  @NonNull
  public final TextView stickerPackPublisher;

  @NonNull
  public final TextView stickerPackTitle;

  @NonNull
  public final LinearLayout stickerPacksListItemImageList;

  /**
   * This is the same object as rootView under another name; it and getRoot always return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout stickerStoreRowContainer;

  @NonNull
  public final ImageView trayImage;

  /**
   * The constructor only stores references, and because it is private, instances come only from
   * bind after every lookup has succeeded.
   */
  private StickerPacksListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adHolder,
      @NonNull Button addButtonOnList, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView stickerPackFilesize,
      @NonNull LinearLayout stickerPackInfo, @NonNull TextView stickerPackListItemDot,
      @NonNull TextView stickerPackPublisher, @NonNull TextView stickerPackTitle,
      @NonNull LinearLayout stickerPacksListItemImageList,
      @NonNull ConstraintLayout stickerStoreRowContainer, @NonNull ImageView trayImage) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.addButtonOnList = addButtonOnList;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout8 = constraintLayout8;
    this.stickerPackFilesize = stickerPackFilesize;
    this.stickerPackInfo = stickerPackInfo;
    this.stickerPackListItemDot = stickerPackListItemDot;
    this.stickerPackPublisher = stickerPackPublisher;
    this.stickerPackTitle = stickerPackTitle;
    this.stickerPacksListItemImageList = stickerPacksListItemImageList;
    this.stickerStoreRowContainer = stickerStoreRowContainer;
    this.trayImage = trayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPacksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPacksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create matching layout params. Attachment is done
    // below instead, so that the inflated row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.sticker_packs_list_item, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPacksListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its id is reported.
    int id;
    // findViewById searches the whole subtree under rootView, so a child nested inside
    // constraintLayout5 or constraintLayout8 is still found.
    missingId: {
      id = R.id.adHolder;
      CardView adHolder = rootView.findViewById(id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.add_button_on_list;
      Button addButtonOnList = rootView.findViewById(id);
      if (addButtonOnList == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.sticker_pack_filesize;
      TextView stickerPackFilesize = rootView.findViewById(id);
      if (stickerPackFilesize == null) {
        break missingId;
      }

      id = R.id.sticker_pack_info;
      LinearLayout stickerPackInfo = rootView.findViewById(id);
      if (stickerPackInfo == null) {
        break missingId;
      }

      id = R.id.sticker_pack_list_item_dot;
      TextView stickerPackListItemDot = rootView.findViewById(id);
      if (stickerPackListItemDot == null) {
        break missingId;
      }

      id = R.id.sticker_pack_publisher;
      TextView stickerPackPublisher = rootView.findViewById(id);
      if (stickerPackPublisher == null) {
        break missingId;
      }

      id = R.id.sticker_pack_title;
      TextView stickerPackTitle = rootView.findViewById(id);
      if (stickerPackTitle == null) {
        break missingId;
      }

      id = R.id.sticker_packs_list_item_image_list;
      LinearLayout stickerPacksListItemImageList = rootView.findViewById(id);
      if (stickerPacksListItemImageList == null) {
        break missingId;
      }

      // The container is taken from the root by a cast, not by id, and id is left unchanged. This
      // step can never be the one reported; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout stickerStoreRowContainer = (ConstraintLayout) rootView;

      id = R.id.trayImage;
      ImageView trayImage = rootView.findViewById(id);
      if (trayImage == null) {
        break missingId;
      }

      // Reaching this point means all ten id lookups returned non-null views.
      return new StickerPacksListItemBinding((ConstraintLayout) rootView, adHolder, addButtonOnList,
          constraintLayout5, constraintLayout8, stickerPackFilesize, stickerPackInfo,
          stickerPackListItemDot, stickerPackPublisher, stickerPackTitle,
          stickerPacksListItemImageList, stickerStoreRowContainer, trayImage);
    }
    // The id names the absent view; if an id were not in the resource table, getResourceName would
    // throw Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
