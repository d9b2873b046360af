/*
 * A Container that also exposes layout parameters, an interaction flag and a style.
 */
package unnamed;

public interface ContentHost extends Container {
    LayoutParams getLayoutParams();

    boolean isInteractive();

    InteractionStyle getStyle();
}
