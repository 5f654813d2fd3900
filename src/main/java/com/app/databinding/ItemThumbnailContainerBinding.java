/*
 * Wraps a thumbnail frame holding a backdrop image. bind looks the image up by id and stores the
 * root twice, once as the private root and once as the public container field. getRoot and
 * container therefore return the same object.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of R.layout.item_thumbnail_container. The container field is the root itself,
 * since an include's id replaces the root's own.
 */
public final class ItemThumbnailContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final FrameLayout container;

  private ItemThumbnailContainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView backdropImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thumbnail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The backdrop image is the only view searched for; a layout without it ends in the
      // missing-view exception, which names backdrop_image.
      id = R.id.backdrop_image;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      // The container needs no lookup. Because it comes from a cast of the root, it is present
      // whenever bind succeeds, and a root that is not a FrameLayout throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemThumbnailContainerBinding((FrameLayout) rootView, backdropImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
