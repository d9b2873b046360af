/*
 * Defines hit testing over layout nodes: a depth, a test call with a packed position and a result
 * collector, and layer, hit and interception checks.
 */
package unnamed;

public interface HitTestTarget {
    boolean isInLayer(ModifierNode nodes);

    int getDepth();

    void hitTest(androidx.compose.ui.node.d layoutNode, long position, HitTestResult hitTestResult, int type, boolean inLayer);

    boolean isHitInside(HitTestResult hitTestResult, androidx.compose.ui.node.d layoutNode);

    boolean isInterceptedBy(androidx.compose.ui.node.d layoutNode);

    /**
     * Reports any node as ignored unless an implementation overrides it.
     */
    default boolean isHitIgnored(ModifierNode drawRequestMode) {
        return true;
    }
}
