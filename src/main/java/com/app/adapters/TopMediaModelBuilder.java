package com.app.adapters;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Epoxy model interface containing the setters and build methods.
 */
public interface TopMediaModelBuilder {
  /**
   * Add multiple IDs to the model.
   */
  TopMediaModelBuilder id(Number... ids);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  TopMediaModelBuilder onBind(OnModelBoundListener<TopMediaModel_, TopMediaModel.TopMediaHolder>
      listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  TopMediaModelBuilder onUnbind(OnModelUnboundListener<TopMediaModel_, TopMediaModel.TopMediaHolder>
      listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view has
   * changed.
   */
  TopMediaModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopMediaModel_, TopMediaModel.TopMediaHolder>
      listener);

  /**
   * Register a listener that will be called when the visibility of this model's view has changed.
   */
  TopMediaModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopMediaModel_, TopMediaModel.TopMediaHolder>
      listener);

  /**
   * Set a callback that decides the span size of this model in a grid layout.
   */
  TopMediaModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanCallback);

  /**
   * Stores the item this model renders. A change after the model is added to the controller fails
   * the pre-bind state check.
   */
  TopMediaModelBuilder media(Media media);

  /**
   * Receives the bound item when the view is tapped. Equality uses the function's own equals, so a
   * new lambda on each build counts as a changed model.
   */
  TopMediaModelBuilder onClick(Function1<? super Media, Unit> onClick);

  TopMediaModelBuilder id(long id);

  TopMediaModelBuilder id(long id1, long id2);

  TopMediaModelBuilder id(CharSequence key);

  /**
   * Combines every key into one model id. Each model in a controller needs a distinct id for
   * diffing.
   */
  TopMediaModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TopMediaModelBuilder id(CharSequence key, long id);

  /**
   * Overrides the default layout resource used to inflate this model's view.
   */
  TopMediaModelBuilder layout(@LayoutRes int layoutRes);
}
