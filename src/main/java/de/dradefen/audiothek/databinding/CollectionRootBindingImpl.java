/*
 * Binds a collection screen's layout to a collection model and a bundle of transition names. The
 * constructor maps the inflated view tree into a six-slot array, keeps the root coordinator and
 * marks everything for a first bind. setModel and setTransition store their value, set a dirty bit
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the affected values into the header image and the collapsing toolbar's transition
 * name. The included toolbar binding is invalidated, queried, given the lifecycle owner and
 * executed together with this one.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollectionRootBindingImpl extends CollectionRootBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings. Slot 1 is the parent that holds the
        // included toolbar layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {de.dradefen.audiothek.R.layout.toolbar});
        // Views that carry only an id and no binding expression get fixed slots: the recycler at 4
        // and the app bar at 5. The private constructor casts them from these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dradefen.audiothek.R.id.recycler, 4);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.app_bar, 5);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CollectionRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor unpacks by index, so the 6 here
        // must agree with the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollectionRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the model and id 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (de.dradefen.audiothek.views.widgets.ScrimCollapsingToolbarLayout) bindings[1]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
            , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[4]
            , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[3]
            );
        // Bound views are found through their layout tags during mapBindings; once the views are
        // held in fields, the tags are reset to null.
        this.collapsingToolbar.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only the catch-all bit 0x8 is set, so the first executeBindings refreshes every value
        // that depends on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any pending specific bits. That is harmless
                // because 0x8 is part of every mask tested in executeBindings (0xd, 0xc and 0x9).
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar counts as pending here, so a caller waiting on this
        // binding also waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Unknown ids
        // return false, so the caller can tell that the variable does not belong to this layout.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.CollectionObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.CollectionObservable Model) {
        // Registers the model as observed field 0, so its later change notifications reach
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // The transition bundle is not registered as observable, so only a new call to this setter
        // refreshes the transition name.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.CollectionObservable) object, fieldId);
            case 1 :
                return onChangeToolbar((de.dradefen.audiothek.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CollectionObservable Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; notifications for
        // single properties return false and set no bit.
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(de.dradefen.audiothek.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter running meanwhile sets a
        // fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.CollectionObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        java.lang.String transitionNamegetImageContainer = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // Example: after setTransition alone, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so
            // the name stored under "imageContainer" is read. A null bundle leaves the name null.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read transition != null
                    boolean transitionJavaLangObjectNull = false;
                    // read transition
                    transitionJavaLangObjectNull = (transition) != (null);
                if (transitionJavaLangObjectNull) {


                    transitionNamegetImageContainer = transition.get("imageContainer");
                }
            }
        }
        // setTransitionName exists only from API 21, so older devices skip it. On newer ones a
        // null name is still applied, which clears any earlier name.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.collapsingToolbar.setTransitionName(transitionNamegetImageContainer);
            }
        }
        // A model change (0x1) or a full invalidate (0x8) hands the model observable to the header
        // image view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.image.setModel(model);
        }
        // Runs the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): transition
        flag 3 (0x8L): null
    flag mapping end*/
}
