/*
 * Binds the drawer screen. inflate builds R.layout.index_drawer_activity, and bind wraps its root,
 * which must itself be a DrawerLayout, together with a NavigationView and an included content
 * view. The included view is bound in turn through IndexNewBinding.bind, so one call here gives
 * nested typed access to the whole screen through indexContent. Lookups run in the order
 * indexContent, then navView, and the first one that is absent is the id named in the thrown
 * exception.
 */
package com.cydabex.customkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.cydabex.customkeyboard.R;
import com.google.android.material.navigation.NavigationView;

public final class IndexDrawerActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included content, giving access to its views as indexContent's own
   * fields.
   */
  @NonNull
  public final IndexNewBinding indexContent;

  @NonNull
  public final NavigationView navView;

  private IndexDrawerActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull IndexNewBinding indexContent,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.indexContent = indexContent;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexDrawerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexDrawerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_drawer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexDrawerActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException even when other views are also absent.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.indexContent;
      View indexContent = rootView.findViewById(id);
      if (indexContent == null) {
        break missingId;
      }
      // The nested bind runs before navView is checked. If the included layout lacks one of its
      // own views, IndexNewBinding.bind throws with that inner id instead of this class reaching
      // its own throw.
      IndexNewBinding binding_indexContent = IndexNewBinding.bind(indexContent);

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new IndexDrawerActivityBinding((DrawerLayout) rootView, drawerLayout,
          binding_indexContent, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
