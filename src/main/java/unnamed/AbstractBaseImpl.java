/*
 * An empty abstract implementation of b53 that concrete subclasses extend.
 */
package unnamed;

public abstract class AbstractBaseImpl implements b53 {
}
