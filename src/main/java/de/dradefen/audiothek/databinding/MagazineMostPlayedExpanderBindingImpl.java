/*
 * Binds the expander row, whose only computed value is the collapsible state shown by its expand
 * icon. Setting the model registers an observer and marks a dirty bit. A model change notification
 * sets the same bit, and executeBindings reads isInCollapsibleState and pushes it into the icon.
 * The span count variable is kept in a field, and executeBindings never reads it.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MagazineMostPlayedExpanderBindingImpl extends MagazineMostPlayedExpanderBinding {

    /**
     * There are no included layouts and no id lookups, so both tables are null and mapBindings
     * returns only the two tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.ExpandMoreIconImageView mboundView1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): spanCount
        flag 2 (0x4L): null
    flag mapping end*/

    public MagazineMostPlayedExpanderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the FrameLayout root and slot 1 is the
        // expand icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagazineMostPlayedExpanderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two registration slots: 0 for the model and 1 for the span count.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dradefen.audiothek.views.widgets.ExpandMoreIconImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5 mask in executeBindings, which forces the icon to
                // refresh.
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
        // These are the same variable ids the cell binding uses for model and span count. Any
        // other id returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.ExpandItemIndicator) variable);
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
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.ExpandItemIndicator Model) {
        // Moves the observer to the new model, so its change notifications arrive in onFieldChange
        // as local field 0 and set bit 0x1.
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
        this.mSpanCount = SpanCount;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.ExpandItemIndicator) object, fieldId);
            case 1 :
                return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.ExpandItemIndicator Model, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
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
            // The mask is copied and then cleared under the lock, so bits set during the pass
            // trigger a later pass.
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.ExpandItemIndicator model = mModel;
        boolean modelIsInCollapsibleState = false;

        // The mask 0x5 combines model (0x1) and full rebind (0x4). A null model counts as not
        // collapsible, so the icon receives false. Example: if only bit 0x2 is set, 0x2 & 0x5 is 0
        // and the icon is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.isInCollapsibleState
                    modelIsInCollapsibleState = model.isInCollapsibleState();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setIsInCollapsibleState(modelIsInCollapsibleState);
        }
    }
}
