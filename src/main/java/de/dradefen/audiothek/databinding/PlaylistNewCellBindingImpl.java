/*
 * Implements the new playlist cell binding. It has no variables or expressions, so its binding
 * pass does nothing except clear the dirty mask. The constructor maps the root RelativeLayout and
 * the add-new card, clears the root's binding tag and marks everything dirty. invalidateAll sets
 * the single bit 0x1 and schedules a rebind, and hasPendingBindings reports true until
 * executeBindings resets the mask to zero.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class PlaylistNewCellBindingImpl extends PlaylistNewCellBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card is looked up by id and stored at index 1; index 0 is the tagged root.
    sViewsWithIds.put(R.id.image_card_add_new, 1);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public PlaylistNewCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout and the add-new card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PlaylistNewCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Only the root carries a binding tag, so it is the only view whose tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag replaces the initial all-ones mask.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so field changes always return false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask is the whole pass; with nothing bound, this is what makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
