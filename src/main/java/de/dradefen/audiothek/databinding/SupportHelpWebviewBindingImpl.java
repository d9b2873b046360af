/*
 * Pushes the URL of the bound SupportTypeWebView into a single web view that is also the layout's
 * root. setContainer sets flag 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, reads the URL when the item is not null, and calls setUrl. The
 * constructor maps the one view and calls invalidateAll, so the first pass always runs.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SupportHelpWebviewBindingImpl extends SupportHelpWebviewBinding  {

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
    public final de.dradefen.audiothek.views.widgets.CustomUrlWebView mboundView0;

    public SupportHelpWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and index 0 is the web view root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SupportHelpWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.CustomUrlWebView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until the first pass runs, hasPendingBindings is true because the flags stay at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 matches the id that setContainer passes to notifyPropertyChanged, and other ids
        // return false.
        if (1 == variableId) {
            setContainer((de.dradefen.audiothek.settings.SupportTypeWebView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainer(@Nullable de.dradefen.audiothek.settings.SupportTypeWebView Container) {
        this.mContainer = Container;
        synchronized(this) {
            // The bit is set under the lock that executeBindings also takes, so a change made
            // during a pass is kept for the next one.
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
            mDirtyFlags = 0;
        }
        java.lang.String containerUrl = null;
        de.dradefen.audiothek.settings.SupportTypeWebView container = mContainer;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and setUrl is still called with that null.
                if (container != null) {
                    // read container.url
                    containerUrl = container.getUrl();
                }
        }
        // The 0x3 mask covers the item bit and the catch-all bit. Example: invalidateAll leaves
        // 0x2, and 0x2 & 0x3 is 2, so setUrl runs even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setUrl(containerUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
