/*
 * Abstract binding type for the full_player_sheet_toggle layout. It exposes the toggle icon view
 * and a bindable player that the concrete subclass sets. Every static inflate and bind overload
 * ends in inflateInternal or the base bind with that layout id, using the default
 * DataBindingComponent when none is given.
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
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.ExpandSlideIconImageView;

public abstract class FullPlayerSheetToggleBinding extends ViewDataBinding {
  @NonNull
  public final ExpandSlideIconImageView sheetToggle;

  /**
   * Written by the subclass's setPlayer and read back through getPlayer.
   */
  @Bindable
  public PlayerObservable mPlayer;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 1.
   */
  public FullPlayerSheetToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandSlideIconImageView sheetToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetToggle = sheetToggle;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static FullPlayerSheetToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullPlayerSheetToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullPlayerSheetToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FullPlayerSheetToggleBinding>inflateInternal(inflater, R.layout.full_player_sheet_toggle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullPlayerSheetToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullPlayerSheetToggleBinding>inflateInternal(inflater, R.layout.full_player_sheet_toggle, null, false, component);
  }

  public static FullPlayerSheetToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPlayerSheetToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view must be
    // the root of this layout.
    return (FullPlayerSheetToggleBinding)bind(component, view, R.layout.full_player_sheet_toggle);
  }
}
