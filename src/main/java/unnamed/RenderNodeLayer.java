/*
 * Declares the operations of a drawable layer: drawing into a canvas or bounds, recording with a
 * draw block, invalidation and destruction, matrix access and inversion, hit testing and offset
 * mapping, and setting outline, pivot and size.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public interface RenderNodeLayer {
    void drawLayer(DrawCanvas canvas, androidx.compose.ui.graphics.layer.GraphicsLayer parentLayer);

    void destroy();

    void discardDisplayList();

    void drawInto(MutableBounds bounds, boolean z);

    void drawWith(Function2 drawBlock, Function0 resultProvider);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void invalidate();

    void invertMatrix(float[] matrix);

    boolean isInside(long j);

    long mapOffset(long j, boolean z);

    void setMatrix(float[] matrix);

    void setOutline(LayerProperties properties);

    void setPivot(long j);

    void setSize(long j);
}
