/*
 * Declares the typed view fields and bindable variables for the category_overview_cell layout,
 * leaving the setters to a subclass. It also provides static factories. inflate inflates the
 * layout and bind wraps an already inflated view, and both return this type. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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
import de.dradefen.audiothek.category.CategorySortObservable;
import de.dradefen.audiothek.data.observable.CategoryObservable;
import de.dradefen.audiothek.views.widgets.ImageDragView;
import de.dradefen.audiothek.views.widgets.ImageMatrixContainerCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class CategoryOverviewCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageDragView dragView;

  @NonNull
  public final ImageMatrixContainerCardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  /**
   * The category shown by the cell. getModel returns it, and only the subclass's setModel writes
   * it.
   */
  @Bindable
  public CategoryObservable mModel;

  @Bindable
  public CategorySortObservable mSort;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The three
   * views come from the subclass after it has found them in the layout.
   */
  public CategoryOverviewCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageDragView dragView, ImageMatrixContainerCardView imageCard, UrlImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  public abstract void setModel(@Nullable CategoryObservable Model);

  @Nullable
  public CategoryObservable getModel() {
    return mModel;
  }

  public abstract void setSort(@Nullable CategorySortObservable Sort);

  @Nullable
  public CategorySortObservable getSort() {
    return mSort;
  }

  @NonNull
  public static CategoryOverviewCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryOverviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_overview_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryOverviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_overview_cell, null, false, component);
  }

  @NonNull
  public static CategoryOverviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryOverviewCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryOverviewCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view holding the category_overview_cell layout, the one passed as the
    // layout id.
    return (CategoryOverviewCellBinding)ViewDataBinding.bind(component, view, R.layout.category_overview_cell);
  }
}
