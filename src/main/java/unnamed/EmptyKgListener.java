/*
 * KgListener implementation that declares nothing beyond a no-argument constructor.
 */
package unnamed;

public final class EmptyKgListener implements KgListener {

    public EmptyKgListener() {
        super();
    }
}
