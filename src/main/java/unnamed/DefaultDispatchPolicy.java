/*
 * A BaseLayout whose layout pass hands the node entries to forEachEntry, using a single
 * SwitchLambda2 that captures the measurer and the node set.
 */
package unnamed;

public final class DefaultDispatchPolicy extends BaseLayout {

    public static final DefaultDispatchPolicy DEFAULT = new DefaultDispatchPolicy(0, 0, 3);

    @Override
    public final void layout(CaptureScope captureLayoutScope, PlacementEncoder placementEncoder, LayoutNodes layoutNodes,
            NodeMeasurer measurer, LayoutValues values) {
        // The capture scope, placement encoder and values are not used here.
        layoutNodes.forEachEntry(layoutNodes.entries, new SwitchLambda2(measurer, layoutNodes, (byte) 11));
    }

    public DefaultDispatchPolicy(int x, int y, int z) {
        super(x, y, z);
    }
}
