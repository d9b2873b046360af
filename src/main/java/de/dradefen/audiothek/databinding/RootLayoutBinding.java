/*
 * Declares the view handles and four observable variables of the root layout, plus static
 * factories that inflate that layout or bind an existing view of it. The handles cover the content
 * frame, coordinator, navigation shadow, player container and header, search view and an included
 * sticky player binding. Each handle is assigned once in the constructor, which also registers the
 * sticky player as a contained binding so parent invalidation and lifecycle calls can reach it.
 * The variables are only read here; the abstract setters, implemented in RootLayoutBindingImpl,
 * store them and schedule rebinds.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lapism.searchview.SearchView;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;
import de.dradefen.audiothek.player.timer.SleepTimerObservable;
import de.dradefen.audiothek.views.widgets.ContentCoordinatorLayout;
import de.dradefen.audiothek.views.widgets.PlayerContainerView;
import de.dradefen.audiothek.views.widgets.PlayerHeaderLayout;
import de.dradefen.audiothek.views.widgets.StickyPlayerShadowView;

public abstract class RootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ContentCoordinatorLayout contentRoot;
    @NonNull
    public final StickyPlayerShadowView navigationShadow;
    @NonNull
    public final PlayerContainerView playerContainer;
    @NonNull
    public final PlayerHeaderLayout playerHeaderLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final StickyPlayerBinding stickyPlayerSwipe;
    /**
     * Backing fields for the bindable variables; RootLayoutBindingImpl's setters write them and
     * raise a property change for each.
     */
    @Bindable
    public AutopilotObservable mAutoPilot;
    @Bindable
    public PlayerObservable mPlayer;
    @Bindable
    public PlayerProgressObservable mPlayerProgress;
    @Bindable
    public SleepTimerObservable mSleeptimer;

    /**
     * _localFieldCount is how many observed slots the subclass tracks; RootLayoutBindingImpl
     * passes 6, one per watched object.
     */
    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, ContentCoordinatorLayout contentRoot, StickyPlayerShadowView navigationShadow, PlayerContainerView playerContainer, PlayerHeaderLayout playerHeaderLayout, SearchView searchView, StickyPlayerBinding stickyPlayerSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.contentRoot = contentRoot;
        this.navigationShadow = navigationShadow;
        this.playerContainer = playerContainer;
        this.playerHeaderLayout = playerHeaderLayout;
        this.searchView = searchView;
        this.stickyPlayerSwipe = stickyPlayerSwipe;
        // Marks the sticky player binding as contained in this one, so its rebind requests are
        // routed through this parent rather than handled on their own.
        setContainedBinding(this.stickyPlayerSwipe);
    }

    /**
     * Each getter returns whatever the last setter stored, or null before any setter call.
     */
    @Nullable
    public AutopilotObservable getAutoPilot() {
        return mAutoPilot;
    }

    @Nullable
    public PlayerObservable getPlayer() {
        return mPlayer;
    }

    @Nullable
    public PlayerProgressObservable getPlayerProgress() {
        return mPlayerProgress;
    }

    @Nullable
    public SleepTimerObservable getSleeptimer() {
        return mSleeptimer;
    }

    /**
     * Each setter replaces its variable and schedules a rebind; RootLayoutBindingImpl shows the
     * dirty bit each one sets.
     */
    public abstract void setAutoPilot(@Nullable AutopilotObservable autoPilot);

    public abstract void setPlayer(@Nullable PlayerObservable player);

    public abstract void setPlayerProgress(@Nullable PlayerProgressObservable playerProgress);

    public abstract void setSleeptimer(@Nullable SleepTimerObservable sleeptimer);

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.root_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view of root_layout instead of inflating a new one.
     */
    public static RootLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.root_layout selects the binding class, so the view must come from
        // that layout.
        return ViewDataBinding.bind(component, view, R.layout.root_layout);
    }

    @Deprecated
    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; in either case the binding
        // wraps the inflated layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.root_layout, root, attachToRoot, component);
    }
}
