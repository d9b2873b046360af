/*
 * Maps the inflated landscape player tree into eighteen slots and keeps a bit mask of what
 * changed. Each executeBindings pass recomputes only the values whose inputs are dirty, then
 * pushes them into the views and the two included bindings. Setters and observable callbacks only
 * set bits and request a rebind, so several changes before a pass collapse into one pass. Each
 * observable has a registration slot (model 0, autopilot 1, sheet 2, player 3, progress 4) whose
 * dirty bit is 1 shifted by that slot, and 0x20 forces everything. The nested controls and sheet
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;

public class FullPlayerLandscapeBindingImpl extends FullPlayerLandscapeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count. It must cover the highest index the constructor reads (17),
        // or unpacking the mapped array fails.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // View slot 6, playerControls, hosts full_player_controls, whose binding lands in slot 13.
        // Slot 12, sheetCoordinator, hosts full_player_sheet, whose binding lands in slot 14.
        sIncludes.setIncludes(6, 
            new String[] {"full_player_controls"},
            new int[] {13},
            new int[] {de.dradefen.audiothek.R.layout.full_player_controls});
        sIncludes.setIncludes(12, 
            new String[] {"full_player_sheet"},
            new int[] {14},
            new int[] {de.dradefen.audiothek.R.layout.full_player_sheet});
        // Views that have an id but no binding expression get the slots after the includes, 15 to
        // 17, so they can still be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.player_content, 16);
        sViewsWithIds.put(R.id.player_image_container, 17);
    }
    /**
     * These views are bound but the abstract parent has no field for them. mboundView6 is read
     * from slot 3 and mboundView9 from slot 4, not from the slots in their names.
     */
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomWaveView mboundView1;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlayerImageCard mboundView6;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView mboundView9;
    @Nullable
    public final de.dradefen.audiothek.databinding.FullPlayerControlsBinding fullPlayerControls;

    // one bit per observed variable (0x1..0x10), 0x20 for a full rebind, higher bits for derived values
    public long mDirtyFlags = -1L;

    public FullPlayerLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root, guided by sIncludes and sViewsWithIds, and
        // returns the 18-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullPlayerLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (de.dradefen.audiothek.views.widgets.FullPlayerRootLayout) bindings[0]
            , (de.dradefen.audiothek.databinding.FullPlayerSheetBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.dradefen.audiothek.views.widgets.PlayerImageContainerLayoutLandscape) bindings[17]
            , (de.dradefen.audiothek.views.widgets.LikeFab) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (de.dradefen.audiothek.views.widgets.PlayerSeekBar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (de.dradefen.audiothek.views.widgets.CustomToolbar) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        // Views found by id, such as the toolbar, are not cleared.
        this.fullPlayerRoot.setTag(null);
        this.mboundView1 = (de.dradefen.audiothek.views.widgets.CustomWaveView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (de.dradefen.audiothek.views.widgets.PlayerImageCard) bindings[3];
        this.mboundView6.setTag(null);
        this.mboundView9 = (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[4];
        this.mboundView9.setTag(null);
        this.fullPlayerControls = (de.dradefen.audiothek.databinding.FullPlayerControlsBinding) bindings[13];
        // Parents the controls binding to this one, as the base constructor does for the sheet, so
        // its rebind requests run through this binding.
        setContainedBinding(this.fullPlayerControls);
        this.playerControls.setTag(null);
        this.playerCurrentTime.setTag(null);
        this.playerDuration.setTag(null);
        this.playerLikeFab.setTag(null);
        this.playerLoading.setTag(null);
        this.playerProgressContainer.setTag(null);
        this.playerSeekBar.setTag(null);
        this.sheetCoordinator.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Starts with every value dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 alone is enough because every mask tested in
                // executeBindings contains it, and the derived bit 0x100 is set by the 0x23 branch
                // that 0x20 enables.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately;
        // otherwise they would keep their old values.
        fullPlayerControls.invalidateAll();
        fullPlayerSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags. The included bindings are asked
        // afterwards, and any one with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullPlayerControls.hasPendingBindings()) {
            return true;
        }
        if (fullPlayerSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 10 model, 17 autoPilot, 14 player, 25 playerProgress
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. For a known id, a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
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
    public void setModel(@Nullable AudioModelObservable Model) {
        // Moves the slot 0 listener from the old model to this one, or drops it for null, so later
        // notifications from the model arrive in onFieldChange as slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that property id 10 changed. The views
        // themselves are only updated later by executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setAutoPilot(@Nullable AutopilotObservable AutoPilot) {
        updateRegistration(1, AutoPilot);
        this.mAutoPilot = AutoPilot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        // The player uses slot 3 and bit 0x8 because onFieldChange gives slot 2 and bit 0x4 to the
        // included sheet.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPlayerProgress(@Nullable PlayerProgressObservable PlayerProgress) {
        updateRegistration(4, PlayerProgress);
        this.mPlayerProgress = PlayerProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their lifecycle-aware observation follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fullPlayerControls.setLifecycleOwner(lifecycleOwner);
        fullPlayerSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. Returning true marks the
        // change as relevant and leads to a rebind; slot numbers outside 0 to 4 fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onAutoPilotChanged((de.dradefen.audiothek.data.observable.AutopilotObservable) object, fieldId);
            case 2 :
                return onFullPlayerSheetChanged((de.dradefen.audiothek.databinding.FullPlayerSheetBinding) object, fieldId);
            case 3 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 4 :
                return onPlayerProgressChanged((de.dradefen.audiothek.player.PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // fieldId 0 is the all-properties id that notifyChange sends. A notification for a single
        // named property returns false and leaves the flags alone, so only whole-object changes
        // refresh the screen. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAutoPilotChanged(de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullPlayerSheetChanged(de.dradefen.audiothek.databinding.FullPlayerSheetBinding FullPlayerSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerProgressChanged(de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress, int fieldId) {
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
            // The flags are read and cleared under the lock. A change that arrives while this pass
            // runs sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at neutral defaults (null, false, 0). These are what the views receive when
        // the matching observable is null. Each value is applied only by a write block that tests
        // the same mask that computed it.
        java.lang.String modelSeriesTitle = null;
        boolean autoPilotIsActive = false;
        int playerProgressPositionModel = 0;
        java.lang.String videoStatusPlayerMetaInfo = null;
        java.lang.String toolbarTitleResourcesGetStringAutopi = null;
        java.lang.String autoPilotIsActiveToolbarTitle19AndroidStringAutopilotPlaylistModelSeriesTitle = null;
        int modelIsLiveStreamInt0Int8 = 0;
        java.lang.String playerProgressCurrentTimestampModel = null;
        int videoStatusPlayerHasMetaInfoInt0Int4 = 0;
        de.dradefen.audiothek.data.observable.AudioModelObservable model10 = mModel;
        de.dradefen.audiothek.data.observable.AutopilotObservable autoPilot11 = mAutoPilot;
        de.dradefen.audiothek.player.PlayerObservable player12 = mPlayer;
        de.dradefen.audiothek.data.model.AudioModel modelGet = null;
        java.lang.String playerProgressDurationTimestampModel = null;
        boolean videoStatusPlayerHasMetaInfo = false;
        int videoStatusPlayerCurrentBufferPosition = 0;
        boolean modelIsLiveStream = false;
        de.dradefen.audiothek.player.PlayerProgressObservable playerProgress13 = mPlayerProgress;
        int modelGetDurationMillis = 0;

        // The progress texts depend on both the progress object and the model, so this block runs
        // when either bit or the full-rebind bit is set. The nested 0x21 part reads model state
        // only when the model itself is dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                // A null model leaves isLiveStream false and modelGet null. The progress container
                // then stays visible and the seek bar maximum becomes 0.
                if (model10 != null) {
                    // read model.isLiveStream()
                    modelIsLiveStream = model10.isLiveStream();
                    // read model.get()
                    modelGet = model10.get();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsLiveStream) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read model.isLiveStream() ? 8 : 0
                modelIsLiveStreamInt0Int8 = ((modelIsLiveStream) ? (8) : (0));
                if (modelGet != null) {
                    // read model.get().getDurationMillis()
                    modelGetDurationMillis = modelGet.getDurationMillis();
                }
            }

                // Example: after only setPlayerProgress the flags are 0x10. This part runs with
                // the current model, while the 0x21 part above and the 0x21 write block are
                // skipped, so the seek bar maximum is left as it was.
                if (playerProgress13 != null) {
                    // read playerProgress.getCurrentTimestamp(model)
                    playerProgressCurrentTimestampModel = playerProgress13.getCurrentTimestamp(model10);
                    // read playerProgress.getDurationTimestamp(model)
                    playerProgressDurationTimestampModel = playerProgress13.getDurationTimestamp(model10);
                    // read playerProgress.getPosition(model)
                    playerProgressPositionModel = playerProgress13.getPosition(model10);
                }
        }
        // The model bit is included because the toolbar title can be the model's series title. The
        // outcome sets derived bit 0x200 when active or 0x100 when inactive, and 0x100 gates the
        // title read below.
        if ((dirtyFlags & 0x23L) != 0) {

                // A null autopilot counts as inactive, so the toolbar shows the series title.
                if (autoPilot11 != null) {
                    // read autoPilot.isActive()
                    autoPilotIsActive = autoPilot11.isActive();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(autoPilotIsActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null player yields null meta text, visibility 4 and buffered position 0.
        if ((dirtyFlags & 0x28L) != 0) {

                if (player12 != null) {
                    // read player.hasMetaInfo(context)
                    videoStatusPlayerHasMetaInfo = player12.hasMetaInfo(getRoot().getContext());
                    // read player.getCurrentBufferPosition()
                    videoStatusPlayerCurrentBufferPosition = player12.getCurrentBufferPosition();
                    // read player.getMetaInfo(context)
                    videoStatusPlayerMetaInfo = player12.getMetaInfo(getRoot().getContext());
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(videoStatusPlayerHasMetaInfo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read player.hasMetaInfo(context) ? 0 : 4
                videoStatusPlayerHasMetaInfoInt0Int4 = ((videoStatusPlayerHasMetaInfo) ? (0) : (4));
        }
        // the series title is only needed while the autopilot is inactive
        if ((dirtyFlags & 0x100L) != 0) {

                // model.get() is read again here because the 0x21 block that also reads it is
                // skipped when only the autopilot changed (flags 0x2).
                if (model10 != null) {
                    // read model.get()
                    modelGet = model10.get();
                }
                // With a null model or a null model.get(), the title stays null and the toolbar
                // text is cleared.
                if (modelGet != null) {
                    // read model.get().getSeriesTitle()
                    modelSeriesTitle = modelGet.getSeriesTitle();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // The resource string is loaded through the title view's resources, and only while
                // the autopilot is active.
                if (autoPilotIsActive) {
                        // read toolbarTitle.getResources().getString(R.string.autopilot_playlist)
                        toolbarTitleResourcesGetStringAutopi = toolbarTitle.getResources().getString(R.string.autopilot_playlist);
                }


                // read autoPilot.isActive() ? @string/autopilot_playlist : model.get().getSeriesTitle()
                autoPilotIsActiveToolbarTitle19AndroidStringAutopilotPlaylistModelSeriesTitle = ((autoPilotIsActive) ? (toolbarTitleResourcesGetStringAutopi) : (modelSeriesTitle));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // A null model is passed unchanged to every receiver in this block.
            this.fullPlayerRoot.setModel(model10);
            this.fullPlayerSheet.setModel(model10);
            this.mboundView6.setModel(model10);
            this.mboundView9.setModel(model10);
            this.fullPlayerControls.setModel(model10);
            this.playerLikeFab.setModel(model10);
            // 8 is View.GONE and 0 is View.VISIBLE, so a live stream removes the progress
            // container from the layout.
            this.playerProgressContainer.setVisibility(modelIsLiveStreamInt0Int8);
            // The model also serves as the seek handler, so seeking goes to the same observable
            // whose duration sets the maximum below.
            this.playerSeekBar.setOnSeekHandler(model10);
            // The maximum is model.get().getDurationMillis(), or 0 when the model or its value is
            // null.
            this.playerSeekBar.setRetainedMax(modelGetDurationMillis);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.fullPlayerSheet.setPlayer(player12);
            this.mboundView1.setPlayer(player12);
            this.fullPlayerControls.setPlayer(player12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerLoading, videoStatusPlayerMetaInfo);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the text shows only when the player
            // has meta info and keeps its space in the layout while hidden.
            this.playerLoading.setVisibility(videoStatusPlayerHasMetaInfoInt0Int4);
            this.playerSeekBar.setBufferedPosition(videoStatusPlayerCurrentBufferPosition);
        }
        // These receivers get the progress object itself, not values combined with the model, so
        // the model bit is not part of this mask.
        if ((dirtyFlags & 0x30L) != 0) {

            this.fullPlayerSheet.setPlayerProgress(playerProgress13);
            this.fullPlayerControls.setPlayerProgress(playerProgress13);
        }
        // This uses the 0x31 mask of the block that computed these three values, because each
        // depends on both the model and the progress object.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerCurrentTime, playerProgressCurrentTimestampModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerDuration, playerProgressDurationTimestampModel);
            this.playerSeekBar.setRetainedProgress(playerProgressPositionModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, autoPilotIsActiveToolbarTitle19AndroidStringAutopilotPlaylistModelSeriesTitle);
        }
        // The includes are flushed after this binding has pushed the model, player and progress
        // into them, so their pass sees the new values.
        executeBindingsOn(fullPlayerControls);
        executeBindingsOn(fullPlayerSheet);
    }
}
