/*
 * Concrete binding for settings_root that resolves four slots, the coordinator root, app bar,
 * included toolbar and container, and leaves all real binding work to the toolbar. Its own dirty
 * bits track only a full refresh, 0x2, and toolbar changes, 0x1; executeBindings clears them and
 * then runs the toolbar's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are each passed on to the toolbar as well.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;

public class SettingsRootBindingImpl extends SettingsRootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the coordinator root, 1 the app bar, 2 the toolbar include and 3 the
    // container.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // registers the toolbar include and creates the id map
    sViewsWithIds = common.binding.app.outline.BindingOutline.setIncludesAndCreateViewIds(SettingsRootBindingImpl.sIncludes, 1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    // The container is found by its id alone and lands in slot 3.
    sViewsWithIds.put(R.id.container, 3);
  }
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public SettingsRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingsRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches the toolbar binding, and onFieldChange routes its events to
    // onChangeToolbar.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (ToolbarBinding) bindings[2]);
    this.appBar.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also marks the toolbar fully dirty, so both refresh in the same pass.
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
    // Unbound changes in the toolbar count as pending work here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 sets the toolbar bit; other ids return false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No views are bound here, so the only work is the toolbar's own pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
