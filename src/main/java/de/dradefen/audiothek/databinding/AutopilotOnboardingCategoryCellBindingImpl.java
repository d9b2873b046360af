/*
 * Watches the model and the selector as local fields 0 and 1, with dirty bits 0x1 and 0x2; bit 0x4
 * marks a full invalidation. When 0x1 or 0x4 is set, executeBindings applies the model's id and
 * title, and the model itself, to the check view, image view and title. When 0x2 or 0x4 is set, it
 * passes the selector to the check view. Setters and whole-object change events only raise their
 * bit and request a rebind, so several changes before a frame fold into one pass.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutopilotOnboardingCategoryCellBindingImpl extends AutopilotOnboardingCategoryCellBinding {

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
    public final android.widget.TextView titleView;

    public AutopilotOnboardingCategoryCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the image card, which is also the root, 1 the image view, 2 the title
        // and 3 the check view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AutopilotOnboardingCategoryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the model at local field id 0 and the selector at 1, matching the
        // indices given to updateRegistration.
        super(bindingComponent, root, 2
            , (de.dradefen.audiothek.views.widgets.ImageCheckView) bindings[3]
            , (de.dradefen.audiothek.views.widgets.ImageMatrixContainerCardView) bindings[0]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[1]
            );
        this.checkView.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only bit 0x4 is set, so the first pass runs both the model
                // and the selector branches, even while both are still null.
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
        // Property ids 10 and 18 are the same values the setters report through
        // notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.CategoryObservable) variable);
        }
        else if (18 == variableId) {
            setSelectObservable((de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.CategoryObservable Model) {
        // Registration slot 0 moves the listener from the old model to the new one; null drops it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelectObservable(@Nullable de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable SelectObservable) {
        // Slot 1 is used for the selector, so its change events reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, SelectObservable);
        this.mSelectObservable = SelectObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.CategoryObservable) object, fieldId);
            case 1 :
                return onChangeSelectObservable((de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CategoryObservable Model, int fieldId) {
        // Only a whole-object change event, field id 0, dirties the views fed by the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectObservable(de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable SelectObservable, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals, so one pass uses a single model and selector even if a
        // setter runs meanwhile.
        de.dradefen.audiothek.data.observable.CategoryObservable model = mModel;
        de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable selectObservable = mSelectObservable;
        java.lang.String modelTitle = null;
        java.lang.String modelId = null;
        de.dradefen.audiothek.data.model.EditorialCategory modelGet = null;

        // Mask 0x5 means model or full invalidation. For example, setting only the selector yields
        // flags 0x2, which skips this block and leaves the image and title untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }
                // Covers both a null model and a model whose get() returns null; id and title then
                // stay null and are bound as such.
                if (modelGet != null) {
                    // read model.get().id and model.get().title
                    modelId = modelGet.getId();
                    modelTitle = modelGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkView.setModelId(modelId);
            this.imageView.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        // Mask 0x6 means selector or full invalidation, so a model change alone, 0x1, does not
        // hand the selector to the check view again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkView.setSelector(selectObservable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): selectObservable
        flag 2 (0x4L): null
    flag mapping end*/
}
