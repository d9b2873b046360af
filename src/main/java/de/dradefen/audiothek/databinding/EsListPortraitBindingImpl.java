/*
 * Concrete binding for the portrait list empty screen; its root is an EsLottieRelativeLayout, and
 * the animation view and message view are found by binding tags. Storing a model through setModel
 * or setVariable(10, ...) sets dirty bit 0, and invalidateAll sets bit 1; both then request a
 * rebind. executeBindings clears the flags under the lock, reads the animation asset path and the
 * text from the model once, and writes them to the two views. When the model is null, both views
 * receive null.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.views.widgets.EsLottieRelativeLayout;

public class EsListPortraitBindingImpl extends EsListPortraitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id; every mapped view is reached through its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final EsLottieRelativeLayout mboundView0;

  public EsListPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EsListPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.esImage.setTag(null);
    this.esMsg.setTag(null);
    // The cast requires the layout root to be an EsLottieRelativeLayout, or construction throws
    // ClassCastException.
    this.mboundView0 = (EsLottieRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass then runs with bit 1 set and binds the current, possibly null, model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 alone: 2 & 0x3 is non-zero, so executeBindings refreshes both views.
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
    // Only id 10 is handled; any other id leaves the binding unchanged and returns false.
    if (10 == variableId) {
      setModel((de.dradefen.audiothek.views.utils.EmptyScreenModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable de.dradefen.audiothek.views.utils.EmptyScreenModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps a full-rebind bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding are told that property 10 changed.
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
      // Clearing the flags inside the lock means a setModel arriving during the update sets a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelAnimationAssetPath = null;
    java.lang.String modelText = null;
    de.dradefen.audiothek.views.utils.EmptyScreenModel model = mModel;

    // One mask serves both triggers because both views depend only on the model.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model skips both getters, and null is passed to the views.
        if (model != null) {
          // read model.animationAssetPath
          modelAnimationAssetPath = model.getAnimationAssetPath();
          // read model.text
          modelText = model.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.esImage.setAnimation(modelAnimationAssetPath);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esMsg, modelText);
    }
  }
  // dirty flag, bit 0: model changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
