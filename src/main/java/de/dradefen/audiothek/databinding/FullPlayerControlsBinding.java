/*
 * Declares the typed view holder for the full_player_controls layout: one PlaybackFab field and
 * three bindable variables, an AudioModelObservable, a PlayerObservable and a
 * PlayerProgressObservable. Each variable has a getter here and an abstract setter, and the
 * subclass decides how each value reaches the views. Static inflate and bind methods hand
 * R.layout.full_player_controls to the data binding library and return the binding it builds.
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
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;
import de.dradefen.audiothek.views.widgets.PlaybackFab;

public abstract class FullPlayerControlsBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the layout's other views are held by the subclass.
   */
  @NonNull
  public final PlaybackFab stickyPlayerPlay;

  /**
   * These three fields each hold what was last passed to the matching setter, and any of them may
   * be null.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public PlayerProgressObservable mPlayerProgress;

  public FullPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaybackFab stickyPlayerPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyPlayerPlay = stickyPlayerPlay;
  }

  /**
   * Implementations store the model and mark it dirty so the next rebind pushes it to the views.
   */
  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  /**
   * Implementations store the player and mark it dirty for the next rebind.
   */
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

  @NonNull
  public static FullPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by resource id and returns the binding typed as this class.
    return ViewDataBinding.<FullPlayerControlsBinding>inflateInternal(inflater, R.layout.full_player_controls, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<FullPlayerControlsBinding>inflateInternal(inflater, R.layout.full_player_controls, null, false, component);
  }

  public static FullPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from full_player_controls.
    return (FullPlayerControlsBinding)bind(component, view, R.layout.full_player_controls);
  }
}
