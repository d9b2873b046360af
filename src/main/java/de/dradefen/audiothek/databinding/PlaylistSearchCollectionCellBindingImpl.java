/*
 * Binds one playlist cell from two watched inputs, a playlist model and a span-count object, and
 * writes the results into the cell's views. The views receive title text, an episode-count or
 * empty-list subtitle, the card's corner radius and margin, a transition name and the popup menu's
 * model. The setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bits 0x1 (model), 0x2 (span count) and 0x4 (full refresh) are the inputs;
 * higher bits are set inside executeBindings as it picks branches.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class PlaylistSearchCollectionCellBindingImpl extends PlaylistSearchCollectionCellBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is located by this view id, not by a binding tag; the other
        // five slots come from tags.
        sViewsWithIds.put(R.id.image_card_add_new, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView subtitleLabel;

    public PlaylistSearchCollectionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 card, 1 titleLabel, 2 title, 3 subtitleLabel, 4
        // popupTrigger, 5 the add-new image card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistSearchCollectionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the model and slot 1 the span
        // count, matching the updateRegistration indices used in the setters.
        super(bindingComponent, root, 2
            , (de.dradefen.audiothek.views.widgets.CustomCardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (de.dradefen.audiothek.views.widgets.popup.PopupPlaylistSearchMenuView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.card.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.subtitleLabel = (android.widget.TextView) bindings[3];
        this.subtitleLabel.setTag(null);
        this.popupTrigger.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x4. Bit 0x4 is part of the 0x5
        // and 0x6 masks and the transition-name check, so the first executeBindings runs every
        // branch, even with no model or span count set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setModel and id 22 to setSpanCount, and either may receive null. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.PlaylistObservable) variable);
        }
        else if (22 == variableId) {
            setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.PlaylistObservable Model) {
        // Re-registering slot 0 moves the listener from the previous model to this one, so later
        // changes arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        updateRegistration(1, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from the setters, not a property id.
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.PlaylistObservable) object, fieldId);
            case 1 :
                return onSpanCountChange((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.PlaylistObservable Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpanCountChange(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while the
            // views update then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelTitle = null;
        de.dradefen.audiothek.data.observable.DataObservable model = mModel;
        de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;
        de.dradefen.audiothek.data.model.playlist.PlaylistModel modelGet = null;
        java.lang.String transitionNamesGetCard = null;
        java.lang.String subtitleText = null;
        int modelNumberOfElements = 0;
        boolean hasElements = false;
        boolean isMultipleSpan = false;
        int cardMargin = 0;
        int cardRadius = 0;

        // 0x5 means the model changed or a full refresh is due. A null model or a null get()
        // leaves the title null and the count 0, so hasElements is false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.get()
                modelGet = (de.dradefen.audiothek.data.model.playlist.PlaylistModel) model.get();
            }
            if (modelGet != null) {
                // read model.get().getTitle()
                modelTitle = modelGet.getTitle();
                // read model.get().numberOfElements()
                modelNumberOfElements = modelGet.numberOfElements();
            }
            // Example: 3 elements sets 0x10 and the subtitle becomes the plural episode string for
            // 3; 0 elements sets 0x8 and the empty-list string is used instead.
            hasElements = modelNumberOfElements > 0;
            if(hasElements) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read TransitionNames.getCard()
                transitionNamesGetCard = de.dradefen.audiothek.views.utils.TransitionNames.getCard();
        }
        // 0x6 means the span count changed or a full refresh is due. A null spanCount keeps
        // isMultipleSpan false, so the single-span margin and corner dimensions apply.
        if ((dirtyFlags & 0x6L) != 0) {

                if (spanCount != null) {
                    // read spanCount.isMultipleSpan()
                    isMultipleSpan = spanCount.isMultipleSpan();
                }
                if(isMultipleSpan) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                cardMargin = card.getResources().getDimensionPixelSize((isMultipleSpan) ? (R.dimen.list_card_divider_multi_span_margin) : (R.dimen.list_card_divider_single_span_margin));
                cardRadius = card.getResources().getDimensionPixelSize((isMultipleSpan) ? (R.dimen.list_card_divider_multi_span_corner) : (R.dimen.list_card_divider_single_span_corner));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The count serves both as the plural quantity and as the format argument, so 1
                // and 5 pick different plural forms that each show their own number.
                subtitleText = subtitleLabel.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
        }
        // When the model bits are clear, subtitleText is null, but the setText calls below use the
        // same mask, so the label keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!hasElements) {
                subtitleText = subtitleLabel.getResources().getString(R.string.empty_content_list);
            }
        }
        else {
            subtitleText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // View.setTransitionName exists only from API 21, so older devices skip it.
                if(getBuildSdkInt()>=21) {
                    this.card.setTransitionName(transitionNamesGetCard);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.card.setRadius(cardRadius);
                this.card.setMargin(cardMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both titleLabel and title get the same title string. popupTrigger receives the raw
            // PlaylistModel, which is null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, subtitleText);
            this.popupTrigger.setModel(modelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): spanCount
        flag 2 (0x4L): null
        flag 3 (0x8L): model has no elements
        flag 4 (0x10L): model has elements
        flags 5 and 7 (0x20L, 0x80L): single span
        flags 6 and 8 (0x40L, 0x100L): multiple span
    flag mapping end*/
}
