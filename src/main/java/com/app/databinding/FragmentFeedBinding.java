/*
 * Wraps a layout whose root is the feed list itself, so bind does no child lookup. It casts the
 * given view and stores it both as the root and as feedList. A root of another type makes the cast
 * throw ClassCastException instead of the missing-view error raised where ids are searched.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Binds R.layout.fragment_feed, an EpoxyRecyclerView alone.
 */
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView feedList;

  private FragmentFeedBinding(@NonNull EpoxyRecyclerView rootView, @NonNull EpoxyRecyclerView feedList) {
    this.rootView = rootView;
    this.feedList = feedList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the root's layout attributes are then not
    // resolved against any container.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    EpoxyRecyclerView feedList = (EpoxyRecyclerView) rootView;

    return new FragmentFeedBinding((EpoxyRecyclerView) rootView, feedList);
  }
}
