/*
 * Binds an audio model observable and a player observable to a stage cell: title, program, date
 * and duration text, download indicator, popup menu, playing-state image and transition names.
 * Three observer slots feed onFieldChange: slot 0 is the model (bit 0x1), slot 1 the included
 * download indicator (bit 0x2) and slot 2 the player (bit 0x4), while invalidateAll sets 0x8.
 * executeBindings clears the flags under the lock, applies only the groups whose bits are set and
 * then runs the included indicator's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding, keeping parent and child in step.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.AudioModel;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.AudioPlayingImageView;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;

public class MagazineStageCellBindingImpl extends MagazineStageCellBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: slot 5 (metaFooter) includes download_indicator_stage, whose binding lands in
    // slot 9. sViewsWithIds is null, so every other slot is found through the layout's tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(5, 
        new String[] {"download_indicator_stage"},
        new int[] {9},
        new int[] {R.layout.download_indicator_stage});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final AudioPlayingImageView audioPlayingImage;

  @NonNull
  public final CustomFitTextView dateDurationText;

  public MagazineStageCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MagazineStageCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three local fields match the three observer slots handled in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindings[0]
        , (de.dradefen.audiothek.databinding.DownloadIndicatorStageBinding) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.card.setTag(null);
    this.imageCard.setTag(null);
    this.imageView.setTag(null);
    // audioPlayingImage and dateDurationText are held only in this class, because the base class
    // does not declare them.
    this.audioPlayingImage = (AudioPlayingImageView) bindings[6];
    this.audioPlayingImage.setTag(null);
    this.dateDurationText = (CustomFitTextView) bindings[7];
    this.dateDurationText.setTag(null);
    this.metaFooter.setTag(null);
    this.popupTrigger.setTag(null);
    this.program.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind replaces pending bits with 0x8, which passes every mask in executeBindings
      // (0xd, 0x9 and 0x8); the child is invalidated too, so its views refresh in the same pass.
      mDirtyFlags = 0x8L;
    }
    downloadIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding counts as pending for the cell, even when the
    // cell's own flags are 0.
    if (downloadIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 sets the model and id 14 sets the player, the ids each setter reports; any other id
    // returns false.
    if (10 == variableId) {
      setModel((AudioModelObservable) variable);
    }
    else if (14 == variableId) {
      setPlayer((PlayerObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AudioModelObservable Model) {
    // Moves the slot 0 listener to the new model; a model change then rebinds the 0x9 group plus
    // the playing state.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setPlayer(@Nullable PlayerObservable Player) {
    // Slot 2 listens to the player; bit 0x4 alone refreshes only the playing-state image.
    updateRegistration(2, Player);
    this.mPlayer = Player;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included binding follows the same lifecycle.
    downloadIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((AudioModelObservable) object, fieldId);
      case 1 :
        // Slot 1 reports the included binding and only sets bit 0x2, which no mask below tests;
        // its views are updated through executeBindingsOn.
        return onDownloadIndicatorChanged((DownloadIndicatorStageBinding) object, fieldId);
      case 2 :
        return onPlayerChanged((PlayerObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onModelChanged(AudioModelObservable Model, int fieldId) {
    // Only field id 0 marks the model dirty; other property ids return false and start no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onDownloadIndicatorChanged(DownloadIndicatorStageBinding DownloadIndicator,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    AudioModelObservable model = mModel;
    int modelState = 0;
    PlayerObservable player = mPlayer;
    AudioModel modelGet = null;
    String modelShortDate = null;
    String modelTitle = null;
    String modelDurationText = null;
    String modelSeriesAndChannel = null;
    String transitionCard = null;
    String transitionImage = null;
    String transitionImageContainer = null;

    // Mask 0xd covers model, player or full rebind. Example: a player change alone (0x4) skips the
    // 0x9 block and leaves modelGet null, but still asks the player for the state of the current
    // model.
    if ((dirtyFlags & 0xdL) != 0) {

        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }


                // A null model, or one whose get() returns null, leaves all four texts null, and
                // the 0x9 block below writes those nulls to the views.
                if (modelGet != null) {
                    modelShortDate = modelGet.getShortDate(getRoot().getContext());
                    modelTitle = modelGet.getTitle();
                    modelDurationText = modelGet.getDurationText(getRoot().getContext());
                    modelSeriesAndChannel = modelGet.getSeriesAndChannel();
                }
        }
        // With no player, modelState stays 0, and that value is set on audioPlayingImage.
        if (player != null) {
            // read player.getModelState(model)
            modelState = player.getModelState(model);
        }
    }

    // Transition names are read only on a full rebind, because no model or player change affects
    // them.
    if ((dirtyFlags & 0x8L) != 0) {
        transitionImage = TransitionNames.getImage();
        transitionCard = TransitionNames.getCard();
        transitionImageContainer = TransitionNames.getImageContainer();
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // transition names need API 21
      if (getBuildSdkInt() >= 21) {
        this.card.setTransitionName(transitionCard);
        this.imageCard.setTransitionName(transitionImageContainer);
        this.imageView.setTransitionName(transitionImage);
      }
      // The popup context label is a fixed string, so it is also set only on a full rebind.
      this.popupTrigger.setContextType("Bühne");
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The observable itself, not its get() value, goes to the indicator, the image view and the
      // popup.
      this.downloadIndicator.setModel(model);
      this.imageView.setModel(model);
      this.dateDurationText.setPrimaryText(modelShortDate);
      this.dateDurationText.setSecondaryText(modelDurationText);
      this.popupTrigger.setModel(model);
      TextViewBindingAdapter.setText(this.program, modelSeriesAndChannel);
      TextViewBindingAdapter.setText(this.title, modelTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs on 0x1, 0x4 or 0x8, so the playing icon updates when either the model or the player
      // changes.
      this.audioPlayingImage.setState(modelState);
    }
    // Called on every pass, whatever the flags, so pending changes in the included indicator are
    // applied together with the cell.
    executeBindingsOn(downloadIndicator);
  }
  // dirty flag: 0x1 model, 0x2 download indicator, 0x4 player, 0x8 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
