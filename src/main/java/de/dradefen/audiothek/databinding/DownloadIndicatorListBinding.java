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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.views.widgets.DownloadIndicatorLayout;

/**
 * Interface binding for download_indicator_list.xml using DataBinding.
 */
public abstract class DownloadIndicatorListBinding extends ViewDataBinding {
    /**
     * Holds the views of download_indicator_list and their model. The subclass supplies
     * downloadIndicator from slot 0, the layout root.
     */
    @NonNull
    public final ImageView downloadError;

    @NonNull
    public final ImageView downloadImageView;

    @NonNull
    public final DownloadIndicatorLayout downloadIndicator;

    @NonNull
    public final TextView downloadProgress;

    /**
     * Holds the current model, which is null until setModel runs. Assigning this field directly
     * skips registration and rebind.
     */
    @Bindable
    public AudioModelObservable mModel;

    /**
     * The subclass passes 1 for _localFieldCount, which is the model.
     */
    public DownloadIndicatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView downloadError, ImageView downloadImageView,
                                           DownloadIndicatorLayout downloadIndicator,
                                           TextView downloadProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadError = downloadError;
        this.downloadImageView = downloadImageView;
        this.downloadIndicator = downloadIndicator;
        this.downloadProgress = downloadProgress;
    }

    /**
     * An implementation must store and watch the model and schedule a rebind. Null is accepted and
     * shows the no-error state.
     */
    public abstract void setModel(@Nullable AudioModelObservable model);

    @Nullable
    public AudioModelObservable getModel() {
        return mModel;
    }

    /**
     * This method receives the specified {@code inflater}, internally calls {@link
     * DataBindingUtil#getDefaultComponent()} and delegates to {@link
     * #inflate(LayoutInflater, Object)}.
     *
     * @return The inflated instance of the available binding.
     */
    @NonNull
    public static DownloadIndicatorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified view and binding component, and delegates to {@link
     * ViewDataBinding#bind(Object, View, int)}, specifying the internally held layout directly.
     *
     * @param view             The root view of the layout.
     * @param bindingComponent A binding component to use for this binding.
     * @return The bound binding instance.
     */
    @Deprecated
    public static DownloadIndicatorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed to download_indicator_list, and the result is cast to this
        // binding type.
        return (DownloadIndicatorListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.download_indicator_list);
    }

    /**
     * This method receives the specified {@code inflater}, {@code container} and {@code attachToParent},
     * internally calls {@link DataBindingUtil#getDefaultComponent()} and delegates to {@link
     * #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
     *
     * @param container The container view the created layout will be inserted into.
     * @return The inflated instance of the available binding.
     */
    @NonNull
    public static DownloadIndicatorListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method inflates the internally held layout through {@link
     * ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)} with the
     * specified {@code container}, {@code attachToParent} and {@code bindingComponent}.
     *
     * @param container        The container view the created layout will be inserted into.
     * @param bindingComponent A binding component to use for this inflation.
     * @return The inflated instance of the available binding.
     */
    @Deprecated
    @NonNull
    public static DownloadIndicatorListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent
    ) {
        // When attachToParent is true, container must be non-null for the root to be added to it.
        return (DownloadIndicatorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_indicator_list, container, attachToParent, bindingComponent);
    }

    /**
     * This method receives the specified {@code inflater} and binding component, and delegates to
     * {@link ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)},
     * specifying the internally held layout directly.
     *
     * @param bindingComponent A binding component to use for this inflation.
     * @return The inflated instance of the available binding.
     */
    @Deprecated
    @NonNull
    public static DownloadIndicatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container is given and attachToParent is false. The root comes back unattached, so
        // the caller must add it to a parent.
        return (DownloadIndicatorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_indicator_list, null, false, bindingComponent);
    }

    /**
     * This method receives the specified {@code view}, internally calls {@link
     * DataBindingUtil#getDefaultComponent()} and delegates to {@link #bind(View, Object)}.
     *
     * @param view The root view of the layout.
     * @return The bound binding instance.
     */
    public static DownloadIndicatorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
