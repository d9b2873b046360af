/*
 * Single-method contract turning a Releasable into a ResolvedItem.
 */
package unnamed;

public interface ItemResolver {

    ResolvedItem resolve(Releasable content);

}
