/*
 * Implements the subscriptions dialog binding, which only locates views. mapBindings fills 11
 * slots: slot 0 is an unnamed ScrollView and slots 1 to 10 are the views listed by id below. With
 * no variables and no observable slots, the dirty flag 0x1 only records that a pass is pending.
 * executeBindings clears that flag without touching any view.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

import de.dradefen.audiothek.R;

public class SubscriptionsDialogBindingImpl extends SubscriptionsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots 1 to 10 are found by these ids and cast in the constructor to the typed fields;
        // together with slot 0 this gives the 11 slots requested from mapBindings.
        sViewIds.put(R.id.subscription_push_switch, 1);
        sViewIds.put(R.id.subscription_error, 2);
        sViewIds.put(R.id.subscription_push_off_header, 3);
        sViewIds.put(R.id.subscription_push_type_header, 4);
        sViewIds.put(R.id.subscription_push_type_group, 5);
        sViewIds.put(R.id.subscription_push_load_off, 6);
        sViewIds.put(R.id.subscription_push_load_wifi, 7);
        sViewIds.put(R.id.subscription_push_load_always, 8);
        sViewIds.put(R.id.subscription_push_counter_container, 9);
        sViewIds.put(R.id.subscription_editor, 10);
    }
    /**
     * -1 marks the binding as pending from creation; the constructor's invalidateAll then sets it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;

    public SubscriptionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private SubscriptionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is ever registered and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[10]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (TextView) bindings[3]
            , (SwitchCompat) bindings[1]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true until the next executeBindings clears this bit.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass; with no bound expressions, nothing
        // is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
