/*
 * Binds the item_season layout to typed fields: seven children found by id, including a Material
 * LinearProgressIndicator, plus the root LinearLayout kept as both rootView and content. inflate
 * builds the layout and hands its root to bind. bind checks each lookup in a fixed order and
 * throws naming the first id it cannot find, so a returned instance has every field set.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animeTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final TextView ratingText;

  private ItemSeasonBinding(@NonNull LinearLayout rootView, @NonNull TextView animeTitle,
      @NonNull LinearLayout content, @NonNull TextView nameText, @NonNull TextView overviewText,
      @NonNull ImageView posterImage, @NonNull LinearProgressIndicator progress,
      @NonNull LinearLayout ratingLl, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.animeTitle = animeTitle;
    this.content = content;
    this.nameText = nameText;
    this.overviewText = overviewText;
    this.posterImage = posterImage;
    this.progress = progress;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent then adds the root with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // anime_title is checked first, so it is the id reported when it is absent, whatever else is
      // missing.
      id = R.id.anime_title;
      TextView animeTitle = ViewBindings.findChildViewById(rootView, id);
      if (animeTitle == null) {
        break missingId;
      }

      // content is the root itself; this cast runs only after anime_title is found, so with a
      // non-LinearLayout root and no anime_title the missing-view report comes before any
      // ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns the view cast to LinearProgressIndicator, so a view of another
      // class under this id throws ClassCastException rather than being reported missing.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating_ll;
      LinearLayout ratingLl = ViewBindings.findChildViewById(rootView, id);
      if (ratingLl == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root goes in twice, once as rootView
      // and once as content.
      return new ItemSeasonBinding((LinearLayout) rootView, animeTitle, content, nameText,
          overviewText, posterImage, progress, ratingLl, ratingText);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
