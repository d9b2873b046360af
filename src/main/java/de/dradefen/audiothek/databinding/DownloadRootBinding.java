/*
 * Typed holder for the download_root layout: one AutoFitGridRecyclerView plus three bindable
 * variables, an EmptyScreenModel, an ObservableAudioCollection and a StateHolder. The getters
 * return the stored fields directly, while the matching setters are abstract and left to a
 * concrete subclass, which decides how each value reaches the views. The static inflate and bind
 * overloads create the binding or attach it to an existing view through ViewDataBinding, using the
 * download_root layout id.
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

import de.dradefen.audiothek.data.base.StateHolder;
import de.dradefen.audiothek.data.database.loader.audio.ObservableAudioCollection;
import de.dradefen.audiothek.views.utils.EmptyScreenModel;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class DownloadRootBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitGridRecyclerView recycler;

  @Bindable
  public EmptyScreenModel mEmptyScreen;

  @Bindable
  public ObservableAudioCollection mModel;

  @Bindable
  public StateHolder mState;

  /**
   * Receives the recycler already located; _localFieldCount sizes the base's table of observed
   * objects.
   */
  public DownloadRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitGridRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Abstract, like setModel and setState below; getEmptyScreen only returns whatever value ends up
   * in mEmptyScreen.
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
  public static DownloadRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<DownloadRootBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.download_root, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<DownloadRootBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.download_root, null, false, component);
  }

  public static DownloadRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view by the download_root layout id and casts it to this
    // type.
    return (DownloadRootBinding)bind(component, view, de.dradefen.audiothek.R.layout.download_root);
  }
}
