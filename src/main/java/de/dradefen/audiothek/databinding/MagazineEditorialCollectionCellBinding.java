/*
 * Declares the binding type for the magazine_editorial_collection_cell layout. The card, image
 * container, image and popup menu trigger are exposed as final fields. It holds three bindable
 * variables: a CollectionObservable model, a SpanCountObservable and a title string. Getters
 * return the backing fields, and the abstract setters are left to a subclass. The static inflate
 * and bind overloads use R.layout.magazine_editorial_collection_cell and fall back to
 * DataBindingUtil's default component.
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
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupCollectionMenuView;

public abstract class MagazineEditorialCollectionCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final PopupCollectionMenuView popupTrigger;

  /**
   * Bindable backing field returned by getModel; it is null until setModel runs.
   */
  @Bindable
  public CollectionObservable mModel;

  /**
   * Backing field returned by getSpanCount; it is written through the subclass setter.
   */
  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * Backing field returned by getTitle; the subclass passes this value to the popup trigger.
   */
  @Bindable
  public String mTitle;

  /**
   * Views come already resolved from the inflated tree. _localFieldCount tells the base class how
   * many observable slots the subclass uses.
   */
  public MagazineEditorialCollectionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCardView card, CardView imageCard, UrlImageView imageView,
      PopupCollectionMenuView popupTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.popupTrigger = popupTrigger;
  }

  public abstract void setModel(@Nullable CollectionObservable model);

  @Nullable
  public CollectionObservable getModel() {
    return mModel;
  }

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates against root, attaching only when attachToRoot is true, and uses the default
   * component.
   */
  @NonNull
  public static MagazineEditorialCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout params from a root are applied.
   */
  @NonNull
  public static MagazineEditorialCollectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineEditorialCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagazineEditorialCollectionCellBinding>inflateInternal(inflater, R.layout.magazine_editorial_collection_cell, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MagazineEditorialCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagazineEditorialCollectionCellBinding>inflateInternal(inflater, R.layout.magazine_editorial_collection_cell, null, false, bindingComponent);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout.
   */
  public static MagazineEditorialCollectionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineEditorialCollectionCellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view came from magazine_editorial_collection_cell.
    return (MagazineEditorialCollectionCellBinding)bind(bindingComponent, view, R.layout.magazine_editorial_collection_cell);
  }
}
