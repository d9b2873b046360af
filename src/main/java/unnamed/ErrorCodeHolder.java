/*
 * Exposes the shared Lazies.INSTANCE as this interface's Companion constant.
 */
package unnamed;

public interface ErrorCodeHolder {
    Lazies Companion = Lazies.INSTANCE;
}
