/*
 * Concrete binding for the landscape search empty screen, whose only bound value is a click
 * listener placed on the button. The button in slot 1 and the root LinearLayout are found by
 * binding tags; the image and the message are found by id. setModel or setVariable(10, ...) stores
 * the listener, sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1. executeBindings
 * clears the flags under the lock and, if either bit is set, passes the current listener to the
 * button.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class EsSearchLandscapeBindingImpl extends EsSearchLandscapeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.es_image, 2);
    sViewsWithIds.put(R.id.es_msg, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public EsSearchLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EsSearchLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Only the tagged button and root need their tags cleared; the id-found views have none.
    this.esButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones field start value with 2, so the first pass installs the
    // listener, even if it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 & 0x3 = 2, so the next executeBindings reapplies the listener.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
    // Any id other than 10 returns false and stores nothing.
    if (10 == variableId) {
      setModel((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable android.view.View.OnClickListener Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed so that a pending full-rebind bit survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener model = mModel;

    // Either trigger bit reapplies the listener; with a null model the button is left with no
    // click listener.
    if ((dirtyFlags & 0x3L) != 0) {

        this.esButton.setOnClickListener(model);
    }
  }
  // dirty flag, bit 0: model changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
