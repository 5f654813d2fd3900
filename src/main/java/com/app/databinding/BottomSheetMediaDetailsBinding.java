/*
 * Binds the media details bottom sheet layout, holding typed references to twenty-five child views
 * under a LinearLayout root: thirteen LinearLayouts, nine TextViews and three ImageViews. Views
 * come in either from inflate, which inflates bottom_sheet_media_details and delegates to bind, or
 * from bind called on an existing tree. bind looks up each child by id in alphabetical order of
 * the ids, stops at the first one absent, and otherwise passes them all to the private
 * constructor, so an instance never holds a null view. No child here is wrapped in a nested
 * binding; every public field is a plain view.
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

public final class BottomSheetMediaDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with ClassCastException, even though many children are
   * LinearLayouts too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adult;

  @NonNull
  public final LinearLayout callToAction;

  /**
   * call_to_action and call_to_action_text are looked up separately and each is required, so a
   * layout that keeps one id but renames the other fails to bind.
   */
  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final LinearLayout classHolder;

  @NonNull
  public final TextView classText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout detailsButton;

  @NonNull
  public final LinearLayout dubHolder;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final LinearLayout myList;

  /**
   * Required independently of my_list; losing either id from the layout makes bind throw.
   */
  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearLayout pgHolder;

  @NonNull
  public final TextView pgText;

  @NonNull
  public final ImageView posterImage;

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
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout subHolder;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned by position, and fourteen of them are LinearLayout and nine TextView,
   * so swapping two same-typed arguments in the call from bind still compiles but wires the wrong
   * views; this order must match that call.
   */
  private BottomSheetMediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adult, @NonNull LinearLayout callToAction,
      @NonNull TextView callToActionText, @NonNull LinearLayout classHolder,
      @NonNull TextView classText, @NonNull ImageView closeIcon, @NonNull LinearLayout content,
      @NonNull LinearLayout detailsButton, @NonNull LinearLayout dubHolder,
      @NonNull TextView genresText, @NonNull LinearLayout myList, @NonNull ImageView myListIcon,
      @NonNull TextView overviewText, @NonNull LinearLayout pgHolder, @NonNull TextView pgText,
      @NonNull ImageView posterImage, @NonNull LinearLayout quality, @NonNull TextView qualityText,
      @NonNull LinearLayout ratingLl, @NonNull TextView ratingText,
      @NonNull LinearLayout rawHolder, @NonNull TextView runtimeText,
      @NonNull LinearLayout shareButton, @NonNull LinearLayout subHolder,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adult = adult;
    this.callToAction = callToAction;
    this.callToActionText = callToActionText;
    this.classHolder = classHolder;
    this.classText = classText;
    this.closeIcon = closeIcon;
    this.content = content;
    this.detailsButton = detailsButton;
    this.dubHolder = dubHolder;
    this.genresText = genresText;
    this.myList = myList;
    this.myListIcon = myListIcon;
    this.overviewText = overviewText;
    this.pgHolder = pgHolder;
    this.pgText = pgText;
    this.posterImage = posterImage;
    this.quality = quality;
    this.qualityText = qualityText;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
    this.rawHolder = rawHolder;
    this.runtimeText = runtimeText;
    this.shareButton = shareButton;
    this.subHolder = subHolder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching happens by
    // hand below, so a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_media_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetMediaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a null result breaks out with id naming the missing
    // view; lookups run from adult to title_text, so if both pg_text and title_text were missing
    // the exception would report pg_text and never reach title_text.
    missingId: {
      id = R.id.adult;
      LinearLayout adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      LinearLayout callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.call_to_action_text;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText == null) {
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

      id = R.id.details_button;
      LinearLayout detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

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

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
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

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      // Reached only after all twenty-five lookups returned non-null views.
      return new BottomSheetMediaDetailsBinding((LinearLayout) rootView, adult, callToAction,
          callToActionText, classHolder, classText, closeIcon, content, detailsButton, dubHolder,
          genresText, myList, myListIcon, overviewText, pgHolder, pgText, posterImage, quality,
          qualityText, ratingLl, ratingText, rawHolder, runtimeText, shareButton, subHolder,
          titleText);
    }
    // getResourceName turns the integer id into a package:id/entry name so the
    // NullPointerException message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
