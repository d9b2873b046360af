/*
 * Binds an AudioModelObservable to the detail screen's root layout and drives its included toolbar
 * binding. The model's title, working and failure states decide which of three views is visible:
 * the recycler when a title exists, otherwise the loading container or the error layout. Observer
 * slot 0 follows the model and slot 1 follows the toolbar binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the toolbar, so the
 * included layout stays in step with this one. mDirtyFlags uses 0x1 for a model change, 0x2 for a
 * toolbar change and 0x4 for a full invalidation.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;

/**
 * Implementation binding class for detail_root.xml using DataBinding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DetailRootBindingImpl extends DetailRootBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap = null;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The view at index 1 of the six-slot bindings array contains an include named toolbar,
        // whose binding goes into slot 5 and is inflated from R.layout.toolbar.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer mboundView3;
    public long mDirtyFlags = -1L;

    public DetailRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexMap));
    }

    private DetailRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the model, and 1 for the toolbar binding that the superclass
        // constructor registers as a contained binding.
        super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[1], (de.dradefen.audiothek.views.widgets.EsErrorLayout) bindings[4], (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[2], (ToolbarBinding) bindings[5]);
        this.appBar.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes the next pass rebind the included layout in full, not
        // only this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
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
            case 1:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onToolbarChanged(ToolbarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets 0x2, which lies outside the 0x5 mask that executeBindings tests. A
                    // toolbar change therefore alters none of this layout's views and only leads
                    // to executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and reset under the lock, so changes made while binding set new
        // bits for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds VISIBLE when the failure state applies and GONE otherwise; the title value two
        // lines below likewise holds VISIBLE when a title exists.
        int modelModelIsFailureViewGONEViewVISIBLE = 0;
        int modelModelIsWorkingViewVISIBLEViewGONE = 0;
        int modelModelHasTitleViewGONEViewVISIBLE = 0;
        boolean modelModelIsWorking = false;
        boolean modelModelHasTitle = false;
        boolean modelModelIsFailure = false;
        de.dradefen.audiothek.data.observable.AudioModelObservable Model = mModel;
        boolean modelModelHasTitleJavaLangObjectNull = false;

        // Mask 0x5 covers a model change or a full invalidation. A null model leaves hasTitle
        // false, so the recycler goes GONE. Because isWorking and isFailure are then also false,
        // all three views end up hidden.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Model != null) {
                // read model.hasTitle
                modelModelHasTitleJavaLangObjectNull = Model.hasTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelModelHasTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read !model.hasTitle
            modelModelHasTitle = !modelModelHasTitleJavaLangObjectNull;
            // Without a title, bits 0x40 and 0x400 are raised so the blocks below read isWorking
            // and isFailure. With a title, those two are never called.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelModelHasTitle) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }


            // read model.hasTitle ? View.VISIBLE : View.GONE
            modelModelHasTitleViewGONEViewVISIBLE = modelModelHasTitleJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x400L) != 0) {

            if (Model != null) {
                // read model.isFailure
                modelModelIsFailure = Model.isFailure();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (Model != null) {
                // read model.isWorking
                modelModelIsWorking = Model.isWorking();
            }
        }

        // Working and failure only count when there is no title. Example: hasTitle false,
        // isWorking true and isFailure false give recycler GONE, loading container VISIBLE and
        // error GONE. hasTitle true gives recycler VISIBLE and both others GONE, whatever the
        // model reports.
        if ((dirtyFlags & 0x5L) != 0) {

            // read !model.hasTitle ? model.isWorking : false
            modelModelIsWorking = modelModelHasTitle ? modelModelIsWorking : false;
            // read model.hasTitle ? false : model.isFailure
            modelModelIsFailure = modelModelHasTitleJavaLangObjectNull ? false : modelModelIsFailure;
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelModelIsWorking) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelModelIsFailure) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read model.isWorking ? View.VISIBLE : View.GONE
            modelModelIsWorkingViewVISIBLEViewGONE = modelModelIsWorking ? View.VISIBLE : View.GONE;
            // read model.isFailure ? View.VISIBLE : View.GONE
            modelModelIsFailureViewGONEViewVISIBLE = modelModelIsFailure ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ((View) this.errorView).setVisibility(modelModelIsFailureViewGONEViewVISIBLE);
            ((View) this.mboundView3).setVisibility(modelModelIsWorkingViewVISIBLEViewGONE);
            ((View) this.recycler).setVisibility(modelModelHasTitleViewGONEViewVISIBLE);
        }
        // batch finished
        executeBindingsOn(toolbar);
    }
}
