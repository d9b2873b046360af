/*
 * Binds a player list cell to an audio model, player state, queue history, autopilot, span count
 * and playlist, updating a card, an image, texts, a playing-state indicator, a popup menu and an
 * included download-indicator binding. Each setter stores its value, registers it as an observed
 * field where one applies (local ids 0 and 2 to 5, with id 1 handled for the include), sets its
 * bit in mDirtyFlags and requests a rebind. Observable change callbacks set the same bits.
 * executeBindings takes and clears the bits under the lock, pushes only the values whose bits are
 * set, and ends by running the included binding. invalidateAll sets bit 0x80, which is part of
 * every mask in executeBindings, so it forces a full pass.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;

public class PlayerItemCellBindingImpl extends PlayerItemCellBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 4, the LinearLayout, holds the include of
        // download_indicator_list, and the include's binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"download_indicator_list"},
            new int[] {8},
            new int[] {de.dradefen.audiothek.R.layout.download_indicator_list});
        // image_card has no binding expression but is captured by id into slot 9, which the
        // superclass receives as its CardView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dradefen.audiothek.R.id.image_card, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * mboundView3, mboundView5 and mboundView6 are custom widgets fed through their own setters
     * (setCustomText, setState, setPrimaryText and setSecondaryText) rather than plain text
     * binding.
     */
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AudioPlayingImageView mboundView5;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView mboundView6;

    /**
     * mapBindings walks the inflated hierarchy once and returns the ten-slot array that the
     * private constructor unpacks by index.
     */
    public PlayerItemCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlayerItemCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable field ids, 0 through 5, that onFieldChange
        // dispatches. Slots 0, 8, 9, 1 and 7 go to the superclass fields in its parameter order.
        super(bindingComponent, root, 6
            , (de.dradefen.audiothek.views.widgets.PlayerStateCardView) bindings[0]
            , (de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView) bindings[7]
            );
        // Tags on the bound views served to locate them during mapping and are reset to null
        // afterwards. setRootTag then marks the root as belonging to this binding.
        this.card.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (de.dradefen.audiothek.views.widgets.AudioPlayingImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.popupTrigger.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show no model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone matches every mask in
                // executeBindings and one bit is enough to refresh every view.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately or it
        // would keep stale values.
        downloadIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding's flags or the included binding's flags are
        // nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (downloadIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (19 == variableId) {
            setHistory((de.dradefen.audiothek.player.queue.PlayerQueueHistoryStateObservable) variable);
        }
        else if (17 == variableId) {
            setAutoPilot((de.dradefen.audiothek.data.observable.AutopilotObservable) variable);
        }
        else if (22 == variableId) {
            setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
        }
        else if (8 == variableId) {
            setPlaylist((de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Registering under local id 0 moves the change listener to the new model, so later
        // changes of that observable reach onChangeModel. Bit 0x1 then marks every model-dependent
        // view for the next pass.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 10, the same id that setVariable routes to setModel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHistory(@Nullable de.dradefen.audiothek.player.queue.PlayerQueueHistoryStateObservable History) {
        updateRegistration(2, History);
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAutoPilot(@Nullable de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot) {
        updateRegistration(3, AutoPilot);
        this.mAutoPilot = AutoPilot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        updateRegistration(4, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        // Unlike the other setters, this one does not register the playlist as an observed field.
        // Changes inside the container never set bit 0x40, and only calling this setter again
        // refreshes the popup's playlist.
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        updateRegistration(5, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner so that its own observations follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onChangeDownloadIndicator((de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) object, fieldId);
            case 2 :
                return onChangeHistory((de.dradefen.audiothek.player.queue.PlayerQueueHistoryStateObservable) object, fieldId);
            case 3 :
                return onChangeAutoPilot((de.dradefen.audiothek.data.observable.AutopilotObservable) object, fieldId);
            case 4 :
                return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
            case 5 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only a change reported with field id 0 counts. A change under any other property id is
        // ignored and returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadIndicator(de.dradefen.audiothek.databinding.DownloadIndicatorListBinding DownloadIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistory(de.dradefen.audiothek.player.queue.PlayerQueueHistoryStateObservable History, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAutoPilot(de.dradefen.audiothek.data.observable.AutopilotObservable AutoPilot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayer(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter or change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        de.dradefen.audiothek.player.queue.PlayerQueueHistoryStateObservable history = mHistory;
        android.content.res.Resources card0Resources = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSeriesAndChannel = null;
        boolean spanCountMultipleSpan = false;
        int cardRadius = 0;
        de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer playlist = mPlaylist;
        int playerGetModelStateModel = 0;
        java.lang.String modelShortDate = null;
        de.dradefen.audiothek.data.observable.AutopilotObservable autoPilot = mAutoPilot;
        java.lang.String modelDurationText = null;
        de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;
        int cardRadiusCard0Resources = 0;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        de.dradefen.audiothek.data.model.AudioModel modelModel = null;

        // 0xa1 covers model, player and full invalidation, the inputs of the playing state, and
        // with no player the state is 0. For example, a player change alone (0x20) recomputes only
        // the state, while the 0x81 block and the text updates are skipped.
        if ((dirtyFlags & 0xa1L) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {

                // A null observable or a null wrapped value leaves all four strings null, and null
                // is what the text views then receive.
                if (model != null) {
                    // read model.get()
                    modelModel = model.get();
                }


                if (modelModel != null) {
                    // read model.shortDate
                    modelShortDate = modelModel.getShortDate(getRoot().getContext());
                    // read model.title
                    modelTitle = modelModel.getTitle();
                    // read model.durationText
                    modelDurationText = modelModel.getDurationText(getRoot().getContext());
                    // read model.seriesAndChannel
                    modelSeriesAndChannel = modelModel.getSeriesAndChannel();
                }
            }
                // read player.getModelState(model)
                playerGetModelStateModel = ((player != null) ? player.getModelState(model) : 0);
        }
        // 0x90 covers span count and full invalidation. A null spanCount counts as single span.
        if ((dirtyFlags & 0x90L) != 0) {



                if (spanCount != null) {
                    // read spanCount.multipleSpan
                    spanCountMultipleSpan = spanCount.isMultipleSpan();
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(spanCountMultipleSpan) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Margin and corner radius both follow the span mode: multi-span reads the multi_span
            // margin and corner dimensions as pixel sizes, and single-span reads the single_span
            // ones.
            if(spanCountMultipleSpan) {
                    // read card.getResources()
                    card0Resources = card.getResources();
                cardRadiusCard0Resources = card0Resources.getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin);
            }
            else {
                    // read card.getResources()
                    card0Resources = card.getResources();
                cardRadiusCard0Resources = card0Resources.getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin);
            }
            // read spanCountMultipleSpan ? @dimen/list_card_divider_multi_span_corner : @dimen/list_card_divider_single_span_corner
            cardRadius = ((spanCountMultipleSpan) ? (card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner)) : (card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner)));
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Radius and margin are pushed together because both were derived in the 0x90 block
            // above.
            this.card.setRadius(cardRadius);
            this.card.setMargin(cardRadiusCard0Resources);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.card.setHistory(history);
        }
        // Every model consumer gets the same observable, while the texts get strings read from its
        // current value. The short date and duration go to one view as its primary and secondary
        // parts.
        if ((dirtyFlags & 0x81L) != 0) {

            this.card.setModel(model);
            this.downloadIndicator.setModel(model);
            this.imageView.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            this.mboundView3.setCustomText(modelSeriesAndChannel);
            this.mboundView6.setPrimaryText(modelShortDate);
            this.mboundView6.setSecondaryText(modelDurationText);
            this.popupTrigger.setModel(model);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView5.setState(playerGetModelStateModel);
        }
        // Autopilot (0x88) and playlist (0xc0) updates reach only the popup trigger, each together
        // with full invalidation.
        if ((dirtyFlags & 0x88L) != 0) {

            this.popupTrigger.setAutoPilot(autoPilot);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.popupTrigger.setPlaylist(playlist);
        }
        // Runs the included binding's pending work last, after its model was set above, so it
        // binds the new model in the same pass.
        executeBindingsOn(downloadIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadIndicator
        flag 2 (0x4L): history
        flag 3 (0x8L): autoPilot
        flag 4 (0x10L): spanCount
        flag 5 (0x20L): player
        flag 6 (0x40L): playlist
        flag 7 (0x80L): null
        flag 8 (0x100L): spanCount.multipleSpan false
        flag 9 (0x200L): spanCount.multipleSpan true
        flag 10 (0x400L): spanCount.multipleSpan false
        flag 11 (0x800L): spanCount.multipleSpan true
    flag mapping end*/
}
