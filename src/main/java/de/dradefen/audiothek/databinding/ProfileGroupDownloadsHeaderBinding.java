/*
 * Declares the handles for a header built from seven GroupSectionHeaderChip views, labelled date,
 * download, duration, series, size, station and title, plus one bindable
 * GroupSectionTypeObservable model. Subclasses implement setModel, while getModel only returns the
 * stored field. The static inflate and bind overloads load
 * R.layout.profile_group_downloads_header. The shorter overloads fill in DataBindingUtil's default
 * component.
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

public abstract class ProfileGroupDownloadsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GroupSectionHeaderChip profileTagDate;

  @NonNull
  public final GroupSectionHeaderChip profileTagDownload;

  @NonNull
  public final GroupSectionHeaderChip profileTagDuration;

  @NonNull
  public final GroupSectionHeaderChip profileTagSeries;

  @NonNull
  public final GroupSectionHeaderChip profileTagSize;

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
   * A subclass must pass the seven chips in exactly this parameter order, because each one is
   * stored under the field of the same position.
   */
  public ProfileGroupDownloadsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GroupSectionHeaderChip profileTagDate,
      GroupSectionHeaderChip profileTagDownload, GroupSectionHeaderChip profileTagDuration,
      GroupSectionHeaderChip profileTagSeries, GroupSectionHeaderChip profileTagSize,
      GroupSectionHeaderChip profileTagStation, GroupSectionHeaderChip profileTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileTagDate = profileTagDate;
    this.profileTagDownload = profileTagDownload;
    this.profileTagDuration = profileTagDuration;
    this.profileTagSeries = profileTagSeries;
    this.profileTagSize = profileTagSize;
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
  public static ProfileGroupDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileGroupDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileGroupDownloadsHeaderBinding>inflateInternal(inflater, R.layout.profile_group_downloads_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGroupDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileGroupDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so its layout parameters come only
    // from the layout file.
    return ViewDataBinding.<ProfileGroupDownloadsHeaderBinding>inflateInternal(inflater, R.layout.profile_group_downloads_header, null, false, component);
  }

  public static ProfileGroupDownloadsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGroupDownloadsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a profile_group_downloads_header layout.
    return (ProfileGroupDownloadsHeaderBinding)bind(component, view, R.layout.profile_group_downloads_header);
  }
}
