/*
 * Final Pair subtype that stores its two values through Pair's constructor.
 */
package unnamed;

public final class IntentFilterHolder extends Pair {
    public IntentFilterHolder(Object first, Object second) {
        super(first, second);
    }
}
