/*
 * Wraps the inflated TV details screen layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Callers either call inflate, which inflates
 * activity_tv_details_screen and then delegates to bind, or call bind directly on a view tree that
 * already exists. bind resolves every required child by id in a fixed order, wraps four of them
 * (error, header, loader, thumbnail) in their own nested binding objects, and passes everything to
 * the private constructor, so a returned instance has all thirteen public references set. A
 * missing child aborts binding with an exception that names its resource id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityTvDetailsScreenBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; bind casts the given view to
   * ConstraintLayout, so binding a tree whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView episodesList;

  /**
   * Holds a nested binding built from the child with id error rather than the view itself; header,
   * loader and thumbnail below are handled the same way.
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
  public final TabLayout menusTabLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView seasonsList;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final ItemThumbnailContainerBinding thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView videosList;

  private ActivityTvDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull RecyclerView episodesList,
      @NonNull ErrorViewBinding error, @NonNull HeaderMediaDetailsBinding header,
      @NonNull TvDetailsLoaderBinding loader, @NonNull LinearLayout mainView,
      @NonNull TabLayout menusTabLayout, @NonNull EditText searchInput,
      @NonNull RecyclerView seasonsList, @NonNull RecyclerView similarList,
      @NonNull ItemThumbnailContainerBinding thumbnail, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView videosList) {
    this.rootView = rootView;
    this.content = content;
    this.episodesList = episodesList;
    this.error = error;
    this.header = header;
    this.loader = loader;
    this.mainView = mainView;
    this.menusTabLayout = menusTabLayout;
    this.searchInput = searchInput;
    this.seasonsList = seasonsList;
    this.similarList = similarList;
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
  public static ActivityTvDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tv_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly the missing one; checks run in the listed order, so if both search_input and
    // toolbar were absent the error would name search_input.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.episodes_list;
      RecyclerView episodesList = ViewBindings.findChildViewById(rootView, id);
      if (episodesList == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The found child is handed to ErrorViewBinding.bind only after the null check, so the
      // nested bind never receives null.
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
      TvDetailsLoaderBinding binding_loader = TvDetailsLoaderBinding.bind(loader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.menus_tab_layout;
      TabLayout menusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (menusTabLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.seasons_list;
      RecyclerView seasonsList = ViewBindings.findChildViewById(rootView, id);
      if (seasonsList == null) {
        break missingId;
      }

      id = R.id.similar_list;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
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

      // Reached only when all thirteen lookups succeeded.
      return new ActivityTvDetailsScreenBinding((ConstraintLayout) rootView, content, episodesList,
          binding_error, binding_header, binding_loader, mainView, menusTabLayout, searchInput,
          seasonsList, similarList, binding_thumbnail, toolbar, videosList);
    }
    // Converts the numeric id to its resource name in package:id/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/toolbar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
