/*
 * Typed binding for the portrait detail header layout, with the same field set, variables and
 * helper methods as the landscape variant but tied to detail_header_cell_portrait. The constructor
 * stores views that a concrete subclass has already located, and it marks the actions and download
 * progress includes as contained. Callers inflate or bind through the static helpers and push data
 * through the abstract setters. Values are read back from the public m-prefixed fields.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout;
import de.dradefen.audiothek.views.widgets.DetailImageCard;
import de.dradefen.audiothek.views.widgets.PlaybackFab;

public abstract class DetailHeaderCellPortraitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final DetailPageActionsBinding actions;
    @NonNull
    public final CardView card;
    @NonNull
    public final FloatingActionButton downloadFab;
    @NonNull
    public final DownloadProgressBinding downloadProgress;
    @NonNull
    public final TextView downloadSizeFabText;
    @NonNull
    public final DetailHeaderSpaceLayout header;
    @NonNull
    public final DetailImageCard imageCard;
    @Bindable
    public ColorObservable mColor;
    @Bindable
    public AudioModelObservable mModel;
    @Bindable
    public String mPageContext;
    @Bindable
    public PlayerObservable mPlayer;
    @Bindable
    public FuturePlaylistContainer mPlaylist;
    @Bindable
    public int mRankingPosition;
    @Bindable
    public TransitionNamesBundle mTransition;
    @NonNull
    public final PlaybackFab playFab;

    /**
     * The int is forwarded to ViewDataBinding as the number of observable registration slots the
     * subclass uses.
     */
    public DetailHeaderCellPortraitBinding(Object obj, View view, int i, LinearLayout linearLayout, DetailPageActionsBinding detailPageActionsBinding, CardView cardView, FloatingActionButton floatingActionButton, DownloadProgressBinding downloadProgressBinding, TextView textView, DetailHeaderSpaceLayout detailHeaderSpaceLayout, DetailImageCard detailImageCard, PlaybackFab playbackFab) {
        super(obj, view, i);
        this.actionContainer = linearLayout;
        this.actions = detailPageActionsBinding;
        // Containment makes the actions include rebind as part of this portrait header.
        setContainedBinding(detailPageActionsBinding);
        this.card = cardView;
        this.downloadFab = floatingActionButton;
        this.downloadProgress = downloadProgressBinding;
        // The download progress include is contained the same way.
        setContainedBinding(downloadProgressBinding);
        this.downloadSizeFabText = textView;
        this.header = detailHeaderSpaceLayout;
        this.imageCard = detailImageCard;
        this.playFab = playbackFab;
    }

    /**
     * Uses the default DataBindingComponent to bind a root view of the portrait layout.
     */
    public static DetailHeaderCellPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailHeaderCellPortraitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and the root is not attached, so parent layout params are not
        // applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailHeaderCellPortraitBinding bind(@NonNull View view, @Nullable Object obj) {
        // The portrait layout id is passed explicitly, and the returned binding is cast to this
        // type.
        return (DetailHeaderCellPortraitBinding) ViewDataBinding.bind(obj, view, R.layout.detail_header_cell_portrait);
    }

    @NonNull
    public static DetailHeaderCellPortraitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component; attachToParent
        // controls whether the root joins viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailHeaderCellPortraitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same parentless inflation as the one-argument overload, but with a caller-supplied
        // component.
        return (DetailHeaderCellPortraitBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_header_cell_portrait, (ViewGroup) null, false, obj);
    }

    @Deprecated
    @NonNull
    public static DetailHeaderCellPortraitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Inflates the portrait layout into the given parent with the chosen component.
        return (DetailHeaderCellPortraitBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_header_cell_portrait, viewGroup, attachToParent, obj);
    }

    @Nullable
    public ColorObservable getColor() {
        return this.mColor;
    }

    @Nullable
    public AudioModelObservable getModel() {
        return this.mModel;
    }

    @Nullable
    public String getPageContext() {
        return this.mPageContext;
    }

    @Nullable
    public PlayerObservable getPlayer() {
        return this.mPlayer;
    }

    @Nullable
    public FuturePlaylistContainer getPlaylist() {
        return this.mPlaylist;
    }

    public int getRankingPosition() {
        // Holds 0 until a ranking position is set, because the field has no initializer.
        return this.mRankingPosition;
    }

    @Nullable
    public TransitionNamesBundle getTransition() {
        return this.mTransition;
    }

    /**
     * A concrete subclass decides how each setter records the change and triggers an update of the
     * views.
     */
    public abstract void setColor(@Nullable ColorObservable colorObservable);

    public abstract void setModel(@Nullable AudioModelObservable audioModelObservable);

    public abstract void setPageContext(@Nullable String pageContext);

    public abstract void setPlayer(@Nullable PlayerObservable playerObservable);

    public abstract void setPlaylist(@Nullable FuturePlaylistContainer futurePlaylistContainer);

    public abstract void setRankingPosition(int rankingPosition);

    public abstract void setTransition(@Nullable TransitionNamesBundle transitionNamesBundle);
}
