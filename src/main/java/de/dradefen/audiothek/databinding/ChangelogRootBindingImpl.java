/*
 * Concrete binding for changelog_root. It maps four slots: the root at 0, the app bar at 1, the
 * included toolbar at 2 and the web view at 3. Its own dirty flags only mark that a pass is due.
 * Invalidation, the pending-work check, the lifecycle owner and each binding pass are all
 * forwarded to the toolbar binding.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class ChangelogRootBindingImpl extends ChangelogRootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The app bar in slot 1 contains the toolbar include, which is placed at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {de.dradefen.audiothek.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // The web view has only an id and no expression, so it is found by that id and put in slot 3.
    sViewsWithIds.put(R.id.web_view, 3);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ChangelogRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the total slot count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChangelogRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which onFieldChange routes to the toolbar binding.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[2]
        , (de.dradefen.audiothek.views.widgets.NestedWebView) bindings[3]
        );
    this.appBar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, kept apart from the toolbar flag 0x1.
        mDirtyFlags = 0x2L;
    }
    // The included binding keeps separate flags, so it is invalidated as well.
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
    // A pending pass in the toolbar also counts as pending here.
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
    // The toolbar shares this owner, so any lifecycle-aware observation in it follows the same
    // lifecycle.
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
    // Only fieldId 0, a change of the whole toolbar binding, sets flag 0x1.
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
    // Taking and clearing the flags ends this binding's pending state; the actual work is the
    // toolbar's own pass.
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
