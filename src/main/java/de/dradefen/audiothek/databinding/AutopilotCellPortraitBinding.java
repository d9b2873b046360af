/*
 * Declares the binding for the portrait autopilot cell. It holds final references to seven views
 * received in the constructor and the four @Bindable fields behind the getters. The setters are
 * abstract, and a subclass must make them record the change. Static inflate and bind methods
 * create the binding for the autopilot_cell_portrait layout or attach it to an existing view; the
 * overloads without a component use DataBindingUtil's default component.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;

public abstract class AutopilotCellPortraitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final LinearLayout autopilotFabContainer;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutopilotSettingsFab autopilotSettings;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout header;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutopilotImageCard imageCard;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlaybackFab playFab;
    /**
     * The fields are public and are written directly by the subclass setters. Each getter returns
     * its field as it is, so it gives null until a value is set.
     */
    @Bindable
    public AutopilotObservable mModel;
    @Bindable
    public ColorObservable mColor;
    @Bindable
    public FuturePlaylistContainer mPlaylist;
    @Bindable
    public PlayerObservable mPlayer;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes the table of observed slots by
     * it. The subclass passes 4.
     */
    public AutopilotCellPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionContainer
        , LinearLayout autopilotFabContainer
        , de.dradefen.audiothek.views.widgets.AutopilotSettingsFab autopilotSettings
        , androidx.cardview.widget.CardView card
        , de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout header
        , de.dradefen.audiothek.views.widgets.AutopilotImageCard imageCard
        , de.dradefen.audiothek.views.widgets.PlaybackFab playFab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.autopilotFabContainer = autopilotFabContainer;
        this.autopilotSettings = autopilotSettings;
        this.card = card;
        this.header = header;
        this.imageCard = imageCard;
        this.playFab = playFab;
    }
    /**
     * Implementations decide whether a new value is observed and marked dirty. The getter only
     * reads the field they write.
     */
    public abstract void setModel(@Nullable AutopilotObservable Model);
    @Nullable
    public AutopilotObservable getModel() {
        return mModel;
    }
    public abstract void setColor(@Nullable ColorObservable Color);
    @Nullable
    public ColorObservable getColor() {
        return mColor;
    }
    public abstract void setPlaylist(@Nullable FuturePlaylistContainer Playlist);
    @Nullable
    public FuturePlaylistContainer getPlaylist() {
        return mPlaylist;
    }
    public abstract void setPlayer(@Nullable PlayerObservable Player);
    @Nullable
    public PlayerObservable getPlayer() {
        return mPlayer;
    }
    @NonNull
    public static AutopilotCellPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutopilotCellPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AutopilotCellPortraitBinding)ViewDataBinding.<AutopilotCellPortraitBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.autopilot_cell_portrait, root, attachToRoot, component);
    }
    @NonNull
    public static AutopilotCellPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutopilotCellPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and no attach means no parent layout parameters are applied
        // to the root view.
        return (AutopilotCellPortraitBinding)ViewDataBinding.<AutopilotCellPortraitBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.autopilot_cell_portrait, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from autopilot_cell_portrait, rather than
     * inflating a new one.
     */
    public static AutopilotCellPortraitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AutopilotCellPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        return (AutopilotCellPortraitBinding)bind(component, view, de.dradefen.audiothek.R.layout.autopilot_cell_portrait);
    }
}
