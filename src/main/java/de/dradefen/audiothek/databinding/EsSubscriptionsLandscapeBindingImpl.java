/*
 * Maps the inflated landscape views into the base-class fields and keeps the click listener on
 * esButton in step with the model variable. Pending changes are tracked as bits in mDirtyFlags.
 * setModel and invalidateAll set bits under a lock and request a rebind. executeBindings later
 * takes and clears the mask in one step and applies the listener when a relevant bit is set.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class EsSubscriptionsLandscapeBindingImpl extends EsSubscriptionsLandscapeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings to put the views with ids es_image and es_msg in array slots 2 and 3;
        // slot 0 is the LinearLayout root and slot 1 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.es_image, 2);
        sViewsWithIds.put(R.id.es_msg, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EsSubscriptionsLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views of the layout into one array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EsSubscriptionsLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.dradefen.audiothek.views.widgets.MinHeightButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the mapped views once they are held in fields.
        this.esButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass applies the listener even if setModel is never
        // called; in that case null is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x2 alone, so the all-ones start value from the
                // field initializer is gone once construction ends.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by setModel after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10, the same id setModel notifies, is accepted; any other id returns false to
        // report that nothing was set.
        if (10 == variableId) {
            setModel((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable android.view.View.OnClickListener Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit set while a pass runs survives into
            // the next pass rather than being cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask together so a concurrent setModel is not lost between the
            // read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener model = mModel;

        // Mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2; right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.esButton.setOnClickListener(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
