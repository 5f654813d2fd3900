/*
 * Typed access to the bottom-nav activity's views. inflate builds the layout, and bind finds the
 * bar and the container inside it, throwing at once if either is absent. The private constructor
 * sets the fields once, so instances come only from bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the views of R.layout.activity_bottom_nav: the tab fragments' container and the bottom bar.
 */
public final class ActivityBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout container;

  private ActivityBottomNavBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, and only when asked,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBottomNavBinding((LinearLayout) rootView, bottomNavView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so an absent bar yields a message
    // ending in :id/bottom_nav_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
