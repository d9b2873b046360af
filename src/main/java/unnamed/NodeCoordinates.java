/*
 * Adapts a Compose NodeCoordinator to LayoutCoordinates. Most conversions delegate to the wrapped
 * node, then add or subtract calculateOffsetToRoot(): the gap between this wrapper's position and
 * the node's own position relative to the root. positionRelativeTo does the core work. For another
 * NodeCoordinates it measures both sides from a shared coordinator, or else from each side's root.
 * For any other LayoutCoordinates it routes through this tree's root. Integer offsets from
 * IntOffsetMath are converted back to packed float offsets before they are returned.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class NodeCoordinates implements LayoutCoordinates {

	public final NodeCoordinator nodeCoordinator;

	public NodeCoordinates(NodeCoordinator coordinator) {
		this.nodeCoordinator = coordinator;
	}

	@Override
	public LayoutCoordinates getParentCoordinates() {
		// Detached coordinates report an illegal state here, before the parent chain is read.
		if (!isAttached()) {
			Preconditions.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
		}
		androidx.compose.ui.node.NodeCoordinator parent =
			((androidx.compose.ui.node.NodeCoordinator) this.nodeCoordinator.node.N.Z.e).R;
		// Yields null when there is no parent coordinator or its f1() gives none.
		if (parent != null) {
			NodeCoordinator nodeCoordinator = parent.f1();
			if (nodeCoordinator != null) {
				return nodeCoordinator.coordinates;
			}
		}
		return null;
	}

	@Override
	public long localPositionOf(LayoutCoordinates layoutCoordinates, long j) {
		return positionRelativeTo(layoutCoordinates, j, true);
	}

	@Override
	public long rootToLocal(long j) {
		return OffsetMath.plus(nodeCoordinator.node.rootToLocal(j), calculateOffsetToRoot());
	}

	@Override
	public TextBounds boundsInOther(LayoutCoordinates layoutCoordinates, boolean z) {
		return nodeCoordinator.node.boundsInOther(layoutCoordinates, z);
	}

	@Override
	public long localToScreen(long j) {
		return nodeCoordinator.node.localToScreen(OffsetMath.plus(j, calculateOffsetToRoot()));
	}

	@Override
	public long positionRelativeTo(LayoutCoordinates other, long offset, boolean clipBounds) {
		// For a foreign LayoutCoordinates, first resolves the position against this tree's root
		// coordinates and subtracts the root's offsetToRoot. It then adds the position of the root
		// node's parent (or of the root node when it has none) relative to other.
		if (!(other instanceof NodeCoordinates)) {
			NodeCoordinator root = ArdUtils.findRootLayoutNode(this.nodeCoordinator);
			androidx.compose.ui.node.NodeCoordinator rootNode = root.node;
			long positionRelativeToOtherSelf =
				positionRelativeTo(root.coordinates, offset, clipBounds);
			// offsetToRoot packs integer x in the high 32 bits and y in the low 32. Each half is
			// widened to float below, so (3,5) becomes (3.0f,5.0f).
			long offsetToRoot = root.offsetToRoot;
			// the integer offset is packed again as a float offset
			long positionInParent = OffsetMath.minus(positionRelativeToOtherSelf,
				0xffffffffL & Float.floatToRawIntBits((int) (offsetToRoot & 0xffffffffL))
					| (long) Float.floatToRawIntBits((int) (offsetToRoot >> 32)) << 32);
			if (!rootNode.h1().G) {
				Preconditions.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
			}
			rootNode.r1();
			androidx.compose.ui.node.NodeCoordinator rootParent = rootNode.R;
			return OffsetMath.plus(
				positionInParent, (rootParent != null ? rootParent : rootNode).positionRelativeTo(other, 0L, clipBounds));
		}

		final NodeCoordinator other2 =
			((NodeCoordinates) other).nodeCoordinator;
		final androidx.compose.ui.node.NodeCoordinator otherNode =
			other2.node;
		otherNode.r1();
		// When d1(otherNode).f1() yields a coordinator, both sides are measured from it: other's
		// point plus the converted offset, minus this coordinator's point. clipBounds is passed
		// negated to pointFromNode.
		final NodeCoordinator ancestor =
			nodeCoordinator.node.d1(otherNode).f1();
		if (ancestor != null) {
			// Example: other at (10,20), converted offset (1,3) and this at (4,4) give (7,19),
			// returned as (7.0f,19.0f).
			long d2 = IntOffsetMath.minus(IntOffsetMath.plus(other2.pointFromNode(ancestor, !clipBounds), ComposeHelpers.roundPackedSize(offset)), nodeCoordinator.pointFromNode(ancestor, !clipBounds));
			// the integer offset is packed again as a float offset
			return (long) Float.floatToRawIntBits((int) (d2 >> 32)) << 32
				| Float.floatToRawIntBits((int) (d2 & 0xffffffffL)) & 0xffffffffL;
		} else {
			// With no shared coordinator, each side is measured to its own root plus that root's
			// offsetToRoot. The difference is then resolved between the two roots' parent
			// coordinators.
			NodeCoordinator root;
			long d3 = other2.pointFromNode(root = ArdUtils.findRootLayoutNode(other2), !clipBounds);
			NodeCoordinator root2;
			long relative = IntOffsetMath.minus(IntOffsetMath.plus(IntOffsetMath.plus(d3, root.offsetToRoot), ComposeHelpers.roundPackedSize(offset)),
								 IntOffsetMath.plus(this.nodeCoordinator.pointFromNode(root2 = ArdUtils.findRootLayoutNode(this.nodeCoordinator), !clipBounds),
									   root2.offsetToRoot));
			long relativeOffset = Float.floatToRawIntBits((int) (relative & 0xffffffffL)) & 0xffffffffL
				| (long) Float.floatToRawIntBits((int) (relative >> 32)) << 32;
			androidx.compose.ui.node.NodeCoordinator rootParent = root2.node.R;
			// getClass() makes a missing root parent fail with NullPointerException here rather
			// than inside positionRelativeTo.
			rootParent.getClass();
			androidx.compose.ui.node.NodeCoordinator sourceParent = root.node.R;
			sourceParent.getClass();
			return rootParent.positionRelativeTo(sourceParent, relativeOffset, clipBounds);
		}
	}

	/**
	 * Subtracts the node's position relative to the root node from this wrapper's position
	 * relative to the root coordinates. For example, (15,8) minus (10,8) gives (5,0).
	 */
	public final long calculateOffsetToRoot() {
		NodeCoordinator root;
		return OffsetMath.minus(positionRelativeTo(
			(root = ArdUtils.findRootLayoutNode(nodeCoordinator)).coordinates, 0L, true),
						this.nodeCoordinator.node.positionRelativeTo(root.node, 0L, true));
	}

	@Override
	public long windowToLocal(long j) {
		return OffsetMath.minus(nodeCoordinator.node.windowToLocal(j), calculateOffsetToRoot());
	}

	@Override
	public void transformToRoot(float[] fArr) {
		nodeCoordinator.node.transformToRoot(fArr);
	}

	@Override
	public void transformFromOther(LayoutCoordinates other, float[] matrix) {
		nodeCoordinator.node.transformFromOther(other, matrix);
	}

	@Override
	public long getSize() {
		// Width goes in the high 32 bits and height in the low 32. Masking keeps a negative height
		// from overwriting the width bits, so width 100 and height 50 pack to 0x0000006400000032.
		return (long) nodeCoordinator.width << 32 | nodeCoordinator.height & 0xffffffffL;
	}

	@Override
	public boolean isAttached() {
		return this.nodeCoordinator.node.h1().G;
	}

	@Override
	public long localToWindow(long j) {
		return nodeCoordinator.node.localToWindow(OffsetMath.plus(j, calculateOffsetToRoot()));
	}

	@Override
	public long localToRoot(long j) {
		return OffsetMath.plus(nodeCoordinator.node.localToRoot(j), calculateOffsetToRoot());
	}
}
