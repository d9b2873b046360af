package unnamed;

/**
 * The default value of the renderer's content-padding composition local, which a sheet provides
 * in its place; it carries no settings of its own.
 */
public final class DisplayListDefaults {
}
