/*
 * Binds the sticker pack list screen's back button, error text, pack list, progress bar and
 * toolbar to typed final fields. The inflate overloads inflate activity_sticker_pack_list and pass
 * the root to bind. bind resolves each id in a fixed order and builds the holder only when all
 * five are found. A missing id ends binding with a NullPointerException that names the resource.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityStickerPackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView stickerPackList;

  @NonNull
  public final ProgressBar stickerProgress;

  /**
   * This is the androidx appcompat Toolbar, so the view at the toolbar id must be that class; a
   * platform android.widget.Toolbar there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityStickerPackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView errorMessage,
      @NonNull RecyclerView stickerPackList, @NonNull ProgressBar stickerProgress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.errorMessage = errorMessage;
    this.stickerPackList = stickerPackList;
    this.stickerProgress = stickerProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, and addView is called on parent directly, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; that is
    // the only one reported even if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.sticker_pack_list;
      RecyclerView stickerPackList = rootView.findViewById(id);
      if (stickerPackList == null) {
        break missingId;
      }

      id = R.id.sticker_progress;
      ProgressBar stickerProgress = rootView.findViewById(id);
      if (stickerProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top-level type throws
      // ClassCastException here.
      return new ActivityStickerPackListBinding((ConstraintLayout) rootView, back, errorMessage,
          stickerPackList, stickerProgress, toolbar);
    }
    // getResourceName turns the stored id into package:type/name, e.g. a missing toolbar is
    // reported by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
