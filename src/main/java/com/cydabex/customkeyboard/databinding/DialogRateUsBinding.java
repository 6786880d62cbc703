/*
 * Binds the rate-us dialog layout to typed fields. inflate builds R.layout.dialog_rate_us and
 * passes its root to bind. bind looks up a rating bar, two buttons, three text views and a
 * separator by id, checking each, and hands them to the private constructor. Callers who inflated
 * the layout themselves can call bind directly on its root. An instance only holds references to
 * existing views; it never inflates again, so its fields stay valid as long as that view tree
 * does.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar RatingBar;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final View separator;

  @NonNull
  public final Button submitRating;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialRatingBar RatingBar,
      @NonNull Button notNowButton, @NonNull TextView rateMsgText, @NonNull View separator,
      @NonNull Button submitRating, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.separator = separator;
    this.submitRating = submitRating;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attach is always
    // false here because LayoutInflater would otherwise return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    // Every break missingId jumps past this block to the throw, and the return at its end is the
    // only normal exit, so all seven views must be present.
    missingId: {
      id = com.cymelin.keyboard.chat.texttranslator.R.id.RatingBar;
      MaterialRatingBar RatingBar = rootView.findViewById(id);
      if (RatingBar == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.notNowButton;
      Button notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.rateMsgText;
      TextView rateMsgText = rootView.findViewById(id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.submitRating;
      Button submitRating = rootView.findViewById(id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Because this cast runs only after all seven lookups
      // succeed, a wrong root type surfaces as ClassCastException rather than as the missing-view
      // error.
      return new DialogRateUsBinding((LinearLayout) rootView, RatingBar, notNowButton, rateMsgText,
          separator, submitRating, textView2, textView3);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
