/*
 * Shows one station cell. The organization's image URL, name and id go to the image view, the
 * label and the check view, and the select observable goes to the check view as its selector.
 * mDirtyFlags uses 0x1L for the observable, 0x2L for the model and 0x4L for a full invalidation.
 * Setters and change callbacks OR in their bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose bits are set.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable;
import de.dradefen.audiothek.data.model.organizations.OrganizationModel;
import de.dradefen.audiothek.views.widgets.ImageCheckView;
import de.dradefen.audiothek.views.widgets.ImageMatrixContainerCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class AutopilotOnboardingStationCellBindingImpl extends AutopilotOnboardingStationCellBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView mboundView2;

  public AutopilotOnboardingStationCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the image card at 0 as the root, the image view at 1, the name label at 2 and
    // the check view at 3. No ids are mapped, so all are found by binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AutopilotOnboardingStationCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields: the select observable, registered at index 0.
    super(bindingComponent, root, 1
        , (ImageCheckView) bindings[3]
        , (ImageMatrixContainerCardView) bindings[0]
        , (UrlImageView) bindings[1]
        );
    this.checkView.setTag(null);
    this.imageCard.setTag(null);
    this.imageView.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (10 == variableId) {
      setModel((OrganizationModel) variable);
    }
    else if (18 == variableId) {
      setSelectObservable((OnboardingSelectObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OrganizationModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setSelectObservable(@Nullable OnboardingSelectObservable SelectObservable) {
    // Stops listening to any previous observable and listens to the new one as local field 0. A
    // null argument only removes the registration.
    updateRegistration(0, SelectObservable);
    this.mSelectObservable = SelectObservable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSelectObservableChanged((OnboardingSelectObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onSelectObservableChanged(OnboardingSelectObservable SelectObservable,
      int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the selection bit and returns true, which asks for a rebind. Any other
      // field id is ignored and triggers nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    OrganizationModel model = mModel;
    OnboardingSelectObservable selectObservable = mSelectObservable;
    String imageLink = null;
    String modelId = null;
    String modelName = null;

    // 0x6L is the model bit plus the full-invalidation bit. Example: setModel alone gives 0x2L.
    // Since 0x2L & 0x6L is nonzero, the image, name and id refresh. Since 0x2L & 0x5L is zero, the
    // selector is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
            // With a null model all three values stay null, and they are still passed on to the
            // views.
            if (model != null) {
              modelName = model.getName();
              imageLink = model.getImageLink();
              modelId = model.getId();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.checkView.setModelId(modelId);
      this.imageView.setUrl(imageLink);
      TextViewBindingAdapter.setText(this.mboundView2, modelName);
    }
    // 0x5L is the selection bit plus full invalidation, so a change reported by the observable
    // updates only the selector.
    if ((dirtyFlags & 0x5L) != 0) {
      this.checkView.setSelector(selectObservable);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectObservable
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
