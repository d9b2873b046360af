/*
 * Shows the download state of one AudioModelObservable: a progress bar with a percent label, a
 * size label and an error icon, and it passes the model on to the DownloadProgressActionLayout
 * root. setModel and the observable's callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, reads the model's error flag and
 * its AudioModel, derives the texts and the progress through FileMetaFormatter, and then writes
 * every view. The error flag decides whether the error icon or the progress widgets are visible.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.data.download.FileMetaFormatter;
import de.dradefen.audiothek.data.model.AudioModel;

public class DownloadProgressBindingImpl extends DownloadProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: there are no included layouts, and every bound view is located by tag rather
    // than by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The root layout is kept here because the abstract base has no field for it; it receives the
   * model on each bind.
   */
  @NonNull
  public final de.dradefen.audiothek.views.widgets.DownloadProgressActionLayout mboundView0;

  public DownloadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: 0 root, 1 size text, 2 percent text, 3 error icon and 4 progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DownloadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the mapping tags on every bound view, including the root.
    this.downloadError.setTag(null);
    this.downloadPercent.setTag(null);
    this.downloadProgress.setTag(null);
    this.downloadSize.setTag(null);
    this.mboundView0 = (de.dradefen.audiothek.views.widgets.DownloadProgressActionLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with the full-rebind bit and schedules the first bind.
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
      // Only id 10 is routed to setModel; any other id returns false.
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
    // Moves the slot 0 listener from the previous model to this one, so its changes reach
    // onModelChange; a null model only drops the old listener.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Signals to listeners on the binding that variable 10 changed, then schedules a rebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the model; returning true makes the base request a rebind.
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
    // Snapshot and clear happen under the lock, so a change made during binding is not lost: it
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean javaLangBooleanModelIsDownloadError0 = false;
    AudioModel modelGetAudioModel4 = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE = 0;
    String fileMetaFormatterGetProgressLabelText = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewVISIBLEViewGONE = 0;
    int modelGetCurrentSize2 = 0;
    String fileMetaFormatterGetSizeProgress = null;
    long modelGetDownloadSize3 = 0;
    int fileMetaFormatterGetProgress = 0;
    de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;

    // Either bit 0x1 or 0x2 recomputes all values; with a null model the error flag stays false
    // and the AudioModel stays null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isDownloadError
                    javaLangBooleanModelIsDownloadError0 = model.isDownloadError();
                    // read model.get()
                    modelGetAudioModel4 = model.get();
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
                    androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanModelIsDownloadError0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownloadError)
                    androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanModelIsDownloadError0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read de.dradefen.audiothek.data.download.FileMetaFormatter.getProgressLabelText(modelGetAudioModel4)
                    fileMetaFormatterGetProgressLabelText = FileMetaFormatter.getProgressLabelText(modelGetAudioModel4);
                    // read de.dradefen.audiothek.data.download.FileMetaFormatter.getSizeProgress(getRoot().getContext(), modelGetAudioModel4)
                    fileMetaFormatterGetSizeProgress = FileMetaFormatter.getSizeProgress(getRoot().getContext(), modelGetAudioModel4);
                // The FileMetaFormatter texts above are requested even when the AudioModel is
                // null. In that case both sizes keep their default of 0, so getProgress receives a
                // current size of 0 and a total of 0. The current size is an int and the total is
                // a long.
                if (modelGetAudioModel4 != null) {
                    // read modelGetAudioModel4.getCurrentSize
                    modelGetCurrentSize2 = modelGetAudioModel4.getCurrentSize();
                    // read modelGetAudioModel4.getDownloadSize
                    modelGetDownloadSize3 = modelGetAudioModel4.getDownloadSize();
                }

                    // read de.dradefen.audiothek.data.download.FileMetaFormatter.getProgress(modelGetCurrentSize2, modelGetDownloadSize3)
                    fileMetaFormatterGetProgress = FileMetaFormatter.getProgress(modelGetCurrentSize2, modelGetDownloadSize3);
    }
    // An error flag of true makes downloadError VISIBLE and hides the percent text and the
    // progress bar; false reverses this. downloadSize keeps its visibility and only gets new text.
    if ((dirtyFlags & 0x3L) != 0) {

        this.downloadError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.downloadPercent, fileMetaFormatterGetProgressLabelText);
        this.downloadPercent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE);
        this.downloadProgress.setProgress(fileMetaFormatterGetProgress);
        this.downloadProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsDownloadErrorViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.downloadSize, fileMetaFormatterGetSizeProgress);
        // The root layout receives the same observable, even when it is null.
        this.mboundView0.setModel(model);
    }
  }
  // dirty flag: 0x1L model changed, 0x2L full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
