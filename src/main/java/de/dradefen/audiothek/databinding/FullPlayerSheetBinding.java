/*
 * Abstract binding for the full_player_sheet layout. The portrait player binding includes it,
 * hands it the model, player and progress in its executeBindings, and flushes it afterward. It
 * keeps the app bar, view pager and tab strip as final fields set once by the constructor. It also
 * stores the three bindable inputs, whose setters a subclass implements. Static inflate and bind
 * methods create or attach it in the same way as the queue binding, and the overloads that take a
 * component are deprecated.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.tabs.TabLayout;

public abstract class FullPlayerSheetBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public de.dradefen.audiothek.data.observable.AudioModelObservable mModel;
    @Bindable
    public de.dradefen.audiothek.player.PlayerObservable mPlayer;
    @Bindable
    public de.dradefen.audiothek.player.PlayerProgressObservable mPlayerProgress;
    /**
     * _localFieldCount sets how many listener slots the subclass reserves. The three views come
     * from the view array that mapBindings fills.
     */
    public FullPlayerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.dradefen.audiothek.views.widgets.CustomAppBar playerAppbar
        , de.dradefen.audiothek.views.widgets.CustomViewPager playerPager
        , TabLayout playerTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerAppbar = playerAppbar;
        this.playerPager = playerPager;
        this.playerTabs = playerTabs;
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
    public final de.dradefen.audiothek.views.widgets.CustomAppBar playerAppbar;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomViewPager playerPager;
    @NonNull
    public final TabLayout playerTabs;

    @NonNull
    public static FullPlayerSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullPlayerSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FullPlayerSheetBinding)inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FullPlayerSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullPlayerSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the layout is inflated without a parent.
        return (FullPlayerSheetBinding)inflateInternal(inflater, de.dradefen.audiothek.R.layout.full_player_sheet, null, false, bindingComponent);
    }
    public static FullPlayerSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullPlayerSheetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FullPlayerSheetBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.full_player_sheet);
    }
}
