/*
 * Shows or hides a ranking badge, a card holding one text view, based on a bound integer position.
 * When the position is above zero, the card is VISIBLE, its text is the number and it gets the
 * indicator transition name; otherwise the card is GONE, and its text and transition name are
 * null. Each setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Only
 * rankingPosition or a full invalidate reaches the views; executeBindings never reads mModel.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.views.utils.TransitionNames;

public class MagazineMostPlayedIndicatorBindingImpl extends MagazineMostPlayedIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView1;

    public MagazineMostPlayedIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 gives a binding array where slot 0 is the root CardView and slot 1 is its
        // TextView; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagazineMostPlayedIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which onFieldChange routes to onChangeModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the tag removes the binding marker from the view once the view has been mapped
        // into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, and every view update tests mask 0x6, which
                // includes it. Plain assignment is fine here because this one bit already forces
                // every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 15 match the ids passed to notifyPropertyChanged for model and
        // rankingPosition. Any other id leaves the binding untouched and returns false.
        if (10 == variableId) {
            setModel((AudioModelObservable) variable);
        }
        else if (15 == variableId) {
            // Unboxing casts an Object to int, so a null or non-Integer value throws instead of
            // being ignored.
            setRankingPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AudioModelObservable Model) {
        // Only stores the reference: no dirty bit, no change notification and no rebind follow.
        this.mModel = Model;
    }
    @Override
    public void setRankingPosition(int RankingPosition) {
        this.mRankingPosition = RankingPosition;
        synchronized(this) {
            // Bit 0x2 marks the ranking as changed. The property notice then informs listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AudioModelObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(AudioModelObservable Model, int fieldId) {
        // Only field id 0 (the whole object changed) sets the model bit; changes to a single
        // property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rankingPosition = mRankingPosition;
        int rankingPositionInt0ViewVISIBLEViewGONE = 0;
        boolean rankingPositionInt0 = false;
        java.lang.String transitionNamesIndicator = null;
        java.lang.String javaLangStringValueOfRankingPosition = null;
        java.lang.String rankingPositionInt0TransitionNamesIndicatorNull = null;
        java.lang.String rankingPositionInt0JavaLangStringValueOfRankingPositionNull = null;

        // Mask 0x6 means the ranking changed (0x2) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read rankingPosition > 0
            rankingPositionInt0 = (rankingPosition) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                // These branch bits record which side of the ternaries is live. 0x10 enables
                // String.valueOf and 0x100 enables the indicator name lookup; the other bits mark
                // the unused branch.
                if(rankingPositionInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read rankingPosition > 0 ? View.VISIBLE : View.GONE
            rankingPositionInt0ViewVISIBLEViewGONE = ((rankingPositionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The indicator name is read only on the positive branch. For example, rankingPosition 3
        // sets 0x100 and 0x10 and gives text "3", VISIBLE and the indicator name, while 0 or -1
        // gives GONE, null text and a null transition name.
        if ((dirtyFlags & 0x100L) != 0) {

                // read TransitionNames.getIndicator()
                transitionNamesIndicator = TransitionNames.getIndicator();
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(rankingPosition)
                javaLangStringValueOfRankingPosition = java.lang.String.valueOf(rankingPosition);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read rankingPosition > 0 ? String.valueOf(rankingPosition) : null
                rankingPositionInt0JavaLangStringValueOfRankingPositionNull = ((rankingPositionInt0) ? (javaLangStringValueOfRankingPosition) : (null));
                // read rankingPosition > 0 ? TransitionNames.getIndicator() : null
                rankingPositionInt0TransitionNamesIndicatorNull = ((rankingPositionInt0) ? (transitionNamesIndicator) : (null));
        }

        // setTransitionName exists only from API 21, so older devices get visibility and text but
        // no transition name.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 21

            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.mboundView0.setTransitionName(rankingPositionInt0TransitionNamesIndicatorNull);
            }
            this.mboundView0.setVisibility(rankingPositionInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, rankingPositionInt0JavaLangStringValueOfRankingPositionNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): rankingPosition
        flag 2 (0x4L): null
        flag 4 (0x10L): String.valueOf(rankingPosition)
        flag 8 (0x100L): TransitionNames.getIndicator()
    flag mapping end*/
}
