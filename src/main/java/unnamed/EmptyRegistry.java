/*
 * Shared singleton subclass of RegistryBase that adds no members of its own.
 */
package unnamed;

public final class EmptyRegistry extends RegistryBase {
    public static final EmptyRegistry instance = new EmptyRegistry();
}
