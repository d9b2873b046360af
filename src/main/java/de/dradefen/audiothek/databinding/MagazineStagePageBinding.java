/*
 * Declares the view handles and the two bindable variables, model and player, for the magazine
 * stage page layout. It also provides static factories that inflate that layout or attach to a
 * view already inflated from it. The setters are abstract, so a subclass stores each variable,
 * listens to it and pushes its values into the views. The included download indicator is held as
 * its own binding nested inside this one, so callers reach its views through downloadIndicator.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.FlipCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView;

public abstract class MagazineStagePageBinding extends ViewDataBinding {
  @NonNull
  public final FlipCardView card;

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
   * Assigned by setModel in the subclass, which also registers a change listener and marks the
   * views dirty; writing the field directly does neither, so no rebind is scheduled.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  public MagazineStagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipCardView card, DownloadIndicatorStageBinding downloadIndicator, FrameLayout imageCard,
      UrlImageView imageView, LinearLayout metaFooter, PopupAudioMenuView popupTrigger,
      TextView program, TextView title) {
    // _localFieldCount tells the base class how many observable slots to reserve for listener
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.downloadIndicator = downloadIndicator;
    // Registers the included download-indicator binding as a child of this one, after the field is
    // assigned, so rebind requests from the child are routed through this binding.
    setContainedBinding(this.downloadIndicator);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.metaFooter = metaFooter;
    this.popupTrigger = popupTrigger;
    this.program = program;
    this.title = title;
  }

  public abstract void setModel(@Nullable AudioModelObservable model);

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static MagazineStagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineStagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagazineStagePageBinding>inflateInternal(inflater, R.layout.magazine_stage_page, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static MagazineStagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineStagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagazineStagePageBinding>inflateInternal(inflater, R.layout.magazine_stage_page, null, false, bindingComponent);
  }

  /**
   * The view must come from the magazine_stage_page layout, since the lookup is made with that
   * layout id.
   */
  public static MagazineStagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineStagePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MagazineStagePageBinding)bind(bindingComponent, view, R.layout.magazine_stage_page);
  }
}
