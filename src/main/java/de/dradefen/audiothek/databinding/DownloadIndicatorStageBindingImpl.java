/*
 * Binds an AudioModelObservable to the download indicator stage: the model's download error flag
 * decides whether the error icon or the main image is visible, and the model itself is passed on
 * to the DownloadIndicatorLayout root. setModel and the observable's change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies them to the views. Construction maps the layout's views into
 * four slots, marks everything dirty and requests the first bind.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class DownloadIndicatorStageBindingImpl extends DownloadIndicatorStageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.download_progress, 3);
  }

  public DownloadIndicatorStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DownloadIndicatorStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the observed model; view slots are 2 error icon, 1
    // image, 0 root and 3 progress text.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (de.dradefen.audiothek.views.widgets.DownloadIndicatorLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that the mapping step read on the expression-bound views; downloadProgress,
    // which was found by id, is left as it is.
    this.downloadError.setTag(null);
    this.downloadImageView.setTag(null);
    this.downloadIndicator.setTag(null);
    // Registers this binding on the root view so that bind(view) can find it again.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
    // executeBindings applies every view.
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
      // Only variable id 10 is known here and is routed to setModel; any other id returns false,
      // so the caller can tell the variable was not taken.
      if (10 == variableId) {
        setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
    // Moves the slot 0 change listener from any previous model to this one, so later changes of
    // the new model mark the binding dirty; a null model only drops the old listener.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that variable 10 changed before the rebind is scheduled.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the model registered in setModel; returning true makes the base schedule a
        // rebind.
        return onModelChange((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onModelChange(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
    // field id 0 stands for any change of the observable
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
    // Takes the pending bits and clears them under the lock, so a change that arrives while the
    // views are being updated sets new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean javaLangBooleanModelIsDownloadError0 = false;
    int androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewVISIBLEViewGONE = 0;
    de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;

    // Either bit 0x1 (model changed) or 0x2 (full rebind) recomputes the visibilities; with a null
    // model the error flag stays false, which gives the error icon GONE and the image VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isDownloadError
                    javaLangBooleanModelIsDownloadError0 = model.isDownloadError();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangBooleanModelIsDownloadError0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownloadError)
                    androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanModelIsDownloadError0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownloadError)
                    androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanModelIsDownloadError0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The two visibilities are always opposite: an error flag of true shows downloadError and
        // hides downloadImageView. The model, even when null, is handed on to the indicator
        // layout.
        this.downloadError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewVISIBLEViewGONE);
        this.downloadImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE);
        this.downloadIndicator.setModel(model);
    }
  }
  // dirty flag: 0x1L model changed, 0x2L full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
