/*
 * Binds the portrait error screen, which has a root RelativeLayout, a message view, an image and a
 * button, and writes the offline text into the message whenever a rebind runs. The constructor
 * maps the views into a four-slot array and passes three of them to the parent class. It then
 * calls invalidateAll, which sets the dirty flag and schedules executeBindings. No variables or
 * observed fields are held, so within this class invalidateAll is the one method that sets the
 * dirty flag.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class EsErrorViewPortraitBindingImpl extends EsErrorViewPortraitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.es_image, 2);
    sViewsWithIds.put(R.id.es_button, 3);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public EsErrorViewPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EsErrorViewPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 2 and 1 become the button, the image and the message; the message in slot 1 and the
    // root in slot 0 are found through binding tags, not through sViewsWithIds.
    super(bindingComponent, root, 0, (de.dradefen.audiothek.views.widgets.EmptyScreenButton) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (de.dradefen.audiothek.views.widgets.StaticContentTextView) bindings[1]
        );
    this.esMsg.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer runs before this constructor body, so this call replaces the all-ones
    // start value with 1, and the first pass sets the offline text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings checks only bit 0, so assigning 1 is enough to trigger the text update.
      this.mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a request flagged while the views update
    // is kept for the next pass and not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // The text is looked up from the root view's context again on every invalidation.
        this.esMsg.setFixText(de.dradefen.audiothek.views.utils.ConnectionUIHandler.getOfflineText(getRoot().getContext()));
    }
  }
  // dirty flag, bit 0: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
