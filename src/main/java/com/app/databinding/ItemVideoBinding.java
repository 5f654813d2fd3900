/*
 * Binds the item_video layout to a thumbnail ImageView and a videoItem LinearLayout found under
 * the root, with the root LinearLayout itself kept as content. inflate builds the layout and
 * delegates to bind, which throws naming the first id it cannot find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout videoItem;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView thumbnail, @NonNull LinearLayout videoItem) {
    this.rootView = rootView;
    this.content = content;
    this.thumbnail = thumbnail;
    this.videoItem = videoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before id is assigned, so a root that is not a LinearLayout throws ClassCastException
      // rather than reaching the report below.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Checked only after thumbnail was found, so when both are absent the message names
      // thumbnail.
      id = R.id.video_item;
      LinearLayout videoItem = ViewBindings.findChildViewById(rootView, id);
      if (videoItem == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, content, thumbnail, videoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
