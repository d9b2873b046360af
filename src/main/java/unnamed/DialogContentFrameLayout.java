/*
 * Content frame that lets its host handle key events first and closes the host's panel 0 when a
 * touch begins outside its bounds widened by 5 pixels.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentFrameLayout extends ContentFrameLayout {
    public final UnusedDialogBackCallback contentHost;

    public DialogContentFrameLayout(UnusedDialogBackCallback contentHost, WrappedContext context) {
        super(context);
        this.contentHost = contentHost;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The frame's own key handling runs only when the host returns false.
        return this.contentHost.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Example: on a 100x200 view, a down at x=106 passes width+5=105 and closes the panel,
            // while x=-5 still counts as inside.
            if (x < -5 || y < -5 || x > (this.getWidth() + 5) || y > (this.getHeight() + 5)) {
                this.contentHost.closePanel(this.contentHost.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(UiComponentBase.getDrawableCompat(this.getContext(), i));
    }
}
