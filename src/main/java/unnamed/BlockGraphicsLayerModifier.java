/*
 * Node that measures its child unchanged and, for semantics, works out the graphics layer shape
 * and clip flag that apply to it. When the coordinator's i0 flag is clear, it runs block on a
 * shared LayerScope filled with the coordinator's density and size, then reads shape and clip back
 * from that scope. Otherwise it takes the coordinator's stored e0 and h0 values. Only a clipping
 * layer writes its shape through DatabaseStatements.setShape.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class BlockGraphicsLayerModifier extends ModifierNode implements androidx.compose.ui.node.b, SemanticsProvider {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void applySemantics(SQLiteConnection databaseConnection) {
        androidx.compose.ui.node.NodeCoordinator h = DoubleUtils.requireCoordinator(this, 2);
        LayoutSizer layoutSizer;
        boolean clip;
        if (!h.i0) {
            // Reuse one shared layer scope instead of allocating a new one per call
            LayerScope sharedScope = Assertions.sharedScope;
            if (sharedScope == null) {
                Assertions.sharedScope = new LayerScope();
            } else {
                sharedScope.reset();
            }
            LayerScope layerScope = Assertions.sharedScope;
            layerScope.density = h.N.S;
            layerScope.size = Field3.toSize(h.c);
            StateSnapshot snapshot = SnapshotHelpers.current();
            // The current snapshot's read observer is captured before entering the non-observable
            // section, so restore can put it back. With no current snapshot it stays null.
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // Run the block without recording state reads
            StateSnapshot previous = SnapshotHelpers.enterNonObservable(snapshot);
            try {
                block.invoke(layerScope);
            } finally {
                // Restoring in finally puts the snapshot state back even if block throws, so later
                // reads are observed again.
                SnapshotHelpers.restore(snapshot, previous, readObserver);
            }
            layoutSizer = layerScope.shape;
            clip = layerScope.clip;
        } else {
            layoutSizer = h.e0;
            clip = h.h0;
        }
        // Without clipping no shape is written, so the connection is left untouched.
        if (!clip) {
            return;
        }
        DatabaseStatements.setShape(databaseConnection, layoutSizer);
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public final MeasureOutput d(ElementFactory elementFactory, MeasurableNode measurable, long constraints) {
        PlaceableNode placeable = measurable.measure(constraints);
        return ElementFactory.layout(elementFactory, placeable.width, placeable.height, new MultiActionFunction(placeable, this, (byte) 13));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
