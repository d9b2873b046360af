/*
 * Abstract binding for the detail ranking-badge layout. It holds three bindable fields: an
 * AudioModelObservable, an int ranking position and a TransitionNamesBundle. Its static inflate
 * and bind factories build it from R.layout.magazine_most_played_indicator_detail. The setters are
 * abstract, so marking fields dirty and rebinding are left to the concrete subclass. The getters
 * only return the stored fields.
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
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class MagazineMostPlayedIndicatorDetailBinding extends ViewDataBinding {
  @Bindable
  public AudioModelObservable mModel;

  @Bindable
  public int mRankingPosition;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to through
   * onFieldChange.
   */
  public MagazineMostPlayedIndicatorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation decides whether setting the model triggers a rebind.
   */
  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  public abstract void setRankingPosition(int rankingPosition);

  public int getRankingPosition() {
    return mRankingPosition;
  }

  /**
   * The bundle supplies the transition name that the subclass applies to the card.
   */
  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  @NonNull
  public static MagazineMostPlayedIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent; the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater applies no parent layout params to
    // the new root.
    return ViewDataBinding.<MagazineMostPlayedIndicatorDetailBinding>inflateInternal(inflater, R.layout.magazine_most_played_indicator_detail, null, false, component);
  }

  @NonNull
  public static MagazineMostPlayedIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends its layout params; attachToRoot decides whether the root is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagazineMostPlayedIndicatorDetailBinding>inflateInternal(inflater, R.layout.magazine_most_played_indicator_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static MagazineMostPlayedIndicatorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineMostPlayedIndicatorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (MagazineMostPlayedIndicatorDetailBinding)bind(component, view, R.layout.magazine_most_played_indicator_detail);
  }
}
