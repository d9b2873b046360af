/*
 * Declares the typed binding for the bookmark root layout. It exposes the layout's configurable
 * grid recycler and three bindable variables: an EmptyScreenModel, an ObservableAudioCollection
 * and a StateHolder. Each variable has an abstract setter for the concrete subclass to implement
 * and a getter that returns the stored field. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.bookmark_root, and the bind overloads reach
 * ViewDataBinding's bind with the same id.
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

public abstract class BookmarkRootBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitGridConfigRecyclerView recycler;

  /**
   * The getters here only read back these three fields. Setting them directly bypasses whatever
   * the subclass's setters do to refresh the views.
   */
  @Bindable
  public EmptyScreenModel mEmptyScreen;

  @Bindable
  public ObservableAudioCollection mModel;

  @Bindable
  public StateHolder mState;

  /**
   * The recycler is the only view this type exposes, and _localFieldCount passes through the
   * subclass's number of observation slots.
   */
  public BookmarkRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitGridConfigRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Abstract, so the subclass defines how the empty-screen model reaches the views, as it does for
   * setModel and setState.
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
  public static BookmarkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookmarkRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached for the caller to
    // attach.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookmarkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookmarkRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookmark_root,
        root, attachToRoot, component);
  }

  public static BookmarkRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a bookmark_root layout, and the result is cast to
    // this type.
    return (BookmarkRootBinding)bind(component, view, R.layout.bookmark_root);
  }
}
