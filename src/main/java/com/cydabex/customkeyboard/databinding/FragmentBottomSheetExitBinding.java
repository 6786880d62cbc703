/*
 * Gives typed access to the exit bottom sheet's single button. inflate builds
 * R.layout.fragment_bottom_sheet_exit and passes its root to bind, which finds the button by
 * R.id.exit and wraps root and button in a new instance. If the button is absent, bind throws
 * NullPointerException naming the id. The root view must be a ConstraintLayout.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class FragmentBottomSheetExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exit;

  private FragmentBottomSheetExitBinding(@NonNull ConstraintLayout rootView, @NonNull Button exit) {
    this.rootView = rootView;
    this.exit = exit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the returned view is always the layout's own
    // root. Attaching happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetExitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the button is found, so a wrong root type
      // throws ClassCastException, not the missing-view exception.
      return new FragmentBottomSheetExitBinding((ConstraintLayout) rootView, exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
