/*
 * Exposes the views of the full_player_portrait layout as final fields and holds four bindable
 * observables for model, autopilot, player and progress. It has no playerContent field, and it
 * types the image container as PlayerImageContainerLayout. The inflate and bind factories route to
 * ViewDataBinding with the portrait layout id. A subclass implements the four setters; the getters
 * only return the last stored value, which is null before any set.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;
import de.dradefen.audiothek.views.widgets.CustomToolbar;
import de.dradefen.audiothek.views.widgets.FullPlayerRootLayout;
import de.dradefen.audiothek.views.widgets.LikeFab;
import de.dradefen.audiothek.views.widgets.PlayerImageContainerLayout;
import de.dradefen.audiothek.views.widgets.PlayerSeekBar;

public abstract class FullPlayerPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FullPlayerRootLayout fullPlayerRoot;

  /**
   * Holds the nested sheet's binding. The constructor makes this binding its parent, so the
   * sheet's rebind requests go through here.
   */
  @NonNull
  public final FullPlayerSheetBinding fullPlayerSheet;

  @NonNull
  public final LinearLayout playerControls;

  @NonNull
  public final TextView playerCurrentTime;

  @NonNull
  public final TextView playerDuration;

  @NonNull
  public final PlayerImageContainerLayout playerImageContainer;

  @NonNull
  public final LikeFab playerLikeFab;

  @NonNull
  public final TextView playerLoading;

  @NonNull
  public final RelativeLayout playerProgressContainer;

  @NonNull
  public final PlayerSeekBar playerSeekBar;

  @NonNull
  public final CoordinatorLayout sheetCoordinator;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public AutopilotObservable mAutoPilot;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public PlayerProgressObservable mPlayerProgress;

  /**
   * The views arrive already cast by a subclass, in this order. _localFieldCount sizes the base
   * class's table of observable listeners.
   */
  public FullPlayerPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullPlayerRootLayout fullPlayerRoot, FullPlayerSheetBinding fullPlayerSheet,
      LinearLayout playerControls, TextView playerCurrentTime, TextView playerDuration,
      PlayerImageContainerLayout playerImageContainer, LikeFab playerLikeFab, TextView playerLoading,
      RelativeLayout playerProgressContainer, PlayerSeekBar playerSeekBar,
      CoordinatorLayout sheetCoordinator, CustomToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullPlayerRoot = fullPlayerRoot;
    this.fullPlayerSheet = fullPlayerSheet;
    // Must follow the assignment above because it passes the field just stored.
    setContainedBinding(this.fullPlayerSheet);
    this.playerControls = playerControls;
    this.playerCurrentTime = playerCurrentTime;
    this.playerDuration = playerDuration;
    this.playerImageContainer = playerImageContainer;
    this.playerLikeFab = playerLikeFab;
    this.playerLoading = playerLoading;
    this.playerProgressContainer = playerProgressContainer;
    this.playerSeekBar = playerSeekBar;
    this.sheetCoordinator = sheetCoordinator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The implementation decides how the change reaches the views; the annotation allows null.
   */
  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  public abstract void setAutoPilot(@Nullable AutopilotObservable autoPilot);

  @Nullable
  public AutopilotObservable getAutoPilot() {
    return mAutoPilot;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  public abstract void setPlayerProgress(@Nullable PlayerProgressObservable playerProgress);

  @Nullable
  public PlayerProgressObservable getPlayerProgress() {
    return mPlayerProgress;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params. The default binding component is used.
   */
  @NonNull
  public static FullPlayerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPlayerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component lets a custom binding component supply adapters; the non-deprecated overloads
    // pass the default one instead.
    return ViewDataBinding.<FullPlayerPortraitBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FullPlayerPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPlayerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FullPlayerPortraitBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_portrait, null, false, component);
  }

  /**
   * Wraps a view already inflated from full_player_portrait rather than inflating a new tree.
   */
  public static FullPlayerPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPlayerPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FullPlayerPortraitBinding>bind(component, view, de.dradefen.audiothek.R.layout.full_player_portrait);
  }
}
