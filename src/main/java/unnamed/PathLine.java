package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

// Adds a line to (pointX, pointY), given in the path's untransformed coordinates.
public final class PathLine extends PathOperation {
    public float pointX;
    public float pointY;

    @Override
    public final void transformPath(final Matrix matrix, final Path path) {
        final Matrix inverseTransform = this.scratchMatrix;
        matrix.invert(inverseTransform);
        path.transform(inverseTransform);
        path.lineTo(pointX, pointY);
        path.transform(matrix);
    }

}
