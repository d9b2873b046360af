/*
 * Concrete binding for series_list_root, which has no variables: it resolves the root frame, the
 * recycler and the fast scroller once, and its rebind cycle only clears a dirty bit. invalidateAll
 * sets bit 0x1, which keeps hasPendingBindings true until executeBindings resets the flags to
 * zero.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public class SeriesListRootBindingImpl extends SeriesListRootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The recycler and the scroller are found by id and land in slots 1 and 2; slot 0 is the root
    // frame, found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.fast_scroller, 2);
  }
  @NonNull
  public final FrameLayout rootFrame;

  public SeriesListRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SeriesListRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (FastScroller) bindings[2]
        , (AutoFitGridRecyclerView) bindings[1]);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the binding marker once the frame has been resolved.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Only the flags are reset; there are no bound views to update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
