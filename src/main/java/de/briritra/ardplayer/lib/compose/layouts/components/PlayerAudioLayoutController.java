/*
 * Holds the player's layout state, reading either a locally stored value or the provider's value
 * depending on playerActive, and mirrors writes into the player's layoutStateHolder when one
 * exists. Changes to the provider are never made inline. Coroutines launched on scope do them: a
 * snap at construction, an animated set while the player is inactive, and a switch to unavailable
 * on activation. Lock reasons are kept in a set whose emptiness is published to the provider's
 * layoutFlow.
 */
package de.briritra.ardplayer.lib.compose.layouts.components;

import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import unnamed.GestureEvent;
import unnamed.LayoutController;
import unnamed.LayoutStateHolder;
import unnamed.LayoutStateProvider;
import unnamed.PlayerViewModelBase;

public final class PlayerAudioLayoutController implements LayoutController {
    public final PlayerViewModelBase player;
    public ArdPlayerLayoutState layoutState;
    public final LayoutStateProvider stateProvider;
    public final CoroutineScope scope;
    /**
     * Duplicate reasons collapse, so a single remove clears a reason however often it was added.
     */
    public final LinkedHashSet lockReasons = new LinkedHashSet();
    /**
     * While true, getLayoutState returns the local value and setLayoutState leaves the provider
     * untouched.
     */
    public boolean playerActive = false;

    public PlayerAudioLayoutController(PlayerViewModelBase player, LayoutStateProvider stateProvider, CoroutineScope scope) {
        LayoutStateHolder holder;
        ArdPlayerLayoutState ardPlayerLayoutState;
        this.player = player;
        this.stateProvider = stateProvider;
        this.scope = scope;
        // The start value is the holder's state only if the player, its holder and that value are
        // all non-null; otherwise it falls back to the provider's current state.
        if (player == null || (holder = player.layoutStateHolder) == null || (ardPlayerLayoutState = (ArdPlayerLayoutState) holder.state.getValue()) == null) {
            ardPlayerLayoutState = stateProvider.getLayoutState();
        }
        this.layoutState = ardPlayerLayoutState;
        // A snap coroutine is launched only when the chosen start value differs from the
        // provider's; equal values need no launch.
        if (stateProvider.getLayoutState() != this.layoutState) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> SnapToLayoutStateKt.snapToLayoutState(stateProvider, this, (Continuation) c));
        }
    }

    @Override // unnamed.LayoutController
    public final ArdPlayerLayoutState getLayoutState() {
        return this.playerActive ? this.layoutState : this.stateProvider.getLayoutState();
    }

    @Override // unnamed.LayoutController
    public final void setLayoutState(ArdPlayerLayoutState ardPlayerLayoutState) {
        // getClass rejects a null state with NullPointerException before anything is stored.
        ardPlayerLayoutState.getClass();
        this.layoutState = ardPlayerLayoutState;
        PlayerViewModelBase player = this.player;
        if (player != null) {
            LayoutStateHolder holder = player.layoutStateHolder;
            if (holder != null) {
                holder.state.setValue(ardPlayerLayoutState);
            }
        }
        // The animated change is launched only while inactive; when active, the new value lives
        // only locally and in the holder.
        if (!this.playerActive) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> SetLayoutStateAnimatedKt.setLayoutStateAnimated(this.stateProvider, ardPlayerLayoutState, (Continuation) c));
        }
    }

    @Override // unnamed.LayoutController
    public final void setLockReason(String str, boolean z) {
        LinkedHashSet linkedHashSet = this.lockReasons;
        if (z) {
            linkedHashSet.add(str);
        } else {
            linkedHashSet.remove(str);
        }
        ((MutableState) this.stateProvider.layoutFlow).setValue(Boolean.valueOf(linkedHashSet.isEmpty()));
    }

    @Override // unnamed.LayoutController
    public final void onGestureEvent(GestureEvent event) {
        // Only null-checks the event; gestures have no other effect here.
        event.getClass();
    }

    @Override // unnamed.LayoutController
    public final void setPlayerActive(boolean z) {
        // Repeating the current value is a no-op, so no coroutine is launched twice.
        if (this.playerActive != z) {
            if (!z) {
                this.playerActive = false;
                // The flag is cleared first so setLayoutState takes the inactive path and pushes
                // the stored state to the provider with animation.
                setLayoutState(this.layoutState);
            } else {
                // getLayoutState runs while playerActive is still false, so it captures the
                // provider's current state before the flag flips.
                this.layoutState = getLayoutState();
                this.playerActive = true;
                ArdPlayerLayoutState layoutState = this.stateProvider.getLayoutState();
                ArdPlayerLayoutState ardPlayerLayoutState = ArdPlayerLayoutState.HIDDEN;
                if (layoutState != ardPlayerLayoutState) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> SetPlayerUnavailableKt.setPlayerUnavailable(this.stateProvider, (Continuation) c));
                }
            }
        }
    }
}
