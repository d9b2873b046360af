/*
 * Declares the typed binding for the magazine_most_played_cell layout. It holds the cell's card,
 * image container, image, popup trigger and two included child bindings, plus four bound
 * variables: model, ranking position, span count and player. The setters are abstract and a
 * subclass implements them along with the binding pass. Callers get an instance from inflate or
 * bind, then set the variables; the getters return whatever was last stored.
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

/**
 * Every view field is final and non-null because the subclass constructor passes them in right
 * after the layout is mapped.
 */
public abstract class MagazineMostPlayedCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final DownloadIndicatorListBinding downloadIndicator;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final MagazineMostPlayedIndicatorBinding itemIndicator;

  @NonNull
  public final PopupAudioMenuView popupTrigger;

  /**
   * The subclass setters write these bound variable fields and the getters below read them. The
   * object fields stay null until a value is set, and mRankingPosition stays 0.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public int mRankingPosition;

  @Bindable
  public SpanCountObservable mSpanCount;

  @Bindable
  public PlayerObservable mPlayer;

  /**
   * The views arrive already located. _localFieldCount sizes the table of observable registrations
   * that the base class keeps for this binding.
   */
  public MagazineMostPlayedCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView card, DownloadIndicatorListBinding downloadIndicator, CardView imageCard,
      UrlImageView imageView, MagazineMostPlayedIndicatorBinding itemIndicator,
      PopupAudioMenuView popupTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.downloadIndicator = downloadIndicator;
    // Marking each included binding as contained ties it to this parent, so a rebind request from
    // the child is routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.downloadIndicator);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.itemIndicator = itemIndicator;
    setContainedBinding(this.itemIndicator);
    this.popupTrigger = popupTrigger;
  }

  public abstract void setModel(@Nullable AudioModelObservable model);

  public abstract void setRankingPosition(int rankingPosition);

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  public int getRankingPosition() {
    return mRankingPosition;
  }

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static MagazineMostPlayedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, then delegates to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineMostPlayedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name the same layout id, so the returned binding always belongs to
    // magazine_most_played_cell.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_most_played_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagazineMostPlayedCellBinding>inflateInternal(inflater, R.layout.magazine_most_played_cell, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one. The cast
   * relies on that layout id resolving to this binding type.
   */
  public static MagazineMostPlayedCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineMostPlayedCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagazineMostPlayedCellBinding)bind(component, view, R.layout.magazine_most_played_cell);
  }
}
