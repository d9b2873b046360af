/*
 * Declares the views and bindable variables of a landscape header card for a publication service,
 * plus the static entry points that inflate or bind its layout. Three variables (the service
 * model, a stream player and a bundle of transition names) are held in fields that the getters
 * read. Their setters are abstract, so the concrete binding can register observers and schedule
 * rebinds. The inflate and bind overloads without a component argument forward to deprecated twins
 * with the default binding component. Those twins hand the
 * publication_service_header_cell_landscape_live layout to the data binding library.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.PublicationServiceObservable;
import de.dradefen.audiothek.player.StreamPlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class PublicationServiceHeaderCellLandscapeLiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @Bindable
  public PublicationServiceObservable mModel;

  @Bindable
  public StreamPlayerObservable mStreamPlayer;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * The three view arguments are the outer card, the inner image card and its image, all taken
   * from the concrete class's mapped array.
   */
  public PublicationServiceHeaderCellLandscapeLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardView imageCard, UrlImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  /**
   * Assigning the public field directly skips the dirty bit and rebind that the concrete setter
   * performs, so the views would not change.
   */
  public abstract void setModel(@Nullable PublicationServiceObservable model);

  @Nullable
  public PublicationServiceObservable getModel() {
    return mModel;
  }

  public abstract void setStreamPlayer(@Nullable StreamPlayerObservable streamPlayer);

  @Nullable
  public StreamPlayerObservable getStreamPlayer() {
    return mStreamPlayer;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  @NonNull
  public static PublicationServiceHeaderCellLandscapeLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the card is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicationServiceHeaderCellLandscapeLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PublicationServiceHeaderCellLandscapeLiveBinding>inflateInternal(inflater, R.layout.publication_service_header_cell_landscape_live, root, attachToRoot, component);
  }

  @NonNull
  public static PublicationServiceHeaderCellLandscapeLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicationServiceHeaderCellLandscapeLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublicationServiceHeaderCellLandscapeLiveBinding>inflateInternal(inflater, R.layout.publication_service_header_cell_landscape_live, null, false, component);
  }

  public static PublicationServiceHeaderCellLandscapeLiveBinding bind(@NonNull View view) {
    // The cast in the next overload succeeds only if the view was inflated from this card's
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicationServiceHeaderCellLandscapeLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PublicationServiceHeaderCellLandscapeLiveBinding)bind(component, view, R.layout.publication_service_header_cell_landscape_live);
  }
}
