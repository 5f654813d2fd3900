/*
 * Binds the views of the header_media_details layout to typed final fields, so a caller gets every
 * child in one call instead of looking each one up. Both inflate overloads build the layout and
 * hand its root to bind, and bind can also be called on a tree built elsewhere. bind resolves
 * twenty-four children by id in a fixed order. It either returns an instance with every field set
 * or throws on the first id it cannot find. The root LinearLayout is kept twice, as rootView and
 * as container.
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

public final class HeaderMediaDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as container, since bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adult;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final LinearLayout classHolder;

  @NonNull
  public final TextView classText;

  /**
   * Not looked up by id: bind casts the root view into this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dubHolder;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout myList;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearLayout pgHolder;

  @NonNull
  public final TextView pgText;

  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final LinearLayout quality;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout rawHolder;

  @NonNull
  public final TextView runtimeText;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout subHolder;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private HeaderMediaDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adult,
      @NonNull LinearLayout btns, @NonNull LinearLayout classHolder,
      @NonNull TextView classText, @NonNull LinearLayout container,
      @NonNull LinearLayout dubHolder, @NonNull TextView genresText, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout myList, @NonNull ImageView myListIcon,
      @NonNull TextView overviewText, @NonNull LinearLayout pgHolder, @NonNull TextView pgText,
      @NonNull LinearLayout playLl, @NonNull LinearLayout quality, @NonNull TextView qualityText,
      @NonNull LinearLayout ratingLl, @NonNull TextView ratingText,
      @NonNull LinearLayout rawHolder, @NonNull TextView runtimeText, @NonNull LinearLayout share,
      @NonNull ImageView shareIcon, @NonNull LinearLayout subHolder,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adult = adult;
    this.btns = btns;
    this.classHolder = classHolder;
    this.classText = classText;
    this.container = container;
    this.dubHolder = dubHolder;
    this.genresText = genresText;
    this.line1 = line1;
    this.line2 = line2;
    this.myList = myList;
    this.myListIcon = myListIcon;
    this.overviewText = overviewText;
    this.pgHolder = pgHolder;
    this.pgText = pgText;
    this.playLl = playLl;
    this.quality = quality;
    this.qualityText = qualityText;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
    this.rawHolder = rawHolder;
    this.runtimeText = runtimeText;
    this.share = share;
    this.shareIcon = shareIcon;
    this.subHolder = subHolder;
    this.titleText = titleText;
  }

  /**
   * Required by the ViewBinding interface; callers that inflated without attaching must add this
   * view to a parent themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater cannot build layout
   * params for the root, so the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds the root's layout params from it, but attaching
    // is always done by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.header_media_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMediaDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The id local is set before every lookup, so when a break leaves this block it still names
    // the view that was not found. Lookups run in a fixed order and stop at the first miss: if
    // adult is found but btns is not, id holds R.id.btns and no later view is checked.
    missingId: {
      id = R.id.adult;
      // findChildViewById searches below the root for the id and returns null when none matches;
      // the result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException.
      LinearLayout adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.class_holder;
      LinearLayout classHolder = ViewBindings.findChildViewById(rootView, id);
      if (classHolder == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      // The container is the root itself, so no id is set and nothing can be missing; a root that
      // is not a LinearLayout throws ClassCastException here instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.dub_holder;
      LinearLayout dubHolder = ViewBindings.findChildViewById(rootView, id);
      if (dubHolder == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = ViewBindings.findChildViewById(rootView, id);
      if (genresText == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.my_list;
      LinearLayout myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.my_list_icon;
      ImageView myListIcon = ViewBindings.findChildViewById(rootView, id);
      if (myListIcon == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.pg_holder;
      LinearLayout pgHolder = ViewBindings.findChildViewById(rootView, id);
      if (pgHolder == null) {
        break missingId;
      }

      id = R.id.pg_text;
      TextView pgText = ViewBindings.findChildViewById(rootView, id);
      if (pgText == null) {
        break missingId;
      }

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
        break missingId;
      }

      id = R.id.quality;
      LinearLayout quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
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

      id = R.id.raw_holder;
      LinearLayout rawHolder = ViewBindings.findChildViewById(rootView, id);
      if (rawHolder == null) {
        break missingId;
      }

      id = R.id.runtime_text;
      TextView runtimeText = ViewBindings.findChildViewById(rootView, id);
      if (runtimeText == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.sub_holder;
      LinearLayout subHolder = ViewBindings.findChildViewById(rootView, id);
      if (subHolder == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the root is cast again for rootView,
      // so rootView and container hold the same view.
      return new HeaderMediaDetailsBinding((LinearLayout) rootView, adult, btns, classHolder,
          classText, container, dubHolder, genresText, line1, line2, myList, myListIcon,
          overviewText, pgHolder, pgText, playLl, quality, qualityText, ratingLl, ratingText,
          rawHolder, runtimeText, share, shareIcon, subHolder, titleText);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the btns
    // case above yields one ending in id/btns; it throws Resources.NotFoundException if the id
    // matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the exception says which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
