/*
 * Implements the container binding that wraps an included playlist_new_cell binding in a
 * CustomCardView root. A full invalidation, marked by dirty bit 0x1, makes executeBindings set the
 * card's corner radius and margin from dimension resources. Every pass then runs the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested
 * binding, so it is refreshed, reported and given a lifecycle owner together with the container.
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
import de.dradefen.audiothek.views.widgets.CustomCardView;

public class PlaylistNewCellContainerBindingImpl extends PlaylistNewCellContainerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root card, includes playlist_new_cell, and that binding is stored at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"playlist_new_cell"},
        new int[] {1}, new int[] {R.layout.playlist_new_cell});
    sViewsWithIds = null;
  }

  /**
   * Root card that receives the radius and margin in executeBindings.
   */
  @NonNull
  public final CustomCardView mboundView0;
  /**
   * Used without a null check in invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings, so the layout must contain the include.
   */
  @Nullable
  public final PlaylistNewCellBinding mboundView1;

  public PlaylistNewCellContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PlaylistNewCellContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (CustomCardView) bindings[0];
    // Clears the binding tag that mapBindings used to find the root card.
    this.mboundView0.setTag(null);
    this.mboundView1 = (PlaylistNewCellBinding) bindings[1];
    // Links the nested binding to this one as its container.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, and it replaces the initial all-ones mask.
      mDirtyFlags = 0x1L;
    }
    // The nested cell is invalidated too, so a full refresh reaches its views.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending nested pass counts as pending here, since executeBindings runs it.
    if (mboundView1.hasPendingBindings()) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so nothing reacts to field changes.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock keeps a concurrent invalidateAll from being
      // lost, because it sets the bit again and requests a new pass.
      mDirtyFlags = 0;
    }
    // Radius and margin are read from resources only on a full invalidation, since no variable can
    // change them.
    if ((dirtyFlags & 0x1L) != 0) {

        this.mboundView0.setRadius(this.mboundView0.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner));
        this.mboundView0.setMargin(this.mboundView0.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin));
    }
    // Runs the nested binding's pending work in this same pass.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
