/*
 * Declares the binding contract for the next-up autopilot card layout. It exposes final references
 * to the card, its image card and image, a popup menu trigger and an included download indicator
 * binding. It also holds seven bindable inputs covering the audio, the autopilot, the player, two
 * playlists, history removal and span count. Setters are abstract and left to a concrete subclass,
 * while getters return the stored slot. Every static inflate and bind factory resolves to the
 * autopilot_next_cell layout and returns this type.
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
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.AutopilotNextCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView;

public abstract class AutopilotNextCellBinding extends ViewDataBinding {
  @NonNull
  public final AutopilotNextCardView card;

  /**
   * This is a nested binding for an included layout, not a plain view. The constructor makes it a
   * contained binding of this one.
   */
  @NonNull
  public final DownloadIndicatorListBinding downloadIndicator;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final PopupAudioMenuView popupTrigger;

  @Bindable
  public AutopilotObservable mAutoPilot;

  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public FuturePlaylistContainer mPlaylist;

  /**
   * A primitive, so it starts as false and its getter carries no nullability annotation.
   */
  @Bindable
  public boolean mRemoveFromHistory;

  @Bindable
  public SpanCountObservable mSpanCount;

  @Bindable
  public PlaylistModel mUserPlaylist;

  /**
   * The view arguments are supplied by the subclass after it has mapped the inflated tree.
   * _localFieldCount sizes the table of observable registrations.
   */
  public AutopilotNextCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutopilotNextCardView card, DownloadIndicatorListBinding downloadIndicator,
      CardView imageCard, UrlImageView imageView, PopupAudioMenuView popupTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.downloadIndicator = downloadIndicator;
    // Marking the indicator as contained makes this binding its parent, so the indicator's rebind
    // requests are routed through this binding rather than scheduled on their own.
    setContainedBinding(this.downloadIndicator);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.popupTrigger = popupTrigger;
  }

  public abstract void setAutoPilot(@Nullable AutopilotObservable autoPilot);

  @Nullable
  public AutopilotObservable getAutoPilot() {
    return mAutoPilot;
  }

  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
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

  public abstract void setRemoveFromHistory(boolean removeFromHistory);

  public boolean getRemoveFromHistory() {
    return mRemoveFromHistory;
  }

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  public abstract void setUserPlaylist(@Nullable PlaylistModel userPlaylist);

  @Nullable
  public PlaylistModel getUserPlaylist() {
    return mUserPlaylist;
  }

  @NonNull
  public static AutopilotNextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutopilotNextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and falls through to the overload that names the layout. The
    // other short inflate overload does the same with no parent and no attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotNextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed on to the inflater together with attachToRoot. The result is cast to this
    // type by inflateInternal's type parameter.
    return ViewDataBinding.<AutopilotNextCellBinding>inflateInternal(inflater, R.layout.autopilot_next_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AutopilotNextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopilotNextCellBinding>inflateInternal(inflater, R.layout.autopilot_next_cell, null, false, component);
  }

  public static AutopilotNextCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotNextCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from autopilot_next_cell, since the base bind picks
    // the binding type by that layout id.
    return (AutopilotNextCellBinding)bind(component, view, R.layout.autopilot_next_cell);
  }
}
