/*
 * A Choreographer frame callback that starts three ViewPropertyAnimators together on the next
 * frame. The constructor stores them, and doFrame starts the alpha, translation and scale
 * animators in that order without using the frame time.
 */
package unnamed;

import android.view.Choreographer;
import android.view.ViewPropertyAnimator;

public final class AnimatorFrameCallback implements Choreographer.FrameCallback {
    public final ViewPropertyAnimator alphaAnimator;
    public final ViewPropertyAnimator translationAnimator;
    public final ViewPropertyAnimator scaleAnimator;

    public AnimatorFrameCallback(ViewPropertyAnimator alphaAnimator, ViewPropertyAnimator translationAnimator, ViewPropertyAnimator scaleAnimator) {
        this.alphaAnimator = alphaAnimator;
        this.translationAnimator = translationAnimator;
        this.scaleAnimator = scaleAnimator;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.alphaAnimator.start();
        this.translationAnimator.start();
        this.scaleAnimator.start();
    }
}
