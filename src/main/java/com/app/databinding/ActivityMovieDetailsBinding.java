/*
 * Typed handles for the movie details screen: the scrolling content, the main view, the toolbar,
 * the tab bar, RecyclerViews for videos and similar movies, and four included layouts exposed as
 * their own binding objects. bind checks ten ids in a fixed order and stops at the first one
 * absent. Included layouts are found as plain Views and then handed to their binding's bind, so
 * they are resolved in the same pass.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.activity_movie_details. The error, header, loader and thumbnail
 * fields are bindings of included layouts, as in the TV details binding.
 */
public final class ActivityMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  /**
   * Binding of the included error layout, not a View. Its root view is error.getRoot(), and its
   * inner views are reached through that binding.
   */
  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final HeaderMediaDetailsBinding header;

  @NonNull
  public final TvDetailsLoaderBinding loader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView similarMoviesList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ItemThumbnailContainerBinding thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView videosList;

  /**
   * The only caller is bind, after every lookup succeeded, so no View field here is null.
   */
  private ActivityMovieDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView content, @NonNull ErrorViewBinding error, @NonNull HeaderMediaDetailsBinding header, @NonNull TvDetailsLoaderBinding loader, @NonNull LinearLayout mainView, @NonNull RecyclerView similarMoviesList, @NonNull TabLayout tabLayout, @NonNull ItemThumbnailContainerBinding thumbnail, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView videosList) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.header = header;
    this.loader = loader;
    this.mainView = mainView;
    this.similarMoviesList = similarMoviesList;
    this.tabLayout = tabLayout;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.videosList = videosList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The error names only the first absent id, even when several
    // are absent.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View because it is an included layout; the typed wrapper is made only
      // after the null check.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderMediaDetailsBinding binding_header = HeaderMediaDetailsBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader slot is typed as TvDetailsLoaderBinding, so the layout included under this id
      // must match that binding.
      TvDetailsLoaderBinding binding_loader = TvDetailsLoaderBinding.bind(loader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.similar_movies_list;
      RecyclerView similarMoviesList = ViewBindings.findChildViewById(rootView, id);
      if (similarMoviesList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      ItemThumbnailContainerBinding binding_thumbnail = ItemThumbnailContainerBinding.bind(thumbnail);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videos_list;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityMovieDetailsBinding((ConstraintLayout) rootView, content, binding_error, binding_header, binding_loader, mainView, similarMoviesList, tabLayout, binding_thumbnail, toolbar, videosList);
    }
    // For instance, if tab_layout is absent but content through similar_movies_list are present,
    // id is left at R.id.tab_layout and the message ends with :id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
