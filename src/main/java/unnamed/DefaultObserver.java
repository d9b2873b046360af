/*
 * A stateless Observer singleton; share INSTANCE rather than constructing new ones.
 */
package unnamed;

public final class DefaultObserver implements Observer {

    public static final DefaultObserver INSTANCE = new DefaultObserver();
}
