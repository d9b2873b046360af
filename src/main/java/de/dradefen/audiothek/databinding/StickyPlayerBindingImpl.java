/*
 * Implements the sticky player binding with a dirty-bit scheme. Each of the four variables and the
 * current-track observable owns one bit in mDirtyFlags, and bit 0x20 stands for a full rebind.
 * Setters and field-change callbacks only set bits and request a rebind. executeBindings later
 * takes a snapshot of the bits, reads the variables, and updates only the views whose mask
 * overlaps the snapshot. The track observable is not a variable: it is fetched from the player and
 * registered again on each player-related pass, so changes inside the track also reach the views.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.AudioModel;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;
import de.dradefen.audiothek.player.timer.SleepTimerObservable;
import de.dradefen.audiothek.views.widgets.CustomSwipeLayout;
import de.dradefen.audiothek.views.widgets.CustomSwipeRevealLayout;
import de.dradefen.audiothek.views.widgets.MarqueeTextView;
import de.dradefen.audiothek.views.widgets.PlaybackFab;
import de.dradefen.audiothek.views.widgets.UrlImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class StickyPlayerBindingImpl extends StickyPlayerBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // The views in this table are found by their ids and placed at slots 8 to 15. Together
        // with slots 0 to 7, this gives the 16 entries requested from mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.sticky_player_close_container, 8);
        sViewIds.put(R.id.sticky_player_close, 9);
        sViewIds.put(R.id.sticky_player_swipe_horizontal, 10);
        sViewIds.put(R.id.sticky_player_play_container, 11);
        sViewIds.put(R.id.sticky_player_close_right_container, 12);
        sViewIds.put(R.id.sticky_player_close_right, 13);
        sViewIds.put(R.id.sticky_player_close_left_container, 14);
        sViewIds.put(R.id.sticky_player_close_left, 15);
    }
    /**
     * Bit layout: 0x1 current track, 0x2 sleep timer, 0x4 autopilot, 0x8 player, 0x10 player
     * progress, 0x20 full rebind. The starting value -1 sets every bit, so the binding counts as
     * pending from construction; invalidateAll in the constructor then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public StickyPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16 located views, which the
        // private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewIds));
    }
    private StickyPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: slot 0 holds the current track and slots 1 to 4 hold the four
        // variables. The casts follow slot indexes, so the field stickyPlayer receives slot 11,
        // the view with id sticky_player_play_container, and stickyPlayerSwipe receives slot 0.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[11]
            , (AppCompatButton) bindings[9]
            , (FrameLayout) bindings[8]
            , (AppCompatButton) bindings[15]
            , (LinearLayout) bindings[14]
            , (AppCompatButton) bindings[13]
            , (LinearLayout) bindings[12]
            , (MarqueeTextView) bindings[6]
            , (UrlImageView) bindings[1]
            , (PlaybackFab) bindings[7]
            , (MaterialProgressBar) bindings[2]
            , (CustomSwipeRevealLayout) bindings[0]
            , (CustomSwipeLayout) bindings[10]
            , (MarqueeTextView) bindings[3]
            );
        // Slot 4 is an image whose visibility follows the sleep timer; setTag(null) clears the tag
        // that was used to find the view.
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 is a text view whose visibility follows the autopilot.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stickyPlayerCurrentTime.setTag(null);
        this.stickyPlayerImage.setTag(null);
        this.stickyPlayerPlay.setTag(null);
        this.stickyPlayerProgress.setTag(null);
        this.stickyPlayerSwipe.setTag(null);
        this.stickyPlayerTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any single bits. 0x20 alone is enough
                // because every mask tested in executeBindings (0x22, 0x24, 0x39, 0x29, 0x28)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setSleeptimer((SleepTimerObservable) variable);
        }
        else if (17 == variableId) {
            setAutoPilot((AutopilotObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((PlayerObservable) variable);
        }
        else if (25 == variableId) {
            setPlayerProgress((PlayerProgressObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleeptimer(@Nullable de.dradefen.audiothek.player.timer.SleepTimerObservable Sleeptimer) {
        // Moves the change listener from the previous timer to this one before storing it; passing
        // null just drops the listener. Later changes on the timer then arrive through
        // onFieldChange with slot 1.
        updateRegistration(1, Sleeptimer);
        this.mSleeptimer = Sleeptimer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules a pass; no
        // view is touched here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAutoPilot(@Nullable de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot) {
        // Same order as setSleeptimer, using observable slot 2 and dirty bit 0x4.
        updateRegistration(2, AutoPilot);
        this.mAutoPilot = AutoPilot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Slot 3, bit 0x8. The pass then also refreshes everything derived from the current track,
        // because the masks 0x39, 0x29 and 0x28 all include 0x8.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlayerProgress(@Nullable de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress) {
        // Slot 4, bit 0x10. This bit alone refreshes only the time text and the progress position.
        updateRegistration(4, PlayerProgress);
        this.mPlayerProgress = PlayerProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that was given to updateRegistration. Slot 0 is the
        // current-track observable registered inside executeBindings, not a variable.
        switch (localFieldId) {
            case 0 :
                return markAudioModelDirty((AudioModelObservable) object, fieldId);
            case 1 :
                return markSleepTimerDirty((SleepTimerObservable) object, fieldId);
            case 2 :
                return markAutoPilotDirty((AutopilotObservable) object, fieldId);
            case 3 :
                return markPlayerDirty((PlayerObservable) object, fieldId);
            case 4 :
                return markPlayerProgressDirty((PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    public final boolean markAudioModelDirty(AudioModelObservable object, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty. A notification for any other field id
        // returns false and leaves the views as they are. The four methods below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSleepTimerDirty(SleepTimerObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markAutoPilotDirty(AutopilotObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPlayerDirty(PlayerObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPlayerProgressDirty(PlayerProgressObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so one pass works from a single snapshot.
        SleepTimerObservable sleeptimer = mSleeptimer;
        AutopilotObservable autoPilot = mAutoPilot;
        PlayerObservable player = mPlayer;
        PlayerProgressObservable playerProgress = mPlayerProgress;
        int autoPilotVisibility1 = 0;
        int sleeptimerModelActiveViewVISIBLEViewGONE = 0;
        int durationMillis = 0;
        boolean sleeptimerModelIsActive = false;
        java.lang.String playerTrackGetTitle = null;
        AudioModel model = null;
        AudioModelObservable playerCurrentTrack = null;
        int playerProgressGetPosition = 0;
        boolean autoPilotModelIsActive = false;
        java.lang.String playerProgressGetMetaInfoPlayerCurrentTrackRootContext = null;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null timer counts as inactive, so the slot 4 view is set to GONE.
                if (sleeptimer != null) {
                    // read sleeptimer.isActive()
                    sleeptimerModelIsActive = sleeptimer.isActive();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(sleeptimerModelIsActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read sleeptimer.isActive() ? View.VISIBLE : View.GONE
                sleeptimerModelActiveViewVISIBLEViewGONE = ((sleeptimerModelIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // A null autopilot is likewise treated as inactive and hides the slot 5 view.
                if (autoPilot != null) {
                    // read autoPilot.isActive()
                    autoPilotModelIsActive = autoPilot.isActive();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(autoPilotModelIsActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read autoPilot.isActive() ? View.VISIBLE : View.GONE
                autoPilotVisibility1 = ((autoPilotModelIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x39 combines the full-rebind, progress, player and track bits. Example: a progress tick
        // sets only 0x10. Then 0x10 & 0x39 is nonzero, so the time text and position refresh,
        // while 0x10 & 0x29 and 0x10 & 0x28 are zero.
        if ((dirtyFlags & 0x39L) != 0) {

            if (player != null) {
                // read player.getCurrentTrack()
                playerCurrentTrack = player.getCurrentTrack();
            }
            // Registers slot 0 on the track just read, which moves the listener when the player
            // switched tracks. With a null player the track is null and the old listener is
            // dropped.
            updateRegistration(0, playerCurrentTrack);

            // With a null playerProgress the text stays null and the position stays 0, and both
            // are still written to the views below.
            if (playerProgress != null) {
                // read playerProgress.getMetaInfo(getRoot().getContext(),playerCurrentTrack)
                playerProgressGetMetaInfoPlayerCurrentTrackRootContext = playerProgress.getMetaInfo(getRoot().getContext(), playerCurrentTrack);
                // read playerProgress.getPosition(playerCurrentTrack)
                playerProgressGetPosition = playerProgress.getPosition(playerCurrentTrack);
            }

            // The duration is fetched only when the max will be set; a null track or a null model
            // leaves it at 0.
            if ((dirtyFlags & 0x29L) != 0) {
                            if (playerCurrentTrack != null) {
                            // read playerCurrentTrack.get()
                            model = playerCurrentTrack.get();
                        }
                if (model != null) {
                    // read playerCurrentTrack.get().getDurationMillis()
                    durationMillis = model.getDurationMillis();
                }
            }
            // The title comes from the player rather than from the track, so a change inside the
            // track alone does not refresh it.
            if ((dirtyFlags & 0x28L) != 0) {
                            if (player != null) {
                            // read player.getTitle()
                            playerTrackGetTitle = player.getTitle();
                        }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(sleeptimerModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView5.setVisibility(autoPilotVisibility1);
        }
        // Both the text and the position are rewritten on each progress, player, track or
        // full-rebind pass.
        if ((dirtyFlags & 0x39L) != 0) {

            this.stickyPlayerCurrentTime.setMarqueeText(playerProgressGetMetaInfoPlayerCurrentTrackRootContext);
            this.stickyPlayerProgress.setProgress(playerProgressGetPosition);
        }
        // Runs on track, player or full-rebind bits only. A progress tick alone never resets the
        // max or sets the play button's model again.
        if ((dirtyFlags & 0x29L) != 0) {

            this.stickyPlayerImage.setModel(playerCurrentTrack);
            this.stickyPlayerPlay.setModel(playerCurrentTrack);
            this.stickyPlayerProgress.setMax(durationMillis);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The play button gets the player here and the track above, under different masks; a
            // track change alone updates only its model.
            this.stickyPlayerPlay.setPlayer(player);
            this.stickyPlayerTitle.setMarqueeText(playerTrackGetTitle);
        }
    }

}
