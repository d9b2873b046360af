/*
 * Declares the card, image container and image views of the series_list_cell layout together with
 * two bindable variables, a program-set model and a span-count observable. A cell obtains an
 * instance through inflate or bind, then sets both variables through the abstract setters, leaving
 * registration and rebinding to the concrete subclass. The getters return the fields as they
 * stand, which are null before the first set.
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
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class SeriesListCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @Bindable
  public ProgramSetObservable mModel;

  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * Views are passed in already resolved; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  public SeriesListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView card, CardView imageCard, UrlImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  public abstract void setModel(@Nullable ProgramSetObservable model);

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  @NonNull
  public static SeriesListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.series_list_cell under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SeriesListCellBinding>inflateInternal(inflater, R.layout.series_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the cell view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<SeriesListCellBinding>inflateInternal(inflater, R.layout.series_list_cell, null, false, component);
  }

  public static SeriesListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a series_list_cell layout.
    return (SeriesListCellBinding)bind(component, view, R.layout.series_list_cell);
  }
}
