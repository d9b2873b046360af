/*
 * Concrete binding for category_root. The constructor maps the inflated hierarchy into a
 * seven-slot array, hands the views to the parent and schedules a first pass. Setters and model
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views that depend on what changed.
 * The model feeds the image view, and the transition bundle supplies the collapsing toolbar's
 * transition name.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class CategoryRootBindingImpl extends CategoryRootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public CategoryRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the total slot count: the root, two bound views and four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CategoryRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the model, in slot 0, which matches updateRegistration(0, ...) and
    // the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (de.dradefen.audiothek.views.widgets.ScrimCollapsingToolbarLayout) bindings[1]
        , (de.dradefen.audiothek.views.widgets.UrlKenBurnsImageView) bindings[2]
        , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // These views were found through their binding tags during mapping; clearing the tags
    // afterwards leaves them free for other use.
    this.collapsingToolbar.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass applies both variables even while they are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is one bit above the two variable flags and overlaps both masks used in
        // executeBindings (0x4 & 0x6 and 0x4 & 0x5 are both nonzero), so every view update runs.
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
    if (10 == variableId) {
      setModel((de.dradefen.audiothek.data.observable.CategoryObservable) variable);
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
  public void setModel(@Nullable de.dradefen.audiothek.data.observable.CategoryObservable Model) {
    // Observes the new model in local slot 0, so that its later change notifications arrive in
    // onFieldChange.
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
    // The bundle is not observed, so only a call to this setter marks it dirty.
    this.mTransition = Transition;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onModelChanged((de.dradefen.audiothek.data.observable.CategoryObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onModelChanged(de.dradefen.audiothek.data.observable.CategoryObservable Model, int fieldId) {
    // Only fieldId 0, the library's id for a change of the whole object, marks the model dirty;
    // any other property id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a change that arrives during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.dradefen.audiothek.data.observable.CategoryObservable Model = mModel;
    de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition = mTransition;
    java.lang.String TransitionGetImageContainer = null;

    // 0x6 covers the transition flag and the full-invalidate flag. After only setTransition,
    // dirtyFlags is 0x2, so the name is recomputed here and the model branch below is skipped
    // because 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x6L) != 0) {
        if (Transition != null) {
          TransitionGetImageContainer = Transition.get("imageContainer");
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // setTransitionName exists only from API 21, so older devices skip it.
      if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
        this.collapsingToolbar.setTransitionName(TransitionGetImageContainer);
      }
    }
    // 0x5 covers the model flag and the full-invalidate flag.
    if ((dirtyFlags & 0x5L) != 0) {
      this.image.setModel(Model);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): transition
    flag mapping end*/
}
