/*
 * Declares the handles for a header built from six GroupSectionHeaderChip views, labelled
 * bookmark, date, duration, series, station and title, plus one bindable
 * GroupSectionTypeObservable model. Subclasses implement setModel, while getModel only returns the
 * stored field. The static inflate and bind overloads load R.layout.profile_group_bookmark_header.
 * The shorter overloads fill in DataBindingUtil's default component.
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
import de.dradefen.audiothek.profile.group.GroupSectionTypeObservable;
import de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip;

public abstract class ProfileGroupBookmarkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GroupSectionHeaderChip profileTagBookmark;

  @NonNull
  public final GroupSectionHeaderChip profileTagDate;

  @NonNull
  public final GroupSectionHeaderChip profileTagDuration;

  @NonNull
  public final GroupSectionHeaderChip profileTagSeries;

  @NonNull
  public final GroupSectionHeaderChip profileTagStation;

  @NonNull
  public final GroupSectionHeaderChip profileTagTitle;

  /**
   * mModel is null until setModel stores an observable. getModel returns this field directly.
   */
  @Bindable
  public GroupSectionTypeObservable mModel;

  /**
   * The subclass must pass the chips in this parameter order. The implementation hands bindings[5]
   * to series and bindings[4] to station, so parameter order and slot order differ.
   */
  public ProfileGroupBookmarkHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GroupSectionHeaderChip profileTagBookmark,
      GroupSectionHeaderChip profileTagDate, GroupSectionHeaderChip profileTagDuration,
      GroupSectionHeaderChip profileTagSeries, GroupSectionHeaderChip profileTagStation,
      GroupSectionHeaderChip profileTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileTagBookmark = profileTagBookmark;
    this.profileTagDate = profileTagDate;
    this.profileTagDuration = profileTagDuration;
    this.profileTagSeries = profileTagSeries;
    this.profileTagStation = profileTagStation;
    this.profileTagTitle = profileTagTitle;
  }

  /**
   * Implementations are expected to store the model, watch it and schedule a rebind so that the
   * chips pick up the new value.
   */
  public abstract void setModel(@Nullable GroupSectionTypeObservable model);

  @Nullable
  public GroupSectionTypeObservable getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileGroupBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileGroupBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileGroupBookmarkHeaderBinding>inflateInternal(inflater, R.layout.profile_group_bookmark_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGroupBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileGroupBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ProfileGroupBookmarkHeaderBinding>inflateInternal(inflater, R.layout.profile_group_bookmark_header, null, false, component);
  }

  public static ProfileGroupBookmarkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGroupBookmarkHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a profile_group_bookmark_header layout.
    return (ProfileGroupBookmarkHeaderBinding)bind(component, view, R.layout.profile_group_bookmark_header);
  }
}
