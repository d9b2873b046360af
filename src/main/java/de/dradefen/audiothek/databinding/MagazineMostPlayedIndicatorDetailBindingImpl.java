/*
 * Binds a ranking position and a transition-name bundle to a card and its text view. Visibility
 * and text depend only on the position: above zero gives VISIBLE and the number, otherwise GONE
 * and null. The card's transition name is the bundle's "indicator" entry and changes only when the
 * bundle changes. Dirty bits are 0x2 for the ranking, 0x4 for the transition and 0x8 for a full
 * rebind. executeBindings tests mask 0xa for ranking work and 0xc for transition work, so each
 * input updates only its own views. setModel only stores the model and causes no rebind.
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
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public class MagazineMostPlayedIndicatorDetailBindingImpl extends MagazineMostPlayedIndicatorDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView1;

    public MagazineMostPlayedIndicatorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the root CardView and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagazineMostPlayedIndicatorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which is routed to onChangeModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks 0xa and 0xc, so a full invalidate updates
                // visibility, text and transition name.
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
        // Ids 10, 15 and 21 match the notifyPropertyChanged ids of the three setters. An unknown
        // id returns false and changes nothing.
        if (10 == variableId) {
            setModel((AudioModelObservable) variable);
        }
        else if (15 == variableId) {
            // Unboxing: a null or non-Integer value throws.
            setRankingPosition((int) variable);
        }
        else if (21 == variableId) {
            setTransition((TransitionNamesBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AudioModelObservable Model) {
        // Stored only; nothing is marked dirty and no rebind is scheduled.
        this.mModel = Model;
    }
    @Override
    public void setRankingPosition(int RankingPosition) {
        this.mRankingPosition = RankingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable TransitionNamesBundle Transition) {
        this.mTransition = Transition;
        synchronized(this) {
            // Bit 0x4 lets the next pass reread the bundle's "indicator" entry without touching
            // visibility or text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AudioModelObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(AudioModelObservable Model, int fieldId) {
        // Only field id 0 (the whole object changed) sets bit 0x1; changes to a single property
        // are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together, so a setter running during this pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        int rankingPosition = mRankingPosition;
        TransitionNamesBundle mTransitionName = mTransition;
        java.lang.String transitionIndicator = null;
        int androidViewViewVISIBLERankingPositionInt0 = 0;
        java.lang.String rankingPositionJavaLangString = null;
        boolean rankingPositionInt0 = false;
        java.lang.String javaLangStringValueOfRankingPosition = null;

        // Mask 0xa means the ranking changed (0x2) or a full rebind was requested (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // read rankingPosition > 0
            rankingPositionInt0 = (rankingPosition) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                // 0x20 marks the positive branch and enables the String.valueOf step below; 0x10
                // and 0x40 mark the other branch.
                if(rankingPositionInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read rankingPosition > 0 ? View.VISIBLE : View.GONE
            androidViewViewVISIBLERankingPositionInt0 = ((rankingPositionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bundle leaves transitionIndicator null, which clears the card's transition
            // name.
            if (mTransitionName != null) {
                // read mTransition.get("indicator")
                transitionIndicator = mTransitionName.get("indicator");
            }
        }
        // The string is built only for a positive ranking; otherwise the text stays null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(rankingPosition)
                javaLangStringValueOfRankingPosition = java.lang.String.valueOf(rankingPosition);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read rankingPosition > 0 ? String.valueOf(rankingPosition) : null
                rankingPositionJavaLangString = ((rankingPositionInt0) ? (javaLangStringValueOfRankingPosition) : (null));
        }

        // The transition name is set on API 21 and above whatever the ranking is, so a hidden card
        // can still carry it.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.mboundView0.setTransitionName(transitionIndicator);
            }
        }
        // For example, rankingPosition 5 gives VISIBLE and text "5", while 0 gives GONE and null
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVisibility(androidViewViewVISIBLERankingPositionInt0);
            TextViewBindingAdapter.setText(this.mboundView1, rankingPositionJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): rankingPosition
        flag 2 (0x4L): transition
        flag 3 (0x8L): null
        flag 5 (0x20L): String.valueOf(rankingPosition)
    flag mapping end*/
}
