/*
 * Declares the binding type for the magazine_category layout. It exposes the card, its image
 * container, the UrlImageView and the title TextView as final fields, and holds two bindable
 * variables, a CategoryObservable model and a SpanCountObservable. The abstract setters are left
 * to a subclass, while the getters return the backing fields. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with R.layout.magazine_category,
 * and they pass DataBindingUtil's default component when none is given.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.CategoryObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class MagazineCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Bindable backing field returned by getModel; it is null until a model is set.
   */
  @Bindable
  public CategoryObservable mModel;

  /**
   * Backing field returned by getSpanCount; it is written through the subclass setter.
   */
  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * The four views arrive already resolved from the inflated tree. _localFieldCount tells the base
   * class how many observable slots the subclass uses.
   */
  public MagazineCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, FrameLayout imageCard, UrlImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.title = title;
  }

  public abstract void setModel(@Nullable CategoryObservable model);

  @Nullable
  public CategoryObservable getModel() {
    return mModel;
  }

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  /**
   * Inflates against root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static MagazineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a root are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagazineCategoryBinding>inflateInternal(inflater, R.layout.magazine_category, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MagazineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagazineCategoryBinding>inflateInternal(inflater, R.layout.magazine_category, null, false, bindingComponent);
  }

  /**
   * Returns the binding for a view already inflated from magazine_category.
   */
  public static MagazineCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view came from magazine_category, because bind is keyed by that
    // layout id.
    return (MagazineCategoryBinding)bind(bindingComponent, view, R.layout.magazine_category);
  }
}
