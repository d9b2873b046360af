/*
 * Turns a channel observable, a span count observable and a transition id string into the cell's
 * visible state. That state covers the image URL, indicator color, title, genre, a count-or-empty
 * text, card radius and margin, and shared transition names. Each setter or observed change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock and recomputes only the groups whose bits are set. Bit 0x1 marks the
 * model, 0x2 the span count, 0x4 the transition id and 0x8 a full invalidation, so masks 0x9, 0xa
 * and 0xd each combine one or two variables with the full-refresh bit.
 */
package de.dradefen.audiothek.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.PublicationService;
import de.dradefen.audiothek.data.observable.PublicationServiceObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.utils.PublicationServiceColor;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class OrganizationsChannelCellBindingImpl extends OrganizationsChannelCellBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final CustomFitTextView mboundView3;

    /**
     * mapBindings collects six views from the layout; the private constructor then casts each slot
     * to its view type.
     */
    public OrganizationsChannelCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrganizationsChannelCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, 1 the color indicator, 2 the title text, 3 the fit text, and 4
        // and 5 the image card and image; 2 observable slots are reserved.
        super(bindingComponent, root, 2
            , (CustomCardView) bindings[0]
            , (CardView) bindings[4]
            , (UrlImageView) bindings[5]
            , (CardView) bindings[1]
            );
        // Clearing the tags used to locate each view leaves the tag property free once the binding
        // is in place.
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.itemIndicator.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomFitTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets a value even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are dropped because bit 0x8 alone already
                // selects every group in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the variable ids for model, transitionId and spanCount; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setModel((PublicationServiceObservable) variable);
        }
        else if (3 == variableId) {
            setTransitionId((String) variable);
        }
        else if (22 == variableId) {
            setSpanCount((SpanCountObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PublicationServiceObservable Model) {
        // Listens to the model under local field 0, so its change notifications reach
        // onFieldChange and onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTransitionId(@Nullable String TransitionId) {
        // A plain String cannot notify, so unlike the other two setters nothing is registered for
        // it.
        this.mTransitionId = TransitionId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable SpanCountObservable SpanCount) {
        // Registers under local field 1, matching case 1 in onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PublicationServiceObservable) object, fieldId);
            case 1 :
                return onChangeSpanCount((SpanCountObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(PublicationServiceObservable Model, int fieldId) {
        // Only a whole-object change marks the model dirty; a change reported for any single
        // property id returns false and triggers no rebind.
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(SpanCountObservable SpanCount, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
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
        // Taking and zeroing the flags in one locked step means a change arriving during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicationServiceObservable model = mModel;
        String transitionId = mTransitionId;
        int modelNumberOfElements = 0;
        String cardTransitionName = null;
        int colorCode = 0;
        String modelGenre = null;
        String transitionName = null;
        Resources cardResources = null;
        String imageTransitionName = null;
        String secondaryText = null;
        boolean hasElements = false;
        PublicationService modelItem = null;
        int margin = 0;
        int radius = 0;
        boolean spanCountMultipleSpan = false;
        SpanCountObservable spanCount = mSpanCount;
        String modelImageLink = null;
        String modelItemId = null;
        String modelTitle = null;
        String imageContainerTransitionName = null;

        // Runs for a model, transition id or full refresh, since both the text values and the
        // transition names need the model item; a span count change alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    modelItem = (PublicationService) model.get();
                }
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null model or item counts as zero elements, which later selects the
                    // empty-list text.
                    modelNumberOfElements = (modelItem != null) ? modelItem.getNumberOfElements() : 0;

                    modelImageLink = (modelItem != null) ? modelItem.getImageLink() : null;
                    colorCode = PublicationServiceColor.getColorCode(modelItem, getRoot().getContext());

                    modelGenre = (modelItem != null) ? modelItem.getGenre() : null;

                    hasElements = (modelNumberOfElements) > (0);
                // Sets a local branch bit: 0x20 when elements exist and 0x10 otherwise; only 0x20
                // is read again, to build the plural count text.
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasElements) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    modelTitle = (modelItem != null) ? modelItem.getTitle() : null;
            }

                modelItemId = (modelItem != null) ? modelItem.getId() : null;

                // transition names are derived from "<service id>-<transition id>"
                transitionName = modelItemId + "-" + transitionId;
                imageContainerTransitionName = TransitionNames.getImageContainer(transitionName);
                cardTransitionName = TransitionNames.getCard(transitionName);
                imageTransitionName = TransitionNames.getImage(transitionName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null span count leaves spanCountMultipleSpan false, so the single-span margin
                // and corner are used.
                if (spanCount != null) {
                    spanCountMultipleSpan = spanCount.isMultipleSpan();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(spanCountMultipleSpan) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                cardResources = card.getResources();
                // Both values are pixel sizes from dimension resources, picked by the same
                // multi-span flag so margin and radius always match one layout mode.
                margin = spanCountMultipleSpan ? cardResources.getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin) : cardResources.getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin);
                cardResources = card.getResources();
                radius = spanCountMultipleSpan ? cardResources.getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner) : cardResources.getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The count is passed both as the plural quantity and as the format argument; for
                // example 3 elements selects the plural form for 3 and inserts 3.
                secondaryText = mboundView3.getResources().getQuantityString(R.plurals.number_of_program_sets, modelNumberOfElements, modelNumberOfElements);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // With no elements the empty-list string replaces any count text, so 0 elements
                // shows empty_content_list instead of a plural.
                if (!hasElements) {
                    secondaryText = mboundView3.getResources().getString(R.string.empty_content_list);
                }
        }
        else {
                // Without the model bits the computed text is not applied, because the view
                // updates below are guarded by the same 0x9 mask.
                secondaryText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // transition names need API 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                // All three names come from the same base string, so they change together whenever
                // the model item id or the transition id does.
                this.card.setTransitionName(cardTransitionName);
                this.imageCard.setTransitionName(imageContainerTransitionName);
                this.imageView.setTransitionName(imageTransitionName);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only when the span count or a full refresh is dirty, so a model change alone
            // leaves the card geometry as it was.
            this.card.setRadius(radius);
            this.card.setMargin(margin);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The model-driven views update together; with a null model the URL, title and genre
            // are null and the color is whatever getColorCode returns for a null item.
            this.imageView.setUrl(modelImageLink);
            this.itemIndicator.setCardBackgroundColor(colorCode);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            this.mboundView3.setPrimaryText(modelGenre);
            this.mboundView3.setSecondaryText(secondaryText);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x8 by the invalidateAll call that ends the
     * constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
