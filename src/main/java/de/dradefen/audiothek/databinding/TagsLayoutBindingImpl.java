/*
 * Binds a title and a first-cell marker onto one tag button view that is the layout's root. Each
 * setter sets its own dirty bit, 0x1 for the title and 0x2 for the first-cell marker, then
 * requests a rebind. executeBindings updates only the parts whose own bit, or the catch-all bit
 * 0x4, is set. The first-cell value is inverted, so every cell except the first gets its left
 * margin switched on.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TagsLayoutBindingImpl extends TagsLayoutBinding  {

    // Included layouts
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
    public final de.dradefen.audiothek.views.widgets.TagButtonView mboundView0;

    public TagsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TagsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.TagButtonView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and is included in both masks in executeBindings, so an
                // invalidation rebinds both the text and the margin.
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
        // Ids 6 and 4 are the ones that setTitle and setIsFirstCell pass to notifyPropertyChanged.
        // Any other id returns false.
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            // This expects a Boolean, which the cast unboxes.
            setIsFirstCell((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstCell(boolean IsFirstCell) {
        this.mIsFirstCell = IsFirstCell;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isFirstCell = mIsFirstCell;
        boolean viewIsFirstCell = false;
        boolean setMarginLeftActive = false;

        if ((dirtyFlags & 0x6L) != 0) {
            viewIsFirstCell = isFirstCell;
            // Example: isFirstCell true gives setMarginLeftActive false, and isFirstCell false
            // gives true.
            setMarginLeftActive = !(viewIsFirstCell);
        }
        // The 0x5 mask is the title bit plus the catch-all bit. Example: after setTitle alone the
        // flags are 0x1, so the text is set. Because 0x1 & 0x6 is 0, the margin is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
        // The 0x6 mask is the first-cell bit plus the catch-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setMarginLeftActive(setMarginLeftActive);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isFirstCell
        flag 2 (0x4L): null
    flag mapping end*/
}
