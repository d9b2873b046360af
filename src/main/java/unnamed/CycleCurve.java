/*
 * Produces an oscillating value over time. Points of (amplitude, period, offset) at integer times
 * go in through addPoint; buildCurve sorts them, drops repeated times and fits a spline over time
 * × 0.01. advance evaluates that spline at a position, moves the phase by the elapsed time and
 * returns waveform(phase) × amplitude + offset. The phase starts from the DocumentChangeBuffer's
 * stored value for the view and label (0 if none), and each new phase is written back there.
 * buildCurve must run before advance so that spline is set.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CycleCurve {
    public String label;
    public ArrangementSpacing spline;
    public int count;
    public long lastTime;
    /**
     * NaN until the first advance loads it from the buffer.
     */
    public float phase;
    public int waveShape = 0;
    /**
     * Room for 10 points; an 11th addPoint runs past the arrays.
     */
    public final int[] times = new int[10];
    public final float[][] values = new float[10][3];
    public float[] splineOut = new float[3];
    public boolean changed = false;

    public CycleCurve() {
        this.phase = Float.NaN;
    }

    /**
     * Maps a phase in cycles to a wave value. Shape 1 is a square wave (the sign of the sine), 2
     * is 1 − |f|, and 3 is a sawtooth rising from 0 at f = 0 toward 1, then wrapping to −1 at f =
     * 0.5. Shape 4 is its mirror, 5 is cosine, and 6 is a bump from 0 to 1 and back twice per
     * cycle, peaking at 0.25 and 0.75. Any other shape gives sine; 6.2831855 is 2π.
     */
    public final float waveform(float f) {
        switch (this.waveShape) {
            case 1:
                return (float) Math.signum(Math.sin(f * 6.2831855f));
            case 2:
                return 1.0f - Math.abs(f);
            case 3:
                return (((f * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((f * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(f * 6.2831855f);
            case 6:
                float freqDecayRatio = 1.0f - Math.abs(((4.0f * f) % 4.0f) - 2.0f);
                return 1.0f - (freqDecayRatio * freqDecayRatio);
            default:
                return (float) Math.sin(f * 6.2831855f);
        }
    }

    public final float advance(float position, long time, DocumentChangeBuffer documentChangeBuffer, View view) {
        boolean active = true;
        this.spline.evaluate(position, this.splineOut);
        float[] out = this.splineOut;
        float period = out[1];
        // A zero rate means no oscillation: the offset is returned as is, phase and time are left
        // untouched, and changed is cleared.
        int sign = period > 0.0f ? 1 : period == 0.0f ? 0 : -1;
        if (sign == 0) {
            this.changed = false;
            return out[2];
        }
        String str = this.label;
        // Only on first use is the stored phase for this view and label read; 0 is used when that
        // is NaN too.
        if (Float.isNaN(this.phase) && Float.isNaN(this.phase = documentChangeBuffer.getFloatValue(view, str))) {
            this.phase = 0.0f;
        }
        // out[1] acts as cycles per second over nanoseconds: 0.5 s elapsed at rate 1.5 from phase
        // 0.3 gives 0.3 + 0.75 = 1.05, which is kept as 0.05.
        float newPhase = (float) ((((time - this.lastTime) * 1e-09 * period) + this.phase) % 1.0);
        this.phase = newPhase;
        // remember the phase per view and attribute
        HashMap viewValues = documentChangeBuffer.viewValues;
        if (!viewValues.containsKey(view)) {
            HashMap map = new HashMap<>();
            map.put(str, new float[]{newPhase});
            viewValues.put(view, map);
        } else {
            HashMap map = (HashMap) viewValues.get(view);
            if (map == null) {
                map = new HashMap<>();
            }
            if (!map.containsKey(str)) {
                map.put(str, new float[]{newPhase});
                viewValues.put(view, map);
            } else {
                float[] stored = (float[]) map.get(str);
                if (stored == null) {
                    stored = new float[0];
                }
                // A stored empty array is grown to one slot so index 0 can take the phase.
                if (stored.length <= 0) {
                    stored = Arrays.copyOf(stored, 1);
                }
                stored[0] = newPhase;
                map.put(str, stored);
            }
        }
        this.lastTime = time;
        float amplitude = this.splineOut[0];
        float waveform = (waveform(this.phase) * amplitude) + this.splineOut[2];
        if (amplitude == 0.0f && sign == 0) {
            active = false;
        }
        this.changed = active;
        return waveform;
    }

    /**
     * Fills the next free slot; the wave shape kept is the largest passed with any point.
     */
    public void addPoint(float amplitude, float period, float offset, int time, int shape) {
        int index = this.count;
        this.times[index] = time;
        float[] point = this.values[index];
        point[0] = amplitude;
        point[1] = period;
        point[2] = offset;
        this.waveShape = Math.max(this.waveShape, shape);
        this.count++;
    }

    public boolean isDirty(float position, long time, DocumentChangeBuffer documentChangeBuffer, View view) {
        return this.changed;
    }

    public void buildCurve(int curveType) {
        int pointCount = this.count;
        // With no points, only a message is printed and spline keeps its previous value.
        if (pointCount == 0) {
            System.err.println("Error no points added to " + this.label);
            return;
        }
        int[] times = this.times;
        float[][] values = this.values;
        // iterative quicksort of the points by time, using an explicit range stack
        int[] stack = new int[times.length * 2 + 10];
        stack[0] = pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int low = stack[top - 1];
            int high = stack[top - 2];
            if (low < high) {
                int pivot = times[high];
                int store = low;
                for (int k = low; k < high; k++) {
                    int current = times[k];
                    if (current <= pivot) {
                        times[k] = times[store];
                        times[store] = current;
                        float[] swap = values[store];
                        values[store] = values[k];
                        values[k] = swap;
                        store++;
                    }
                }
                int swapTime = times[store];
                times[store] = times[high];
                times[high] = swapTime;
                float[] swap = values[store];
                values[store] = values[high];
                values[high] = swap;
                stack[top - 2] = store - 1;
                stack[top - 1] = low;
                stack[top] = high;
                stack[top + 1] = store + 1;
                top += 2;
                continue;
            }
            top -= 2;
        }
        // Repeated times count once; for example, times 10, 10, 30 give 2 points. Of equal times,
        // the first in sorted order is kept.
        int unique = 0;
        for (int k = 0; k < this.count; k++) {
            if (k <= 0 || times[k] != times[k - 1]) {
                unique++;
            }
        }
        if (unique == 0) {
            unique = 1;
        }
        double[] positions = new double[unique];
        double[][] points = (double[][]) Array.newInstance(double.class, new int[]{unique, 3});
        int next = 0;
        for (int k = 0; k < this.count; k++) {
            if (k <= 0 || times[k] != times[k - 1]) {
                // Times are scaled by 0.01, so time 50 becomes spline position 0.5.
                positions[next] = ((double) times[k]) * 0.01d;
                double[] point = points[next];
                float[] source = values[k];
                point[0] = source[0];
                point[1] = source[1];
                point[2] = source[2];
                next++;
            }
        }
        this.spline = ArrangementSpacing.createTableFlow(curveType, positions, points);
    }

    @Override
    public final String toString() {
        // Gives the label followed by "[time , amplitude , period , offset] " for each point, with
        // each value shown to at most two decimals.
        String str = this.label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append("[");
            stringBuilder.append(this.times[i]);
            stringBuilder.append(" , ");
            stringBuilder.append(decimalFormat.format(this.values[i][0]));
            stringBuilder.append(" , ");
            stringBuilder.append(decimalFormat.format(this.values[i][1]));
            stringBuilder.append(" , ");
            stringBuilder.append(decimalFormat.format(this.values[i][2]));
            stringBuilder.append("] ");
            str = stringBuilder.toString();
        }
        return str;
    }
}
