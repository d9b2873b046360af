package unnamed;

/**
 * Maps a modifier and an alignment to a modifier.
 */
public interface Transformer2 {
   Modifier2 transform(Modifier2 modifier, BiasAlignment alignment);
}
