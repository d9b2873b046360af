/*
 * Binds the landscape error screen, whose only bound value is the message text. On a full rebind,
 * executeBindings sets esMsg's fixed text to ConnectionUIHandler's offline text, read with the
 * root view's context. No model is observed, so the only dirty bit comes from invalidateAll, which
 * the constructor calls after mapping the views.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.utils.ConnectionUIHandler;

public class EsErrorViewLandscapeBindingImpl extends EsErrorViewLandscapeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The image and the button carry no expressions, so they are found by id into slots 2 and 3;
    // the message and the root are found by tag into slots 1 and 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.es_image, 2);
    sViewsWithIds.put(R.id.es_button, 3);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public EsErrorViewLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EsErrorViewLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed slots, since no observable variable exists.
    super(bindingComponent, root, 0
        , (de.dradefen.audiothek.views.widgets.EmptyScreenButton) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (de.dradefen.audiothek.views.widgets.StaticContentTextView) bindings[1]
        );
    // Clears the mapping tags on the message and the root only; the image and the button, found by
    // id, are left as they are.
    this.esMsg.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }


    // Only the full-rebind bit exists, so the message is set on the first bind and again after
    // each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        this.esMsg.setFixText(ConnectionUIHandler.getOfflineText(getRoot().getContext()));
    }
  }
  // dirty flag: 0x1L full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
