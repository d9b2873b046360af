/*
 * Declares the typed binding for the new playlist cell, a layout with no data variables whose only
 * exposed view is the add-new card. The inflate overloads lead to ViewDataBinding.inflateInternal
 * with R.layout.playlist_new_cell, and the bind overloads wrap an existing view. Forms without a
 * component use DataBindingUtil's default component. Nothing here sets any view content.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

/**
 * Binding for the new playlist cell layout.
 */
public abstract class PlaylistNewCellBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor, using the view the subclass found by id.
   */
  @NonNull
  public final CardView imageCardAddNew;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0.
   */
  public PlaylistNewCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCardAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardAddNew = imageCardAddNew;
  }

  @NonNull
  public static PlaylistNewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistNewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistNewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PlaylistNewCellBinding>inflateInternal(inflater, R.layout.playlist_new_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistNewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistNewCellBinding>inflateInternal(inflater, R.layout.playlist_new_cell, null, false, component);
  }

  public static PlaylistNewCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistNewCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from playlist_new_cell.
    return (PlaylistNewCellBinding)bind(component, view, R.layout.playlist_new_cell);
  }
}
