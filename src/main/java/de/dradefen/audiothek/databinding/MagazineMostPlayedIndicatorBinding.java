/*
 * Declares the binding for the magazine_most_played_indicator layout, which the cell binding
 * includes and feeds. The parent passes its audio model and ranking position through the abstract
 * setters, then runs this binding's pending work inside its own pass. The getters return the
 * stored fields, and static factories inflate the layout or attach to an existing view.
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

public abstract class MagazineMostPlayedIndicatorBinding extends ViewDataBinding {
  /**
   * mModel stays null until the parent forwards a model, and mRankingPosition stays 0 until the
   * parent forwards a rank.
   */
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public int mRankingPosition;

  /**
   * There are no view fields to pass; only the slot count for observable registrations reaches the
   * base class.
   */
  public MagazineMostPlayedIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AudioModelObservable model);

  public abstract void setRankingPosition(int rankingPosition);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  public int getRankingPosition() {
    return mRankingPosition;
  }

  @NonNull
  public static MagazineMostPlayedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, then delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineMostPlayedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use R.layout.magazine_most_played_indicator, so the result always matches
    // this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_most_played_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagazineMostPlayedIndicatorBinding>inflateInternal(inflater, R.layout.magazine_most_played_indicator, null, false, component);
  }

  /**
   * Attaches to an already inflated indicator view instead of inflating a new one.
   */
  public static MagazineMostPlayedIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineMostPlayedIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MagazineMostPlayedIndicatorBinding)bind(component, view, R.layout.magazine_most_played_indicator);
  }
}
