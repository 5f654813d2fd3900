/*
 * Typed views for the player bottom sheet layout: player icon, player name, an action Button and a
 * close icon. inflate produces the views, and bind collects them or throws when one of the four
 * ids has no view. Once built, every field refers to a view under getRoot().
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of R.layout.bottom_sheet_player.
 */
public final class BottomSheetPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final TextView playerName;

  private BottomSheetPlayerBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn, @NonNull ImageView closeIcon, @NonNull ImageView playerIcon, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeIcon = closeIcon;
    this.playerIcon = playerIcon;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Adding to it happens next, and only if
    // attachToParent is true; a null parent there throws.
    View root = inflater.inflate(R.layout.bottom_sheet_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each check below follows one pattern: set id, look the view up, and break to the error path
    // if it is absent.
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.player_icon;
      ImageView playerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerIcon == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast to succeed.
      return new BottomSheetPlayerBinding((LinearLayout) rootView, actionBtn, closeIcon, playerIcon, playerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name of the absent id, e.g. one ending
    // in :id/close_icon when the close icon is not in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
