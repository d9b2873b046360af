package unnamed;

import android.view.View;

/**
 * Listener for when a View's window insets change.
 */
public interface WindowInsetsListener {

  /**
   * Called when a View's window insets change.
   *
   * @param insetsParams parameters about how to apply the insets.
   */
  InsetsSnapshot onApplyWindowInsets(
      View view, InsetsSnapshot insets, InsetsParams insetsParams);
}
