/*
 * Gives typed access to the views of the player_current_cell layout and holds its two bound
 * variables, an AudioModelObservable and a PlayerObservable. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.player_current_cell, so each
 * returns a subclass instance whose view fields are already filled. Setting the variables is left
 * to the subclass, which must store them in mModel and mPlayer for the getters to return them.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView;
import de.dradefen.audiothek.views.widgets.PlayerLiveMetadataTextView;

public abstract class PlayerCurrentCellBinding extends ViewDataBinding {
  @NonNull
  public final DownloadIndicatorListBinding downloadIndicator;

  @NonNull
  public final Toolbar playerCellToolbar;

  @NonNull
  public final CardView playerCurrentCell;

  @NonNull
  public final PlayerLiveMetadataTextView playerLiveMeta;

  @NonNull
  public final CustomLineOptimizedTextView playerSender;

  @NonNull
  public final CustomFitTextView playerShortMetaInfo;

  @NonNull
  public final TextView playerTitle;

  /**
   * Stays null until setModel runs on the subclass; getModel only reads this field back and does
   * no lookup.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  /**
   * _localFieldCount is the number of observable registration slots the base class reserves; the
   * view arguments arrive already cast from the inflated layout.
   */
  public PlayerCurrentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadIndicatorListBinding downloadIndicator, Toolbar playerCellToolbar,
      CardView playerCurrentCell, PlayerLiveMetadataTextView playerLiveMeta,
      CustomLineOptimizedTextView playerSender, CustomFitTextView playerShortMetaInfo,
      TextView playerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIndicator = downloadIndicator;
    // Makes this binding the parent of the included download indicator binding, so that binding's
    // rebind requests are handled through this one.
    setContainedBinding(this.downloadIndicator);
    this.playerCellToolbar = playerCellToolbar;
    this.playerCurrentCell = playerCurrentCell;
    this.playerLiveMeta = playerLiveMeta;
    this.playerSender = playerSender;
    this.playerShortMetaInfo = playerShortMetaInfo;
    this.playerTitle = playerTitle;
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

  @NonNull
  public static PlayerCurrentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerCurrentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerCurrentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerCurrentCellBinding>inflateInternal(inflater, R.layout.player_current_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerCurrentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view stays detached and the caller must add
    // it to a container.
    return ViewDataBinding.<PlayerCurrentCellBinding>inflateInternal(inflater, R.layout.player_current_cell, null, false, component);
  }

  public static PlayerCurrentCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerCurrentCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // player_current_cell.
    return (PlayerCurrentCellBinding)bind(component, view, R.layout.player_current_cell);
  }
}
