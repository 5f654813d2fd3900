/*
 * Binds the item_category layout: inflate builds the layout and passes its root to bind. bind
 * finds the two children catItem and nameText by id, uses the root LinearLayout itself as content,
 * and throws on the first child it cannot find.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catItem;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catItem,
      @NonNull LinearLayout content, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.catItem = catItem;
    this.content = content;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cat_item;
      LinearLayout catItem = ViewBindings.findChildViewById(rootView, id);
      if (catItem == null) {
        break missingId;
      }

      // content is the root, cast rather than looked up, so it never triggers the missing-view
      // report; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, catItem, content, nameText);
    }
    // id still holds the last id tried, which is the missing one: with cat_item present and
    // name_text absent, the name reported ends in id/name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
