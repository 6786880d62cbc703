/*
 * Gathers the ten child views of the speak-and-translate layout into one object with the root; the
 * included toolbar is wrapped in SimpleToolbarBinding. inflate builds the layout and passes its
 * root to bind. bind checks each id in a fixed order and either returns an object whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find. Most ids
 * come from this package's R; the progress bar's id is resolved from another package's R class.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityNewSpeakAndTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteAll;

  /**
   * Binding for the included toolbar, built by bind from the view with id include4.
   */
  @NonNull
  public final SimpleToolbarBinding include4;

  @NonNull
  public final ImageView inputMic;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView outputMic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView revTranslate;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final ImageView swap;

  /**
   * Private so instances come only from bind, once all ten views have been found.
   */
  private ActivityNewSpeakAndTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAll, @NonNull SimpleToolbarBinding include4,
      @NonNull ImageView inputMic, @NonNull Spinner leftSpinner,
      @NonNull LinearLayout linearLayout, @NonNull ImageView outputMic,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView revTranslate,
      @NonNull Spinner rightSpinner, @NonNull ImageView swap) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.include4 = include4;
    this.inputMic = inputMic;
    this.leftSpinner = leftSpinner;
    this.linearLayout = linearLayout;
    this.outputMic = outputMic;
    this.progressBar = progressBar;
    this.revTranslate = revTranslate;
    this.rightSpinner = rightSpinner;
    this.swap = swap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root is always the layout's own top view and bind
    // can cast it; a null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.activity_new_speak_and_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpeakAndTranslateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Lookups run in a fixed order; the first missing view breaks out with id set to it.
    missingId: {
      id = R.id.delete_all;
      ImageView deleteAll = rootView.findViewById(id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // A found include view is passed to SimpleToolbarBinding.bind so its children get typed
      // fields.
      SimpleToolbarBinding binding_include4 = SimpleToolbarBinding.bind(include4);

      id = R.id.inputMic;
      ImageView inputMic = rootView.findViewById(id);
      if (inputMic == null) {
        break missingId;
      }

      id = R.id.leftSpinner;
      Spinner leftSpinner = rootView.findViewById(id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.outputMic;
      ImageView outputMic = rootView.findViewById(id);
      if (outputMic == null) {
        break missingId;
      }

      // This id comes from the com.cymelin.keyboard.chat.texttranslator R class, not this
      // package's R, so it must match the id the progress bar has in this layout.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.revTranslate;
      RecyclerView revTranslate = rootView.findViewById(id);
      if (revTranslate == null) {
        break missingId;
      }

      id = R.id.rightSpinner;
      Spinner rightSpinner = rootView.findViewById(id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.swap;
      ImageView swap = rootView.findViewById(id);
      if (swap == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; leftSpinner and rightSpinner are
      // both Spinner and inputMic, outputMic, deleteAll and swap are all ImageView, so swapping
      // any two would still compile but bind the wrong views. The cast assumes a ConstraintLayout
      // root.
      return new ActivityNewSpeakAndTranslateBinding((ConstraintLayout) rootView, deleteAll,
          binding_include4, inputMic, leftSpinner, linearLayout, outputMic, progressBar,
          revTranslate, rightSpinner, swap);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
