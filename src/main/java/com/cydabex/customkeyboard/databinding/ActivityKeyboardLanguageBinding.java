/*
 * Holds typed references to the keyboard-language screen, including an included toolbar that gets
 * its own SimpleToolbarBinding. inflate creates the layout and hands its root to bind. bind looks
 * up each of the nine ids in order and either returns a fully filled object or throws a
 * NullPointerException naming the first id it could not find. Fields are final, so the object
 * keeps the views found at bind time.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityKeyboardLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addLanguage;

  @NonNull
  public final ConstraintLayout addLanguageLayout;

  @NonNull
  public final ConstraintLayout addLanguageLayout2;

  @NonNull
  public final ImageView imageView4;

  /**
   * Binding for the included toolbar, built from the view with id include6 rather than kept as a
   * plain view.
   */
  @NonNull
  public final SimpleToolbarBinding include6;

  @NonNull
  public final RecyclerView recyclerviewLanguage;

  @NonNull
  public final Button selectLanguages;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Private so instances come only from bind, after all nine views have been found.
   */
  private ActivityKeyboardLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addLanguage, @NonNull ConstraintLayout addLanguageLayout,
      @NonNull ConstraintLayout addLanguageLayout2, @NonNull ImageView imageView4,
      @NonNull SimpleToolbarBinding include6, @NonNull RecyclerView recyclerviewLanguage,
      @NonNull Button selectLanguages, @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.addLanguage = addLanguage;
    this.addLanguageLayout = addLanguageLayout;
    this.addLanguageLayout2 = addLanguageLayout2;
    this.imageView4 = imageView4;
    this.include6 = include6;
    this.recyclerviewLanguage = recyclerviewLanguage;
    this.selectLanguages = selectLanguages;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand, so root is the layout's own top view in
    // both cases and bind can cast it.
    View root = inflater.inflate(R.layout.activity_keyboard_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Ids are checked in this fixed order; when several are missing, only the first one reached is
    // named in the exception.
    missingId: {
      id = R.id.add_language;
      Button addLanguage = rootView.findViewById(id);
      if (addLanguage == null) {
        break missingId;
      }

      id = R.id.addLanguageLayout;
      ConstraintLayout addLanguageLayout = rootView.findViewById(id);
      if (addLanguageLayout == null) {
        break missingId;
      }

      id = R.id.addLanguageLayout2;
      ConstraintLayout addLanguageLayout2 = rootView.findViewById(id);
      if (addLanguageLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The include's id is found on the included root; a view that is found is passed to
      // SimpleToolbarBinding.bind so the toolbar's children get typed fields too.
      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_include6 = SimpleToolbarBinding.bind(include6);

      id = R.id.recyclerview_language;
      RecyclerView recyclerviewLanguage = rootView.findViewById(id);
      if (recyclerviewLanguage == null) {
        break missingId;
      }

      id = R.id.selectLanguages;
      Button selectLanguages = rootView.findViewById(id);
      if (selectLanguages == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityKeyboardLanguageBinding((ConstraintLayout) rootView, addLanguage,
          addLanguageLayout, addLanguageLayout2, imageView4, binding_include6, recyclerviewLanguage,
          selectLanguages, textView11, textView12);
    }
    // Converts the numeric id to its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
