/*
 * Wraps a loader layout that has no child fields. bind only casts the root to FrameLayout, so it
 * never raises the missing-view exception, and a root of another type throws ClassCastException.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * Binds R.layout.tv_details_loader, whose root is all that callers show and hide.
 */
public final class TvDetailsLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TvDetailsLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout parameters without being attached; it is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_details_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDetailsLoaderBinding bind(@NonNull View rootView) {

    return new TvDetailsLoaderBinding((FrameLayout) rootView);
  }
}
