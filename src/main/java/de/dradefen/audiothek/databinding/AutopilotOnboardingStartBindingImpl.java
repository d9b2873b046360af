/*
 * Locates the start layout's views and keeps no data state. mapBindings fills a six-slot array,
 * with the root NestedScrollView at 0 and the five id-mapped views at 1 to 5. The constructor
 * hands those five views to the parent in the parent's own parameter order. executeBindings only
 * clears the single dirty bit, because nothing is bound to data.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class AutopilotOnboardingStartBindingImpl extends AutopilotOnboardingStartBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here is the index the private constructor reads. The count 6 in the public
    // constructor must stay above the largest slot, which is 5.
    sViewsWithIds.put(R.id.start_button, 1);
    sViewsWithIds.put(R.id.skip_button, 2);
    sViewsWithIds.put(R.id.reset_header, 3);
    sViewsWithIds.put(R.id.reset_card, 4);
    sViewsWithIds.put(R.id.reset_button, 5);
  }

  // views
  @NonNull
  public final NestedScrollView mboundView0;

  public AutopilotOnboardingStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AutopilotOnboardingStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are read in reverse, 5 down to 1, because the parent's parameters run resetButton,
    // resetCard, resetHeader, skipButton, startButton.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[5]
        , (CardView) bindings[4]
        , (TextView) bindings[3]
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[1]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1L, so hasPendingBindings stays true until the
    // first executeBindings clears it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
