/*
 * Typed holder for the views of the download_progress layout: an error icon, a percent text, a
 * progress bar and a size text, plus one bindable AudioModelObservable. Instances come from the
 * inflate overloads, which create the layout, or from bind on a view that already shows it. All of
 * them hand the layout id to ViewDataBinding. DownloadProgressBindingImpl supplies setModel and
 * the code that writes model values into these views.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.observable.AudioModelObservable;

public abstract class DownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadError;

  @NonNull
  public final TextView downloadPercent;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadSize;

  @Bindable
  public AudioModelObservable mModel;

  /**
   * The views arrive already located; _localFieldCount sizes the base's table of observed objects.
   */
  public DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadError, TextView downloadPercent, ProgressBar downloadProgress,
      TextView downloadSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadError = downloadError;
    this.downloadPercent = downloadPercent;
    this.downloadProgress = downloadProgress;
    this.downloadSize = downloadSize;
  }

  /**
   * DownloadProgressBindingImpl implements this by attaching a change listener to the model and
   * scheduling a rebind as well as storing it.
   */
  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DownloadProgressBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.download_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached and gets no container layout params.
    return ViewDataBinding.<DownloadProgressBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.download_progress, null, false, component);
  }

  public static DownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view by this layout's id and casts the result.
    return (DownloadProgressBinding)bind(component, view, de.dradefen.audiothek.R.layout.download_progress);
  }
}
