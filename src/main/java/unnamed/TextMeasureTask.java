/*
 * Runs one of two jobs picked by mode, reusing its five Object fields for whatever types that job
 * casts them to. Mode 0 resolves a text style for a layout direction and measures the string's max
 * and min widths inside a nested mutable snapshot, which is then applied to its parent. Other
 * modes pass a load failure's fields to the owning dispatcher's event listener. reportErrors goes
 * to the measurer in mode 0 and is the last notifyLoadError argument otherwise.
 */
package unnamed;

import android.os.Trace;
import android.util.Pair;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.IOException;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;

public final class TextMeasureTask implements Runnable {
    public final byte mode;
    public final Object style;
    public final Object direction;
    public final Object text;
    public final Object constraints;
    public final Object callback;
    public final boolean reportErrors;

    public TextMeasureTask(Object style, Object direction, Object text, Object constraints, Object callback, boolean reportErrors, byte mode) {
        this.mode = mode;
        this.style = style;
        this.direction = direction;
        this.text = text;
        this.constraints = constraints;
        this.callback = callback;
        this.reportErrors = reportErrors;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // mode 0 measures text inside a nested snapshot; any other mode forwards a load error
        switch (this.mode) {
            case 0:
                TextStyleSpec textStyle = (TextStyleSpec) this.style;
                LayoutDirection layoutDirection = (LayoutDirection) this.direction;
                String string = (String) this.text;
                Density density = (Density) this.constraints;
                TextMeasureCallback measureCallback = (TextMeasureCallback) this.callback;
                boolean flag = this.reportErrors;
                // The trace section spans snapshot creation, measuring and apply, and the outer
                // finally ends it on every path, including exceptions.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot current = Snapshots.current();
                    MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                    MutableSnapshot mutableSnapshot;
                    // Needs the current snapshot to be mutable; a read-only current snapshot or a
                    // null nested one throws before any measuring.
                    if (parent == null || (mutableSnapshot = parent.takeNestedMutable(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter makes the nested snapshot current, and the finally restores the
                        // previous one even when measuring throws.
                        Snapshot previous = mutableSnapshot.enter();
                        try {
                            TextStyleSpec resolvedStyle = Dispatchers.resolveStyle(textStyle, layoutDirection);
                            TextMeasurer measurer = new TextMeasurer(string, resolvedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, measureCallback, density, flag);
                            measurer.measureMaxWidth();
                            measurer.measureMinWidth();
                        } finally {
                            Snapshot.restore(previous);
                        }
                    } catch (Throwable failure) {
                        mutableSnapshot.dispose();
                        throw failure;
                    }
                    try {
                        // Applies the nested snapshot's changes to its parent and checks the
                        // result; dispose runs whether or not check throws.
                        mutableSnapshot.apply().check();
                    } finally {
                        mutableSnapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.style;
                Pair<Integer, MediaPeriodId> pair = (Pair<Integer, MediaPeriodId>) this.direction;
                SequencedId sequencedId = (SequencedId) this.text;
                MediaLoadData mediaLoadData = (MediaLoadData) this.constraints;
                IOException exception = (IOException) this.callback;
                // Unpacks the Pair so its Integer and MediaPeriodId reach the listener as separate
                // arguments.
                dispatcher.owner.eventListener.notifyLoadError(pair.first, pair.second, sequencedId, mediaLoadData, exception, this.reportErrors);
                return;
        }
    }
}
