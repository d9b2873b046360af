/*
 * Declares the typed view handle for the full_player_landscape layout. It holds one final field
 * per named view, the binding of the nested sheet, and four bindable observables (model,
 * autopilot, player, progress) that decide what those views show. Every static inflate and bind
 * entry point passes the layout id to ViewDataBinding's inflateInternal or bind. A subclass
 * implements the setters that record a change and schedule a rebind. Callers get an instance from
 * inflate or bind and then call the setters; the getters only return the last stored value.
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
import de.dradefen.audiothek.views.widgets.PlayerImageContainerLayoutLandscape;
import de.dradefen.audiothek.views.widgets.PlayerSeekBar;

public abstract class FullPlayerLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final FullPlayerRootLayout fullPlayerRoot;

  /**
   * This is the binding of the included sheet layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final FullPlayerSheetBinding fullPlayerSheet;

  @NonNull
  public final LinearLayout playerContent;

  @NonNull
  public final LinearLayout playerControls;

  @NonNull
  public final TextView playerCurrentTime;

  @NonNull
  public final TextView playerDuration;

  @NonNull
  public final PlayerImageContainerLayoutLandscape playerImageContainer;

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

  /**
   * The setModel implementation writes this field and getModel reads it back; it stays null until
   * a model is set.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public AutopilotObservable mAutoPilot;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public PlayerProgressObservable mPlayerProgress;

  /**
   * The views arrive already resolved and cast by a subclass, in this fixed order.
   * _localFieldCount is the number of observable slots the base class keeps listeners for.
   */
  public FullPlayerLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullPlayerRootLayout fullPlayerRoot, FullPlayerSheetBinding fullPlayerSheet,
      LinearLayout playerContent, LinearLayout playerControls, TextView playerCurrentTime,
      TextView playerDuration, PlayerImageContainerLayoutLandscape playerImageContainer,
      LikeFab playerLikeFab, TextView playerLoading, RelativeLayout playerProgressContainer,
      PlayerSeekBar playerSeekBar, CoordinatorLayout sheetCoordinator, CustomToolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullPlayerRoot = fullPlayerRoot;
    this.fullPlayerSheet = fullPlayerSheet;
    // Makes this binding the parent of the sheet binding, so a rebind the sheet requests is routed
    // through this binding's rebind cycle. It must come after the field assignment above because
    // it passes that field.
    setContainedBinding(this.fullPlayerSheet);
    this.playerContent = playerContent;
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
   * The subclass stores the value, moves the change listener to it and requests a rebind; null is
   * accepted.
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
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the tree is not added to it.
   */
  @NonNull
  public static FullPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates full_player_landscape and returns the binding created for it, using the given
    // component for binding adapters.
    return ViewDataBinding.<FullPlayerLandscapeBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static FullPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<FullPlayerLandscapeBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_landscape, null, false, component);
  }

  /**
   * Binds a view already inflated from full_player_landscape instead of inflating a new tree.
   */
  public static FullPlayerLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPlayerLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FullPlayerLandscapeBinding>bind(component, view, de.dradefen.audiothek.R.layout.full_player_landscape);
  }
}
