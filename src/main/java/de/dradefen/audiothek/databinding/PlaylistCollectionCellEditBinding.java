/*
 * Declares the typed binding for the editable playlist collection cell. It exposes the EditText
 * that shows the title and the add-new card, and it holds the PlaylistModel being edited. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.playlist_collection_cell_edit, and the bind overloads attach to a view already inflated
 * from that layout. The short forms supply DataBindingUtil's default component. setModel is
 * abstract, so the subclass controls how the model reaches the views.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;

/**
 * Binding for the editable playlist collection cell layout.
 */
public abstract class PlaylistCollectionCellEditBinding extends ViewDataBinding {
  /**
   * Text field that receives the model's title when the subclass runs its bindings.
   */
  @NonNull
  public final EditText edit;

  /**
   * Card with no binding expression; it is found by id and exposed to callers, and nothing here
   * sets its content.
   */
  @NonNull
  public final CardView imageCardAddNew;

  /**
   * Holds the last model given to setModel; it is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  public PlaylistModel mModel;

  public PlaylistCollectionCellEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit, CardView imageCardAddNew) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.imageCardAddNew = imageCardAddNew;
  }

  public abstract void setModel(@Nullable PlaylistModel model);

  @Nullable
  public PlaylistModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlaylistCollectionCellEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistCollectionCellEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistCollectionCellEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistCollectionCellEditBinding>inflateInternal(inflater, R.layout.playlist_collection_cell_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistCollectionCellEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlaylistCollectionCellEditBinding>inflateInternal(inflater, R.layout.playlist_collection_cell_edit, null, false, component);
  }

  public static PlaylistCollectionCellEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistCollectionCellEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from playlist_collection_cell_edit resolves to this binding type,
    // because the layout id selects the binding.
    return (PlaylistCollectionCellEditBinding)bind(component, view, R.layout.playlist_collection_cell_edit);
  }
}
