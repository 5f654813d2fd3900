package com.app.adapters;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy proxy model implementation.
 */
public class TopMediaModel_ extends TopMediaModel
    implements GeneratedModel<TopMediaModel.TopMediaHolder>, TopMediaModelBuilder {
  private OnModelBoundListener<TopMediaModel_, TopMediaModel.TopMediaHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopMediaModel_, TopMediaModel.TopMediaHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopMediaModel_, TopMediaModel.TopMediaHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopMediaModel_, TopMediaModel.TopMediaHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TopMediaModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration so the debug snapshot captures the state as added, which
    // the bind checks compare against.
    addWithDebugValidation(controller);
  }

  /**
   * Checks that the model was not changed after being added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final TopMediaModel.TopMediaHolder object, final int position) {
    // Throws if any setter ran after addTo. Every setter calls onMutation, so the diff and the
    // bound view cannot silently drift apart.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopMediaModel.TopMediaHolder object, int position) {
    // The listener may still change the model, so the state check below runs after it, not before.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopMediaModel_ onBind(
      OnModelBoundListener<TopMediaModel_, TopMediaModel.TopMediaHolder> listener) {
    // Must run before the field write so a mutation of an already added model is caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopMediaModel.TopMediaHolder holder) {
    // The base unbind runs first, so the listener sees the holder already released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TopMediaModel_ onUnbind(
      OnModelUnboundListener<TopMediaModel_, TopMediaModel.TopMediaHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopMediaModel.TopMediaHolder object) {
    // The user listener runs before the base implementation, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopMediaModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMediaModel_, TopMediaModel.TopMediaHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopMediaModel.TopMediaHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopMediaModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMediaModel_, TopMediaModel.TopMediaHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopMediaModel_ media(Media media) {
    onMutation();
    this.media = media;
    return this;
  }

  public Media media() {
    return media;
  }

  @Override
  public TopMediaModel_ onClick(Function1<? super Media, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super Media, Unit> onClick() {
    return onClick;
  }

  @Override
  public TopMediaModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopMediaModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopMediaModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopMediaModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopMediaModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopMediaModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopMediaModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopMediaModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopMediaModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopMediaModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopMediaModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopMediaModel.TopMediaHolder createNewHolder(ViewParent parent) {
    // Always a fresh holder. The parent is not used here.
    return new TopMediaHolder();
  }

  @Override
  public TopMediaModel_ reset() {
    // Clears listeners and data before the base reset so a reused model keeps nothing from its
    // last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.media = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopMediaModel_)) return false;
    if (!super.equals(o)) return false;
    TopMediaModel_ that = (TopMediaModel_) o;
    // Listeners are compared only by presence. Swapping one non-null listener for another does not
    // count as a change, so the diff does not rebind for it.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Media equality decides whether the diff rebinds this row, so Media.equals must cover every
    // shown field.
    if (media != null ? !media.equals(that.media) : that.media != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hash mirrors equals: listeners add only 1 or 0, so the hash stays consistent with the
    // presence-only comparison.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (media != null ? media.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only media is printed. Listeners and the click callback are left out.
    return "TopMediaModel_{" +
        "media=" + media +
        "}" + super.toString();
  }
}
