/*
 * Collects (time, value) keyframe points in growable parallel arrays, then sorts them by time and
 * drops repeated times. The scaled times and the values go to r84.u, which builds the curve that
 * interpolate evaluates. Points must be added with addPoint and computeCurve called before
 * interpolate, because curveFit stays null until then. applyToView does nothing in this class.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.util.Arrays;

// Keyframe control points
public abstract class CurveKeyFrames {
    public String tag;
    public int[] times = new int[10];
    public float[] values = new float[10];
    public int count;

    public r84 curveFit;

    public void applyToView(View view, float keyframeProgress) {
    }

    public void addPoint(int time, float value) {
        int[] times = this.times;
        // Both arrays grow together by doubling, so times and values keep equal length; with 10
        // slots, the 11th point makes them 20.
        if (times.length < this.count + 1) {
            this.times = Arrays.copyOf(times, times.length * 2);
            float[] values = this.values;
            this.values = Arrays.copyOf(values, values.length * 2);
        }

        int[] times2 = this.times;
        int count = this.count;
        times2[count] = time;
        this.values[count] = value;
        this.count = count + 1;
    }

    public void computeCurve(int width) {
        int count = this.count;
        // With no points, return early and leave curveFit as it was.
        if (count == 0) {
            return;
        }

        // Iterative quicksort of the points by time, using an explicit range stack
        int[] times = this.times;
        float[] values = this.values;
        // Stack of (end, begin) pairs, with begin on top, so each pop reads the range start first.
        int[] arrayList = new int[times.length * 2 + 10];
        arrayList[0] = count - 1;
        arrayList[1] = 0;
        int i = 2;

        while(i > 0) {
            int pop = i - 1;
            int pos = arrayList[pop];
            int beg = i - 2;
            int end = arrayList[beg];
            if (pos < end) {
                // Lomuto partition: the last element is the pivot, and values are swapped in step
                // with times so pairs stay matched.
                int pivot = times[end];
                int low = pos;
                int high = pos;
                while(low < end) {
                    if (times[low] <= pivot) {
                        int temp = times[high];
                        times[high] = times[low];
                        times[low] = temp;
                        float tmp = this.values[high];
                        this.values[high] = this.values[low];
                        this.values[low] = tmp;
                        ++high;
                    }
                    ++low;
                }
                int temp = times[high];
                times[high] = times[end];
                times[end] = temp;
                float tmp = this.values[high];
                this.values[high] = this.values[end];
                this.values[end] = tmp;
                // The popped range is replaced by its left part and the right part is pushed,
                // leaving out the pivot, which is now in place.
                arrayList[beg] = high - 1;
                arrayList[pop] = pos;
                arrayList[i] = end;
                i += 2;
                arrayList[i - 1] = high + 1;
            } else {
                i = beg;
            }
        }

        // Counts the distinct times in the sorted array, starting at 1 because count is at least
        // 1.
        int dist = 1;
        for (int n = 1; n < count; n++) {
            if (times[n - 1] != times[n]) {
                dist++;
            }
        }

        double[] coordinate_set = new double[dist];
        double[][] coordinate_t = new double[coordinate_set.length][1];
        int control_idx = 0;
        for (int n = 0; n < count; n++) {
            // Keeps the first entry of each run of equal times; times 0, 50, 50, 100 give three
            // points. Which duplicate's value survives depends on the order the sort left them in.
            if (n <= 0 || times[n] != times[n - 1]) {
                // Times are scaled by 0.01, so time 50 becomes 0.5.
                coordinate_set[control_idx] = (double)times[n] * 0.01;
                coordinate_t[control_idx][0] = (double)this.values[n];
                control_idx++;
            }
        }
        this.curveFit = r84.u(width, coordinate_set, coordinate_t);
    }

    public final float interpolate(float v) {
        // Throws NullPointerException if computeCurve has not built curveFit yet.
        return (float)this.curveFit.D(v);
    }

    public final String toString() {
        String str = this.tag;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            str = str + "[" + this.times[i] + " , " + decimalFormat.format(this.values[i]) + "] ";
        }
        return str;
    }
}
