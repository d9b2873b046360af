/*
 * Gives typed access to the views of the player_item_cell layout and holds six bound variables:
 * the audio model, a span count, the player, a future playlist, queue history state and an
 * autopilot observable. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.player_item_cell. Storing the variables is left to the
 * subclass, whose setters must write the m-prefixed fields for the getters to return them.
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
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.queue.PlayerQueueHistoryStateObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.PlayerStateCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView;

public abstract class PlayerItemCellBinding extends ViewDataBinding {
  @NonNull
  public final PlayerStateCardView card;

  @NonNull
  public final DownloadIndicatorListBinding downloadIndicator;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final PopupAudioMenuView popupTrigger;

  /**
   * Each bindable field below stays null until its setter runs, and its getter only reads it back.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public SpanCountObservable mSpanCount;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public FuturePlaylistContainer mPlaylist;

  @Bindable
  public PlayerQueueHistoryStateObservable mHistory;

  @Bindable
  public AutopilotObservable mAutoPilot;

  /**
   * Only the download indicator is an included binding; the other four arguments are plain views
   * already cast from the inflated layout.
   */
  public PlayerItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerStateCardView card, DownloadIndicatorListBinding downloadIndicator,
      CardView imageCard, UrlImageView imageView, PopupAudioMenuView popupTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.downloadIndicator = downloadIndicator;
    // Registers this binding as parent of the included download indicator binding so its rebind
    // requests go through this one.
    setContainedBinding(this.downloadIndicator);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.popupTrigger = popupTrigger;
  }

  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  /**
   * Each setter is abstract; the subclass decides how a new value is stored and when the views are
   * refreshed.
   */
  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  public abstract void setPlaylist(@Nullable FuturePlaylistContainer playlist);

  @Nullable
  public FuturePlaylistContainer getPlaylist() {
    return mPlaylist;
  }

  public abstract void setHistory(@Nullable PlayerQueueHistoryStateObservable history);

  @Nullable
  public PlayerQueueHistoryStateObservable getHistory() {
    return mHistory;
  }

  public abstract void setAutoPilot(@Nullable AutopilotObservable autoPilot);

  @Nullable
  public AutopilotObservable getAutoPilot() {
    return mAutoPilot;
  }

  @NonNull
  public static PlayerItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated view joins root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerItemCellBinding>inflateInternal(inflater, R.layout.player_item_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view stays detached until the caller adds it.
    return ViewDataBinding.<PlayerItemCellBinding>inflateInternal(inflater, R.layout.player_item_cell, null, false, component);
  }

  public static PlayerItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view of player_item_cell.
    return (PlayerItemCellBinding)bind(component, view, R.layout.player_item_cell);
  }
}
