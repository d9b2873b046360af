/*
 * Implements the header root binding for a layout whose single bound view is the root
 * ProgramSetHeaderLayout, which receives the model, color and transition objects unchanged.
 * Setters, and change callbacks of the observed model and color, set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes and clears the bits and forwards each dirty
 * variable to the root view.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgramSetHeaderCellRootBindingImpl extends ProgramSetHeaderCellRootBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are neither includes nor id-only views, so mapBindings fills only slot 0 of a
        // one-slot array, with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.ProgramSetHeaderLayout mboundView0;

    public ProgramSetHeaderCellRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgramSetHeaderCellRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the model and 1 for the color; the transition is stored
        // without registration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.ProgramSetHeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the 'all' bit and lies in all three masks of executeBindings, so the
                // first pass forwards every variable, nulls included.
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
        // Uses the same ids the setters pass to notifyPropertyChanged; the ids differ, so the
        // order of the checks does not matter, and an unknown id returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.ProgramSetObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else if (2 == variableId) {
            setColor((de.dradefen.audiothek.views.utils.ColorObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.ProgramSetObservable Model) {
        // updateRegistration moves the listener from the old model to the new one, so later
        // changes inside the new model reach onModelChanged.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // The transition is not registered, so changes within the same bundle cause no rebind
        // until it is set again or the binding is invalidated.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable de.dradefen.audiothek.views.utils.ColorObservable Color) {
        updateRegistration(1, Color);
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; unknown slots are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.ProgramSetObservable) object, fieldId);
            case 1 :
                return onColorChanged((de.dradefen.audiothek.views.utils.ColorObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.ProgramSetObservable Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true so that a rebind is scheduled;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(de.dradefen.audiothek.views.utils.ColorObservable Color, int fieldId) {
        // Same rule for the color, using bit 0x2.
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
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.ProgramSetObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.views.utils.ColorObservable color = mColor;

        // Each mask pairs one variable's bit with the 'all' bit: 0xa for the color, 0x9 for the
        // model, 0xc for the transition. Example: after only setColor the bits are 0x2, so only
        // mboundView0.setColor runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView0.setColor(color);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView0.setModel(model);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setTransition(transition);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): color
        flag 2 (0x4L): transition
        flag 3 (0x8L): all
    flag mapping end*/
}
