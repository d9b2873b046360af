package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.views.widgets.BookmarkContainerLayout;
import de.dradefen.audiothek.views.widgets.DownloadActionLayout;

/**
 * Interface binding for detail_page_actions.xml using DataBinding.
 */
public abstract class DetailPageActionsBinding extends ViewDataBinding {
    /**
     * Holds the views of detail_page_actions and the model they show. Each view field is final and
     * is set once, from the constructor arguments. The concrete subclass supplies these views from
     * its mapped view slots.
     */
    @NonNull
    public final BookmarkContainerLayout audioBookmark;

    @NonNull
    public final ImageView audioBookmarkImage;

    @NonNull
    public final TextView audioBookmarkText;

    @NonNull
    public final DownloadActionLayout audioDownload;

    @NonNull
    public final LinearLayout audioPlayNext;

    @NonNull
    public final LinearLayout audioPlaylist;

    @NonNull
    public final ImageView downloadActionImage;

    @NonNull
    public final TextView downloadActionText;

    /**
     * Holds the current model. It is null until setModel runs, or after a null model is set. The
     * subclass's setModel also registers for change events and schedules a rebind, so assigning
     * this field directly does neither.
     */
    @Bindable
    public AudioModelObservable mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The subclass passes
     * 1, which is the model.
     */
    public DetailPageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BookmarkContainerLayout audioBookmark, ImageView audioBookmarkImage,
                                       TextView audioBookmarkText, DownloadActionLayout audioDownload,
                                       LinearLayout audioPlayNext, LinearLayout audioPlaylist,
                                       ImageView downloadActionImage, TextView downloadActionText
    ) {
        // The view fields are assigned only after super returns. The base constructor therefore
        // cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBookmark = audioBookmark;
        this.audioBookmarkImage = audioBookmarkImage;
        this.audioBookmarkText = audioBookmarkText;
        this.audioDownload = audioDownload;
        this.audioPlayNext = audioPlayNext;
        this.audioPlaylist = audioPlaylist;
        this.downloadActionImage = downloadActionImage;
        this.downloadActionText = downloadActionText;
    }

    /**
     * An implementation must store the model, watch it for changes and schedule a rebind. Null is
     * accepted, and the views then show their no-model state.
     */
    public abstract void setModel(@Nullable AudioModelObservable model);

    @Nullable
    public AudioModelObservable getModel() {
        return mModel;
    }

    /**
     * This method receives the specified {@code view}, internally calls {@link
     * DataBindingUtil#getDefaultComponent()} and delegates to {@link #bind(View, Object)}.
     *
     * @param view The root view of the layout.
     * @return The bound binding instance.
     */
    public static DetailPageActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified {@code inflater}, internally calls {@link
     * DataBindingUtil#getDefaultComponent()} and delegates to {@link
     * #inflate(LayoutInflater, Object)}.
     *
     * @return The inflated instance of the available binding.
     */
    @NonNull
    public static DetailPageActionsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DetailPageActionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so callers cannot bind another layout through this type,
        // and the result is cast to this binding.
        return (DetailPageActionsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.detail_page_actions);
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
    public static DetailPageActionsBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DetailPageActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent
    ) {
        // When attachToParent is true, container must be non-null for the root to be added to it.
        return (DetailPageActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_page_actions, container, attachToParent, bindingComponent);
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
    public static DetailPageActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container is given and attachToParent is false. The root comes back unattached, so
        // the caller must add it to a parent.
        return (DetailPageActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_page_actions, null, false, bindingComponent);
    }
}
