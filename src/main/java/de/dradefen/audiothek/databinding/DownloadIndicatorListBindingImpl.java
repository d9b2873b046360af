/*
 * Binds an AudioModelObservable to the download indicator, switching between an error icon and the
 * normal download image. It also hands the model to the DownloadIndicatorLayout, which is the root
 * view. setModel registers the observable in observer slot 0 and marks bit 0x1, whole-object
 * change callbacks set the same bit, and invalidateAll sets 0x2. executeBindings applies either of
 * these under mask 0x3.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

/**
 * Implementation binding class for download_indicator_list.xml using DataBinding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadIndicatorListBindingImpl extends DownloadIndicatorListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Only the progress text is found by id, in slot 3. Slots 0 to 2 are the indicator, the
    // download image and the error icon, whose tags the constructor clears.
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.download_progress, 3);
    }

    public long mDirtyFlags = -1L;

    public DownloadIndicatorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used, and bindings[0] is the root itself, so no separate root field is
        // kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    private DownloadIndicatorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the error icon and slot 1 the download image, passed in the superclass's
        // parameter order.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (de.dradefen.audiothek.views.widgets.DownloadIndicatorLayout) bindings[0], (android.widget.TextView) bindings[3]);
        this.downloadError.setTag(null);
        this.downloadImageView.setTag(null);
        this.downloadIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 selects the model; other ids return false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Moves the slot-0 observer from any previous model to this one, so its change callbacks
        // reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole observable; only that id marks the model
            // dirty and asks for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes made during binding set new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDownloadErrorViewGONEViewVISIBLE = 0;
        int modelDownloadErrorViewVISIBLEViewGONE = 0;
        boolean modelDownloadError = false;
        de.dradefen.audiothek.data.observable.AudioModelObservable Model = mModel;

        // Example: isDownloadError true makes the error icon VISIBLE and the download image GONE.
        // False, including the null-model case, gives the reverse, so the two views are never
        // visible together.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Model != null) {
                // read model.isDownloadError
                modelDownloadError = Model.isDownloadError();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelDownloadError) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read model.isDownloadError ? View.VISIBLE : View.GONE
            modelDownloadErrorViewVISIBLEViewGONE = modelDownloadError ? View.VISIBLE : View.GONE;
            // read model.isDownloadError ? View.GONE : View.VISIBLE
            modelDownloadErrorViewGONEViewVISIBLE = modelDownloadError ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ((View) this.downloadError).setVisibility(modelDownloadErrorViewVISIBLEViewGONE);
            ((View) this.downloadImageView).setVisibility(modelDownloadErrorViewGONEViewVISIBLE);
            // The model, possibly null, is passed on after both visibilities are set.
            this.downloadIndicator.setModel(Model);
        }
    }
}
