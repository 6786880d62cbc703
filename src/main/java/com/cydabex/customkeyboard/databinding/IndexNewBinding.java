/*
 * Binds the main index screen, which holds an included toolbar header, several inner
 * ConstraintLayout containers, a settings button, nine feature icons and seven text views. inflate
 * builds R.layout.index_new and passes its root to bind. bind looks up each view by id in field
 * order, binds the include through ToolbarLayoutHeaderBinding.bind, and builds an instance only
 * once every lookup succeeds. The same bind is reached from IndexDrawerActivityBinding when this
 * layout is included there, so any view this class requires must also be present in that included
 * copy.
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
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class IndexNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the parent field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * A typed binding for the included header, built by passing the view with id include11 to
   * ToolbarLayoutHeaderBinding.bind, rather than the raw view.
   */
  @NonNull
  public final ToolbarLayoutHeaderBinding include11;

  @NonNull
  public final ImageView keyboardLanguages;

  @NonNull
  public final Button keyboardSettings;

  /**
   * Typed as ConstraintLayout regardless of its name. findViewById's generic result is cast to
   * this type, so a view of another type under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ImageView ocr;

  /**
   * Not found by id. bind sets it to the root itself, so it equals rootView; it is unrelated to
   * the parent argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView speechToText;

  @NonNull
  public final ImageView stickers;

  @NonNull
  public final ImageView textStatus;

  @NonNull
  public final ImageView textToEmoji;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView translatorLanguages;

  @NonNull
  public final ImageView voiceTranslator;

  private IndexNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ToolbarLayoutHeaderBinding include11,
      @NonNull ImageView keyboardLanguages, @NonNull Button keyboardSettings,
      @NonNull ConstraintLayout linearLayout2, @NonNull ConstraintLayout linearLayout3,
      @NonNull ImageView ocr, @NonNull ConstraintLayout parent, @NonNull ImageView speechToText,
      @NonNull ImageView stickers, @NonNull ImageView textStatus, @NonNull ImageView textToEmoji,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ImageView translatorLanguages,
      @NonNull ImageView voiceTranslator) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.include11 = include11;
    this.keyboardLanguages = keyboardLanguages;
    this.keyboardSettings = keyboardSettings;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.ocr = ocr;
    this.parent = parent;
    this.speechToText = speechToText;
    this.stickers = stickers;
    this.textStatus = textStatus;
    this.textToEmoji = textToEmoji;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.translatorLanguages = translatorLanguages;
    this.voiceTranslator = voiceTranslator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root, not the parent; when a parent is supplied,
    // it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.index_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    // Lookups run in field order, and the exception names only the first failure. For example, if
    // both ocr and stickers are absent, id holds R.id.ocr when the break runs, and stickers is
    // never searched.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // This may throw its own exception naming an id inside the header, before any later view
      // here is checked.
      ToolbarLayoutHeaderBinding binding_include11 = ToolbarLayoutHeaderBinding.bind(include11);

      id = R.id.keyboardLanguages;
      ImageView keyboardLanguages = rootView.findViewById(id);
      if (keyboardLanguages == null) {
        break missingId;
      }

      id = R.id.keyboardSettings;
      Button keyboardSettings = rootView.findViewById(id);
      if (keyboardSettings == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ocr;
      ImageView ocr = rootView.findViewById(id);
      if (ocr == null) {
        break missingId;
      }

      // The cast runs partway through the sequence. A root that is not a ConstraintLayout throws
      // ClassCastException after the six views from constraintLayout5 through ocr are found, and
      // before speechToText is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.speechToText;
      ImageView speechToText = rootView.findViewById(id);
      if (speechToText == null) {
        break missingId;
      }

      id = R.id.stickers;
      ImageView stickers = rootView.findViewById(id);
      if (stickers == null) {
        break missingId;
      }

      id = R.id.textStatus;
      ImageView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textToEmoji;
      ImageView textToEmoji = rootView.findViewById(id);
      if (textToEmoji == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.translatorLanguages;
      ImageView translatorLanguages = rootView.findViewById(id);
      if (translatorLanguages == null) {
        break missingId;
      }

      id = R.id.voiceTranslator;
      ImageView voiceTranslator = rootView.findViewById(id);
      if (voiceTranslator == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parent, which is why the two fields are the
      // same object.
      return new IndexNewBinding((ConstraintLayout) rootView, constraintLayout5,
          binding_include11, keyboardLanguages, keyboardSettings, linearLayout2, linearLayout3,
          ocr, parent, speechToText, stickers, textStatus, textToEmoji, textView10, textView4,
          textView5, textView6, textView7, textView8, textView9, translatorLanguages,
          voiceTranslator);
    }
    // The int id is turned into a package:type/entry name, so the message points to the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
