/*
 * Passes the items and the title of a MoodsContainer to the MagazineMoodsRecyclerView at the root
 * of the layout. setContainer stores the value and sets bit 0x1, and invalidateAll sets 0x2. When
 * either bit is set, executeBindings reads both values from the container and hands them to the
 * root view. No observable is registered, so changes made inside a container are not picked up
 * until the setter or invalidateAll runs again.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class MagazineMoodsBindingImpl extends MagazineMoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.MagazineMoodsRecyclerView mboundView0;

    public MagazineMoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root view itself. There are no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MagazineMoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.MagazineMoodsRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask in executeBindings, so the first pass binds
                // the view.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setContainer((de.dradefen.audiothek.data.model.container.MoodsContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable de.dradefen.audiothek.data.model.container.MoodsContainer Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerTitle = null;
        de.dradefen.audiothek.data.model.container.MoodsContainer container = mContainer;
        List containerItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null container sends null to the view for both the model and the title.
                if (container != null) {
                    // read container.items
                    containerItems = container.getItems();
                    // read container.title
                    containerTitle = container.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values are written on every pass that runs.
            this.mboundView0.setModel(containerItems);
            this.mboundView0.setTitle(containerTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
