/*
 * Abstract base class whose two constructors each pass 0 to BaseSupport's constructor.
 */
package unnamed;

public abstract class AbstractSuperBase extends BaseSupport {
    public AbstractSuperBase() {
        super(0);
    }

    public AbstractSuperBase(int i) {
        super(0);
    }
}
