/*
 * Concrete binding for category_timeline, whose only bound content is the included toolbar. The
 * constructor maps five slots, passes the views up and schedules a first pass. Invalidation, the
 * pending-work check, the lifecycle owner and each binding pass are forwarded to the toolbar
 * binding. Its own dirty flags only record that a pass is due, because no expression here reads
 * them.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class CategoryTimelineBindingImpl extends CategoryTimelineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total; slot 1, the app bar, holds the included toolbar layout, which is placed
    // in slot 2 under the tag name toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {de.dradefen.audiothek.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Id-only views take the remaining slots 3 and 4.
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public CategoryTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CategoryTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[2]
        );
    // The app bar was found through its binding tag because it hosts the include; the tag is
    // cleared once mapping is done.
    this.appBar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies above the toolbar flag 0x1 and marks a full rebind of this binding.
        mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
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
    // Pending work in the toolbar also counts as pending work here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The toolbar gets the same owner, so any lifecycle-aware observation inside it follows this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChanged((de.dradefen.audiothek.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarChanged(de.dradefen.audiothek.databinding.ToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (fieldId 0) of the toolbar binding sets flag 0x1.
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
    // Flags are taken and reset under the lock; nothing below reads them, and the pass just runs
    // the toolbar's pending bindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
