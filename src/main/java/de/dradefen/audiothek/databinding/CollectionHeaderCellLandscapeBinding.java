/*
 * Declares the typed handle for the landscape collection header layout. The constructor receives
 * the nested actions binding and three text views, and registers the nested binding so it is
 * driven together with this one. The four bindable fields hold the current model, download ticker,
 * transition names and player; plain getters read them, and the abstract setters leave storage,
 * registration and rebinding to a subclass. Each static inflate and bind method ends in the
 * library's inflateInternal or bind with the collection_header_cell_landscape layout, and the
 * shorter overloads supply the default binding component.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class CollectionHeaderCellLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final CollectionActionsBinding collectionActions;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final TextView title;

  @Bindable
  public CollectionObservable mModel;

  @Bindable
  public DownloadTickObservable mDownloadTicker;

  @Bindable
  public TransitionNamesBundle mTransition;

  @Bindable
  public PlayerObservable mPlayer;

  public CollectionHeaderCellLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollectionActionsBinding collectionActions, TextView description,
      TextView episodeCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionActions = collectionActions;
    // Marks the actions binding as contained, so its rebind requests are routed through this
    // binding; the field must be assigned first.
    setContainedBinding(this.collectionActions);
    this.description = description;
    this.episodeCount = episodeCount;
    this.title = title;
  }

  /**
   * The subclass implements each setter to store the field, set its dirty bit and schedule a
   * rebind; the getters only read the field.
   */
  public abstract void setModel(@Nullable CollectionObservable model);

  @Nullable
  public CollectionObservable getModel() {
    return mModel;
  }

  public abstract void setDownloadTicker(@Nullable DownloadTickObservable downloadTicker);

  @Nullable
  public DownloadTickObservable getDownloadTicker() {
    return mDownloadTicker;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static CollectionHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates collection_header_cell_landscape and returns the binding created for it; component
    // may be null.
    return (CollectionHeaderCellLandscapeBinding)ViewDataBinding.<CollectionHeaderCellLandscapeBinding>inflateInternal(inflater, R.layout.collection_header_cell_landscape, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectionHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CollectionHeaderCellLandscapeBinding)ViewDataBinding.<CollectionHeaderCellLandscapeBinding>inflateInternal(inflater, R.layout.collection_header_cell_landscape, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of this same layout, because
   * that layout id is passed along.
   */
  public static CollectionHeaderCellLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionHeaderCellLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static bind(Object, View, int), not to
    // the overloads above, because of the argument types.
    return (CollectionHeaderCellLandscapeBinding)bind(component, view, R.layout.collection_header_cell_landscape);
  }
}
