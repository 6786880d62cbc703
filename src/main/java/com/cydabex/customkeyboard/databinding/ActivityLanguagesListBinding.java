/*
 * Binds the language-list screen to a RecyclerView and an included toolbar. inflate builds the
 * layout and calls bind. bind looks up the include and the list by id, wraps the include in a
 * SimpleToolbarBinding and returns both with the root. If an id is not found, it throws a
 * NullPointerException naming whichever id it failed on first.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityLanguagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleToolbarBinding include7;

  @NonNull
  public final RecyclerView recyclerviewLanguageList;

  /**
   * Private so only bind, after both lookups succeed, creates instances.
   */
  private ActivityLanguagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleToolbarBinding include7, @NonNull RecyclerView recyclerviewLanguageList) {
    this.rootView = rootView;
    this.include7 = include7;
    this.recyclerviewLanguageList = recyclerviewLanguageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand, so bind always receives the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_languages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      // The include is checked and bound first, so a layout missing both views reports include7.
      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_include7 = SimpleToolbarBinding.bind(include7);

      id = R.id.recyclerview_language_list;
      RecyclerView recyclerviewLanguageList = rootView.findViewById(id);
      if (recyclerviewLanguageList == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityLanguagesListBinding((ConstraintLayout) rootView, binding_include7,
          recyclerviewLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
