/*
 * Turns touches near a list view's edges into a scroll velocity and starts an EdgeScrollRunnable
 * to use it. onTouch reads each touch position, and computeAxisVelocity converts it per axis into
 * a signed velocity from how deep the touch lies in an edge zone. Both velocities are written into
 * the shared ScrollState. If the list can move that way and no start is pending, the runnable is
 * created once, then posted after the tap timeout or run at once. Touch up or cancel calls
 * advanceScroll, which records timing in the ScrollState. All of this happens only while enabled
 * is true, and it starts false.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;
import androidx.compose.foundation.ScrollState;

// Scrolls the list while a touch lies inside one of its edge zones.
public final class EdgeAutoScrollListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;
    public final ScrollState state;
    /**
     * Per-axis arrays use index 0 for x and 1 for y. edgeRatio is the fraction of the touched
     * view's size that forms each edge zone, and the constructor sets it to 0.2.
     */
    public final float[] edgeRatio;
    /**
     * Caps an edge zone's size in pixels. Float.MAX_VALUE leaves the 20% zone uncapped.
     */
    public final float[] maxScroll;
    /**
     * Multiplied by the list's size to give the target velocity: 0.001 on a 500 px list gives 0.5
     * before clamping.
     */
    public final float[] scrollRate;
    /**
     * These bounds are in pixels per millisecond once the constructor has scaled them by display
     * density.
     */
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final PopupListView view;

    public boolean touching;
    public final int tapDelay;
    public boolean enabled;
    public boolean running;
    /**
     * Records whether the runnable was already posted or run during this gesture. ACTION_DOWN
     * resets it, so only the first start in a gesture waits for the tap timeout.
     */
    public boolean posted;
    public EdgeScrollRunnable runnable;
    /**
     * Set when a scroll starts. It blocks further starts from onTouch, and it makes
     * computeEdgeRatio count positions outside the view as fully inside the edge zone.
     */
    public boolean consumed;
    public final PopupListView listView;

    public EdgeAutoScrollListener(PopupListView popupListView) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1L;
        scrollState.deltaTime = 0L;
        this.state = scrollState;
        this.interpolator = new AccelerateInterpolator();
        float[] array = new float[2];
        this.edgeRatio = array;
        array[0] = 0.0f;
        array[1] = 0.0f;
        float[] array2 = new float[2];
        this.maxScroll = array2;
        array2[0] = Float.MAX_VALUE;
        array2[1] = Float.MAX_VALUE;
        float[] array3 = new float[2];
        this.scrollRate = array3;
        array3[0] = 0.0f;
        array3[1] = 0.0f;
        float[] array4 = new float[2];
        this.minVelocity = array4;
        array4[0] = 0.0f;
        array4[1] = 0.0f;
        float[] array5 = new float[2];
        this.maxVelocity = array5;
        array5[0] = Float.MAX_VALUE;
        array5[1] = Float.MAX_VALUE;
        this.view = popupListView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Both bounds are rounded after density scaling. At density 2.0, 1575 becomes 3150 px/s,
        // stored as 3.15 per ms, and the minimum of 315 becomes 630, stored as 0.63.
        float maxVelocityValue = (float)(int)(0.5f + density * 1575.0f) / 1000.0f;
        this.maxVelocity[0] = maxVelocityValue;
        this.maxVelocity[1] = maxVelocityValue;
        float minVelocityValue = (float)(int)(0.5f + density * 315.0f) / 1000.0f;
        this.minVelocity[0] = minVelocityValue;
        this.minVelocity[1] = minVelocityValue;
        this.maxScroll[0] = Float.MAX_VALUE;
        this.maxScroll[1] = Float.MAX_VALUE;
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        this.scrollRate[0] = 0.001f;
        this.scrollRate[1] = 0.001f;
        this.tapDelay = tapTimeout;
        // Sets the ScrollState timing to 500 ms for both rampUp and duration. advanceScroll caps
        // elapsed time at this duration.
        this.state.rampUp = 500;
        this.state.duration = 500;
        this.listView = popupListView;
    }

    /**
     * max is tested first, so if min exceeds max, large values yield max and small ones yield min.
     * NaN fails both tests and is returned unchanged.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Zone size is edgeRatio times the view size, capped by maxScroll. Depth is measured in both
     * the near and the far zone. Their difference, shaped by the accelerating interpolator,
     * becomes a direction in [-1,1]. Its magnitude times targetSize*scrollRate is clamped into
     * [minVelocity, maxVelocity], and the sign is restored. Example: view 500, zone 100, touch at
     * 450. Near depth is 0, far depth is 0.5, and the interpolation gives 0.25. With target 500
     * the raw 0.125 is raised to the minimum.
     */
    public final float computeAxisVelocity(float coordinate, float size, float targetSize, int axis) {
        float clamp = clamp(this.edgeRatio[axis] * size, 0.0f, this.maxScroll[axis]);
        final float computeEdgeRatio = this.computeEdgeRatio(coordinate, clamp);
        final float computeEdgeRatio2 = this.computeEdgeRatio(size - coordinate, clamp);
        // Positive when the touch is nearer the far (bottom or right) edge, negative near the
        // start edge, and zero in the middle or when both depths are equal.
        final float edgeDelta = computeEdgeRatio2 - computeEdgeRatio;
        float direction;
        if (edgeDelta < 0.0f) {
            direction = clamp(-this.interpolator.getInterpolation(-edgeDelta), -1.0f, 1.0f);
        }
        else if (edgeDelta > 0.0f) {
            direction = clamp(this.interpolator.getInterpolation(edgeDelta), -1.0f, 1.0f);
        }
        else {
            direction = 0.0f;
        }
        if (direction == 0.0f) {
            return 0.0f;
        }
        final float rate = this.scrollRate[axis];
        final float minValue = this.minVelocity[axis];
        final float maxValue = this.maxVelocity[axis];
        final float targetVelocity = targetSize * rate;
        if (direction > 0.0f) {
            return clamp(direction * targetVelocity, minValue, maxValue);
        }
        // Clamping works on the magnitude, so a negative direction still gets a speed of at least
        // minVelocity.
        return -clamp(-direction * targetVelocity, minValue, maxValue);
    }

    // Returns how deep a position lies inside the edge zone, from 0 to 1.
    public final float computeEdgeRatio(float distance, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        if (!(distance < edgeSize)) {
            return 0.0f;
        }
        // A negative distance means the touch lies outside the view beyond this edge. It counts as
        // full depth only after a scroll has started.
        if (distance < 0.0f) {
            if (this.consumed) {
                return 1.0f;
            }
            return 0.0f;
        }
        else {
            // Depth falls linearly: distance 25 in a zone of 100 gives 0.75.
            return 1.0f - distance / edgeSize;
        }
    }

    /**
     * While running is true, this only clears consumed. Otherwise it stores in the ScrollState the
     * time elapsed since startTime, bounded to 0..duration, a delta from computeDelta, and then
     * the current animation time as lastTime.
     */
    public final void advanceScroll() {
        if (this.running) {
            this.consumed = false;
            return;
        }
        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        final ScrollState state = this.state;
        final int elapsed = (int)(currentAnimationTimeMillis - state.startTime);
        final short duration = state.duration;
        final boolean pastDuration = elapsed > duration;
        // With duration 500, 700 ms since the start is stored as 500. A start time in the future
        // gives a negative difference, which is stored as 0.
        state.elapsed = pastDuration ? duration : Math.max(0, elapsed);
        state.delta = state.computeDelta(currentAnimationTimeMillis);
        state.lastTime = currentAnimationTimeMillis;
    }

    /**
     * Decides from the sign of velocityY. Moving up needs items above the first visible one or a
     * first child cut off at the top. Moving down needs items past the last visible one or a last
     * child that ends below the list's height. An empty list or a zero velocity returns false.
     */
    public final boolean canScroll() {
        final ScrollState state = this.state;
        // Dividing the velocity by its own absolute value gives +1 or -1. A velocity of zero gives
        // NaN, which casts to 0 and so reads as no direction.
        final int direction = (int)(state.velocityY / Math.abs(state.velocityY));
        final float abs = Math.abs(state.velocityX);
        if (direction == 0) {
            return false;
        }
        final PopupListView listView = this.listView;
        final int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        final int childCount = listView.getChildCount();
        final int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (direction <= 0) {
            return direction < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
        }
        if (firstVisiblePosition + childCount >= count) {
            return listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        }
        return true;
    }

    /**
     * Always returns false so the touched view still gets every event. Action codes are
     * MotionEvent's: 0 is down, 1 up, 2 move, 3 cancel. Down resets the gesture flags and then
     * continues like move. Up and cancel go to advanceScroll, and other actions are ignored.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        final int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                this.advanceScroll();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                this.advanceScroll();
                return false;
            }
        }
        else {
            this.touching = true;
            this.posted = false;
        }
        final float x = motionEvent.getX();
        final float viewWidth = (float)view.getWidth();
        // The velocity scale comes from the list's own size, while the zone depth uses the touched
        // view's size.
        final float width = (float)this.view.getWidth();
        final float velocityX = this.computeAxisVelocity(x, viewWidth, width, 0);
        final float y = motionEvent.getY();
        final float viewHeight = (float)view.getHeight();
        final float height = (float)this.view.getHeight();
        final float velocityY = this.computeAxisVelocity(y, viewHeight, height, 1);
        final ScrollState state = this.state;
        state.velocityX = velocityX;
        state.velocityY = velocityY;
        // Starts only when no start is pending and the list can move in the Y direction.
        if (!this.consumed && this.canScroll()) {
            EdgeScrollRunnable runnable = this.runnable;
            if (runnable == null) {
                // The runnable is created once and reused for later gestures.
                runnable = new EdgeScrollRunnable(this, (byte) 5);
                this.runnable = runnable;
            }
            this.consumed = true;
            this.running = true;
            // The first start in a gesture is delayed by the tap timeout, so a plain tap does not
            // scroll. Later starts in the same gesture, or any start when the timeout is zero, run
            // at once.
            if (!this.posted && this.tapDelay > 0) {
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                this.view.postOnAnimationDelayed(runnable, this.tapDelay);
            }
            else {
                runnable.run();
            }
            this.posted = true;
        }
        return false;
    }
}
