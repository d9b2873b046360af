/*
 * Concrete playlist page root binding that maps four views out of the inflated layout and hands
 * nearly all binding work to the included toolbar binding. The static block records the toolbar
 * include and the recycler id. mapBindings then fills a four-slot array, whose entries the private
 * constructor casts to the root coordinator, app bar, toolbar binding and recycler. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all forwarded to the
 * toolbar, while setModel only stores the model.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import common.databinding.support.outline.IncludedLayoutsOutline;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public class PlaylistPageRootBindingImpl extends PlaylistPageRootBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 app bar, 2 toolbar include, 3 recycler, matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // registers the included toolbar layout and yields the id map for the remaining views
        sViewsWithIds = IncludedLayoutsOutline.setIncludesAndCreateIds(sIncludes, 1,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {de.dradefen.audiothek.R.layout.toolbar});
        // Tells mapBindings to put the view with the recycler id into slot 3.
        sViewsWithIds.put(de.dradefen.audiothek.R.id.recycler, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;

    public PlaylistPageRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before super, so it is evaluated as an argument of the delegating
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlaylistPageRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the model and 1 for the toolbar binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1]
            , (AutoFitGridRecyclerView) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        // Clears the tags the app bar and root carried for mapping. setRootTag then links this
        // binding to root.
        this.appBar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x1 and 0x2 are set by onModelChanged and
                // onToolbarChanged.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind also counts as pending when only the toolbar has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.PlaylistObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PlaylistObservable Model) {
        // Stores the value for getModel only. No registration, dirty bit or rebind follows, and
        // executeBindings does not read it.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData-backed expressions inside the toolbar follow the same
        // lifecycle owner as the page.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((PlaylistObservable) object, fieldId);
            case 1 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(PlaylistObservable Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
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
        // The root has no expressions of its own. Running the toolbar's pending bindings here is
        // what updates the included layout.
        executeBindingsOn(toolbar);
    }
}
