/*
 * Holds one final DataSource reference and nothing else.
 */
package unnamed;

public final class ValueHolder2 {
    public final DataSource source;

    public ValueHolder2(DataSource source) {
        this.source = source;
    }
}
