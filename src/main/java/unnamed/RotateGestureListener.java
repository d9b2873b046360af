/*
 * Turns one-finger drags into yaw and pitch for a SceneRenderer. Touches go through a
 * GestureDetector, and onScroll converts pixel movement into degrees, rotates it by the current
 * roll, adds it to accumulatedTouch and writes the rotation matrices into the renderer under its
 * lock. roll, a volatile field, is replaced by orientation callbacks and read on each scroll.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotateGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
    public final PointF previousTouch = new PointF();
    public final PointF accumulatedTouch = new PointF();
    public final SceneRenderer renderer;
    public final float pixelsPerDegree;
    public final GestureDetector gestureDetector;
    public volatile float roll;

    public RotateGestureListener(Context context, SceneRenderer sceneRenderer) {
        this.renderer = sceneRenderer;
        this.pixelsPerDegree = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        // Starting at pi radians makes cos -1, which reverses both drag axes until the first
        // orientation update.
        this.roll = 3.1415927f;
    }

    @Override
    public final void onOrientationChange(float f2, float[] fArr) {
        this.roll = -f2;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.previousTouch.set(motionEvent.getX(), motionEvent.getY());
        // Returning true consumes the down event, so the detector keeps receiving the move events
        // that lead to onScroll.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f2, float f3) {
        // The detector's own distance arguments are ignored and movement is measured from
        // previousTouch; for example, a 50-pixel drag at 25 pixels per degree gives 2 degrees.
        float dx = (motionEvent2.getX() - this.previousTouch.x) / this.pixelsPerDegree;
        float dy = (motionEvent2.getY() - this.previousTouch.y) / this.pixelsPerDegree;
        this.previousTouch.set(motionEvent2.getX(), motionEvent2.getY());
        double roll = this.roll;
        float fCos = (float) Math.cos(roll);
        float fSin = (float) Math.sin(roll);
        // Rotates the drag by the current roll so that it follows the screen orientation
        PointF pointF = this.accumulatedTouch;
        pointF.x -= (fCos * dx) - (fSin * dy);
        // Pitch is kept between -45 and 45 degrees, while yaw in x has no bound.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (fCos * dy) + (fSin * dx) + pointF.y));
        SceneRenderer sceneRenderer = this.renderer;
        PointF pointF2 = this.accumulatedTouch;
        synchronized (sceneRenderer) {
            float f4 = pointF2.y;
            sceneRenderer.pitch = f4;
            // The pitch axis is built from the renderer's roll, not from this listener's roll.
            Matrix.setRotateM(sceneRenderer.pitchMatrix, 0, -f4, (float) Math.cos(sceneRenderer.roll), (float) Math.sin(sceneRenderer.roll), 0.0f);
            Matrix.setRotateM(sceneRenderer.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
