/*
 * Gathers the seven child views of the notification layout into one object, with the included
 * toolbar wrapped in SimpleToolbarBinding. inflate builds the layout and passes its root to bind.
 * bind checks each id in turn and returns only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. The id for the notification image is taken
 * from another package's R class, unlike the others.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyNotification;

  @NonNull
  public final SimpleToolbarBinding include6;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView shareNotification;

  /**
   * Private so instances exist only after bind has found every view.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyNotification, @NonNull SimpleToolbarBinding include6,
      @NonNull LinearLayout linearLayout6, @NonNull TextView notificationBody,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull ImageView shareNotification) {
    this.rootView = rootView;
    this.copyNotification = copyNotification;
    this.include6 = include6;
    this.linearLayout6 = linearLayout6;
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.shareNotification = shareNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand, so bind always receives the layout's
    // own top view; a null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Checks run in a fixed order; when several views are missing, only the first is reported.
    missingId: {
      id = R.id.copyNotification;
      ImageView copyNotification = rootView.findViewById(id);
      if (copyNotification == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // The found include view is wrapped so the toolbar's children are reachable through
      // include6.
      SimpleToolbarBinding binding_include6 = SimpleToolbarBinding.bind(include6);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      TextView notificationBody = rootView.findViewById(id);
      if (notificationBody == null) {
        break missingId;
      }

      // Resolved through the com.cymelin.keyboard.chat.texttranslator R class rather than
      // this package's R; the layout must use that same id.
      id = com.cymelin.keyboard.chat.texttranslator.R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.shareNotification;
      ImageView shareNotification = rootView.findViewById(id);
      if (shareNotification == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters: notificationBody and
      // notificationTitle are both TextView and the three images are ImageView, so a swap would
      // compile but bind the wrong views. The cast assumes a ConstraintLayout root.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, copyNotification,
          binding_include6, linearLayout6, notificationBody, notificationImage, notificationTitle,
          shareNotification);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
