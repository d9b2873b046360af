/*
 * Gives ViewCallback an empty onViewChanged, so subclasses need not override it.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallbackBase implements ViewCallback {
  @Override
  public void onViewChanged(View view) {}
}
