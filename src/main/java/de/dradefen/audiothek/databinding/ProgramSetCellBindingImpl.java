/*
 * Binds a program-set list cell. A ProgramSetObservable supplies the title, episode count and
 * optional category text, and a SpanCountObservable picks the card's corner radius and margin from
 * dimension resources. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes the flags under the lock, computes values just for
 * the dirty groups and pushes them to the views, with transition names applied only on a full
 * rebind. The included new-content bubble binding gets the same model, lifecycle owner and
 * invalidation, and is executed at the end of every pass.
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
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.ProgramSet;
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class ProgramSetCellBindingImpl extends ProgramSetCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 to 5 are views of the layout, and slot 6 receives the binding of
        // the bubble layout included under the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"new_content_program_set_bubble"},
            new int[] {6},
            new int[] {R.layout.new_content_program_set_bubble});
        // No views are looked up by id; every bound view is reached through its slot in the mapped
        // array.
        sViewsWithIds = null;
    }
    @Nullable
    public final NewContentProgramSetBubbleBinding mboundView01;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    /**
     * Maps the inflated view tree into the seven-slot array before delegating to the private
     * constructor.
     */
    public ProgramSetCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgramSetCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the model and slot 1 for the span
        // count, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (CustomCardView) bindings[0]
            , (CardView) bindings[1]
            , (UrlImageView) bindings[2]
            );
        // The tags used to locate the views during mapping are cleared once the views are held in
        // fields.
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView01 = (NewContentProgramSetBubbleBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits, yet 0x4 alone still
                // recomputes everything, because each group test in executeBindings (0x5, 0x6,
                // 0x4) includes that bit.
                mDirtyFlags = 0x4L;
        }
        // The child binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bubble also makes this binding report pending bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 22 are the ids handled for model and spanCount; any other id leaves the binding
        // untouched and returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.ProgramSetObservable) variable);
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
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.ProgramSetObservable Model) {
        // Moves the observer in local field slot 0 from the previous model to the new one, so
        // onFieldChange fires for changes of the new object.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the model property changed, then schedules a
        // rebind rather than binding right away.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        // Same pattern as setModel, using slot 1 and dirty bit 0x2.
        updateRegistration(1, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its own lifecycle-aware observation follows
        // this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 the span count;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.ProgramSetObservable) object, fieldId);
            case 1 :
                return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.ProgramSetObservable Model, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the model dirty; changes
        // reported for other properties return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
        // Same rule as onChangeModel, marking bit 0x2.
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
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramSetObservable model = mModel;
        int modelNumberOfElements = 0;
        String modelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHasCategory = false;
        String modelCategoryText = null;
        ProgramSet androidxDatabindingViewDataBindingSafeUnboxModelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelHasCategoryViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingModelNumberOfElementsGreaterThan0 = false;
        SpanCountObservable spanCount = mSpanCount;
        String androidxDatabindingViewDataBindingJavaLangStringFormatContentListEpisodesAndroidxDatabindingViewDataBindingModelNumberOfElements = null;
        Resources spanCountMultipleSpanCard = null;
        int spanCountMultipleSpanCardRadiusDimension = 0;
        int spanCountMultipleSpanCardMarginDimension = 0;
        boolean spanCountIsMultipleSpan = false;
        String transitionImage = null;
        String transitionCard = null;
        String transitionImageContainer = null;

        // 0x5 means the model changed or a full rebind; with a null model or a null ProgramSet,
        // title and category stay null, the count stays 0 and the category flag false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelGet = model.get();
                }
                if (androidxDatabindingViewDataBindingSafeUnboxModelGet != null) {
                    modelCategoryText = androidxDatabindingViewDataBindingSafeUnboxModelGet.getCategoryText();
                    modelTitle = androidxDatabindingViewDataBindingSafeUnboxModelGet.getTitle();
                    modelNumberOfElements = androidxDatabindingViewDataBindingSafeUnboxModelGet.getNumberOfElements();
                    androidxDatabindingViewDataBindingSafeUnboxModelHasCategory = androidxDatabindingViewDataBindingSafeUnboxModelGet.hasCategory();
                }

                // The extra bits (0x200, 0x400, 0x8, 0x10) live only in the local copy and record
                // which branch of a conditional was taken for the later steps.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHasCategory) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: 3 elements gives true and sets 0x10, so the plural text is built below;
                // 0 elements sets 0x8 and the empty-list text is used instead.
                androidxDatabindingViewDataBindingModelNumberOfElementsGreaterThan0 = (modelNumberOfElements) > (0);
                // the category line is only shown when the program set has a category
                androidxDatabindingViewDataBindingSafeUnboxModelHasCategoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelHasCategory) ? (View.VISIBLE) : (View.GONE));

            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingModelNumberOfElementsGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Transition names are fetched only on a full rebind, since no setter marks them dirty.
        if ((dirtyFlags & 0x4L) != 0) {
            transitionImage = TransitionNames.getImage();
            transitionCard = TransitionNames.getCard();
            transitionImageContainer = TransitionNames.getImageContainer();
        }
        // 0x6 means the span count changed or a full rebind; a null span count is treated as
        // single span.
        if ((dirtyFlags & 0x6L) != 0) {
                if (spanCount != null) {
                    spanCountIsMultipleSpan = spanCount.isMultipleSpan();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(spanCountIsMultipleSpan) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // Radius and margin are both read in pixels from the card's resources, choosing
                // multi-span or single-span dimensions by the same flag.
                if(spanCountIsMultipleSpan) {
                    spanCountMultipleSpanCard = this.card.getResources();
                    spanCountMultipleSpanCardMarginDimension = spanCountMultipleSpanCard.getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin);
                }
                else{
                    spanCountMultipleSpanCard = this.card.getResources();
                    spanCountMultipleSpanCardMarginDimension = spanCountMultipleSpanCard.getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin);
                }

                if(spanCountIsMultipleSpan) {
                    spanCountMultipleSpanCard = this.card.getResources();
                    spanCountMultipleSpanCardRadiusDimension = spanCountMultipleSpanCard.getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner);
                }
                else{
                    spanCountMultipleSpanCard = this.card.getResources();
                    spanCountMultipleSpanCardRadiusDimension = spanCountMultipleSpanCard.getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // getQuantityString picks the plural form for the count and also formats the count
            // into it, so 3 elements yield the form for 3 containing the number 3.
            androidxDatabindingViewDataBindingJavaLangStringFormatContentListEpisodesAndroidxDatabindingViewDataBindingModelNumberOfElements = this.mboundView4.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
        }
        // When the model group is not dirty the text is null, but it is then also not applied,
        // because setText below runs under the same 0x5 test.
        if ((dirtyFlags & 0x5L) != 0) {
            // without elements the empty-list text replaces the episode count
            if (!androidxDatabindingViewDataBindingModelNumberOfElementsGreaterThan0) {
                androidxDatabindingViewDataBindingJavaLangStringFormatContentListEpisodesAndroidxDatabindingViewDataBindingModelNumberOfElements = this.mboundView4.getResources().getString(R.string.empty_content_list);
            }
        }
        else {
            androidxDatabindingViewDataBindingJavaLangStringFormatContentListEpisodesAndroidxDatabindingViewDataBindingModelNumberOfElements = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Transition names exist only from API 21, so older builds skip them.
            if (getBuildSdkInt() >= 21) {
                this.card.setTransitionName(transitionCard);
                this.imageCard.setTransitionName(transitionImageContainer);
                this.imageView.setTransitionName(transitionImage);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The int pixel size is passed as the card's float radius.
            this.card.setRadius(spanCountMultipleSpanCardRadiusDimension);
            this.card.setMargin(spanCountMultipleSpanCardMarginDimension);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image view and the bubble receive the observable itself, not the unwrapped
            // ProgramSet.
            this.imageView.setModel(model);
            this.mboundView01.setModel(model);
            TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingJavaLangStringFormatContentListEpisodesAndroidxDatabindingViewDataBindingModelNumberOfElements);
            TextViewBindingAdapter.setText(this.mboundView5, modelCategoryText);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelHasCategoryViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in the same pass, after it received the new
        // model above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1 model, 0x2 spanCount, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
