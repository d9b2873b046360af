/*
 * Typed view holder for the autopilot_cell_landscape layout. It exposes the card, header, image
 * card, action and FAB containers and two FABs as final fields. It also holds four bindable
 * variables (model, player, playlist and color). Their setters are abstract, so the concrete
 * binding decides how a new value is stored and which views it affects, while the getters here
 * return the stored field. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.autopilot_cell_landscape, filling in DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;
import de.dradefen.audiothek.views.widgets.AutopilotImageCard;
import de.dradefen.audiothek.views.widgets.AutopilotSettingsFab;
import de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout;
import de.dradefen.audiothek.views.widgets.PlaybackFab;

public abstract class AutopilotCellLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout autopilotFabContainer;

  @NonNull
  public final AutopilotSettingsFab autopilotSettings;

  @NonNull
  public final CardView card;

  @NonNull
  public final DetailHeaderSpaceLayout header;

  @NonNull
  public final AutopilotImageCard imageCard;

  @NonNull
  public final PlaybackFab playFab;

  /**
   * Bindable variables start as null and hold whatever the concrete setters store; getModel and
   * the other getters return them unchanged.
   */
  @Bindable
  public AutopilotObservable mModel;

  /**
   * Player state passed to the cell; like the other variables, it is written through its abstract
   * setter.
   */
  @Bindable
  public PlayerObservable mPlayer;

  /**
   * Upcoming playlist data, stored by setPlaylist and read back by getPlaylist.
   */
  @Bindable
  public FuturePlaylistContainer mPlaylist;

  /**
   * Color source for the cell, stored by setColor; null until one is set.
   */
  @Bindable
  public ColorObservable mColor;

  /**
   * Unlike the play-screen bindings, no included layout binding is registered here; the seven view
   * arguments are stored as given.
   */
  public AutopilotCellLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, LinearLayout autopilotFabContainer,
      AutopilotSettingsFab autopilotSettings, CardView card, DetailHeaderSpaceLayout header,
      AutopilotImageCard imageCard, PlaybackFab playFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.autopilotFabContainer = autopilotFabContainer;
    this.autopilotSettings = autopilotSettings;
    this.card = card;
    this.header = header;
    this.imageCard = imageCard;
    this.playFab = playFab;
  }

  @NonNull
  public static AutopilotCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<AutopilotCellLandscapeBinding>inflateInternal(inflater, R.layout.autopilot_cell_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static AutopilotCellLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the view is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<AutopilotCellLandscapeBinding>inflateInternal(inflater, R.layout.autopilot_cell_landscape, null, false, component);
  }

  public static AutopilotCellLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotCellLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from autopilot_cell_landscape, casting the base binding to
    // this type.
    return (AutopilotCellLandscapeBinding)bind(component, view, R.layout.autopilot_cell_landscape);
  }

  /**
   * The concrete binding implements this; a null model is allowed by the annotation.
   */
  public abstract void setModel(@Nullable AutopilotObservable model);

  /**
   * Returns null until setModel has stored a value.
   */
  @Nullable
  public AutopilotObservable getModel() {
    return mModel;
  }

  /**
   * The concrete binding implements this, in the same way as setModel; null is accepted.
   */
  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  /**
   * The concrete binding implements this; passing null is allowed by the annotation.
   */
  public abstract void setPlaylist(@Nullable FuturePlaylistContainer playlist);

  @Nullable
  public FuturePlaylistContainer getPlaylist() {
    return mPlaylist;
  }

  /**
   * The concrete binding implements this, like the other three setters.
   */
  public abstract void setColor(@Nullable ColorObservable color);

  @Nullable
  public ColorObservable getColor() {
    return mColor;
  }
}
