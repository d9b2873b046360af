/*
 * Scroll listener that keeps a ListPopupWindow's size in step with its list. When the user starts
 * a touch scroll, it cancels any posted run of the popup's resize runnable and runs it at once.
 */
package unnamed;

import android.os.Handler;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
  public final ListPopupWindow listPopup;

  public PopupScrollListener(ListPopupWindow listPopup) {
    this.listPopup = listPopup;
  }

  /**
   * Left empty; only scroll state changes matter.
   */
  @Override
  public final void onScroll(
          AbsListView view,
          int firstVisibleItem,
          int visibleItemCount,
          int totalItemCount) {}

  @Override
  public final void onScrollStateChanged(
          AbsListView view,
          int scrollState) {
    ListPopupWindow popup = (listPopup);
    ResizePopupRunnable resizePopupRunnable = (popup.mResizePopupRunnable);
    PopupWindow window = (popup.mPopup);
    // 1 is SCROLL_STATE_TOUCH_SCROLL; other states do nothing.
    if (scrollState == 1) {
      // No resize when the input method mode is 2 (INPUT_METHOD_NOT_NEEDED) or when the popup has
      // no content view.
      if (window.getInputMethodMode() == 2) {
        return;
      }
      if (window.getContentView() == null) {
        return;
      }
      Handler handler = (popup.mHandler);
      // Removing the posted copy first keeps the resize from running a second time later.
      handler.removeCallbacks(resizePopupRunnable);
      (resizePopupRunnable).run();
    }
  }
}
