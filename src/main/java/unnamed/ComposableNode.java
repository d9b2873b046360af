/*
 * Combines two interfaces and adds one method that returns a bound node.
 */
package unnamed;

public interface ComposableNode extends TypeProjection, ConstantValue2 {
    ComposableNode bindNode(NodeState state, ClassContext ctx, int identityHash);
}
