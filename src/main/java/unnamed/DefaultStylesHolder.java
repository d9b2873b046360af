/*
 * Exposes Style.DEFAULT as a constant inherited by every implementing type.
 */
package unnamed;

public interface DefaultStylesHolder {
    Style defaultValue = Style.DEFAULT;
}
