/*
 * Holds the state of one curl animation between a start point and an end point. updateAngle turns
 * a time into a quarter-turn angle through the curve easing table and caches its sine and cosine.
 * getX, getY, getNormalX and getNormalY read those cached values, so updateAngle must run first
 * for the time in question.
 */
package unnamed;

public final class PageCurl {
    public double startTime;
    public double endTime;
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double baseRadius;
    public double speed;
    public double offsetX;
    public double offsetY;
    public double[] curve;
    public double width;
    public double height;
    public boolean flipped;
    public boolean reversed;
    public double length;
    public double sinAngle;
    public double cosAngle;

    public static final double[] sinTable = new double[91];

    /**
     * Scales the vector (width × cos, -height × sin) to the given length and flips it when
     * reversed; for example, width 100, cos 1 and sin 0 give (100, 0), scaled to (length, 0).
     */
    public final double getNormalX() {
        double x = this.width * this.cosAngle;
        double y = -this.height * this.sinAngle;
        double len = this.length / Math.hypot(x, y);
        if (this.reversed) {
            return -x * len;
        }
        return x * len;
    }

    public final double getNormalY() {
        double x = this.width * this.cosAngle;
        double y = -this.height * this.sinAngle;
        double len = this.length / Math.hypot(x, y);
        if (this.reversed) {
            return -y * len;
        }
        return y * len;
    }

    public final double interpolateX(double t) {
        // speed turns elapsed time into a fraction, so the start is reached at startTime and the
        // end at startTime + 1/speed. Later times are not clamped and overshoot.
        double normalized = (t - this.startTime) * this.speed;
        return (this.endX - this.startX) * normalized + this.startX;
    }

    public final double interpolateY(double t) {
        double normalized = (t - this.startTime) * this.speed;
        return (this.endY - this.startY) * normalized + this.startY;
    }

    public final double getX() {
        return this.width * this.sinAngle + this.offsetX;
    }

    public final double getY() {
        return this.height * this.cosAngle + this.offsetY;
    }

    public final void updateAngle(double t) {
        // Reversed curls count back from endTime. For example, with curve [0, 0.5, 1] and
        // normalized 0.25, the index is 0.5, so progress is 0 + (0.5 − 0) × 0.5 = 0.25 and the
        // angle is π/8. Interpolation needs at least two curve entries.
        double normalized = (this.reversed ? this.endTime - t : t - this.startTime) * this.speed;
        double progress = 0;

        if (normalized <= 0) {
            progress = 0;
        } else if (normalized >= 1) {
            progress = 1;
        } else {
            double idx = normalized * (this.curve.length - 1);
            int floor = (int) idx;
            progress = this.curve[floor] + (this.curve[floor + 1] - this.curve[floor]) * (idx - floor);
        }

        double angle = progress * (Math.PI / 2);
        this.sinAngle = Math.sin(angle);
        this.cosAngle = Math.cos(angle);
    }
}
