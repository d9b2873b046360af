package unnamed;

/**
 * Common supertype of the top bar icon kinds (a drawable resource or an image); it declares nothing.
 */
public interface TopBarIconType {
}
