/*
 * Declares the views and bindable variables of the program-set audio cell layout, plus the static
 * ways to create a binding for it. The inflate overloads inflate program_set_audio_cell, and bind
 * attaches to an existing view. The shorter forms fill in DataBindingUtil's default component. The
 * setters are abstract, left to the subclass that maps the layout and updates its views.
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
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView;

public abstract class ProgramSetAudioCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final DownloadIndicatorListBinding downloadIndicator;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final PopupAudioMenuView popupTrigger;

  /**
   * Read by getModel; stays null until setModel stores a value.
   */
  @Bindable
  public AudioModelObservable mModel;

  /**
   * Read by getPlayer; stays null until setPlayer stores a value.
   */
  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public SpanCountObservable mSpanCount;

  public ProgramSetAudioCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView card, DownloadIndicatorListBinding downloadIndicator, CardView imageCard,
      UrlImageView imageView, PopupAudioMenuView popupTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.downloadIndicator = downloadIndicator;
    // Marks the included download-indicator binding as contained in this binding.
    setContainedBinding(this.downloadIndicator);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.popupTrigger = popupTrigger;
  }

  /**
   * The layout-specific subclass implements this by storing the value, marking it dirty and
   * scheduling a rebind.
   */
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

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  @NonNull
  public static ProgramSetAudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramSetAudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates program_set_audio_cell into the optional parent; attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ProgramSetAudioCellBinding>inflateInternal(inflater, R.layout.program_set_audio_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgramSetAudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is never attached.
    return ViewDataBinding.<ProgramSetAudioCellBinding>inflateInternal(inflater, R.layout.program_set_audio_cell, null, false, component);
  }

  @NonNull
  public static ProgramSetAudioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramSetAudioCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramSetAudioCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the view, which is expected to be the root of a program_set_audio_cell
    // layout.
    return (ProgramSetAudioCellBinding)bind(component, view, R.layout.program_set_audio_cell);
  }
}
