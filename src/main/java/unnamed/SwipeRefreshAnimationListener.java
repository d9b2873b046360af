/*
 * Animation listener that acts only when an animation on a SwipeRefreshLayout ends, with the type
 * byte choosing between two follow-ups; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final byte type;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout layout, byte type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SwipeRefreshLayout swipeRefreshLayout;
        switch (this.type) {
            case 0:
                // While layout.b is set, T is given full alpha 255 and started and M's current top
                // is stored in F; otherwise l() runs instead.
                if (this.layout.b) {
                    this.layout.T.setAlpha(255);
                    this.layout.T.start();
                    SwipeRefreshLayout swipeRefreshLayout2 = this.layout;
                    swipeRefreshLayout2.F = swipeRefreshLayout2.M.getTop();
                    return;
                }
                this.layout.l();
                return;
            default:
                // Nothing happens while K is set.
                if (this.layout.K) {
                    return;
                }
                swipeRefreshLayout = this.layout;
                // Builds a ResetAnimation of type 1 lasting 150 ms and keeps it in V; M's listener
                // is cleared and its running animation stopped before V is started on M.
                swipeRefreshLayout.V = new ResetAnimation(swipeRefreshLayout, (byte) 1);
                swipeRefreshLayout.V.setDuration(150L);
                ProgressView progressView = swipeRefreshLayout.M;
                progressView.listener = null;
                progressView.clearAnimation();
                this.layout.M.startAnimation(swipeRefreshLayout.V);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        byte type = this.type;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        byte type = this.type;
    }

    private final void noopAnimationA(Animation animation) {
    }

    private final void noopAnimationB(Animation animation) {
    }

    private final void noopAnimationC(Animation animation) {
    }

    private final void noopAnimationD(Animation animation) {
    }
}
