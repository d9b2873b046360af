/*
 * Declares the binding type for the portrait live header cell layout. It exposes the two card
 * views and the image view found in that layout. It holds three bindable variables (model, stream
 * player, transition) behind getters and leaves their setters abstract, so the concrete binding
 * decides how each one is marked for rebinding. Static inflate and bind factories create or attach
 * an instance for that one layout resource, and the shorter overloads pass DataBindingUtil's
 * default component.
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
import de.dradefen.audiothek.data.observable.PublicationServiceObservable;
import de.dradefen.audiothek.player.StreamPlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class PublicationServiceHeaderCellPortraitLiveBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final UrlImageView imageView;

    @Bindable
    public PublicationServiceObservable mModel;

    @Bindable
    public StreamPlayerObservable mStreamPlayer;

    @Bindable
    public TransitionNamesBundle mTransition;

    /**
     * Takes the views already looked up by the concrete binding; _localFieldCount tells the base
     * class how many observable slots to track.
     */
    public PublicationServiceHeaderCellPortraitLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, CardView imageCard, UrlImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imageCard = imageCard;
        this.imageView = imageView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, while the matching
     * getter below only returns the stored field and triggers nothing.
     */
    public abstract void setModel(@Nullable PublicationServiceObservable model);

    @Nullable
    public PublicationServiceObservable getModel() {
        return mModel;
    }

    public abstract void setStreamPlayer(@Nullable StreamPlayerObservable streamPlayer);

    @Nullable
    public StreamPlayerObservable getStreamPlayer() {
        return mStreamPlayer;
    }

    public abstract void setTransition(@Nullable TransitionNamesBundle transition);

    @Nullable
    public TransitionNamesBundle getTransition() {
        return mTransition;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static PublicationServiceHeaderCellPortraitLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationServiceHeaderCellPortraitLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicationServiceHeaderCellPortraitLiveBinding>inflateInternal(inflater, R.layout.publication_service_header_cell_portrait_live, root, attachToRoot, component);
    }

    @NonNull
    public static PublicationServiceHeaderCellPortraitLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationServiceHeaderCellPortraitLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return ViewDataBinding.<PublicationServiceHeaderCellPortraitLiveBinding>inflateInternal(inflater, R.layout.publication_service_header_cell_portrait_live, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the cast in the
     * overload below assumes the view came from this layout resource.
     */
    public static PublicationServiceHeaderCellPortraitLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicationServiceHeaderCellPortraitLiveBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (PublicationServiceHeaderCellPortraitLiveBinding)bind(component, view, R.layout.publication_service_header_cell_portrait_live);
    }
}
