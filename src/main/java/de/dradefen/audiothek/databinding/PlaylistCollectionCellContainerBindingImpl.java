/*
 * Implements the container binding by wrapping an included playlist_collection_cell binding inside
 * the root card and forwarding the model to it. A 64-bit dirty mask records what changed: setModel
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the mask under
 * the lock before it reads mModel. On a full invalidation the card gets its transition name,
 * corner radius and margin from resources, and any change passes the model down to the nested
 * binding, whose own bindings then run. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cascade to the nested binding so the two stay in step.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.CustomCardView;

public class PlaylistCollectionCellContainerBindingImpl extends PlaylistCollectionCellContainerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two-slot include table: slot 0, the root card, contains the layout playlist_collection_cell,
    // and mapBindings places that binding at index 1 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"playlist_collection_cell"},
        new int[] {1}, new int[] {R.layout.playlist_collection_cell});
    // No extra views are looked up by id, so only the tagged root and the include are mapped.
    sViewsWithIds = null;
  }

  /**
   * Nested binding for the included cell; it receives the model during executeBindings.
   */
  @Nullable
  public final PlaylistCollectionCellBinding mboundView1;

  public PlaylistCollectionCellContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns 2 entries: index 0 is the root card and
    // index 1 is the included cell binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PlaylistCollectionCellContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomCardView) bindings[0]);
    // Clears the binding tag that mapBindings used to locate the card.
    this.card.setTag(null);
    this.mboundView1 = (PlaylistCollectionCellBinding) bindings[1];
    // Links the nested binding to this one as its container.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // The initial all-ones mask is replaced here, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 instead of OR-ing it replaces the all-ones start value. Because 0x2 lies
      // inside the 0x3 test, a full invalidation also re-sends the model.
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so a full refresh reaches its views as well.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested cell counts as pending here, because executeBindings runs it.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 is the only variable this binding accepts; any other id returns false and leaves state
    // unchanged.
    if (10 == variableId) {
      setModel((PlaylistModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PlaylistModel model) {
    this.mModel = model;
    synchronized(this) {
      // Sets only the model bit, so the next pass skips the card styling and just forwards the
      // model.
      mDirtyFlags |= 0x1L;
    }
    // Reports the change under the same id 10, then schedules a rebind instead of binding
    // immediately.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields exist and every field change returns
    // false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the nested binding uses the same lifecycle owner as the
    // container.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing the mask under the lock means a setModel that races this pass
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaylistModel model = mModel;
    String cardCardViewTransitionName = null;
    boolean androidOsBuildVERSIONSDKINTGreaterThanOrEqual21 = false;

    // Only invalidateAll sets 0x2, so the transition name and resource lookups run on full
    // refreshes, not on every model change.
    if ((dirtyFlags & 0x2L) != 0) {


        cardCardViewTransitionName = TransitionNames.getCard();


        // setTransitionName exists only from API 21, hence this check before it is called.
        androidOsBuildVERSIONSDKINTGreaterThanOrEqual21 = android.os.Build.VERSION.SDK_INT >= 21;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        if (androidOsBuildVERSIONSDKINTGreaterThanOrEqual21) {
            this.card.setTransitionName(cardCardViewTransitionName);
        }
        this.card.setRadius(this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner));

        this.card.setMargin(this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin));
    }
    // The 0x3 mask covers both bits. For example, mask 0x1 after setModel and mask 0x2 after
    // invalidateAll both forward the model, and a null model is passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView1.setModel(model);
    }
    // Runs the nested binding in this same pass so its views reflect the model right away.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
