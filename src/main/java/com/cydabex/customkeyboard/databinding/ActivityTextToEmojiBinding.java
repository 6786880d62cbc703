/*
 * Gives typed access to the views of the activity_text_to_emoji layout. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind. Both
 * routes end in bind, which finds each required child by id and wraps the included toolbar in its
 * own SimpleToolbarBinding. Only after every lookup succeeds does bind call the private
 * constructor, so every public field is assigned once and is non-null. The root view is kept
 * private and is exposed only through getRoot.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityTextToEmojiBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is any other type fails there with a ClassCastException and never reaches this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView copyEmoji;

  @NonNull
  public final ImageView deleteEmoji;

  @NonNull
  public final Button emojiSendBtn;

  @NonNull
  public final EditText emojiText;

  /**
   * Declared as ConstraintLayout. In bind the generic result of findViewById is cast to this type,
   * so the view under R.id.linearLayout must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView shareEmoji;

  @NonNull
  public final TextView showEmoji;

  /**
   * Holds the binding of the included toolbar layout rather than its View. bind builds it from the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmoji;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * as null.
   */
  private ActivityTextToEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView copyEmoji, @NonNull ImageView deleteEmoji, @NonNull Button emojiSendBtn,
      @NonNull EditText emojiText, @NonNull ConstraintLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvEmoji,
      @NonNull ScrollView scrollView2, @NonNull ScrollView scrollView4,
      @NonNull ImageView shareEmoji, @NonNull TextView showEmoji, @NonNull SimpleToolbarBinding toolbar,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.copyEmoji = copyEmoji;
    this.deleteEmoji = deleteEmoji;
    this.emojiSendBtn = emojiSendBtn;
    this.emojiText = emojiText;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.rvEmoji = rvEmoji;
    this.scrollView2 = scrollView2;
    this.scrollView4 = scrollView4;
    this.shareEmoji = shareEmoji;
    this.showEmoji = showEmoji;
    this.toolbar = toolbar;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * and the root is attached nowhere.
   */
  @NonNull
  public static ActivityTextToEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so that layout params are generated from it. It always passes
   * false to the inflater and adds the root itself when attachToParent is true, so bind receives
   * the layout's own root and not parent. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityTextToEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_to_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextToEmojiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path after it. At
    // that point id still holds the id of the lookup that failed; reaching the return inside the
    // block means every view was found.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Some ids in this method come from com.cymelin.keyboard.chat.texttranslator.R and others
      // from this package's R. A lookup succeeds only if the inflated tree contains a view with
      // exactly that integer id.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.copyEmoji;
      ImageView copyEmoji = rootView.findViewById(id);
      if (copyEmoji == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.deleteEmoji;
      ImageView deleteEmoji = rootView.findViewById(id);
      if (deleteEmoji == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.emojiSendBtn;
      Button emojiSendBtn = rootView.findViewById(id);
      if (emojiSendBtn == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.emojiText;
      EditText emojiText = rootView.findViewById(id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.rvEmoji;
      RecyclerView rvEmoji = rootView.findViewById(id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.shareEmoji;
      ImageView shareEmoji = rootView.findViewById(id);
      if (shareEmoji == null) {
        break missingId;
      }

      id = com.cymelin.keyboard.chat.texttranslator.R.id.showEmoji;
      TextView showEmoji = rootView.findViewById(id);
      if (showEmoji == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout.
      // SimpleToolbarBinding.bind then resolves that layout's own children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_toolbar = SimpleToolbarBinding.bind(toolbar);

      id = com.cymelin.keyboard.chat.texttranslator.R.id.tvEmoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      return new ActivityTextToEmojiBinding((ConstraintLayout) rootView, actionLayout,
          constraintLayout16, constraintLayout3, constraintLayout7, copyEmoji, deleteEmoji,
          emojiSendBtn, emojiText, linearLayout, progressBar, rvEmoji, scrollView2, scrollView4,
          shareEmoji, showEmoji, binding_toolbar, tvEmoji);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name; for example, a missing tvEmoji view gives a message ending in id/tvEmoji.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here as a NullPointerException with the view named, instead of leaving
    // a field null to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
