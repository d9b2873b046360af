/*
 * Typed binding for the tags_layout cell, carrying a title and a first-cell marker as bound
 * values. The inflate overloads all reach inflateInternal with tags_layout, and the bind overloads
 * wrap an existing view. Forms without a component use the default one. Subclasses implement both
 * setters so that each one stores its value and schedules a rebind.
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

public abstract class TagsLayoutBinding extends ViewDataBinding {
  @Bindable
  public boolean mIsFirstCell;

  @Bindable
  public String mTitle;

  public TagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFirstCell(boolean isFirstCell);

  public boolean getIsFirstCell() {
    return mIsFirstCell;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagsLayoutBinding>inflateInternal(inflater, R.layout.tags_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagsLayoutBinding>inflateInternal(inflater, R.layout.tags_layout, null, false, component);
  }

  public static TagsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for a view inflated from
    // tags_layout.
    return (TagsLayoutBinding)bind(component, view, R.layout.tags_layout);
  }
}
