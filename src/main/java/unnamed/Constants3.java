/*
 * Shares one ByteSwitchFunction, created with the byte 22, as a static constant.
 */
package unnamed;

public final class Constants3 {
    public static final ByteSwitchFunction DEFAULT_CONSTANT = new ByteSwitchFunction((byte) 22);
}
