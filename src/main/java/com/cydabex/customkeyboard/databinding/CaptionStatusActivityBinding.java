/*
 * Binds the caption_status_activity layout, which holds an included toolbar, a RecyclerView and a
 * ProgressBar. The inflate overloads load the layout and pass it to bind. bind checks each id in
 * order and wraps the include in SimpleToolbarBinding. Only then does it construct the binding, so
 * a returned instance never has a null field.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class CaptionStatusActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, created in bind from the view with id include15.
   */
  @NonNull
  public final SimpleToolbarBinding include15;

  @NonNull
  public final RecyclerView statusCategory;

  @NonNull
  public final ProgressBar statusProgress;

  private CaptionStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleToolbarBinding include15, @NonNull RecyclerView statusCategory,
      @NonNull ProgressBar statusProgress) {
    this.rootView = rootView;
    this.include15 = include15;
    this.statusCategory = statusCategory;
    this.statusProgress = statusProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so bind is given the inflated root and not parent.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CaptionStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caption_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionStatusActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.include15;
      // Fetched as a plain View; SimpleToolbarBinding.bind resolves its children rather than this
      // method.
      View include15 = rootView.findViewById(id);
      if (include15 == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_include15 = SimpleToolbarBinding.bind(include15);

      id = R.id.statusCategory;
      RecyclerView statusCategory = rootView.findViewById(id);
      if (statusCategory == null) {
        break missingId;
      }

      id = R.id.statusProgress;
      ProgressBar statusProgress = rootView.findViewById(id);
      if (statusProgress == null) {
        break missingId;
      }

      return new CaptionStatusActivityBinding((ConstraintLayout) rootView, binding_include15,
          statusCategory, statusProgress);
    }
    // Only a break reaches this line. If statusProgress alone is missing, id is
    // R.id.statusProgress and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
