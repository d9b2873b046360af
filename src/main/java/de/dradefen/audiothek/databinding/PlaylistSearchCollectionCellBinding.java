/*
 * Binding for a playlist search collection cell. It holds final references to the cell's card, the
 * add-new image card, the popup menu trigger and the title text, plus two bindable variables: the
 * playlist model and a span-count observable. Callers create it through inflate or bind, all of
 * which target the playlist search collection cell layout. They then supply values through the
 * abstract setters, and the getters read back the stored m-fields.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.popup.PopupPlaylistSearchMenuView;

public abstract class PlaylistSearchCollectionCellBinding extends ViewDataBinding {
  /**
   * View references are set once by the constructor and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final CardView imageCardAddNew;

  @NonNull
  public final PopupPlaylistSearchMenuView popupTrigger;

  @NonNull
  public final TextView title;

  /**
   * Null until a setModel implementation fills it; getModel returns it as stored.
   */
  @Bindable
  public PlaylistObservable mModel;

  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * The views arrive already located in the inflated layout. The constructor only stores them, in
   * the order card, add-new image card, popup trigger, title.
   */
  public PlaylistSearchCollectionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCardView card, CardView imageCardAddNew,
      PopupPlaylistSearchMenuView popupTrigger, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCardAddNew = imageCardAddNew;
    this.popupTrigger = popupTrigger;
    this.title = title;
  }

  public abstract void setModel(@Nullable PlaylistObservable model);

  @Nullable
  public PlaylistObservable getModel() {
    return mModel;
  }

  /**
   * Takes the observable object itself rather than a plain count, so the binding holds whatever
   * instance the caller passes.
   */
  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  /**
   * Same rule as LayoutInflater: with attachToRoot false, a non-null root only supplies layout
   * parameters and the cell stays detached.
   */
  @NonNull
  public static PlaylistSearchCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistSearchCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlaylistSearchCollectionCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_search_collection_cell, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the cell has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static PlaylistSearchCollectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistSearchCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PlaylistSearchCollectionCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_search_collection_cell, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from the cell layout, using the default binding component.
   */
  public static PlaylistSearchCollectionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component. The cast expects the binding registered for the
   * cell layout.
   */
  @Deprecated
  public static PlaylistSearchCollectionCellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PlaylistSearchCollectionCellBinding)bind(bindingComponent, view, R.layout.playlist_search_collection_cell);
  }
}
