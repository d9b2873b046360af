/*
 * Typed holder for the views of the download_indicator_stage layout: an error icon, a main image,
 * the DownloadIndicatorLayout root and a progress text, plus one bindable AudioModelObservable.
 * Callers get an instance from the inflate overloads, which create the layout, or from bind, which
 * attaches to a view that already shows it. All of them hand the layout id to ViewDataBinding.
 * DownloadIndicatorStageBindingImpl supplies setModel and the code that writes model values into
 * the views. The view fields are set once in the constructor and never reassigned.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.views.widgets.DownloadIndicatorLayout;

public abstract class DownloadIndicatorStageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadError;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final DownloadIndicatorLayout downloadIndicator;

  @NonNull
  public final TextView downloadProgress;

  @Bindable
  public AudioModelObservable mModel;

  /**
   * Receives views that are already located; _localFieldCount sizes the base's table of observed
   * objects that carry change listeners.
   */
  public DownloadIndicatorStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadError, ImageView downloadImageView, DownloadIndicatorLayout downloadIndicator,
      TextView downloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadError = downloadError;
    this.downloadImageView = downloadImageView;
    this.downloadIndicator = downloadIndicator;
    this.downloadProgress = downloadProgress;
  }

  /**
   * DownloadIndicatorStageBindingImpl implements this by moving its change listener to the new
   * model, marking the binding dirty and scheduling a rebind.
   */
  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  @NonNull
  public static DownloadIndicatorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadIndicatorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DownloadIndicatorStageBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.download_indicator_stage, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadIndicatorStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadIndicatorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view gets no layout params from a container and is not attached anywhere.
    return ViewDataBinding.<DownloadIndicatorStageBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.download_indicator_stage, null, false, component);
  }

  public static DownloadIndicatorStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadIndicatorStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result
    // to this type.
    return (DownloadIndicatorStageBinding)bind(component, view, de.dradefen.audiothek.R.layout.download_indicator_stage);
  }
}
