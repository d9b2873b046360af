/*
 * Abstract binding for the full_player_queue layout. It keeps the three bindable inputs (audio
 * model, player, progress) and final references to the empty-state text view and the grid
 * recycler, and subclasses decide what the setters do. The static inflate methods create the
 * layout through inflateInternal, and the bind methods attach to a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default component, and those that take a
 * component are deprecated. The getters return the last stored value, which is null until a setter
 * runs.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FullPlayerQueueBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public de.dradefen.audiothek.data.observable.AudioModelObservable mModel;
    @Bindable
    public de.dradefen.audiothek.player.PlayerObservable mPlayer;
    @Bindable
    public de.dradefen.audiothek.player.PlayerProgressObservable mPlayerProgress;
    /**
     * _localFieldCount is the number of listener slots the subclass reserves. The two views are
     * fixed once here.
     */
    public FullPlayerQueueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        , de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recycler = recycler;
    }
    //getters/setters
    @Nullable
    public de.dradefen.audiothek.data.observable.AudioModelObservable getModel() {
        return mModel;
    }
    public abstract void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable model);
    @Nullable
    public de.dradefen.audiothek.player.PlayerObservable getPlayer() {
        return mPlayer;
    }
    public abstract void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable player);
    @Nullable
    public de.dradefen.audiothek.player.PlayerProgressObservable getPlayerProgress() {
        return mPlayerProgress;
    }
    public abstract void setPlayerProgress(@Nullable de.dradefen.audiothek.player.PlayerProgressObservable playerProgress);

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView recycler;

    @NonNull
    public static FullPlayerQueueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullPlayerQueueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FullPlayerQueueBinding)inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_queue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FullPlayerQueueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullPlayerQueueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the layout is inflated without a parent.
        return (FullPlayerQueueBinding)inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_queue, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated full_player_queue layout.
     */
    public static FullPlayerQueueBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullPlayerQueueBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FullPlayerQueueBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.full_player_queue);
    }
}
