/*
 * Readable value that can also be set and compared through matches.
 */
package unnamed;

public interface ValueHolder extends ReadableValue, ValueCarrier {
    public boolean matches(Object obj, Object obj2);

    @Override
    public Object getValue();

    public void setValue(Object obj);
}
