/*
 * Binds the item_version layout: a name TextView and two LinearLayout and TextView pairs, player1
 * and player2, all found under the root LinearLayout, which is also kept as content. inflate
 * builds the layout and hands it to bind, and bind throws naming the first id it cannot find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout player1;

  @NonNull
  public final TextView player1Text;

  @NonNull
  public final LinearLayout player2;

  @NonNull
  public final TextView player2Text;

  private ItemVersionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView name, @NonNull LinearLayout player1, @NonNull TextView player1Text,
      @NonNull LinearLayout player2, @NonNull TextView player2Text) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.player1 = player1;
    this.player1Text = player1Text;
    this.player2 = player2;
    this.player2Text = player2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the root's layout params,
    // and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any id is set, so a root that is not a LinearLayout throws ClassCastException
      // and skips the id report.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Each LinearLayout is looked up before its TextView, so when both of a pair are absent the
      // report names the LinearLayout's id.
      id = R.id.player_1;
      LinearLayout player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player_1_text;
      TextView player1Text = ViewBindings.findChildViewById(rootView, id);
      if (player1Text == null) {
        break missingId;
      }

      id = R.id.player_2;
      LinearLayout player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player_2_text;
      TextView player2Text = ViewBindings.findChildViewById(rootView, id);
      if (player2Text == null) {
        break missingId;
      }

      // Only reached after all five lookups passed; rootView and content are the same view.
      return new ItemVersionBinding((LinearLayout) rootView, content, name, player1, player1Text,
          player2, player2Text);
    }
    // For example, with name and player_1 found but player_1_text absent, id is R.id.player_1_text
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
