package unnamed;

import android.graphics.PointF;

/**
 A position provider.
 */
public interface PointProvider {

    /**
     Obtain the position at the given index.

     @param index The index to provide a position for.
     @return The position associated with {@code index}.
     */
    PointF pointAt(int index);
}
