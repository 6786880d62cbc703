/*
 * Maps the child_item layout to typed fields: two TextViews, several ImageViews and two nested
 * LinearLayouts under a LinearLayout root. Unlike the other bindings shown, its root is a
 * LinearLayout, so getRoot returns that type. inflate always ends in bind. bind looks up the
 * eleven child views in order, stops at the first absent one and reports its id. Otherwise it
 * passes all of them to the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ChildItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout. bind casts the view passed in to LinearLayout, so binding a tree whose
   * root is, for example, a ConstraintLayout throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyTranslation;

  @NonNull
  public final ImageView deleteTranslation;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ImageView shareTranslation;

  @NonNull
  public final ImageView speakTranslation;

  @NonNull
  public final LinearLayout translatedTextContainer1;

  /**
   * Called only from bind, once every lookup has returned a view. The arguments are positional and
   * several are ImageViews, so swapping two of them in bind would still compile but would assign
   * the wrong views to the fields.
   */
  private ChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyTranslation,
      @NonNull ImageView deleteTranslation, @NonNull TextView inputText,
      @NonNull ImageView ivFlagInput, @NonNull ImageView ivFlagOutput, @NonNull ImageView ivPopup,
      @NonNull LinearLayout llPopup, @NonNull TextView outputText,
      @NonNull ImageView shareTranslation, @NonNull ImageView speakTranslation,
      @NonNull LinearLayout translatedTextContainer1) {
    this.rootView = rootView;
    this.copyTranslation = copyTranslation;
    this.deleteTranslation = deleteTranslation;
    this.inputText = inputText;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.ivPopup = ivPopup;
    this.llPopup = llPopup;
    this.outputText = outputText;
    this.shareTranslation = shareTranslation;
    this.speakTranslation = speakTranslation;
    this.translatedTextContainer1 = translatedTextContainer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation, then adds the root to parent itself if
   * asked, so bind always gets the item root. A null parent with attachToParent true throws at
   * addView.
   */
  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids here come from two R classes. The snake_case ids are taken from this package's R and
      // the others from com.cymelin.keyboard.chat.texttranslator.R.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.copyTranslation;
      ImageView copyTranslation = rootView.findViewById(id);
      if (copyTranslation == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.deleteTranslation;
      ImageView deleteTranslation = rootView.findViewById(id);
      if (deleteTranslation == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.inputText;
      TextView inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // From here on, field names are the camel-case form of snake_case ids; for example,
      // R.id.iv_flag_input becomes ivFlagInput.
      id = R.id.iv_flag_input;
      ImageView ivFlagInput = rootView.findViewById(id);
      if (ivFlagInput == null) {
        break missingId;
      }

      id = R.id.iv_flag_output;
      ImageView ivFlagOutput = rootView.findViewById(id);
      if (ivFlagOutput == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = rootView.findViewById(id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.outputText;
      TextView outputText = rootView.findViewById(id);
      if (outputText == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.shareTranslation;
      ImageView shareTranslation = rootView.findViewById(id);
      if (shareTranslation == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.speakTranslation;
      ImageView speakTranslation = rootView.findViewById(id);
      if (speakTranslation == null) {
        break missingId;
      }

      id = R.id.translated_text_container1;
      LinearLayout translatedTextContainer1 = rootView.findViewById(id);
      if (translatedTextContainer1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new ChildItemBinding((LinearLayout) rootView, copyTranslation, deleteTranslation,
          inputText, ivFlagInput, ivFlagOutput, ivPopup, llPopup, outputText, shareTranslation,
          speakTranslation, translatedTextContainer1);
    }
    // If, say, only speakTranslation is missing, every earlier lookup has passed, id is that
    // view's id, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
