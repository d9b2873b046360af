/*
 * Typed binding for the landscape detail header layout. It exposes the header's views and two
 * included sub-bindings as final fields, and holds seven bindable variables that drive them.
 * Callers get an instance from the static bind or inflate helpers, then push data through the
 * abstract setters. DetailHeaderCellLandscapeBindingImpl implements those setters by recording
 * dirty bits and requesting a rebind. The getters only read back the stored variables, so a value
 * is visible through them as soon as its setter has run, before the views themselves are updated.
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

public abstract class DetailHeaderCellLandscapeBinding extends ViewDataBinding {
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
     * Receives views the subclass has already located. The int goes straight to ViewDataBinding as
     * the number of observable registration slots the subclass uses.
     */
    public DetailHeaderCellLandscapeBinding(Object obj, View view, int i, LinearLayout linearLayout, DetailPageActionsBinding detailPageActionsBinding, CardView cardView, FloatingActionButton floatingActionButton, DownloadProgressBinding downloadProgressBinding, TextView textView, DetailHeaderSpaceLayout detailHeaderSpaceLayout, DetailImageCard detailImageCard, PlaybackFab playbackFab) {
        super(obj, view, i);
        this.actionContainer = linearLayout;
        this.actions = detailPageActionsBinding;
        // Marking the actions include as contained ties it to this header binding, so it is
        // rebound as part of the parent rather than on its own.
        setContainedBinding(detailPageActionsBinding);
        this.card = cardView;
        this.downloadFab = floatingActionButton;
        this.downloadProgress = downloadProgressBinding;
        // The download progress include gets the same containment as the actions include.
        setContainedBinding(downloadProgressBinding);
        this.downloadSizeFabText = textView;
        this.header = detailHeaderSpaceLayout;
        this.imageCard = detailImageCard;
        this.playFab = playbackFab;
    }

    /**
     * Binds an existing root view of the landscape header layout with the default
     * DataBindingComponent, through the deprecated two-argument overload.
     */
    public static DetailHeaderCellLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailHeaderCellLandscapeBinding bind(@NonNull View view, @Nullable Object obj) {
        // The explicit layout id selects detail_header_cell_landscape, and the result is cast to
        // this abstract type.
        return (DetailHeaderCellLandscapeBinding) ViewDataBinding.bind(obj, view, R.layout.detail_header_cell_landscape);
    }

    @NonNull
    public static DetailHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Supplying the parent lets the inflater build layout params from it, while attachToParent
        // decides whether the root is actually added.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, matching the parentless overload above but with a
        // caller-chosen component.
        return (DetailHeaderCellLandscapeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_header_cell_landscape, (ViewGroup) null, false, obj);
    }

    @Deprecated
    @NonNull
    public static DetailHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DetailHeaderCellLandscapeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_header_cell_landscape, viewGroup, attachToParent, obj);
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

    /**
     * Returns 0 until setRankingPosition is called, because the int field has no other
     * initializer.
     */
    public int getRankingPosition() {
        return this.mRankingPosition;
    }

    @Nullable
    public TransitionNamesBundle getTransition() {
        return this.mTransition;
    }

    /**
     * Each setter stores the value, marks it dirty and requests a rebind. The views change only
     * when the pending bindings execute.
     */
    public abstract void setColor(@Nullable ColorObservable colorObservable);

    public abstract void setModel(@Nullable AudioModelObservable audioModelObservable);

    public abstract void setPageContext(@Nullable String pageContext);

    public abstract void setPlayer(@Nullable PlayerObservable playerObservable);

    public abstract void setPlaylist(@Nullable FuturePlaylistContainer futurePlaylistContainer);

    public abstract void setRankingPosition(int rankingPosition);

    public abstract void setTransition(@Nullable TransitionNamesBundle transitionNamesBundle);
}
