package de.dradefen.audiothek.views.animation

import android.view.animation.Transformation

class CubeAnimation : ViewMatrixPropertyAnimation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val time = (interpolatedTime - 1) * -1 // reversed progress: 1 at the start, 0 at the end
        rotationX = 90 * time
        translationY = -height * time // starts one view height above and slides into place
        super.applyTransformation(interpolatedTime, t);
        applyTransformation(t)
    }

    /**
     * The pivot sits at the bottom centre, so the view turns about its lower edge. For a height of
     * 200, cameraZ is -3.
     */
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width * 0.5f
        pivotY = height.toFloat()
        super.cameraZ = -height * 0.015f
    }
}
