/*
 * Defines a constant flag value of zero inherited by subclasses.
 */
package unnamed;

public abstract class BaseConstants extends BaseComponent {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
