/*
 * Interpolates one or more coordinates over increasing knots with a cubic Hermite spline whose
 * node slopes are limited, and continues it in a straight line past both ends. The constructor
 * derives the slopes once from the data. value and derivative read only coordinate 0, while
 * valuesAt, valuesAtFloat and derivativesAt fill every coordinate into an array the caller
 * supplies. The two static helpers evaluate one segment's polynomial and its derivative in a unit
 * parameter t, scaled by the segment width.
 */
package unnamed;

import java.lang.reflect.Array;

public final class SplineInterpolator extends ArrangementSpacing {
    /**
     * A scratch array sized to the coordinate count. It holds end derivatives for extrapolation
     * and is overwritten by each out-of-range call to valuesAt or valuesAtFloat.
     */
    public final double[] edgeSlope;
    public final double[] knots;
    public final double[][] values;
    public final double[][] slopes;

    /**
     * nodes must be increasing, with at least two entries, and values[i] is the point at nodes[i],
     * with every row the same length. Both arrays are kept by reference.
     */
    public SplineInterpolator(double[] nodes, double[][] values) {
        int nodeCount = nodes.length;
        int coordCount = values[0].length;
        this.edgeSlope = new double[coordCount];
        double[][] divDifs = (double[][]) Array.newInstance(double.class, nodeCount - 1, coordCount);
        double[][] slopes = (double[][]) Array.newInstance(double.class, nodeCount, coordCount);
        for (int coord = 0; coord < coordCount; coord++) {
            for (int i = 0; i < nodeCount - 1; i++) {
                double dx = nodes[i + 1] - nodes[i];
                // This is the secant slope of segment i. For example, nodes 0 and 2 with values 1
                // and 5 give 2.
                double vector = (values[i + 1][coord] - values[i][coord]) / dx;
                divDifs[i][coord] = vector;
                // The first node takes the first secant. Each inner node averages its two
                // neighbouring secants, so secants 2 and 4 give 3.
                if (i == 0) {
                    slopes[i][coord] = vector;
                } else {
                    slopes[i][coord] = (divDifs[i - 1][coord] + vector) * 0.5d;
                }
            }
            int last = nodeCount - 1;
            // The last node takes the last secant.
            slopes[last][coord] = divDifs[nodeCount - 2][coord];
        }
        for (int interval = 0; interval < nodeCount - 1; interval++) {
            for (int coord2 = 0; coord2 < coordCount; coord2++) {
                double val = divDifs[interval][coord2];
                // A flat segment forces both end slopes to zero, so the curve stays constant
                // between equal values.
                if (val == 0.0d) {
                    slopes[interval][coord2] = 0.0d;
                    slopes[interval + 1][coord2] = 0.0d;
                } else {
                    // alpha and beta are the end slopes relative to the secant. When hypot(alpha,
                    // beta) exceeds 9, both are scaled by 3 / tau. For example, alpha 9 and beta 9
                    // give tau ≈ 12.73 and s ≈ 0.236, so each slope becomes about 2.12 times the
                    // secant.
                    double alpha = slopes[interval][coord2] / val;
                    double beta = slopes[interval + 1][coord2] / val;
                    double tau = Math.hypot(alpha, beta);
                    if (tau > 3.0d * 3.0d) {
                        double s = 3.0d / tau;
                        slopes[interval][coord2] = alpha * s * divDifs[interval][coord2];
                        // Changing slopes[interval + 1] here feeds the next interval's check, so
                        // the intervals must be processed from left to right.
                        slopes[interval + 1][coord2] = s * beta * divDifs[interval][coord2];
                    }
                }
            }
        }
        this.knots = nodes;
        this.values = values;
        this.slopes = slopes;
    }

    /**
     * The derivative with respect to t of hermiteValue for the same arguments. Callers divide it
     * by dx to get a slope per knot unit.
     */
    public static double hermiteDerivative(double dx, double t, double v1, double v2, double s1, double s2) {
        double tt = t * t;
        double sixT = t * 6.0d;
        double threeDx = 3.0d * dx;
        return dx * s1 + (threeDx * s1 * tt + (threeDx * s2 * tt + (6.0d * tt * v1 + (sixT * v2 + -6.0d * tt * v2) - sixT * v1))
                - 2.0d * dx * s2 * t - 4.0d * dx * s1 * t);
    }

