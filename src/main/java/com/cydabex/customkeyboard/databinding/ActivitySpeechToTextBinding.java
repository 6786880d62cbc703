/*
 * Binds the views of the activity_speech_to_text layout (a text field, a language spinner, several
 * image buttons, container layouts and an included toolbar) to typed final fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every required id in a
 * fixed order, wraps the included toolbar in a SimpleToolbarBinding and builds the holder. If any
 * id is absent, bind stops at the first one missing and throws a NullPointerException naming it,
 * so no partially filled holder is ever returned.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivitySpeechToTextBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ContentText;

  @NonNull
  public final Spinner SpinnerLan;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView2;

  /**
   * Binding of the included toolbar, built from the included view in bind rather than stored as a
   * plain View.
   */
  @NonNull
  public final SimpleToolbarBinding include2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView micSpeechtotext;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speak;

  private ActivitySpeechToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ContentText, @NonNull Spinner SpinnerLan,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView copy, @NonNull ImageView delete, @NonNull ImageView imageView2,
      @NonNull SimpleToolbarBinding include2, @NonNull LinearLayout linearLayout4,
      @NonNull ImageView micSpeechtotext, @NonNull ConstraintLayout placeHolder,
      @NonNull ImageView share, @NonNull ImageView speak) {
    this.rootView = rootView;
    this.ContentText = ContentText;
    this.SpinnerLan = SpinnerLan;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.copy = copy;
    this.delete = delete;
    this.imageView2 = imageView2;
    this.include2 = include2;
    this.linearLayout4 = linearLayout4;
    this.micSpeechtotext = micSpeechtotext;
    this.placeHolder = placeHolder;
    this.share = share;
    this.speak = speak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and it calls parent.addView directly, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_speech_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechToTextBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.ContentText;
      EditText ContentText = rootView.findViewById(id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.SpinnerLan;
      Spinner SpinnerLan = rootView.findViewById(id);
      if (SpinnerLan == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The copy id is read from the com.cymelin.keyboard.chat.texttranslator R class instead of
      // this package's R, so the lookup finds the view only if the inflated layout uses that same
      // id value.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The included view is passed to SimpleToolbarBinding.bind, which binds the toolbar's own
      // children.
      SimpleToolbarBinding binding_include2 = SimpleToolbarBinding.bind(include2);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The resource id is mic_speechtotext while the field is micSpeechtotext, so renaming the id
      // in the layout also means changing this line.
      id = R.id.mic_speechtotext;
      ImageView micSpeechtotext = rootView.findViewById(id);
      if (micSpeechtotext == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ConstraintLayout placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageView speak = rootView.findViewById(id);
      if (speak == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here even though every lookup succeeded.
      return new ActivitySpeechToTextBinding((ConstraintLayout) rootView, ContentText, SpinnerLan,
          constraintLayout2, constraintLayout6, copy, delete, imageView2, binding_include2,
          linearLayout4, micSpeechtotext, placeHolder, share, speak);
    }
    // Turns the numeric id left by the break into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
