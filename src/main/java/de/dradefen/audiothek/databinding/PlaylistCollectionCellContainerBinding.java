/*
 * Declares the typed binding for the playlist collection cell container layout. It exposes the
 * card view at the layout root and holds a PlaylistModel that the subclass pushes into the views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.playlist_collection_cell_container, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil's default component.
 * setModel is abstract here, so the concrete subclass decides how and when the views refresh.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;
import de.dradefen.audiothek.views.widgets.CustomCardView;

/**
 * Binding for the playlist collection cell container layout.
 */
public abstract class PlaylistCollectionCellContainerBinding extends ViewDataBinding {
  /**
   * The root card of the layout, set once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomCardView card;

  /**
   * Last model passed to setModel; getModel only reads this field, so it stays null until a model
   * is set.
   */
  @Bindable
  public PlaylistModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged as the number of observable fields the
   * binding tracks.
   */
  public PlaylistCollectionCellContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setModel(@Nullable PlaylistModel model);

  @Nullable
  public PlaylistModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlaylistCollectionCellContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistCollectionCellContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistCollectionCellContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistCollectionCellContainerBinding>inflateInternal(inflater, R.layout.playlist_collection_cell_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistCollectionCellContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlaylistCollectionCellContainerBinding>inflateInternal(inflater, R.layout.playlist_collection_cell_container, null, false, component);
  }

  public static PlaylistCollectionCellContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistCollectionCellContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is what selects the binding class, so the view must have been inflated from
    // playlist_collection_cell_container for this cast to hold.
    return (PlaylistCollectionCellContainerBinding)bind(component, view, R.layout.playlist_collection_cell_container);
  }
}
