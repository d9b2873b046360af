/*
 * Maps the program-set audio cell's ten bound slots to views and two included layouts, and keeps
 * them in step with an audio model, a player and a span-count observable. Setters and change
 * notifications set bits in mDirtyFlags. executeBindings clears the bits and updates only the
 * views they touch. The model drives the texts and child models, the player and model together
 * drive the playing indicator, and the span count drives the card margin and corner. A full
 * refresh also sets the transition names. The included new-content bubble and download indicator
 * are invalidated, checked for pending work, given the lifecycle owner and bound along with this
 * binding.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.AudioModel;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.AudioPlayingImageView;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView;

public class ProgramSetAudioCellBindingImpl extends ProgramSetAudioCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The new-content bubble is included inside the view at slot 1 and gets
        // slot 8; the download indicator is included inside slot 4 and gets slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"new_content_audio_bubble"},
            new int[] {8},
            new int[] {de.dradefen.audiothek.R.layout.new_content_audio_bubble});
        sIncludes.setIncludes(4, 
            new String[] {"download_indicator_list"},
            new int[] {9},
            new int[] {de.dradefen.audiothek.R.layout.download_indicator_list});
        // No extra views are looked up by id.
        sViewsWithIds = null;
    }
    @Nullable
    public final NewContentAudioBubbleBinding newContentBubble;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final AudioPlayingImageView playingImageView;
    @NonNull
    public final CustomFitTextView subtitle;

    public ProgramSetAudioCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgramSetAudioCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields: model 0, download indicator 1, span count
        // 2 and player 3, the slots onFieldChange dispatches on. Slots 0, 9, 1, 2 and 7 are the
        // card, download indicator, image card, image view and popup trigger held by the
        // superclass.
        super(bindingComponent, root, 4
            , (CustomCardView) bindings[0]
            , (DownloadIndicatorListBinding) bindings[9]
            , (CardView) bindings[1]
            , (UrlImageView) bindings[2]
            , (PopupAudioMenuView) bindings[7]
            );
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        // Slot 8 is the included bubble binding, marked as contained like the download indicator.
        this.newContentBubble = (NewContentAudioBubbleBinding) bindings[8];
        setContainedBinding(this.newContentBubble);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.playingImageView = (AudioPlayingImageView) bindings[5];
        this.playingImageView.setTag(null);
        this.subtitle = (CustomFitTextView) bindings[6];
        this.subtitle.setTag(null);
        this.popupTrigger.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit. It is the only bit that sets the transition names,
                // and it is included in every other mask executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they rebind fully when executeBindingsOn
        // runs them.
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
        // Pending work in either included binding also counts as pending for the cell.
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
        // Unknown ids return false and leave the binding unchanged.
        if (10 == variableId) {
            setModel((AudioModelObservable) variable);
        }
        else if (22 == variableId) {
            setSpanCount((SpanCountObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((PlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AudioModelObservable Model) {
        // Local field 0, matching onChangeModel. A model change later touches the texts, the child
        // models and the playing state.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable SpanCountObservable SpanCount) {
        // Local field 2; only the card margin and corner depend on it.
        updateRegistration(2, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        // Local field 3; only the playing indicator depends on it.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this cell.
        newContentBubble.setLifecycleOwner(lifecycleOwner);
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AudioModelObservable) object, fieldId);
            case 1 :
                return onChangeDownloadIndicator((DownloadIndicatorListBinding) object, fieldId);
            case 2 :
                return onChangeSpanCount((SpanCountObservable) object, fieldId);
            case 3 :
                return onChangePlayer((PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(AudioModelObservable Model, int fieldId) {
        // Only field id 0 counts as a change; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadIndicator(DownloadIndicatorListBinding DownloadIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(SpanCountObservable SpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayer(PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioModelObservable model = mModel;
        SpanCountObservable spanCount = mSpanCount;
        PlayerObservable player = mPlayer;
        String imageTransitionName = null;
        String modelShortDate;
        String modelDurationText;
        int playerGetModelStateModel;
        String modelTitle;

        // 0x19 is the model (0x1), the player (0x8) or all (0x10); the playing state needs both
        // model and player, so a change to either recomputes it. Example: if only the player
        // changes, dirty is 0x8, the text branch is skipped and only playingImageView is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                AudioModel modelGet = null;
                if (model != null) {
                    // A null observable or a null wrapped model leaves all three texts null, which
                    // clears the title and subtitle below.
                    modelGet = model.get();
                }
                if (modelGet != null) {
                    // Date and duration are formatted with the root view's context.
                    modelShortDate = modelGet.getShortDate(getRoot().getContext());
                    modelTitle = modelGet.getTitle();
                    modelDurationText = modelGet.getDurationText(getRoot().getContext());
                }
                else {
                    modelDurationText = null;
                    modelShortDate = null;
                    modelTitle = null;
                }
            }
            else {
                modelDurationText = null;
                modelShortDate = null;
                modelTitle = null;
            }
            if (player != null) {
                playerGetModelStateModel = player.getModelState(model);
            }
            else {
                // Without a player, the state falls back to 0.
                playerGetModelStateModel = 0;
            }
        }
        else {
            modelTitle = null;
            modelDurationText = null;
            modelShortDate = null;
            playerGetModelStateModel = 0;
        }

        String cardTransitionName;
        String imageContainerTransitionName;
        // Only a full refresh (0x10) reads the names from TransitionNames; other passes leave them
        // null and do not apply them.
        if ((dirtyFlags & 0x10L) != 0) {
            imageTransitionName = TransitionNames.getImage();
            cardTransitionName = TransitionNames.getCard();
            imageContainerTransitionName = TransitionNames.getImageContainer();
        }
        else {
            cardTransitionName = null;
            imageContainerTransitionName = null;
        }

        int cardMargin;
        int cardCorner;
        if ((dirtyFlags & 0x14L) != 0) {
            // A null span count counts as a single span.
            boolean componentsIsMultipleSpan = false;
            if (spanCount != null) {
                componentsIsMultipleSpan = spanCount.isMultipleSpan();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(componentsIsMultipleSpan) {
                        // Bits 0x20 to 0x100 live only in this local copy and record which
                        // dimension pair was chosen.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: with multiple spans, the margin and corner come from the multi-span
            // dimensions; otherwise they come from the single-span ones. getDimensionPixelSize
            // returns whole pixels.
            cardMargin = this.card.getResources().getDimensionPixelSize(componentsIsMultipleSpan
                    ? R.dimen.list_card_divider_multi_span_margin
                    : R.dimen.list_card_divider_single_span_margin);
            cardCorner = this.card.getResources().getDimensionPixelSize(componentsIsMultipleSpan
                    ? R.dimen.list_card_divider_multi_span_corner
                    : R.dimen.list_card_divider_single_span_corner);
        }
        else {
            cardMargin = 0;
            cardCorner = 0;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // setTransitionName is only available from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setTransitionName(cardTransitionName);
                this.imageCard.setTransitionName(imageContainerTransitionName);
                this.imageView.setTransitionName(imageTransitionName);
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The pixel corner becomes the card radius, and the pixel margin goes to the card's
            // own setMargin.
            this.card.setRadius(cardCorner);
            this.card.setMargin(cardMargin);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Child views receive the observable wrapper itself rather than the unwrapped
            // AudioModel.
            this.downloadIndicator.setModel(model);
            this.imageView.setModel(model);
            this.newContentBubble.setModel(model);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            // The subtitle shows the short date as primary text and the duration as secondary
            // text.
            this.subtitle.setPrimaryText(modelShortDate);
            this.subtitle.setSecondaryText(modelDurationText);
            this.popupTrigger.setModel(model);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.playingImageView.setState(playerGetModelStateModel);
        }
        // The included layouts bind after this binding has passed them the model. They are run on
        // every pass, even when none of this binding's bits was set.
        executeBindingsOn(newContentBubble);
        executeBindingsOn(downloadIndicator);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
