/*
 * Binds the keyboard input panel layout. inflate builds R.layout.input and passes its root to
 * bind. bind looks up fourteen views by id: the keyboard view itself, an animation view, two frame
 * containers, the bottom row layout and several icon buttons. bind requires all fourteen views and
 * builds an instance only when every one is found; otherwise it throws NullPointerException naming
 * the first absent id in field order. Layout ids use underscores, while fields are camelCase, and
 * each pairing is fixed by the assignment in bind.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydabex.customkeyboard.LatinKeyboardView;
import com.cydabex.customkeyboard.R;

public final class InputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abc;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final FrameLayout frameBannerKeyboard;

  /**
   * Typed as this app's LatinKeyboardView, so the view with id keyboard must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LatinKeyboardView keyboard;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * findViewById checks the root itself before its children, so if the root carries the
   * parent_layout id this field is the root; otherwise it is a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView similies;

  @NonNull
  public final ImageView speakAndTranslate;

  @NonNull
  public final ImageView speechtotext;

  @NonNull
  public final ImageView translatedlanguage;

  @NonNull
  public final ImageView translation;

  private InputBinding(@NonNull RelativeLayout rootView, @NonNull TextView abc,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animation,
      @NonNull ImageView back, @NonNull LinearLayout bottomLinearLayout,
      @NonNull FrameLayout frameBannerKeyboard, @NonNull LatinKeyboardView keyboard,
      @NonNull ConstraintLayout ll, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView similies, @NonNull ImageView speakAndTranslate,
      @NonNull ImageView speechtotext, @NonNull ImageView translatedlanguage,
      @NonNull ImageView translation) {
    this.rootView = rootView;
    this.abc = abc;
    this.adViewContainer = adViewContainer;
    this.animation = animation;
    this.back = back;
    this.bottomLinearLayout = bottomLinearLayout;
    this.frameBannerKeyboard = frameBannerKeyboard;
    this.keyboard = keyboard;
    this.ll = ll;
    this.parentLayout = parentLayout;
    this.similies = similies;
    this.speakAndTranslate = speakAndTranslate;
    this.speechtotext = speechtotext;
    this.translatedlanguage = translatedlanguage;
    this.translation = translation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so bind gets the layout root. When a parent is supplied, it still
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    // A break leaves the block for the throw, and only the final return exits normally. With abc
    // present but ad_view_container absent, id holds R.id.ad_view_container when the throw runs.
    missingId: {
      id = R.id.abc;
      TextView abc = rootView.findViewById(id);
      if (abc == null) {
        break missingId;
      }

      // The underscore id maps to the camelCase field only through this assignment; nothing
      // matches names at runtime.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_linear_layout;
      LinearLayout bottomLinearLayout = rootView.findViewById(id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.frame_banner_keyboard;
      FrameLayout frameBannerKeyboard = rootView.findViewById(id);
      if (frameBannerKeyboard == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LatinKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.similies;
      ImageView similies = rootView.findViewById(id);
      if (similies == null) {
        break missingId;
      }

      id = R.id.speak_and_translate;
      ImageView speakAndTranslate = rootView.findViewById(id);
      if (speakAndTranslate == null) {
        break missingId;
      }

      id = R.id.speechtotext;
      ImageView speechtotext = rootView.findViewById(id);
      if (speechtotext == null) {
        break missingId;
      }

      id = R.id.translatedlanguage;
      ImageView translatedlanguage = rootView.findViewById(id);
      if (translatedlanguage == null) {
        break missingId;
      }

      id = R.id.translation;
      ImageView translation = rootView.findViewById(id);
      if (translation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs after all fourteen lookups, so a wrong
      // root type throws ClassCastException rather than the missing-view error.
      return new InputBinding((RelativeLayout) rootView, abc, adViewContainer, animation, back,
          bottomLinearLayout, frameBannerKeyboard, keyboard, ll, parentLayout, similies,
          speakAndTranslate, speechtotext, translatedlanguage, translation);
    }
    // The resource name, in package:type/entry form, replaces the bare int so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
