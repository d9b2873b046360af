/*
 * A stateless singleton with no members of its own, used through INSTANCE.
 */
package unnamed;

public final class DefaultSink implements SearchCollectionsUiState {
   
   public static final DefaultSink INSTANCE = new DefaultSink();
}
