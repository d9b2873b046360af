/*
 * Property reflection contract that exposes a getter plus const and lateinit flags.
 */
package unnamed;

public interface ReflectedProperty extends KPropertyBase {
    PropertyGetter getGetter();

    boolean isConst();

    boolean isLateinit();
}
