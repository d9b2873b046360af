/*
 * Declares the stage cell's view references, including the nested download indicator binding, and
 * two bindable variables: an AudioModelObservable model and a PlayerObservable player. The
 * constructor links the included download indicator binding to this one, so the subclass can
 * forward invalidation, pending-binding checks and binding execution to it. The static inflate and
 * bind overloads all use R.layout.magazine_stage_cell, with DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView;

public abstract class MagazineStageCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * This is the binding of the included download indicator layout, not a plain view; its own views
   * are reached through it.
   */
  @NonNull
  public final DownloadIndicatorStageBinding downloadIndicator;

  @NonNull
  public final FrameLayout imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final LinearLayout metaFooter;

  @NonNull
  public final PopupAudioMenuView popupTrigger;

  @NonNull
  public final TextView program;

  @NonNull
  public final TextView title;

  /**
   * Both variables are written only through the subclass setters and stay null until then.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  public MagazineStageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, DownloadIndicatorStageBinding downloadIndicator, FrameLayout imageCard,
      UrlImageView imageView, LinearLayout metaFooter, PopupAudioMenuView popupTrigger,
      TextView program, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.downloadIndicator = downloadIndicator;
    // Marks this binding as the container of the included one, so the child's rebinds are driven
    // through this binding.
    setContainedBinding(this.downloadIndicator);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.metaFooter = metaFooter;
    this.popupTrigger = popupTrigger;
    this.program = program;
    this.title = title;
  }

  /**
   * The implementation registers the observable, so its change notifications mark the cell for
   * rebinding.
   */
  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  /**
   * Set independently of the model; the implementation asks the player for the model's state to
   * pick the playing-state image.
   */
  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static MagazineStageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineStageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated cell to root only when attachToRoot is true.
    return ViewDataBinding.<MagazineStageCellBinding>inflateInternal(inflater, R.layout.magazine_stage_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MagazineStageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineStageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<MagazineStageCellBinding>inflateInternal(inflater, R.layout.magazine_stage_cell, null, false, component);
  }

  public static MagazineStageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineStageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing magazine_stage_cell view and casts the result to this type.
    return (MagazineStageCellBinding)bind(component, view, R.layout.magazine_stage_cell);
  }
}
