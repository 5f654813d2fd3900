/*
 * Binds the servers bottom sheet layout: a LinearLayout root holding a close icon, a content
 * container, a linear progress indicator and a RecyclerView with id versions_list. inflate
 * inflates bottom_sheet_servers and hands the root to bind, which requires all four children and
 * throws a NullPointerException naming the first missing id in the order close_icon, content,
 * loader, versions_list.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BottomSheetServersBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearProgressIndicator loader;

  @NonNull
  public final RecyclerView versionsList;

  private BottomSheetServersBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout content, @NonNull LinearProgressIndicator loader,
      @NonNull RecyclerView versionsList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.loader = loader;
    this.versionsList = versionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServersBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing view's id for
    // the error message.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.versions_list;
      RecyclerView versionsList = ViewBindings.findChildViewById(rootView, id);
      if (versionsList == null) {
        break missingId;
      }

      return new BottomSheetServersBinding((LinearLayout) rootView, closeIcon, content, loader,
          versionsList);
    }
    // Turns the integer id into a package:id/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
