/*
 * Typed views for the secure bottom sheet: title, message, close icon, an action row and action
 * text. bind finds the five views by id beneath the root and builds the binding only if all exist.
 * Otherwise it throws for the first absent id, in the order action_btn, action_text, close_icon,
 * message, title.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of R.layout.bottom_sheet_secure.
 */
public final class BottomSheetSecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionBtn is typed as a LinearLayout, so callers can set listeners on it but cannot call
   * Button methods.
   */
  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private BottomSheetSecureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBtn, @NonNull TextView actionText, @NonNull ImageView closeIcon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText = actionText;
    this.closeIcon = closeIcon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the value returned is always the layout's own
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSecureBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the view that was not found.
    missingId: {
      id = R.id.action_btn;
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views are non-null; the root cast needs the layout to start
      // with a LinearLayout.
      return new BottomSheetSecureBinding((LinearLayout) rootView, actionBtn, actionText, closeIcon, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout that has action_btn, action_text and close_icon but lacks message fails with a
    // name ending in :id/message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
