/*
 * Binds one most-played cell, computing view values from an audio model, a ranking position, a
 * span count and a player. Each setter records a bit in a shared dirty mask and schedules a
 * rebind. Observers on the model, span count and player set the same bits when those objects
 * report a change. executeBindings snapshots the mask and recomputes only the values whose bits
 * are set. It applies them to the views, forwards the model and rank to the two included bindings,
 * and then runs those children's pending bindings in the same pass.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.AudioModel;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.AudioPlayingImageView;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView;

public class MagazineMostPlayedCellBindingImpl extends MagazineMostPlayedCellBinding {

    /**
     * The tables have eleven binding slots. The indicator layout included inside slot 1 (the image
     * card) becomes slot 9, and the download indicator included inside slot 5 (the LinearLayout)
     * becomes slot 10. No views are looked up by id, so sViewsWithIds stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"magazine_most_played_indicator"},
            new int[] {9},
            new int[] {de.dradefen.audiothek.R.layout.magazine_most_played_indicator});
        sIncludes.setIncludes(5, 
            new String[] {"download_indicator_list"},
            new int[] {10},
            new int[] {de.dradefen.audiothek.R.layout.download_indicator_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final CustomLineOptimizedTextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final AudioPlayingImageView mboundView6;
    @NonNull
    public final CustomFitTextView mboundView7;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemIndicator
        flag 2 (0x4L): downloadIndicator
        flag 3 (0x8L): spanCount
        flag 4 (0x10L): player
        flag 5 (0x20L): rankingPosition
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): spanCount.isMultipleSpan() branches
    flag mapping end*/

    public MagazineMostPlayedCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array by binding index. The
        // private constructor then casts each slot to its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MagazineMostPlayedCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching local field ids 0 through
        // 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (de.dradefen.audiothek.views.widgets.CustomCardView) bindings[0]
            , (de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
            , (de.dradefen.audiothek.databinding.MagazineMostPlayedIndicatorBinding) bindings[9]
            , (de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView) bindings[8]
            );
        // Tags left from the layout are cleared once the views are mapped. setRootTag then marks
        // the root so bind can find this binding for it again.
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AudioPlayingImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomFitTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.popupTrigger.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask instead of ORing into it. Bit 0x40 alone
                // makes every block in executeBindings run, because each mask tested there
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so executeBindingsOn refreshes their views in the
        // same pass.
        itemIndicator.invalidateAll();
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
        // Pending work in either included binding counts as pending for this cell, even when this
        // binding's own mask is clear.
        if (itemIndicator.hasPendingBindings()) {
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
        // Maps variable ids to setters and returns false for an unknown id, so a caller that sets
        // variables generically can tell that nothing was bound. Passing null for id 15 throws
        // when it is unboxed to int.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (15 == variableId) {
            setRankingPosition((int) variable);
        }
        else if (22 == variableId) {
            setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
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
        // Moves the observer registration from the old model to the new one, so later changes
        // arrive in onFieldChange as local field 0. It then marks bit 0x1 and schedules a rebind.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRankingPosition(int RankingPosition) {
        // An int cannot be observed, so no registration is made; only bit 0x20 is marked.
        this.mRankingPosition = RankingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        // Registers the span count in slot 3, so its own change notifications also set bit 0x8.
        updateRegistration(3, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Registers the player in slot 4, so player notifications set bit 0x10 and the
        // playing-state icon gets recomputed.
        updateRegistration(4, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings observe against the same lifecycle as this
        // cell.
        itemIndicator.setLifecycleOwner(lifecycleOwner);
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by the registration slot it came from. A true result
        // tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onChangeItemIndicator((de.dradefen.audiothek.databinding.MagazineMostPlayedIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeDownloadIndicator((de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) object, fieldId);
            case 3 :
                return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
            case 4 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only field id 0 from the observed object marks the model dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIndicator(de.dradefen.audiothek.databinding.MagazineMostPlayedIndicatorBinding ItemIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadIndicator(de.dradefen.audiothek.databinding.DownloadIndicatorListBinding DownloadIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayer(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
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
            // The mask is copied and then cleared under the lock. A change that arrives during the
            // pass sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one consistent set
        // of values.
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        int rankingPosition = mRankingPosition;
        de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        AudioModel modelGet = null;
        java.lang.String modelGetShortDate = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetDurationText = null;
        java.lang.String modelGetSeriesAndChannel = null;
        int playerGetModelStateModel = 0;
        java.lang.String transitionNamesGetImage = null;
        java.lang.String transitionNamesGetCard = null;
        java.lang.String transitionNamesGetImageContainer = null;
        boolean spanCountIsMultipleSpan = false;
        int spanCountMargin = 0;
        int spanCountCorner = 0;

        // The mask 0x51 combines model (0x1), player (0x10) and full rebind (0x40), because the
        // player state depends on both the model and the player. For example, a player change
        // alone (0x10) recomputes getModelState, but 0x10 & 0x41 is 0, so the model's texts are
        // not re-read.
        if ((dirtyFlags & 0x51L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // A null model, or a model whose get() returns null, leaves all four texts null,
                // so the cell's text views are cleared rather than kept.
                if (model != null) {
                    modelGet = model.get();
                }
                if (modelGet != null) {
                    modelGetShortDate = modelGet.getShortDate(getRoot().getContext());
                    modelGetTitle = modelGet.getTitle();
                    modelGetDurationText = modelGet.getDurationText(getRoot().getContext());
                    modelGetSeriesAndChannel = modelGet.getSeriesAndChannel();
                }
            }
            if (player != null) {
                // getModelState is called even when model is null. With a null player, the state
                // stays 0.
                playerGetModelStateModel = player.getModelState(model);
            }
        }
        // The transition names do not depend on any variable, so they are read only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            transitionNamesGetImage = TransitionNames.getImage();
            transitionNamesGetCard = TransitionNames.getCard();
            transitionNamesGetImageContainer = TransitionNames.getImageContainer();
        }
        // The mask 0x48 combines span count (0x8) and full rebind. A null span count leaves
        // isMultipleSpan false, so the single-span margin and corner dimensions are used.
        if ((dirtyFlags & 0x48L) != 0) {
            if (spanCount != null) {
                spanCountIsMultipleSpan = spanCount.isMultipleSpan();
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (spanCountIsMultipleSpan) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: after setSpanCount with isMultipleSpan() true, the mask is 0x8. Since 0x8 &
            // 0x48 is nonzero, the multi-span margin and corner are loaded from resources. Since
            // 0x8 & 0x51 is 0, the model texts and player state are left unchanged.
            spanCountMargin = spanCountIsMultipleSpan
                    ? this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin)
                    : this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin);
            spanCountCorner = spanCountIsMultipleSpan
                    ? this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner)
                    : this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // transition names need API level 21
            if(getBuildSdkInt() >= 21) {
                this.card.setTransitionName(transitionNamesGetCard);
                this.imageCard.setTransitionName(transitionNamesGetImageContainer);
                this.imageView.setTransitionName(transitionNamesGetImage);
            }
            // The popup's context type is a constant string, so it is set only on a full rebind.
            this.popupTrigger.setContextType("Meistgehört");
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Corner radius and margin share one mask, so they always change together when the
            // span mode changes.
            this.card.setRadius(spanCountCorner);
            this.card.setMargin(spanCountMargin);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // The same model object goes to the image, the popup trigger and both included
                // bindings. The children apply it when executeBindingsOn runs at the end of this
                // pass.
                this.downloadIndicator.setModel(model);
                this.imageView.setModel(model);
                this.itemIndicator.setModel(model);
                TextViewBindingAdapter.setText(this.mboundView3, modelGetTitle);
                this.mboundView4.setCustomText(modelGetSeriesAndChannel);
                // The date and the duration share one fit-text view, as its primary and secondary
                // text.
                this.mboundView7.setPrimaryText(modelGetShortDate);
                this.mboundView7.setSecondaryText(modelGetDurationText);
                this.popupTrigger.setModel(model);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The mask 0x60 combines ranking position (0x20) and full rebind. The rank is only
            // forwarded to the included indicator binding.
            this.itemIndicator.setRankingPosition(rankingPosition);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // This uses the same mask as the computation at the top of the method. Without that
            // match, a pass without those bits would push the default state 0 into the icon.
            this.mboundView6.setState(playerGetModelStateModel);
        }
        // The children run after this pass has handed them the model and rank, so they show the
        // new values in the same pass.
        executeBindingsOn(itemIndicator);
        executeBindingsOn(downloadIndicator);
    }
}
