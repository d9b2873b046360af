/*
 * Declares the typed binding for the new playlist cell container layout. It exposes no views or
 * variables of its own, so it serves only to inflate or bind that layout. All inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.playlist_new_cell_container, and the
 * bind overloads attach to an existing view. DataBindingUtil's default component fills in when no
 * component is given.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

/**
 * Binding for the new playlist cell container layout.
 */
public abstract class PlaylistNewCellContainerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  public PlaylistNewCellContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaylistNewCellContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistNewCellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistNewCellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<PlaylistNewCellContainerBinding>inflateInternal(inflater, R.layout.playlist_new_cell_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistNewCellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means no parent supplies layout parameters for the inflated root view.
    return ViewDataBinding.<PlaylistNewCellContainerBinding>inflateInternal(inflater, R.layout.playlist_new_cell_container, null, false, component);
  }

  public static PlaylistNewCellContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistNewCellContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from playlist_new_cell_container.
    return (PlaylistNewCellContainerBinding)bind(component, view, R.layout.playlist_new_cell_container);
  }
}
