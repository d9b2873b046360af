package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.PlaylistDownloadActionLayout;
import de.dradefen.audiothek.views.widgets.PlaylistPlayViewContainer;

/**
 * Base binding for the playlist_page_actions layout: three bindable variables and seven views. The
 * setters are left to the implementing class.
 */
public abstract class PlaylistPageActionsBinding extends ViewDataBinding {
  @Bindable
  public DownloadTickObservable mDownloadTicker;

  @Bindable
  public PlaylistObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  @NonNull
  public final ImageView actionPlayIcon;

  @NonNull
  public final TextView actionPlayText;

  @NonNull
  public final ImageView downloadActionImage;

  @NonNull
  public final TextView downloadActionText;

  @NonNull
  public final PlaylistDownloadActionLayout playlistActionDownload;

  @NonNull
  public final LinearLayout playlistActionPlayNext;

  @NonNull
  public final PlaylistPlayViewContainer playlistActionPlayNow;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * stored in final fields, so a binding stays tied to the views it was built with.
   */
  public PlaylistPageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionPlayIcon, TextView actionPlayText, ImageView downloadActionImage,
      TextView downloadActionText, PlaylistDownloadActionLayout playlistActionDownload,
      LinearLayout playlistActionPlayNext, PlaylistPlayViewContainer playlistActionPlayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPlayIcon = actionPlayIcon;
    this.actionPlayText = actionPlayText;
    this.downloadActionImage = downloadActionImage;
    this.downloadActionText = downloadActionText;
    this.playlistActionDownload = playlistActionDownload;
    this.playlistActionPlayNext = playlistActionPlayNext;
    this.playlistActionPlayNow = playlistActionPlayNow;
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @return The bound view.
   */
  @NonNull
  public static PlaylistPageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(). The deprecated
    // overloads accept any Object as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @param bindingComponent The bindings to use, or null to use the default.
   * @return The bound view.
   */
  @Deprecated
  @NonNull
  public static PlaylistPageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged. With attachToRoot false the returned
    // view is not added to root.
    return (PlaylistPageActionsBinding)androidx.databinding.ViewDataBinding.<PlaylistPageActionsBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.playlist_page_actions, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @return The bound view.
   */
  @NonNull
  public static PlaylistPageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @param bindingComponent The bindings to use, or null to use the default.
   * @return The bound view.
   */
  @Deprecated
  @NonNull
  public static PlaylistPageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload always inflates with no parent and without attaching.
    return (PlaylistPageActionsBinding)androidx.databinding.ViewDataBinding.<PlaylistPageActionsBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.playlist_page_actions, null, false, bindingComponent);
  }

  /**
   * @param view The root view of the inflated layout.
   * @return The bound view.
   */
  public static PlaylistPageActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view of the inflated layout.
   * @param bindingComponent The bindings to use, or null to use the default.
   * @return The bound view.
   */
  @Deprecated
  public static PlaylistPageActionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a playlist_page_actions layout, since the result is
    // cast to this type.
    return (PlaylistPageActionsBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.playlist_page_actions);
  }

  /**
   * The getters return whatever the last setter stored, and null before any setter has run.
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
}
