/*
 * Fills the header's title and text views from an OnboardingHeaderItem. setModel stores the item,
 * ORs in dirty bit 0x1L and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, reads title and text once, and writes them to the two TextViews. Bit 0x2L marks
 * a full invalidation and triggers the same update.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingHeaderItem;

public class AutopilotOnboardingHeaderBindingImpl extends AutopilotOnboardingHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView textView;

  public AutopilotOnboardingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root LinearLayout at 0, the title at 1 and the text at 2. No ids are
    // mapped, so all three views are found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AutopilotOnboardingHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 10 is the same id that setModel passes to notifyPropertyChanged. Any other id is rejected by
    // returning false.
    if (10 == variableId) {
      setModel((OnboardingHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OnboardingHeaderItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed in, so a pending full invalidation (0x2L) is kept rather than lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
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
    String modelTitle = null;
    OnboardingHeaderItem model = mModel;
    String modelText = null;

    // 0x3L covers both the model bit and the full-invalidation bit. Example: calling setModel
    // after the flags were cleared leaves dirtyFlags at 0x1L, and 0x1L & 0x3L is nonzero, so both
    // views update.
    if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both strings null, and they are still written to the TextViews,
            // so text from an earlier model does not remain.
            if (model != null) {
              modelTitle = model.getTitle();
              modelText = model.getText();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, modelTitle);
      TextViewBindingAdapter.setText(this.textView, modelText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
