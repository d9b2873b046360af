/*
 * Fills a program-set cell from a ProgramSetObservable. The title comes from
 * model.get().getTitle(), and the same observable is passed to the image view and to the included
 * new-content bubble binding. On a full rebind, fixed transition names are applied to the card,
 * the image container and the image. Setting a model registers it in observable slot 0, so a later
 * change to it reruns executeBindings. After the cell's own views, executeBindings runs the
 * included binding's pending work.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class MagazineProgramSetsCellBindingImpl extends MagazineProgramSetsCellBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. setIncludes(1, ...) states that the view in slot 1, the image
        // container, holds an include of new_content_program_set_bubble whose binding is stored in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"new_content_program_set_bubble"},
            new int[] {4},
            new int[] {R.layout.new_content_program_set_bubble});
        sViewsWithIds = null;
    }
    // included binding
    @Nullable
    public final NewContentProgramSetBubbleBinding mboundView4;

    public MagazineProgramSetsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 card, 1 imageCard, 2 imageView, 3 title and 4 the included bubble binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagazineProgramSetsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for the span count.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (UrlImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (NewContentProgramSetBubbleBinding) bindings[4];
        // Links the bubble binding as a child so its lifecycle and rebinding are tied to this
        // binding.
        setContainedBinding(this.mboundView4);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag: it covers the title mask 0x5 and also gates the
                // transition names.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same cycle.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bubble also counts as pending for this cell.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the model; id 22 is the span count; any other id returns false.
        if (10 == variableId) {
            setModel((ProgramSetObservable) variable);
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
    public void setModel(@Nullable ProgramSetObservable Model) {
        // Moves the slot-0 listener from the old model to the new one, so changes to the new model
        // reach onChangeModel; a null model only removes it.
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
        // Stored only: no listener is registered, no bit is set and no rebind is scheduled.
        this.mSpanCount = SpanCount;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bubble observes LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the model and slot 1 to the span count; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ProgramSetObservable) object, fieldId);
            case 1 :
                return onChangeSpanCount((SpanCountObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(ProgramSetObservable Model, int fieldId) {
        // Only field id 0 (the whole object changed) marks the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(SpanCountObservable SpanCount, int fieldId) {
        // Sets bit 0x2, which no update step in executeBindings tests.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock keep changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        ProgramSetObservable mModel = this.mModel;
        ProgramSet model = null;
        java.lang.String modelTitle = null;
        java.lang.String transitionNamesImage = null;
        java.lang.String transitionNamesCard = null;
        java.lang.String transitionNamesImageContainer = null;

        // Mask 0x5 means the model changed or a full rebind was requested. A null observable or a
        // null get() leaves the title null, and setText then clears it.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mModel != null) {
                    // read Model.get()
                    model = mModel.get();
                }


                if (model != null) {
                    // read Model.get().getTitle()
                    modelTitle = model.getTitle();
                }
        }
        // The transition names depend on no variable, so they are read only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                // read TransitionNames.getImage()
                transitionNamesImage = TransitionNames.getImage();
                // read TransitionNames.getCard()
                transitionNamesCard = TransitionNames.getCard();
                // read TransitionNames.getImageContainer()
                transitionNamesImageContainer = TransitionNames.getImageContainer();
        }
        // setTransitionName exists only from API 21, so older devices skip these names.
        if ((dirtyFlags & 0x4L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21

                this.card.setTransitionName(transitionNamesCard);
                this.imageCard.setTransitionName(transitionNamesImageContainer);
                this.imageView.setTransitionName(transitionNamesImage);
            }
        }
        // The observable, even if null, goes to the image view and to the bubble binding, and the
        // title is set as resolved above.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.imageView.setModel(mModel);
            this.mboundView4.setModel(mModel);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // Runs after the bubble gets its model, so the included views reflect the new model in
        // this same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): spanCount
        flag 2 (0x4L): null
    flag mapping end*/
}
