/*
 * Mutable counter that steps current up by one on each value() call until it reaches limit.
 */
package unnamed;

public final class ProgressCounter implements ValueProvider {

    public String label;
    public String caption;
    public float current;
    public float limit;
    public boolean finished;

    public ProgressCounter() {
    }

    @Override
    public final float value() {
        // For example, current 0 and limit 2 return 1, 2, then 2 again with finished latched. A
        // fractional limit such as 2.5 lets current reach 3.
        if (this.current >= this.limit) this.finished = true;
        if (!this.finished) this.current++;
        return this.current;
    }

}
