/*
 * Wraps the row_emoji layout, exposing its root ConstraintLayout and the text view with id
 * rowEmoji. Both inflate overloads end in bind, so a freshly inflated row and an existing one
 * share one lookup path, which throws a NullPointerException naming the id when the text view is
 * missing.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class RowEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rowEmoji;

  private RowEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rowEmoji) {
    this.rootView = rootView;
    this.rowEmoji = rowEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the row for that parent;
    // addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.row_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = com.cymelin.keyboard.chat.texttranslator.R.id.rowEmoji;
      TextView rowEmoji = rootView.findViewById(id);
      if (rowEmoji == null) {
        break missingId;
      }

      // A row whose root is not a ConstraintLayout fails at this cast with ClassCastException.
      return new RowEmojiBinding((ConstraintLayout) rootView, rowEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