    /**
     * At t 0 this returns v1 and at t 1 it returns v2. s1 and s2 are slopes per knot unit, which
     * is why they are multiplied by dx. For example, dx 2, v1 1, v2 5 and s1 = s2 = 2 at t 0.5
     * give 3.
     */
    public static double hermiteValue(double dx, double t, double v1, double v2, double s1, double s2) {
        double tt = t * t;
        double ttt = tt * t;
        double threeTt = 3.0d * tt;
        double dxS2 = dx * s2;
        double dxS1 = dx * s1;
        return dxS1 * t + (ttt * dxS1 + (dxS2 * ttt + (ttt * 2.0d * v1 + (threeTt * v2 + -2.0d * ttt * v2) - threeTt * v1 + v1)) - dxS2 * tt
                - dx * 2.0d * s1 * tt);
    }

    @Override // unnamed.ArrangementSpacing
    public final double value(double t) {
        int nodeCount = this.knots.length;
        double lowerBound = this.knots[0];
        double[][] values = this.values;
        // Before the first knot the value extends linearly along the end derivative. For example,
        // value 1, slope 2 and t one unit below the knot give -1.
        if (t <= lowerBound) {
            return values[0][0] + (derivative(lowerBound) * (t - lowerBound));
        }
        int lastIndex = nodeCount - 1;
        double upperBound = this.knots[lastIndex];
        if (t >= upperBound) {
            return values[lastIndex][0] + (derivative(upperBound) * (t - upperBound));
        }
        // A linear scan that stops at the first segment whose right knot lies beyond t.
        for (int i = 0; i < lastIndex; i++) {
            double nodeBound = this.knots[i];
            if (t == nodeBound) {
                return values[i][0];
            }
            double nextBound = this.knots[i + 1];
            if (t < nextBound) {
                double gap = nextBound - nodeBound;
                double fraction = (t - nodeBound) / gap;
                return hermiteValue(gap, fraction, this.values[i][0], this.values[i + 1][0], this.slopes[i][0], this.slopes[i + 1][0]);
            }
        }
        // This is reached only when t is NaN or the knots are not increasing.
        return 0.0d;
    }

    @Override // unnamed.ArrangementSpacing
    public final void valuesAt(double t, double[] out) {
        int nodeCount = this.knots.length;
        double[][] values = this.values;
        int coordCount = values[0].length;
        double lowerBound = this.knots[0];
        double[] edges = this.edgeSlope;
        if (t <= lowerBound) {
            // Fills edgeSlope with the derivatives at the first knot, then extends each coordinate
            // linearly from there.
            derivativesAt(lowerBound, edges);
            for (int coord = 0; coord < coordCount; coord++) {
                out[coord] = values[0][coord] + ((t - this.knots[0]) * edges[coord]);
            }
            return;
        }
        int lastIndex = nodeCount - 1;
        double upperBound = this.knots[lastIndex];
        if (t >= upperBound) {
            derivativesAt(upperBound, edges);
            for (int coord2 = 0; coord2 < coordCount; coord2++) {
                out[coord2] = values[lastIndex][coord2] + ((t - this.knots[lastIndex]) * edges[coord2]);
            }
            return;
        }
        for (int i = 0; i < lastIndex; i++) {
            // An exact knot match copies the stored values. The segment check below then
            // recomputes them at fraction 0, which gives the same numbers.
            if (t == this.knots[i]) {
                for (int coord3 = 0; coord3 < coordCount; coord3++) {
                    out[coord3] = values[i][coord3];
                }
            }
            double nextBound = this.knots[i + 1];
            if (t < nextBound) {
                double gap = nextBound - this.knots[i];
                double fraction = (t - this.knots[i]) / gap;
                for (int coord4 = 0; coord4 < coordCount; coord4++) {
                    out[coord4] = hermiteValue(gap, fraction, this.values[i][coord4], this.values[i + 1][coord4], this.slopes[i][coord4], this.slopes[i + 1][coord4]);
                }
                return;
            }
        }
    }

