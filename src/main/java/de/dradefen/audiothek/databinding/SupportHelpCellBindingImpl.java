/*
 * Keeps a support cell's card, icon and title in step with its SupportTypeItem. The constructor
 * maps the three views and marks everything dirty. setContainer sets flag 0x1 and asks for a
 * rebind. executeBindings later reads the item's drawable resource and title and pushes them into
 * the icon and the text view. Flag access is synchronized on the binding, so a bit set by a setter
 * is not lost while a rebind takes and clears the flags.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SupportHelpCellBindingImpl extends SupportHelpCellBinding  {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds the three
     * views on its own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomDrawableImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public SupportHelpCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the card root, 1 the icon and 2 the title text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportHelpCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dradefen.audiothek.views.widgets.CustomDrawableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, and until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, leaving 0x2 alone. 0x2 is the
                // catch-all bit that the 0x3 mask in executeBindings matches, so every view is
                // rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setContainer passes to notifyPropertyChanged, and any other id
        // is reported as not set.
        if (1 == variableId) {
            setContainer((de.dradefen.audiothek.settings.SupportTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainer(@Nullable de.dradefen.audiothek.settings.SupportTypeItem Container) {
        this.mContainer = Container;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so this change cannot be dropped mid-pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so changes that arrive after this
            // point set new bits for a later pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxContainerDrawableRes = 0;
        de.dradefen.audiothek.settings.SupportTypeItem container = mContainer;
        java.lang.String containerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the icon still receives 0 and the text view receives null,
                // rather than keeping their old values.
                if (container != null) {
                    // read container.drawableRes
                    androidxDatabindingViewDataBindingSafeUnboxContainerDrawableRes = container.getDrawableRes();
                    // read container.title
                    containerTitle = container.getTitle();
                }
        }
        // Example: after setContainer alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views are updated. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setDrawableRes(androidxDatabindingViewDataBindingSafeUnboxContainerDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, containerTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
