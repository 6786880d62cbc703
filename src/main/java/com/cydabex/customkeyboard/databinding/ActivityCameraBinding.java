/*
 * Binds the camera screen layout to typed fields. inflate builds the layout and passes its root to
 * bind, which finds four required child views by id and wraps them with the root in one object. A
 * missing view stops binding with a NullPointerException naming its resource, so bind never
 * returns an object with a null field. getRoot returns the top ConstraintLayout for placing on
 * screen.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flash;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView takePictureCamera;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flash,
      @NonNull PreviewView previewView, @NonNull ImageView takePictureCamera) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flash = flash;
    this.previewView = previewView;
    this.takePictureCamera = takePictureCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so root is always the layout's own
    // top view and bind can cast it; a null parent with attachToParent true would throw at
    // addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Lookups run in a fixed order; the first null breaks out with id set to that view, and the
    // lines after the block report it.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flash;
      FrameLayout flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.takePictureCamera;
      ImageView takePictureCamera = rootView.findViewById(id);
      if (takePictureCamera == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; calling bind on any other
      // view type throws ClassCastException.
      return new ActivityCameraBinding((ConstraintLayout) rootView, constraintLayout, flash,
          previewView, takePictureCamera);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
