/*
 * Declares the binding type for the playlist_collection_cell layout, keeping the add-new card, the
 * popup trigger and the title view. It holds the PlaylistModel variable behind an abstract
 * setModel and a plain getter. Static inflate overloads fill in DataBindingUtil's default
 * component and inflate the layout through inflateInternal, while bind attaches to a view that is
 * already inflated. The concrete subclass decides how setting the model refreshes the views.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;
import de.dradefen.audiothek.views.widgets.popup.PopupMenuImageView;

public abstract class PlaylistCollectionCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCardAddNew;

  @NonNull
  public final PopupMenuImageView popupTrigger;

  @NonNull
  public final TextView title;

  /**
   * Bindable property backing getModel. It stays null until setModel assigns it.
   */
  @Bindable
  public PlaylistModel mModel;

  public PlaylistCollectionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imageCardAddNew, PopupMenuImageView popupTrigger,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardAddNew = imageCardAddNew;
    this.popupTrigger = popupTrigger;
    this.title = title;
  }

  /**
   * The implementation in this package stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable PlaylistModel model);

  @Nullable
  public PlaylistModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlaylistCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistCollectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlaylistCollectionCellBinding>inflateInternal(inflater, R.layout.playlist_collection_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistCollectionCellBinding>inflateInternal(inflater, R.layout.playlist_collection_cell, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated playlist_collection_cell layout.
   */
  public static PlaylistCollectionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistCollectionCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistCollectionCellBinding)bind(component, view, R.layout.playlist_collection_cell);
  }
}
