/*
 * Binding for the playlist page header cell. It exposes four bindable variables (download ticker,
 * playlist model, player and transition names) and static factories that inflate the header layout
 * or attach to a view already inflated from it. Callers get an instance from inflate or bind and
 * then pass values through the abstract setters; the subclass stores each value and schedules a
 * rebind. The getters only read back the m-prefixed fields that those setters fill.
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
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class PlaylistPageHeaderCellRootBinding extends ViewDataBinding {
  /**
   * The four m-fields are public. Assigning one directly skips the setter, so no dirty bit is set
   * and no rebind is scheduled, and the header view never receives the value.
   */
  @Bindable
  public DownloadTickObservable mDownloadTicker;

  @Bindable
  public PlaylistObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The header
   * implementation passes 3, for the model, the ticker and the player.
   */
  public PlaylistPageHeaderCellRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can also register the observable and mark its dirty bit. The
   * getter below only returns the stored field.
   */
  public abstract void setDownloadTicker(@Nullable DownloadTickObservable downloadTicker);

  @Nullable
  public DownloadTickObservable getDownloadTicker() {
    return mDownloadTicker;
  }

  public abstract void setModel(@Nullable PlaylistObservable model);

  @Nullable
  public PlaylistObservable getModel() {
    return mModel;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  /**
   * Follows the LayoutInflater rules: with a non-null root and attachToRoot false, the root only
   * supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static PlaylistPageHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistPageHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlaylistPageHeaderCellRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_page_header_cell_root, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static PlaylistPageHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistPageHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PlaylistPageHeaderCellRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_page_header_cell_root, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the header layout instead of inflating a new one.
   */
  public static PlaylistPageHeaderCellRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistPageHeaderCellRootBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PlaylistPageHeaderCellRootBinding)bind(bindingComponent, view, R.layout.playlist_page_header_cell_root);
  }
}
