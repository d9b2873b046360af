/*
 * Forwards animator events to a reveal target, with behaviour chosen by mode. Mode 0 calls the
 * target's start and end callbacks; any other mode leaves start to the base adapter and on end
 * sets the reveal radius to Float.MAX_VALUE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final RevealTarget view;

    public RevealAnimatorListener(RevealTarget view, byte mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;
        RevealTarget view = this.view;
        switch (mode) {
            case 0:
                view.onRevealEnd();
                return;
            default:
                {
                    // The reveal info is read, changed and passed back through setRevealInfo, so
                    // the target receives the new radius through its setter.
                    RevealState revealInfo = view.getRevealInfo();
                    revealInfo.radius = Float.MAX_VALUE;
                    view.setRevealInfo(revealInfo);
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                view.onRevealStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
