package unnamed;

/**
 * Produces a Serializer for the type described by the given token.
 */
public interface ResolverFactory {
    Serializer create(TypeToken2 typeToken);
}
