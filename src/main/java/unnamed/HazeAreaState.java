/*
 * Holds one area's Compose snapshot state: size, z-index, position, graphics layer and two state
 * sets. Plain fields track window placement and attachment. Reads of the state holders inside an
 * observing scope are tracked by the snapshot system, so getSize and getLayer callers see updates
 * when the values change. toString combines the local and screen positions kept in positionTracker
 * with the size and the float z-index.
 */
package unnamed;

import android.view.WindowId;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class HazeAreaState {
    public LayerBlock layerBlock;
    public float[] windowOffset;
    public WindowId windowId;
    public boolean attached;
    public long zIndexTick;
    public final LogChannel positionTracker = new LogChannel((byte) 14);
    public final ValueAccessor zIndex = androidx.compose.runtime.l.d(0);
    /**
     * Size starts at a fixed packed value. Structural equality means that writing an equal
     * PackedSize does not notify readers.
     */
    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final FloatStateHolder zIndexState = androidx.compose.runtime.l.c(0.0F);
    public final MutableState positionState = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final SnapshotStateSet boundsSet = new SnapshotStateSet<>();
    public final SnapshotStateSet layerSet = new SnapshotStateSet<>();
    public final MutableState layerState = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final androidx.compose.ui.graphics.layer.GraphicsLayer getLayer() {
        return (androidx.compose.ui.graphics.layer.GraphicsLayer) ((ObservableValue) layerState).getValue();
    }

    public final long getSize() {
        // Unwraps the PackedSize in sizeState to its raw long. The cast fails if sizeState holds
        // anything else.
        return ((PackedSize) ((ObservableValue) sizeState).getValue()).packedValue;
    }

    @Override
    public final String toString() {
        LogChannel tracker = positionTracker;
        // Local and screen positions come from positionTracker's first and second holders, which
        // must contain OffsetMath values for the casts to succeed.
        String localPosition = "localPosition=" + OffsetMath.toDisplayString(((OffsetMath) ((ObservableValue) (MutableState) tracker.first).getValue()).packedValue) + ", ";
        String screenPosition = "screenPosition=" + OffsetMath.toDisplayString(((OffsetMath) ((ObservableValue) (MutableState) tracker.second).getValue()).packedValue) + ", ";
        String size = "size=" + PackedSize.toDisplayString(getSize()) + ", ";
        // The printed zIndex is the float state, not the zIndex accessor or zIndexTick.
        String zIndexText = "zIndex=" + zIndexState.getFloat();
        return "HazeArea(" + localPosition + screenPosition + size + zIndexText + ")";
    }
}
