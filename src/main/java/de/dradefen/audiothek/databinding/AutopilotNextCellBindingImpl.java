/*
 * Binds the next-up autopilot card to its inputs and keeps two included layouts, a new-content
 * bubble and a download indicator, in step with it. Each setter stores its value, and all but
 * setSpanCount set one dirty bit and request a rebind. Model, autopilot and player are also
 * registered as observables, so their changes set the same bits through onFieldChange.
 * removeFromHistory, userPlaylist and playlist are only stored and flagged. executeBindings takes
 * and clears the bits, derives text and playback state from model and player, updates only the
 * affected views, then runs both child bindings. Bit 0x100 marks a full refresh.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.views.widgets.AudioPlayingImageView;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView;

public class AutopilotNextCellBindingImpl extends AutopilotNextCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 binding slots. The bubble is included inside slot 1 (the image card) and lands in
        // slot 9; the download indicator is included inside slot 5 (the text container) and lands
        // in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"new_content_audio_bubble"},
            new int[] {9},
            new int[] {de.dradefen.audiothek.R.layout.new_content_audio_bubble});
        sIncludes.setIncludes(5, 
            new String[] {"download_indicator_list"},
            new int[] {10},
            new int[] {de.dradefen.audiothek.R.layout.download_indicator_list});
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomLineOptimizedTextView seriesAndChannelText;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final AudioPlayingImageView playingIndicator;
    @NonNull
    public final CustomFitTextView primaryAndSecondaryText;
    @Nullable
    public final NewContentAudioBubbleBinding newContentAudioBubble;

    public AutopilotNextCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the inflated tree, and the private constructor casts
        // each slot to a fixed view type, so the slot order must agree with the include table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AutopilotNextCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 sizes the observable slots that onFieldChange dispatches: model 0, download indicator
        // 1, autopilot 2, span count 3, player 4. Slot 0 of the mapped array is the root card.
        super(bindingComponent, root, 5
                , (de.dradefen.audiothek.views.widgets.AutopilotNextCardView) bindings[0]
                , (de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
                , (de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView) bindings[8]
        );
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.seriesAndChannelText = (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[4];
        this.seriesAndChannelText.setTag(null);
        this.textContainer = (android.widget.LinearLayout) bindings[5];
        this.textContainer.setTag(null);
        this.playingIndicator = (de.dradefen.audiothek.views.widgets.AudioPlayingImageView) bindings[6];
        this.playingIndicator.setTag(null);
        this.primaryAndSecondaryText = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[7];
        this.primaryAndSecondaryText.setTag(null);
        // Made a contained binding like the indicator, so the bubble's rebind requests go through
        // this binding.
        this.newContentAudioBubble = (de.dradefen.audiothek.databinding.NewContentAudioBubbleBinding) bindings[9];
        setContainedBinding(this.newContentAudioBubble);
        this.popupTrigger.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and invalidates both children, so the first pass fills every
        // view, including the transition names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Children are invalidated too, because this pass only hands them the model and
                // does not clear their own dirty state.
                mDirtyFlags = 0x100L;
        }
        newContentAudioBubble.invalidateAll();
        downloadIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding runs both
        // children at the end of its own pass.
        if (newContentAudioBubble.hasPendingBindings()) {
            return true;
        }
        if (downloadIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Binding ids: 22 spanCount, 10 model, 17 autoPilot, 16 removeFromHistory, 27
        // userPlaylist, 14 player, 8 playlist. An unknown id returns false. For id 16 the cast
        // unboxes, so the value must be a non-null Boolean.
        if (22 == variableId) {
            setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
        }
        else if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (17 == variableId) {
            setAutoPilot((de.dradefen.audiothek.data.observable.AutopilotObservable) variable);
        }
        else if (16 == variableId) {
            setRemoveFromHistory((boolean) variable);
        }
        else if (27 == variableId) {
            setUserPlaylist((de.dradefen.audiothek.data.model.playlist.PlaylistModel) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else if (8 == variableId) {
            setPlaylist((de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        // Only stores the value. There is no registration, dirty bit, notification or rebind, and
        // executeBindings does not read mSpanCount, so this call alone changes no view.
        this.mSpanCount = SpanCount;
    }
    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Slot 0 observes the model, so a later whole-object change on it sets bit 0x1 again
        // through onModelChanged.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAutoPilot(@Nullable de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot) {
        // Registered in slot 2. Bit 0x4 feeds only the popup trigger's autopilot, through the
        // 0x104 test.
        updateRegistration(2, AutoPilot);
        this.mAutoPilot = AutoPilot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRemoveFromHistory(boolean RemoveFromHistory) {
        // Not observed, so only this setter sets bit 0x20.
        this.mRemoveFromHistory = RemoveFromHistory;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserPlaylist(@Nullable de.dradefen.audiothek.data.model.playlist.PlaylistModel UserPlaylist) {
        // Also unobserved. A change inside the playlist model does not rebind; only calling this
        // setter again does.
        this.mUserPlaylist = UserPlaylist;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Registered in slot 4. Bit 0x10 makes executeBindings recompute the playing state from
        // both player and model.
        updateRegistration(4, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        // Not observed, so only this setter sets bit 0x80.
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children, so their own observation follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        newContentAudioBubble.setLifecycleOwner(lifecycleOwner);
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                // Slot 1 belongs to the included download indicator binding.
                return onDownloadIndicatorChanged((de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) object, fieldId);
            case 2 :
                return onAutoPilotChanged((de.dradefen.audiothek.data.observable.AutopilotObservable) object, fieldId);
            case 3 :
                return onSpanCountChanged((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
            case 4 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. The other ids return false and mark nothing
            // dirty, and each handler below follows the same rule.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDownloadIndicatorChanged(de.dradefen.audiothek.databinding.DownloadIndicatorListBinding DownloadIndicator, int fieldId) {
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
    public final boolean onAutoPilotChanged(de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot, int fieldId) {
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
    public final boolean onSpanCountChanged(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared inside the lock, so a setter that races with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        boolean removeFromHistory = mRemoveFromHistory;
        de.dradefen.audiothek.data.model.playlist.PlaylistModel userPlaylist = mUserPlaylist;
        de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer playlist = mPlaylist;
        de.dradefen.audiothek.data.observable.AutopilotObservable autoPilot = mAutoPilot;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;

        java.lang.String title = null;
        java.lang.String shortDate = null;
        java.lang.String durationText = null;
        java.lang.String imageContainer = null;
        java.lang.String image = null;
        int modelState = 0;
        java.lang.String seriesAndChannel = null;
        de.dradefen.audiothek.data.model.AudioModel modelModel = null;

        // 0x111 is model, player or full refresh, the inputs the playing state depends on. The
        // text values inside depend only on model or full refresh (0x101). After only setPlayer
        // the flags are 0x10, so the text block is skipped and only modelState is recomputed.
        if ((dirtyFlags & 0x111L) != 0) {

                if ((dirtyFlags & 0x101L) != 0) {
                        if (model != null) {
                            modelModel = model.get();
                        }

                        // A null observable or an empty one leaves title, date, duration and
                        // series text null, and those nulls are what the views receive below.
                        if (modelModel != null) {
                            shortDate = modelModel.getShortDate(getRoot().getContext());
                            title = modelModel.getTitle();
                            durationText = modelModel.getDurationText(getRoot().getContext());
                            seriesAndChannel = modelModel.getSeriesAndChannel();
                        }
                }

                if (player != null) {
                    // The model observable, which may be null, is passed straight to the player.
                    // With no player the state stays 0.
                    modelState = player.getModelState(model);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The transition names come from static calls and are read only on a full refresh,
            // since no setter marks them dirty.
            image = de.dradefen.audiothek.views.utils.TransitionNames.getImage();
            imageContainer = de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer();
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The model goes to the download indicator and the bubble as well, so the children get
            // it before they run at the end of this pass.
            this.downloadIndicator.setModel(model);
            this.imageView.setModel(model);
            this.newContentAudioBubble.setModel(model);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.seriesAndChannelText.setCustomText(seriesAndChannel);
            this.primaryAndSecondaryText.setPrimaryText(shortDate);
            this.primaryAndSecondaryText.setSecondaryText(durationText);
            this.popupTrigger.setModel(model);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // setTransitionName exists only from API 21, so older platforms keep the views
            // unnamed.
            if(getBuildSdkInt() >= 21) {

                this.imageCard.setTransitionName(imageContainer);
                this.imageView.setTransitionName(image);
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Pushed under the same 0x111 mask it was computed under, so it is always fresh when
            // sent. With a null player the value sent is 0.
            this.playingIndicator.setState(modelState);
        }
        // Each popup input has its own bit OR'd with 0x100. For example, setPlaylist alone gives
        // 0x80, so only the 0x180 test passes and only setPlaylist reaches the trigger.
        if ((dirtyFlags & 0x104L) != 0) {
            this.popupTrigger.setAutoPilot(autoPilot);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.popupTrigger.setPlaylist(playlist);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.popupTrigger.setRemoveFromHistory(removeFromHistory);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.popupTrigger.setUserPlaylist(userPlaylist);
        }
        // Children run last, after receiving the model above, so they render the new model in this
        // same pass.
        executeBindingsOn(newContentAudioBubble);
        executeBindingsOn(downloadIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadIndicator
        flag 2 (0x4L): autoPilot
        flag 3 (0x8L): spanCount
        flag 4 (0x10L): player
        flag 5 (0x20L): removeFromHistory
        flag 6 (0x40L): userPlaylist
        flag 7 (0x80L): playlist
        flag 8 (0x100L): null
    flag mapping end*/
}
