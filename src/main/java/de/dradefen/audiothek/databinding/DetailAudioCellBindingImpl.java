/*
 * Implements the audio cell binding. The constructor maps an eleven-slot view array, keeps both
 * included bindings and marks everything for a first bind. Each of the six setters stores its
 * value, sets its own dirty bit and requests a rebind. Model, span count and player are also
 * observed, so their whole-object change notifications set the same bits through onFieldChange.
 * executeBindings takes and clears the bits under the lock, computes text, transition names, card
 * size and play state only for the dirty groups, writes them into the views and then runs both
 * included bindings.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class DetailAudioCellBindingImpl extends DetailAudioCellBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the image card, holds the new-content bubble include in slot 9. Slot 5, the
        // linear layout, holds the download indicator include in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"new_content_audio_bubble"},
            new int[] {9},
            new int[] {de.dradefen.audiothek.R.layout.new_content_audio_bubble});
        sIncludes.setIncludes(5, 
            new String[] {"download_indicator_list"},
            new int[] {10},
            new int[] {de.dradefen.audiothek.R.layout.download_indicator_list});
        // No view is bound by id alone; every slot comes from a tagged view or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @Nullable
    public final de.dradefen.audiothek.databinding.NewContentAudioBubbleBinding newContentBubble;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView seriesAndChannelView;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AudioPlayingImageView playingIndicator;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView dateAndDurationView;

    public DetailAudioCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the IncludedLayouts size, because bindings[10] is the highest index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailAudioCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed fields are model 0, download indicator 1, span count 2 and player 3, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (de.dradefen.audiothek.views.widgets.CustomCardView) bindings[0]
            , (de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
            , (de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView) bindings[8]
            );
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all use this
        // field without a null check, so the layout has to supply this include.
        this.newContentBubble = (de.dradefen.audiothek.databinding.NewContentAudioBubbleBinding) bindings[9];
        setContainedBinding(this.newContentBubble);
        this.playingIndicator = (de.dradefen.audiothek.views.widgets.AudioPlayingImageView) bindings[6];
        this.playingIndicator.setTag(null);
        this.popupTrigger.setTag(null);
        this.seriesAndChannelView = (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[4];
        this.seriesAndChannelView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.dateAndDurationView = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[7];
        this.dateAndDurationView.setTag(null);
        setRootTag(root);
        // The first bind sets only the catch-all bit, which alone reaches every view update below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every mask tested in executeBindings contains it, so
                // this single bit refreshes all views.
                mDirtyFlags = 0x80L;
        }
        newContentBubble.invalidateAll();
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
        // Pending work in either include counts as pending here.
        if (newContentBubble.hasPendingBindings()) {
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
        // Ids are the same numbers the setters pass to notifyPropertyChanged. For id 16 the cast
        // unboxes to boolean, so a null variable throws NullPointerException.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (16 == variableId) {
            setRemoveFromHistory((boolean) variable);
        }
        else if (27 == variableId) {
            setUserPlaylist((de.dradefen.audiothek.data.model.playlist.PlaylistModel) variable);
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
        // Observed as field 0, so a whole-object change on the model later sets bit 0x1 again
        // through onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRemoveFromHistory(boolean RemoveFromHistory) {
        // removeFromHistory, userPlaylist and playlist are not observed; they change only through
        // their setters.
        this.mRemoveFromHistory = RemoveFromHistory;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserPlaylist(@Nullable de.dradefen.audiothek.data.model.playlist.PlaylistModel UserPlaylist) {
        this.mUserPlaylist = UserPlaylist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        // Observed as field 2, so a whole-object change on the span count reruns the card margin
        // and radius step.
        updateRegistration(2, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Observed as field 3. A player change reruns the play-state query because bit 0x8 is part
        // of mask 0x89.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onChangeDownloadIndicator((de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) object, fieldId);
            case 2 :
                return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
            case 3 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only whole-object notifications count here; a single-property id returns false and sets
        // no bit.
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadIndicator(de.dradefen.audiothek.databinding.DownloadIndicatorListBinding DownloadIndicator, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayer(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newContentBubble.setLifecycleOwner(lifecycleOwner);
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters add during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        // Each variable is read into a local once, so the whole pass works from one set of values
        // even if a setter runs during it.
        boolean removeFromHistory = mRemoveFromHistory;
        de.dradefen.audiothek.data.model.playlist.PlaylistModel userPlaylist = mUserPlaylist;
        de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;
        java.lang.String modelTitle = null;
        java.lang.String modelShortDate = null;
        java.lang.String modelDurationText = null;
        java.lang.String modelSeriesAndChannel = null;
        de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer playlist = mPlaylist;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        java.lang.String transitionNamesImage = null;
        java.lang.String transitionNamesCard = null;
        java.lang.String transitionNamesImageContainer = null;
        boolean spanCountMultipleSpan = false;
        int cardMargin = 0;
        int cardRadius = 0;
        int playerModelGetModelState = 0;

        // The outer mask 0x89 (model, player or catch-all) covers the play-state query; the inner
        // 0x81 limits the text reads to model changes.
        if ((dirtyFlags & 0x89L) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {

                // read model.get()
                de.dradefen.audiothek.data.model.AudioModel modelGet = null;
                if (model != null) {
                    // A null observable, or a null AudioModel inside it, leaves all four strings
                    // null, and the views then receive null.
                    modelGet = model.get();
                }
                if (modelGet != null) {
                    // Formatting the date and the duration needs a Context, which is taken from
                    // the root view.
                    modelShortDate = modelGet.getShortDate(getRoot().getContext());
                    modelTitle = modelGet.getTitle();
                    modelDurationText = modelGet.getDurationText(getRoot().getContext());
                    modelSeriesAndChannel = modelGet.getSeriesAndChannel();
                }
            }
            // read player.getModelState(model)
            if (player != null) {
                // getModelState receives the observable, which may be null, while the text reads
                // use the unwrapped model. A null player leaves the state at 0.
                playerModelGetModelState = player.getModelState(model);
            }
        }
        // The transition names come from static TransitionNames calls that depend on no binding
        // variable, so they are read only on the catch-all bit.
        if ((dirtyFlags & 0x80L) != 0) {

                // read TransitionNames.getImage()
                transitionNamesImage = de.dradefen.audiothek.views.utils.TransitionNames.getImage();
                // read TransitionNames.getCard()
                transitionNamesCard = de.dradefen.audiothek.views.utils.TransitionNames.getCard();
                // read TransitionNames.getImageContainer()
                transitionNamesImageContainer = de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer();
        }
        // Example: if spanCount reports multipleSpan true, the multi-span margin and corner
        // dimensions are chosen. A null spanCount counts as false and selects the single-span
        // ones.
        if ((dirtyFlags & 0x84L) != 0) {

            // read spanCount.multipleSpan
            if (spanCount != null) {
                spanCountMultipleSpan = spanCount.isMultipleSpan();
            }
            if(spanCountMultipleSpan) {
                // Bits 0x200 and 0x800 record the multi-span branch of the margin and corner
                // choices; 0x100 and 0x400 record the single-span branch.
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            // getDimensionPixelSize converts the dimension to whole pixels, and a nonzero size
            // yields at least one pixel.
            cardMargin = spanCountMultipleSpan
                    ? this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin)
                    : this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin);
            cardRadius = spanCountMultipleSpan
                    ? this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner)
                    : this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner);
        }
        // setTransitionName needs API 21, so older builds skip all three names.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.card.setTransitionName(transitionNamesCard);
                this.imageCard.setTransitionName(transitionNamesImageContainer);
                this.imageView.setTransitionName(transitionNamesImage);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Radius and margin are set together whenever the span count changed or the catch-all
            // bit is set.
            this.card.setRadius(cardRadius);
            this.card.setMargin(cardMargin);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The child views and the download indicator and bubble includes receive the
            // observable itself, not the unwrapped AudioModel, so each reads the model on its own.
            this.downloadIndicator.setModel(model);
            this.imageView.setModel(model);
            this.newContentBubble.setModel(model);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            this.seriesAndChannelView.setCustomText(modelSeriesAndChannel);
            this.dateAndDurationView.setPrimaryText(modelShortDate);
            this.dateAndDurationView.setSecondaryText(modelDurationText);
            this.popupTrigger.setModel(model);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // This runs on a model change, a player change or the catch-all bit, so the indicator
            // follows both the current item and the player state.
            this.playingIndicator.setState(playerModelGetModelState);
        }
        // 0xc0 is the playlist bit (0x40) or the catch-all bit. The masks 0x90 and 0xa0 below pair
        // removeFromHistory and userPlaylist with the same catch-all bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.popupTrigger.setPlaylist(playlist);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.popupTrigger.setRemoveFromHistory(removeFromHistory);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.popupTrigger.setUserPlaylist(userPlaylist);
        }
        // The included bindings run after this binding's own views are updated.
        executeBindingsOn(newContentBubble);
        executeBindingsOn(downloadIndicator);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadIndicator
        flag 2 (0x4L): spanCount
        flag 3 (0x8L): player
        flag 4 (0x10L): removeFromHistory
        flag 5 (0x20L): userPlaylist
        flag 6 (0x40L): playlist
        flag 7 (0x80L): null
        flag 8 (0x100L): spanCount.multipleSpan ? @dimen/list_card_divider_multi_span_margin : @dimen/list_card_divider_single_span_margin
        flag 9 (0x200L): spanCount.multipleSpan ? @dimen/list_card_divider_multi_span_margin : @dimen/list_card_divider_single_span_margin
        flag 10 (0x400L): spanCount.multipleSpan ? @dimen/list_card_divider_multi_span_corner : @dimen/list_card_divider_single_span_corner
        flag 11 (0x800L): spanCount.multipleSpan ? @dimen/list_card_divider_multi_span_corner : @dimen/list_card_divider_single_span_corner
    flag mapping end*/
}
