/*
 * Binds the header cell root layout by forwarding its two variables to the single
 * PublicationServiceHeaderLayout view, which does its own rendering. Each setter stores a value,
 * sets a dirty bit under the lock and requests a rebind. Only the model is observed, in slot 0.
 * executeBindings snapshots and clears the bits, then passes the model and the transition to the
 * header only when that variable's bit or the full-invalidation bit is set.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PublicationServiceHeaderCellRootBindingImpl extends PublicationServiceHeaderCellRootBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: model, bit 1: transition, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PublicationServiceHeaderLayout header;

    public PublicationServiceHeaderCellRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is looked up: the root itself, at index 0, which is the header layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PublicationServiceHeaderCellRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.header = (de.dradefen.audiothek.views.widgets.PublicationServiceHeaderLayout) bindings[0];
        this.header.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first executeBindings pass pushes both variables to the header.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 sets the model and id 21 the transition; any other id returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.PublicationServiceObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.PublicationServiceObservable Model) {
        // Observes the new model in slot 0 so that its change notifications rebind the header; the
        // transition setter has no such registration.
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
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.PublicationServiceObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.PublicationServiceObservable Model, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id is ignored and no rebind
        // follows.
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
            // The copy and the clear happen in one locked step, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.PublicationServiceObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;

        // 0x5 means the model changed or everything was invalidated, and 0x6 below means the
        // transition changed or everything was invalidated, so each header setter runs only when
        // its input may have changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.header.setModel(model);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setTransition(transition);
        }
    }
}
