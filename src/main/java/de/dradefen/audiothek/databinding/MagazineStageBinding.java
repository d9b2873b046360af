/*
 * Declares the stage layout's view references and its StageContainer variable, and creates
 * bindings for the magazine_stage layout. Every inflate overload ends in inflateInternal and every
 * bind overload in the base bind, all with R.layout.magazine_stage. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). mContainer is written only by a subclass
 * through setContainer, and getContainer just reads it back.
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
import de.dradefen.audiothek.data.model.container.StageContainer;
import de.dradefen.audiothek.views.widgets.AspectRatioViewPager;
import de.dradefen.audiothek.views.widgets.MagazineStageRecyclerView;
import de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorView;

public abstract class MagazineStageBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final AspectRatioViewPager pager;

  @NonNull
  public final MagazineStageRecyclerView recycler;

  /**
   * Bindable field read by getContainer; it stays null until setContainer runs.
   */
  @Bindable
  public StageContainer mContainer;

  public MagazineStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, AspectRatioViewPager pager,
      MagazineStageRecyclerView recycler) {
    // _localFieldCount tells the base class how many observer slots the subclass uses; the three
    // views are final, so they are fixed once this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.recycler = recycler;
  }

  /**
   * The implementation stores the container, sets its dirty bit and schedules a rebind of the
   * stage views.
   */
  public abstract void setContainer(@Nullable StageContainer container);

  @Nullable
  public StageContainer getContainer() {
    return mContainer;
  }

  @NonNull
  public static MagazineStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates magazine_stage and attaches it to root only when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<MagazineStageBinding>inflateInternal(inflater, R.layout.magazine_stage, root, attachToRoot, component);
  }

  @NonNull
  public static MagazineStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached.
    return ViewDataBinding.<MagazineStageBinding>inflateInternal(inflater, R.layout.magazine_stage, null, false, component);
  }

  public static MagazineStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated magazine_stage view and casts the result to this type.
    return (MagazineStageBinding)bind(component, view, R.layout.magazine_stage);
  }
}
