/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix that is adjusted for the
 * display's rotation and recentred on the first reading. It reports that matrix, together with the
 * roll angle, to the first two callbacks. All four float arrays are reused on every event, so the
 * matrix handed to callbacks is overwritten by the next event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DeviceOrientationListener implements SensorEventListener {
    /**
     * Stays false until the first event stores the recenter matrix; from then on that matrix stays
     * fixed.
     */
    public boolean recenterComputed;
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final float[] recenterMatrix = new float[16];
    public final float[] angles = new float[3];
    public final Display display;
    /**
     * Only indexes 0 and 1 are notified, so the array must hold at least two callbacks.
     */
    public final OrientationCallback[] callbacks;

    public DeviceOrientationListener(Display display, OrientationCallback... callbacks) {
        this.display = display;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] rotationMatrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        int rotation = display.getRotation();
        float[] tempMatrix = this.tempMatrix;
        int i = 0;
        // Remap axes according to the current display rotation
        if (rotation != 0) {
            // These are SensorManager axis constants: 1 and 2 are X and Y, and 129 and 130 are
            // their negatives. Rotation 1 maps to (Y, -X), rotation 2 to (-X, -Y) and rotation 3
            // to (-Y, X).
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        AssertionHelpers.failState();
                        return;
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisY = 129;
                axisX = 2;
            }
            // remapCoordinateSystem needs distinct input and output arrays, so the matrix is
            // copied into tempMatrix first.
            System.arraycopy(rotationMatrix, 0, tempMatrix, 0, tempMatrix.length);
            SensorManager.remapCoordinateSystem(tempMatrix, axisX, axisY, rotationMatrix);
        }
        // Remaps with X and minus Z (131) into tempMatrix; only the roll in angles[2] is taken
        // from the orientation computed there.
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, tempMatrix);
        float[] angles = this.angles;
        SensorManager.getOrientation(tempMatrix, angles);
        float roll = angles[2];
        // Tilts the reported matrix 90 degrees about the X axis after the roll has been read.
        Matrix.rotateM(rotationMatrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
        boolean recenterComputed = this.recenterComputed;
        float[] recenterMatrix = this.recenterMatrix;
        if (!recenterComputed) {
            RotationMath.computeRecenterMatrix(recenterMatrix, rotationMatrix);
            this.recenterComputed = true;
        }
        // multiplyMM is given a copy as its left operand so that its result can be written back
        // into rotationMatrix.
        System.arraycopy(rotationMatrix, 0, tempMatrix, 0, tempMatrix.length);
        Matrix.multiplyMM(rotationMatrix, 0, tempMatrix, 0, recenterMatrix, 0);
        for (; i < 2; i++) {
            this.callbacks[i].onOrientationChange(roll, rotationMatrix);
        }
    }
}
