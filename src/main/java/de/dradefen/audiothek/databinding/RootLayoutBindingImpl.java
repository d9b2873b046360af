/*
 * Connects player-related observables to the root layout's views and to the included sticky player
 * binding. Each setter re-registers an observer slot, sets that variable's dirty bit and requests
 * a rebind, and changes reported by the observed objects come back through onFieldChange and set
 * the same bits. executeBindings takes and clears the bits under the lock, reads the player state,
 * and updates the header, shadow, content root and sticky player only where a relevant bit is set.
 * It then runs the sticky player's own bindings, and each time the player changes it re-registers
 * slot 1 to watch the player's current track.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class RootLayoutBindingImpl extends RootLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 3 are the coordinator, shadow, player container and header; the sticky
        // player include inside the container binds at slot 4, and the content frame and search
        // view are found by id at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"sticky_player"},
            new int[] {4},
            new int[] {R.layout.sticky_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.search_view, 6);
    }

    public RootLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, each owning dirty bit 1 << slot: 0 sticky player, 1 current
        // track, 2 sleep timer, 3 autopilot, 4 player, 5 progress; bit 0x40 above them means a
        // full rebind.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5]
            , (de.dradefen.audiothek.views.widgets.ContentCoordinatorLayout) bindings[0]
            , (de.dradefen.audiothek.views.widgets.StickyPlayerShadowView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.PlayerContainerView) bindings[2]
            , (de.dradefen.audiothek.views.widgets.PlayerHeaderLayout) bindings[3]
            , (com.lapism.searchview.SearchView) bindings[6]
            , (de.dradefen.audiothek.databinding.StickyPlayerBinding) bindings[4]
            );
        // The views mapped at slots 0 to 3 have their tags cleared once they are held as fields.
        this.contentRoot.setTag(null);
        this.navigationShadow.setTag(null);
        this.playerContainer.setTag(null);
        this.playerHeaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this runs each step; the sticky
                // player is invalidated too so its own views refresh in the same pass.
                mDirtyFlags = 0x40L;
        }
        stickyPlayerSwipe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickyPlayerSwipe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged; an unlisted id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (24 == variableId) {
            setSleeptimer((de.dradefen.audiothek.player.timer.SleepTimerObservable) variable);
        }
        else if (17 == variableId) {
            setAutoPilot((de.dradefen.audiothek.data.observable.AutopilotObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else if (25 == variableId) {
            setPlayerProgress((de.dradefen.audiothek.player.PlayerProgressObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoPilot(@Nullable de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot) {
        // Moves the observer in slot 3 from the previous object to this one, so later changes on
        // it reach onAutopilotChanged.
        updateRegistration(3, AutoPilot);
        this.mAutoPilot = AutoPilot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's listeners the variable changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Slot 4 watches the player itself; its current track is watched separately in slot 1
        // during executeBindings.
        updateRegistration(4, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlayerProgress(@Nullable de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress) {
        updateRegistration(5, PlayerProgress);
        this.mPlayerProgress = PlayerProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSleeptimer(@Nullable de.dradefen.audiothek.player.timer.SleepTimerObservable Sleeptimer) {
        updateRegistration(2, Sleeptimer);
        this.mSleeptimer = Sleeptimer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickyPlayerSwipe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot; each handler sets bit 1 << slot only for field id 0 and returns
        // true, which requests a rebind, while other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onStickyPlayerChanged((de.dradefen.audiothek.databinding.StickyPlayerBinding) object, fieldId);
            case 1 :
                return onAudioModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 2 :
                return onSleepTimerChanged((de.dradefen.audiothek.player.timer.SleepTimerObservable) object, fieldId);
            case 3 :
                return onAutopilotChanged((de.dradefen.audiothek.data.observable.AutopilotObservable) object, fieldId);
            case 4 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 5 :
                return onPlayerProgressChanged((de.dradefen.audiothek.player.PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings includes bit 0x1; the sticky player's views are updated by the
     * executeBindingsOn call at the end.
     */
    public final boolean onStickyPlayerChanged(de.dradefen.audiothek.databinding.StickyPlayerBinding StickyPlayer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the current track object reports a change; its bit 0x2 reruns only the
     * header-model step.
     */
    public final boolean onAudioModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable AudioModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSleepTimerChanged(de.dradefen.audiothek.player.timer.SleepTimerObservable SleepTimer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAutopilotChanged(de.dradefen.audiothek.data.observable.AutopilotObservable Autopilot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPlayerChanged(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPlayerProgressChanged(de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Changes arriving mid-pass set new bits for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.player.timer.SleepTimerObservable sleeptimer = mSleeptimer;
        de.dradefen.audiothek.data.observable.AutopilotObservable autoPilot = mAutoPilot;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        boolean playerHasTrack = false;
        de.dradefen.audiothek.data.observable.AudioModelObservable playerCurrentTrack = null;
        de.dradefen.audiothek.player.PlayerProgressObservable playerProgress = mPlayerProgress;

        // 0x52 is full rebind, player or current track. Example: only the track object changed, so
        // the flags are 0x2; 0x2 & 0x52 is nonzero, so the track is re-read and given to the
        // header, but 0x2 & 0x50 is zero, so hasTrack and the player steps are skipped.
        if ((dirtyFlags & 0x52L) != 0) {

                if (player != null) {
                    // read player.currentTrack
                    playerCurrentTrack = player.getCurrentTrack();
                }
                // Moves slot 1's observer onto the track just read; with a null player the slot
                // gets null and playerHasTrack stays false.
                updateRegistration(1, playerCurrentTrack);

            if ((dirtyFlags & 0x50L) != 0) {

                    if (player != null) {
                        // read player.hasTrack()
                        playerHasTrack = player.hasTrack();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // playerHasTrack is false whenever the player is null, so a cleared player passes
            // false to both the content root and the shadow.
            this.contentRoot.translateBottom(playerHasTrack);
            this.navigationShadow.show(playerHasTrack);
            this.playerHeaderLayout.setPlayer(player);
            this.stickyPlayerSwipe.setPlayer(player);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.playerHeaderLayout.setModel(playerCurrentTrack);
        }
        // Each remaining mask is the full-rebind bit plus one variable bit (0x48 autopilot, 0x60
        // progress, 0x44 sleep timer), so a change forwards only that value.
        if ((dirtyFlags & 0x48L) != 0) {

            this.stickyPlayerSwipe.setAutoPilot(autoPilot);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.stickyPlayerSwipe.setPlayerProgress(playerProgress);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.stickyPlayerSwipe.setSleeptimer(sleeptimer);
        }
        // Runs last so the values just handed to the sticky player are applied in this same pass.
        executeBindingsOn(stickyPlayerSwipe);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
