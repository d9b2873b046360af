/*
 * Declares the abstract binding for an audio list cell. It holds the cell's card, image card,
 * image, popup trigger and included download indicator, plus six bindable variables whose setters
 * the implementation supplies. All the static inflate and bind methods resolve to the
 * detail_audio_cell layout. They use the default binding component when none is given and cast the
 * library's result to this type.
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

/**
 * The getters only read the m-fields. Keeping those fields current is left to the abstract
 * setters, which in the implementation also set dirty bits and schedule a rebind.
 */
public abstract class DetailAudioCellBinding extends ViewDataBinding {
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomCardView card;
    @NonNull
    public final de.dradefen.audiothek.databinding.DownloadIndicatorListBinding downloadIndicator;
    @NonNull
    public final androidx.cardview.widget.CardView imageCard;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView imageView;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView popupTrigger;
    /**
     * The bindable fields are public, but writing them directly skips the setters' dirty bits, so
     * the views would not refresh until something else triggers a rebind.
     */
    @Bindable
    public de.dradefen.audiothek.data.observable.AudioModelObservable mModel;
    @Bindable
    public de.dradefen.audiothek.player.PlayerObservable mPlayer;
    @Bindable
    public de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer mPlaylist;
    /**
     * Being a primitive, this reads false before any setter call, while the other variables start
     * as null.
     */
    @Bindable
    public boolean mRemoveFromHistory;
    @Bindable
    public de.dradefen.audiothek.recycler.layout.SpanCountObservable mSpanCount;
    @Bindable
    public de.dradefen.audiothek.data.model.playlist.PlaylistModel mUserPlaylist;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the implementation
     * passes 4.
     */
    public DetailAudioCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        de.dradefen.audiothek.views.widgets.CustomCardView card,
        de.dradefen.audiothek.databinding.DownloadIndicatorListBinding downloadIndicator,
        androidx.cardview.widget.CardView imageCard,
        de.dradefen.audiothek.views.widgets.UrlImageView imageView,
        de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView popupTrigger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.downloadIndicator = downloadIndicator;
        // Makes this binding the container of the download indicator's binding, so the child's
        // rebind requests are routed through this binding.
        setContainedBinding(this.downloadIndicator);
        this.imageCard = imageCard;
        this.imageView = imageView;
        this.popupTrigger = popupTrigger;
    }

    public abstract void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model);

    @Nullable
    public de.dradefen.audiothek.data.observable.AudioModelObservable getModel() {
        return mModel;
    }

    public abstract void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player);

    @Nullable
    public de.dradefen.audiothek.player.PlayerObservable getPlayer() {
        return mPlayer;
    }

    public abstract void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist);

    @Nullable
    public de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer getPlaylist() {
        return mPlaylist;
    }

    public abstract void setRemoveFromHistory(boolean RemoveFromHistory);

    public boolean getRemoveFromHistory() {
        return mRemoveFromHistory;
    }

    public abstract void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount);

    @Nullable
    public de.dradefen.audiothek.recycler.layout.SpanCountObservable getSpanCount() {
        return mSpanCount;
    }

    public abstract void setUserPlaylist(@Nullable de.dradefen.audiothek.data.model.playlist.PlaylistModel UserPlaylist);

    @Nullable
    public de.dradefen.audiothek.data.model.playlist.PlaylistModel getUserPlaylist() {
        return mUserPlaylist;
    }

    @NonNull
    public static DetailAudioCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component configured through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailAudioCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DetailAudioCellBinding) inflateInternal(inflater, de.dradefen.audiothek.R.layout.detail_audio_cell, root, attachToRoot, component);
    }
    @NonNull
    public static DetailAudioCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailAudioCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not added to any
        // hierarchy; the caller must attach it.
        return (DetailAudioCellBinding) inflateInternal(inflater, de.dradefen.audiothek.R.layout.detail_audio_cell, null, false, component);
    }
    public static DetailAudioCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailAudioCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which generated binding the library builds for the given view; the
        // result is cast to this abstract type.
        return (DetailAudioCellBinding)bind(component, view, de.dradefen.audiothek.R.layout.detail_audio_cell);
    }
}
