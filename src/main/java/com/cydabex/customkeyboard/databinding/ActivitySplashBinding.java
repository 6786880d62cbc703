/*
 * Binds the splash layout's start button container, animated GIF view and progress spinner to
 * typed final fields. The inflate overloads build the view tree and hand it to bind, which finds
 * each required id under the root and builds the holder. The first missing id ends binding with a
 * NullPointerException naming that resource.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getStartedBtn;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ProgressBar progressCircular;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getStartedBtn, @NonNull GifImageView gifImageView,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.gifImageView = gifImageView;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the first view not found.
    missingId: {
      id = R.id.getStartedBtn;
      ConstraintLayout getStartedBtn = rootView.findViewById(id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      // findViewById is generic, so if the view at this id is not a GifImageView from the
      // pl.droidsonroids.gif library, this assignment throws ClassCastException rather than
      // returning null.
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be that type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, getStartedBtn, gifImageView,
          progressCircular);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
