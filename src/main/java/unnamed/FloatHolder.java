/*
 * A mutable box holding one Float, which may be null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
