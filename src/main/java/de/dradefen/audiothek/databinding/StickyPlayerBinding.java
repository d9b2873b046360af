/*
 * Gives typed access to the views of R.layout.sticky_player: fourteen final view references, plus
 * four observable variables (sleep timer, autopilot, player and player progress) whose setters a
 * subclass implements. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. A
 * caller first gets a binding this way, then hands in the observables through the setters. The
 * subclass then writes their values into the views when bindings execute.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;
import de.dradefen.audiothek.player.timer.SleepTimerObservable;
import de.dradefen.audiothek.views.widgets.CustomSwipeLayout;
import de.dradefen.audiothek.views.widgets.CustomSwipeRevealLayout;
import de.dradefen.audiothek.views.widgets.MarqueeTextView;
import de.dradefen.audiothek.views.widgets.PlaybackFab;
import de.dradefen.audiothek.views.widgets.UrlImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class StickyPlayerBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setSleeptimer, or null if none was set; getSleeptimer returns
   * it unchanged.
   */
  @Bindable
  public SleepTimerObservable mSleeptimer;

  @Bindable
  public AutopilotObservable mAutoPilot;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public PlayerProgressObservable mPlayerProgress;

  /**
   * Each view reference is set once in the constructor and is final, so it points to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout stickyPlayer;

  @NonNull
  public final AppCompatButton stickyPlayerClose;

  @NonNull
  public final FrameLayout stickyPlayerCloseContainer;

  @NonNull
  public final AppCompatButton stickyPlayerCloseLeft;

  @NonNull
  public final LinearLayout stickyPlayerCloseLeftContainer;

  @NonNull
  public final AppCompatButton stickyPlayerCloseRight;

  @NonNull
  public final LinearLayout stickyPlayerCloseRightContainer;

  @NonNull
  public final MarqueeTextView stickyPlayerCurrentTime;

  @NonNull
  public final UrlImageView stickyPlayerImage;

  @NonNull
  public final PlaybackFab stickyPlayerPlay;

  @NonNull
  public final MaterialProgressBar stickyPlayerProgress;

  @NonNull
  public final CustomSwipeRevealLayout stickyPlayerSwipe;

  @NonNull
  public final CustomSwipeLayout stickyPlayerSwipeHorizontal;

  @NonNull
  public final MarqueeTextView stickyPlayerTitle;

  /**
   * Takes every view already located by the subclass, in this fixed parameter order.
   * _localFieldCount is the number of observable slots the subclass will register change listeners
   * on.
   */
  public StickyPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout stickyPlayer, AppCompatButton stickyPlayerClose,
      FrameLayout stickyPlayerCloseContainer, AppCompatButton stickyPlayerCloseLeft,
      LinearLayout stickyPlayerCloseLeftContainer, AppCompatButton stickyPlayerCloseRight,
      LinearLayout stickyPlayerCloseRightContainer, MarqueeTextView stickyPlayerCurrentTime,
      UrlImageView stickyPlayerImage, PlaybackFab stickyPlayerPlay,
      MaterialProgressBar stickyPlayerProgress, CustomSwipeRevealLayout stickyPlayerSwipe,
      CustomSwipeLayout stickyPlayerSwipeHorizontal, MarqueeTextView stickyPlayerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyPlayer = stickyPlayer;
    this.stickyPlayerClose = stickyPlayerClose;
    this.stickyPlayerCloseContainer = stickyPlayerCloseContainer;
    this.stickyPlayerCloseLeft = stickyPlayerCloseLeft;
    this.stickyPlayerCloseLeftContainer = stickyPlayerCloseLeftContainer;
    this.stickyPlayerCloseRight = stickyPlayerCloseRight;
    this.stickyPlayerCloseRightContainer = stickyPlayerCloseRightContainer;
    this.stickyPlayerCurrentTime = stickyPlayerCurrentTime;
    this.stickyPlayerImage = stickyPlayerImage;
    this.stickyPlayerPlay = stickyPlayerPlay;
    this.stickyPlayerProgress = stickyPlayerProgress;
    this.stickyPlayerSwipe = stickyPlayerSwipe;
    this.stickyPlayerSwipeHorizontal = stickyPlayerSwipeHorizontal;
    this.stickyPlayerTitle = stickyPlayerTitle;
  }

  /**
   * Abstract because setting a variable means more than storing the field: the subclass also
   * registers a listener, marks the binding dirty and requests a rebind.
   */
  public abstract void setSleeptimer(@Nullable SleepTimerObservable sleeptimer);

  @Nullable
  public SleepTimerObservable getSleeptimer() {
    return mSleeptimer;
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
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the inflated view is not added to it.
   */
  @NonNull
  public static StickyPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.sticky_player makes the returned binding match this layout, so the result
    // is cast to StickyPlayerBinding.
    return ViewDataBinding.<StickyPlayerBinding>inflateInternal(inflater, R.layout.sticky_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no layout params from a
   * parent.
   */
  @NonNull
  public static StickyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StickyPlayerBinding>inflateInternal(inflater, R.layout.sticky_player, null, false, component);
  }

  /**
   * Creates the binding for a view that was already inflated from sticky_player, using the default
   * binding component.
   */
  public static StickyPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickyPlayerBinding)bind(component, view, R.layout.sticky_player);
  }
}
