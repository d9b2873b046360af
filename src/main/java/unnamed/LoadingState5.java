/*
 * Immutable loading state that carries one Painter and implements b50 by returning it. Equality,
 * hashing and toString depend only on that painter. A null painter is allowed: it hashes to 0, and
 * two states with null painters are equal because Intrinsics.areEqual treats null as equal to
 * null.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState5 implements b50 {
    public final Painter painter;

    public LoadingState5(Painter painter) {
        this.painter = painter;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState5)) return false;
        LoadingState5 that = (LoadingState5) other;
        if (!Intrinsics.areEqual(this.painter, that.painter)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return painter == null ? 0 : painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ')';
    }
}
