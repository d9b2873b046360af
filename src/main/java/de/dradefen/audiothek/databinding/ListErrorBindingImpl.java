/*
 * Sets the error item's message text to the offline text from ConnectionUIHandler on the pass
 * after an invalidation. The constructor maps three slots and ends with invalidateAll, which sets
 * the only bit that executeBindings tests. The model is accepted through setVariable and setModel,
 * but it only stores the reference and triggers nothing. With no registered observables,
 * onFieldChange never marks anything dirty.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.sections.StateErrorItem;
import de.dradefen.audiothek.views.utils.ConnectionUIHandler;
import de.dradefen.audiothek.views.widgets.StaticContentTextView;

public class ListErrorBindingImpl extends ListErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button has no bindings, so it is found by id into slot 2. The message view is mapped
        // into slot 1 through its binding tag.
        sViewsWithIds.put(R.id.es_button, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ListErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (StaticContentTextView) bindings[1]
            );
        this.esMsg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag that executeBindings reads.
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
        // Id 10 is the model; any other id returns false and is ignored.
        if (10 == variableId) {
            setModel((StateErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StateErrorItem Model) {
        // Stores the reference only. No bit is set, no rebind is requested, and executeBindings
        // never reads the model.
        this.mModel = Model;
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

        // The text is written only when bit 0x2 is set. For example, after the constructor's
        // invalidateAll, flags are 0x2, so the message is filled once; later model changes leave
        // it as is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.esMsg.setFixText(ConnectionUIHandler.getOfflineText(getRoot().getContext()));
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll overwrites the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