    @Override // unnamed.ArrangementSpacing
    public final void valuesAtFloat(double d_coord, float[] out) {
        int nodeCount = this.knots.length;
        double[][] values = this.values;
        int coordCount = values[0].length;
        double lowerBound = this.knots[0];
        double[] edges = this.edgeSlope;
        if (d_coord <= lowerBound) {
            derivativesAt(lowerBound, edges);
            for (int coord = 0; coord < coordCount; coord++) {
                out[coord] = (float) (values[0][coord] + ((d_coord - this.knots[0]) * edges[coord]));
            }
            return;
        }
        int lastIndex = nodeCount - 1;
        double upperBound = this.knots[lastIndex];
        if (d_coord >= upperBound) {
            derivativesAt(upperBound, edges);
            for (int coord2 = 0; coord2 < coordCount; coord2++) {
                out[coord2] = (float) (values[lastIndex][coord2] + ((d_coord - this.knots[lastIndex]) * edges[coord2]));
            }
            return;
        }
        for (int i = 0; i < lastIndex; i++) {
            if (d_coord == this.knots[i]) {
                for (int coord3 = 0; coord3 < coordCount; coord3++) {
                    out[coord3] = (float) values[i][coord3];
                }
            }
            double nextBound = this.knots[i + 1];
            if (d_coord < nextBound) {
                double gap = nextBound - this.knots[i];
                double fraction = (d_coord - this.knots[i]) / gap;
                for (int coord4 = 0; coord4 < coordCount; coord4++) {
                    out[coord4] = (float) hermiteValue(gap, fraction, this.values[i][coord4], this.values[i + 1][coord4], this.slopes[i][coord4], this.slopes[i + 1][coord4]);
                }
                return;
            }
        }
    }

    @Override // unnamed.ArrangementSpacing
    public final double derivative(double t) {
        int nodeCount = this.knots.length;
        double lowerBound = this.knots[0];
        // t is clamped into the knot range, so outside it the end slope is returned. This matches
        // the linear extension used by value.
        if (t < lowerBound) {
            t = lowerBound;
        } else {
            double upperBound = this.knots[nodeCount - 1];
            if (t >= upperBound) {
                t = upperBound;
            }
        }
        for (int i = 0; i < nodeCount - 1; i++) {
            double nextBound = this.knots[i + 1];
            // Because the test uses <=, a t exactly on an inner knot uses the segment to its left,
            // at fraction 1.
            if (t <= nextBound) {
                double gap = nextBound - this.knots[i];
                double fraction = (t - this.knots[i]) / gap;
                double slopeDer = hermiteDerivative(gap, fraction, this.values[i][0], this.values[i + 1][0], this.slopes[i][0], this.slopes[i + 1][0]);
                // Dividing by gap turns the derivative per unit of t into a slope per knot unit.
                return slopeDer / gap;
            }
        }
        return 0.0d;
    }

    @Override // unnamed.ArrangementSpacing
    public final void derivativesAt(double t, double[] out) {
        int nodeCount = this.knots.length;
        int coordCount = this.values[0].length;
        double lowerBound = this.knots[0];
        if (t <= lowerBound) {
            t = lowerBound;
        } else {
            double upperBound = this.knots[nodeCount - 1];
            if (t >= upperBound) {
                t = upperBound;
            }
        }
        int interval = 0;
        while (true) {
            if (interval < nodeCount - 1) {
                double nextBound = this.knots[interval + 1];
                if (t <= nextBound) {
                    double gap = nextBound - this.knots[interval];
                    double fraction = (t - this.knots[interval]) / gap;
                    for (int coord = 0; coord < coordCount; coord++) {
                        out[coord] = hermiteDerivative(gap, fraction, this.values[interval][coord], this.values[interval + 1][coord], this.slopes[interval][coord], this.slopes[interval + 1][coord]) / gap;
                    }
                    return;
                }
                interval++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.ArrangementSpacing
    public final double[] getKnots() {
        return this.knots;
    }
}
