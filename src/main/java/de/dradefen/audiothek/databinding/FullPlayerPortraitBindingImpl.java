/*
 * Binds the portrait full-player layout to four observable inputs: an audio model, an autopilot
 * state, a player and a player progress source. Each setter registers a listener slot, sets a bit
 * in mDirtyFlags and asks for a rebind, and listener callbacks reach onFieldChange and set the
 * same bits. executeBindings takes a snapshot of the bits and reads only the values whose inputs
 * changed. It writes those values into the views, pushes model, player and progress into the
 * included controls and sheet bindings, and then flushes both. Bit 0x20 means a full refresh and
 * is part of every mask, so invalidateAll rewrites every bound view.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class FullPlayerPortraitBindingImpl extends FullPlayerPortraitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 17 must match the 17 passed to mapBindings and cover the highest index
        // the constructor reads, 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The LinearLayout at index 6 includes full_player_controls, and its binding object is
        // stored at slot 13, which becomes playerControlsBinding.
        sIncludes.setIncludes(6, 
            new String[] {"full_player_controls"},
            new int[] {13},
            new int[] {R.layout.full_player_controls});
        // The CoordinatorLayout at index 12 includes full_player_sheet, and its binding is stored
        // at slot 14, which reaches the base class as fullPlayerSheet.
        sIncludes.setIncludes(12, 
            new String[] {"full_player_sheet"},
            new int[] {14},
            new int[] {R.layout.full_player_sheet});
        // Views that have an id but no bound expression get fixed slots after the included
        // bindings: the toolbar at 15 and the image container at 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.player_image_container, 16);
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomWaveView waveView;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlayerImageCard imageCard;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView imageView;
    @Nullable
    public final de.dradefen.audiothek.databinding.FullPlayerControlsBinding playerControlsBinding;

    public FullPlayerPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 17 views or included
        // bindings, placed at the indexes that sIncludes and sViewsWithIds give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FullPlayerPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots. Model, autoPilot, fullPlayerSheet, player and
        // playerProgress use local field ids 0 to 4, which match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (de.dradefen.audiothek.views.widgets.FullPlayerRootLayout) bindings[0]
            , (de.dradefen.audiothek.databinding.FullPlayerSheetBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.dradefen.audiothek.views.widgets.PlayerImageContainerLayout) bindings[16]
            , (de.dradefen.audiothek.views.widgets.LikeFab) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (de.dradefen.audiothek.views.widgets.PlayerSeekBar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (de.dradefen.audiothek.views.widgets.CustomToolbar) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.fullPlayerRoot.setTag(null);
        this.waveView = (de.dradefen.audiothek.views.widgets.CustomWaveView) bindings[1];
        this.waveView.setTag(null);
        this.imageCard = (de.dradefen.audiothek.views.widgets.PlayerImageCard) bindings[3];
        this.imageCard.setTag(null);
        this.imageView = (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[4];
        this.imageView.setTag(null);
        this.playerControlsBinding = (de.dradefen.audiothek.databinding.FullPlayerControlsBinding) bindings[13];
        setContainedBinding(this.playerControlsBinding);
        this.playerControls.setTag(null);
        this.playerCurrentTime.setTag(null);
        this.playerDuration.setTag(null);
        this.playerLikeFab.setTag(null);
        this.playerLoading.setTag(null);
        this.playerProgressContainer.setTag(null);
        this.playerSeekBar.setTag(null);
        this.sheetCoordinator.setTag(null);
        this.toolbarTitle.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The constructor starts with a full refresh, so the first executeBindings fills every
        // view, including those in the nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit mapped to no variable. Every mask tested in executeBindings
                // (0x21, 0x23, 0x28, 0x30, 0x31) contains it, so it forces every block to run.
                // Assigning it rather than OR-ing it drops earlier bits, which the full refresh
                // covers anyway.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, because their dirty bits are kept
        // separately from this object's mDirtyFlags.
        playerControlsBinding.invalidateAll();
        fullPlayerSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own bits under the same lock the setters use. Any nonzero value, including
        // the all-ones initial value, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings flushes both
        // of them.
        if (playerControlsBinding.hasPendingBindings()) {
            return true;
        }
        if (fullPlayerSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id selects the setter it maps to. Any other id returns false, so a caller can tell
        // that the variable is not part of this layout.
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
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // updateRegistration moves the listener in slot 0 from the old model to the new one, so
        // later changes in this model reach onFieldChange with local field id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        // The bit is set before requestRebind so the scheduled pass sees it.
        // notifyPropertyChanged(10) tells observers of this binding that its model property
        // changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAutoPilot(@Nullable de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot) {
        // AutoPilot uses slot 1 and bit 0x2. The bit feeds the toolbar-title masks 0x23 in
        // executeBindings.
        updateRegistration(1, AutoPilot);
        this.mAutoPilot = AutoPilot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Player uses slot 3 and bit 0x8 because slot 2 belongs to the sheet binding. This keeps
        // the local field id and the flag bit number equal for every input.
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
        // Slot 4 and bit 0x10 feed masks 0x30 and 0x31. They refresh the nested progress setters,
        // the time labels and the seek bar position.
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
        // The same lifecycle owner is passed down to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        playerControlsBinding.setLifecycleOwner(lifecycleOwner);
        fullPlayerSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler returns true only
        // when it set a bit, and an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onAutopilotChange((de.dradefen.audiothek.data.observable.AutopilotObservable) object, fieldId);
            case 2 :
                return onSheetBindingChange((de.dradefen.audiothek.databinding.FullPlayerSheetBinding) object, fieldId);
            case 3 :
                return onPlayerChange((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 4 :
                return onPlayerProgressChange((de.dradefen.audiothek.player.PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.AudioModelObservable ModelObservable, int fieldId) {
        // Only field id 0, the library's id for a change to the whole object, marks the model
        // dirty. A change to a single named property returns false and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAutopilotChange(de.dradefen.audiothek.data.observable.AutopilotObservable AutopilotObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the included sheet binding in slot 2. As in the other handlers, only field
     * id 0 counts.
     */
    public final boolean onSheetBindingChange(de.dradefen.audiothek.databinding.FullPlayerSheetBinding FullPlayerSheetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChange(de.dradefen.audiothek.player.PlayerObservable PlayerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerProgressChange(de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgressObservable, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and gets its own later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        de.dradefen.audiothek.data.observable.AutopilotObservable autoPilot = mAutoPilot;
        // These defaults apply when a source is null: not live, autopilot inactive, no meta info,
        // zero duration and position, and null texts.
        float modelLiveStreamPlayerControlsBottomPadding = 0.0f;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        de.dradefen.audiothek.player.PlayerProgressObservable playerProgress = mPlayerProgress;
        java.lang.String autoPilotActiveToolbarTitleAutopilotPlaylistModelGetSeriesTitle = null;
        boolean modelLiveStream = false;
        de.dradefen.audiothek.data.model.AudioModel modelGet = null;
        int modelLiveStreamViewGONEViewVISIBLE = 0;
        int modelGetDurationMillis = 0;
        java.lang.String playerProgressCurrentTimestamp = null;
        java.lang.String playerProgressDurationTimestamp = null;
        int playerProgressPosition = 0;
        boolean autoPilotActive = false;
        boolean playerHasMetaInfo = false;
        int playerCurrentBufferPosition = 0;
        java.lang.String playerMetaInfo = null;
        int playerHasMetaInfoViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelGetSeriesTitle = null;

        // 0x31 covers model, playerProgress or a full refresh. The progress reads below take the
        // model as an argument, so a new model also recomputes the timestamps and the position.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                if (model != null) {
                    // read model.liveStream
                    modelLiveStream = model.isLiveStream();
                    // read model.get()
                    modelGet = model.get();
                }
                // Records which branch of the liveStream choice was taken in bits 0x40 to 0x200,
                // as the flag mapping lists.
                if((dirtyFlags & 0x21L) != 0) {
                    // Example: for a live stream the progress container gets View.GONE and the
                    // controls get player_controls_bottom_live padding. For on-demand audio or a
                    // null model the container stays VISIBLE and the padding is
                    // player_controls_bottom_aod.
                    if(modelLiveStream) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read model.liveStream ? View.GONE : View.VISIBLE
                    modelLiveStreamViewGONEViewVISIBLE = ((modelLiveStream) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.liveStream ? R.dimen.player_controls_bottom_live : R.dimen.player_controls_bottom_aod
                    modelLiveStreamPlayerControlsBottomPadding = ((modelLiveStream) ? (playerControls.getResources().getDimension(R.dimen.player_controls_bottom_live)) : (playerControls.getResources().getDimension(R.dimen.player_controls_bottom_aod)));
                // When there is no audio (a null model or a null get()), the duration stays 0 and
                // becomes the seek bar's retained maximum.
                if (modelGet != null) {
                    // read model.get().durationMillis
                    modelGetDurationMillis = modelGet.getDurationMillis();
                }
            }

                // This also runs when only the model changed, so the labels follow the new model.
                // With a null progress source both labels get null and the position is 0.
                if (playerProgress != null) {
                    // read playerProgress.getCurrentTimestamp(model)
                    playerProgressCurrentTimestamp = playerProgress.getCurrentTimestamp(model);
                    // read playerProgress.getDurationTimestamp(model)
                    playerProgressDurationTimestamp = playerProgress.getDurationTimestamp(model);
                    // read playerProgress.getPosition(model)
                    playerProgressPosition = playerProgress.getPosition(model);
                }
        }
        // 0x23 covers autoPilot, model or a full refresh. The model is included because the
        // toolbar title falls back to its series title.
        if ((dirtyFlags & 0x23L) != 0) {


                if (autoPilot != null) {
                    // read autoPilot.active
                    autoPilotActive = autoPilot.isActive();
                }
            // Bit 0x400 (autopilot inactive) asks for the series-title read below, and 0x800 marks
            // the active branch.
            if((dirtyFlags & 0x23L) != 0) {
                if(autoPilotActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x28 covers player or a full refresh. With a null player, hasMetaInfo stays false, so
        // the loading text is null and the view is INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x28L) != 0) {

                if (player != null) {
                    // read player.hasMetaInfo(getRoot().getContext())
                    playerHasMetaInfo = player.hasMetaInfo(getRoot().getContext());
                    // read player.currentBufferPosition
                    playerCurrentBufferPosition = player.getCurrentBufferPosition();
                    // read player.getMetaInfo(getRoot().getContext())
                    playerMetaInfo = player.getMetaInfo(getRoot().getContext());
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(playerHasMetaInfo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                    // read player.hasMetaInfo(getRoot().getContext()) ? View.VISIBLE : View.INVISIBLE
                    playerHasMetaInfoViewVISIBLEViewINVISIBLE = ((playerHasMetaInfo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Reached only on the inactive-autopilot branch, so the series title is read only when the
        // toolbar will show it. model.get() is read again because an autoPilot-only change
        // (dirtyFlags 0x2) fails mask 0x31 and skips the first read.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }
                if (modelGet != null) {
                    // read model.get().seriesTitle
                    modelGetSeriesTitle = modelGet.getSeriesTitle();
                }
        }
        // Example: an active autopilot shows the autopilot_playlist string. An inactive or null
        // autoPilot shows the series title, which is null when the model or its audio is null.
        if ((dirtyFlags & 0x23L) != 0) {

                    // read autoPilot.active ? toolbarTitle.getResources().getString(R.string.autopilot_playlist) : modelGetSeriesTitle
                    autoPilotActiveToolbarTitleAutopilotPlaylistModelGetSeriesTitle = ((autoPilotActive) ? (toolbarTitle.getResources().getString(R.string.autopilot_playlist)) : (modelGetSeriesTitle));
        }
        // Every write runs after every read, so all views get values computed from the same
        // snapshot of the inputs.
        if ((dirtyFlags & 0x21L) != 0) {

            this.fullPlayerRoot.setModel(model);
            this.fullPlayerSheet.setModel(model);
            this.imageCard.setModel(model);
            this.imageView.setModel(model);
            this.playerControlsBinding.setModel(model);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.playerControls, modelLiveStreamPlayerControlsBottomPadding);
            this.playerLikeFab.setModel(model);
            this.playerProgressContainer.setVisibility(modelLiveStreamViewGONEViewVISIBLE);
            this.playerSeekBar.setOnSeekHandler(model);
            this.playerSeekBar.setRetainedMax(modelGetDurationMillis);
        }
        // Player writes: the player is handed to the sheet, the wave view and the controls, and
        // the loading text and the buffered position come from it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.fullPlayerSheet.setPlayer(player);
            this.waveView.setPlayer(player);
            this.playerControlsBinding.setPlayer(player);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerLoading, playerMetaInfo);
            this.playerLoading.setVisibility(playerHasMetaInfoViewVISIBLEViewINVISIBLE);
            this.playerSeekBar.setBufferedPosition(playerCurrentBufferPosition);
        }
        // The progress source reaches both nested bindings only when it changes or on a full
        // refresh. A model change alone does not reach this block.
        if ((dirtyFlags & 0x30L) != 0) {

            this.fullPlayerSheet.setPlayerProgress(playerProgress);
            this.playerControlsBinding.setPlayerProgress(playerProgress);
        }
        // Uses the same mask as the progress reads, so the labels and the seek position are
        // written whenever they were recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerCurrentTime, playerProgressCurrentTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerDuration, playerProgressDurationTimestamp);
            this.playerSeekBar.setRetainedProgress(playerProgressPosition);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, autoPilotActiveToolbarTitleAutopilotPlaylistModelGetSeriesTitle);
        }
        // The nested bindings are flushed last, so they run at once with the model, player and
        // progress just handed to them.
        executeBindingsOn(playerControlsBinding);
        executeBindingsOn(fullPlayerSheet);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): autoPilot
        flag 2 (0x4L): fullPlayerSheet
        flag 3 (0x8L): player
        flag 4 (0x10L): playerProgress
        flag 5 (0x20L): null
        flag 6 (0x40L): !model.liveStream
        flag 7 (0x80L): model.liveStream
        flag 8 (0x100L): !model.liveStream
        flag 9 (0x200L): model.liveStream
        flag 10 (0x400L): !autoPilot.active
        flag 11 (0x800L): autoPilot.active
        flag 12 (0x1000L): !player.hasMetaInfo(getRoot().getContext())
        flag 13 (0x2000L): player.hasMetaInfo(getRoot().getContext())
    flag mapping end*/
}
