/*
 * Abstract binding type for the history_root layout. It exposes the recycler view and three
 * bindable variables, an empty-screen model, an audio collection and a state holder, each with a
 * getter and an abstract setter for the concrete subclass. The static inflate and bind overloads
 * all resolve to inflateInternal or the base bind with the history_root layout id, using the
 * default DataBindingComponent when none is given.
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
import de.dradefen.audiothek.data.base.StateHolder;
import de.dradefen.audiothek.data.database.loader.audio.ObservableAudioCollection;
import de.dradefen.audiothek.views.utils.EmptyScreenModel;
import de.dradefen.audiothek.views.widgets.AutoFitGridConfigRecyclerView;

public abstract class HistoryRootBinding extends ViewDataBinding {
  /**
   * The grid recycler view in the layout, assigned once in the constructor.
   */
  @NonNull
  public final AutoFitGridConfigRecyclerView recycler;

  /**
   * Bindable fields are written by the subclass setters; the getters only read them back.
   */
  @Bindable
  public EmptyScreenModel mEmptyScreen;

  @Bindable
  public ObservableAudioCollection mModel;

  @Bindable
  public StateHolder mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  public HistoryRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitGridConfigRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The concrete subclass decides which dirty bits each of these setters marks.
   */
  public abstract void setEmptyScreen(@Nullable EmptyScreenModel emptyScreen);

  @Nullable
  public EmptyScreenModel getEmptyScreen() {
    return mEmptyScreen;
  }

  public abstract void setModel(@Nullable ObservableAudioCollection model);

  @Nullable
  public ObservableAudioCollection getModel() {
    return mModel;
  }

  public abstract void setState(@Nullable StateHolder state);

  @Nullable
  public StateHolder getState() {
    return mState;
  }

  @NonNull
  public static HistoryRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<HistoryRootBinding>inflateInternal(inflater, R.layout.history_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryRootBinding>inflateInternal(inflater, R.layout.history_root, null, false, component);
  }

  public static HistoryRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a history_root layout for the cast to hold.
    return (HistoryRootBinding)bind(component, view, R.layout.history_root);
  }
}
