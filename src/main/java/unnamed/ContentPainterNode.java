/*
 * Draws a background behind a node's content, then draws the content itself. With the shared empty
 * painter it fills the whole area with the color and then the brush. With any other painter it
 * builds an outline for the current size, layout direction and painter, fills it with the color
 * and then draws the brush in the outline's shape. The outline is cached together with the size,
 * direction and painter it was built for; a rebuild runs through an observed action whose result
 * is taken from pendingVector. onObservedReadsChanged clears this cache so that the next draw
 * rebuilds it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPainterNode extends ModifierNode implements DrawNode, ObserverNode, SemanticsNode {
    /**
     * Compared by identity with SharedUiUtils.emptyLayout to choose between the plain-fill path
     * and the outline path.
     */
    public LayoutSizer painter;
    public BrushPaint image;
    public float alpha;

    /**
     * Packed color; a value equal to ColorValue.unspecified means no color is drawn.
     */
    public long color;
    /**
     * Size of the last outline draw, used together with lastDirection and lastPainter to decide
     * whether cachedVector can be reused.
     */
    public long lastSize;

    public AppUtils cachedVector;

    /**
     * Holds the outline produced by the observed rebuild until drawWithPainter moves it into
     * cachedVector and sets this field back to null.
     */
    public AppUtils pendingVector;
    public LayoutDirection lastDirection;
    public LayoutSizer lastPainter;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsSetters.setLayoutSizer(receiver, painter);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Packed NaN size: forces the cached outline to be rebuilt on the next draw
        lastSize = 9205357640488583168L;
        // Clearing the direction and painter as well makes the next draw's comparison fail, even
        // if the size happens to match.
        lastDirection = null;
        cachedVector = null;
        lastPainter = null;
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void drawWithPainter(NodeDrawScope scope) {
        androidx.compose.ui.graphics.drawscope.a drawScope = scope.drawScope;
        // The empty painter needs no outline, so the color and brush cover the whole draw area
        // with default offsets and sizes.
        if (painter == SharedUiUtils.emptyLayout) {
            if (!UnsignedLong.isEqual(color, ColorValue.unspecified)) {
                androidx.compose.ui.graphics.drawscope.a.d0(scope, color, 0L, 0L, 0f, null, null, 0, 126);
            }
            BrushPaint image = this.image;
            if (image != null) {
                androidx.compose.ui.graphics.drawscope.a.m(scope, image, 0L, 0L, alpha, null, 0, 118);
            }
        } else {
            AppUtils cachedVector = this.cachedVector;
            // A change in any of size, direction or painter triggers a rebuild; otherwise the
            // cached outline is reused and must not be null.
            if (!SizeValues.isEqual(drawScope.f(), lastSize)
                    || scope.getLayoutDirection() != lastDirection
                    || !Intrinsics.areEqual(lastPainter, painter)) {
                PaddingValuesFactory.observeSnapshotChanges(this, new ScopedAction(this, scope, (byte) 10));
                cachedVector = pendingVector;
                pendingVector = null;
            } else {
                cachedVector.getClass();
            }

            // Records the outline and the inputs it matches, so that the next draw can skip the
            // rebuild when nothing has changed.
            this.cachedVector = cachedVector;
            lastSize = drawScope.f();
            lastDirection = scope.getLayoutDirection();
            lastPainter = painter;
            // A rebuild that left no outline fails here with a NullPointerException before
            // anything is drawn.
            cachedVector.getClass();
            if (!UnsignedLong.isEqual(color, ColorValue.unspecified)) {
                TypeMapper.drawOutline(scope, cachedVector, color);
            }

            BrushPaint image = this.image;
            if (image != null) {
                float alpha = this.alpha;
                // The brush is drawn in the outline's own shape: a plain rectangle, a rounded
                // rectangle, or an arbitrary path.
                boolean isRect = cachedVector instanceof RectOutline;
                NoBrush style = NoBrush.INSTANCE;
                PathMerger path;
                TextBounds rect;
                float left;
                float top;
                if (isRect) {
                    rect = ((RectOutline)cachedVector).rect;
                    left = rect.left;
                    top = rect.top;
                    // The top-left offset is packed as float bit patterns, with x in the high 32
                    // bits and y in the low 32 bits; for example left 0f and top 10f give
                    // 0x0000000041200000.
                    scope.drawRectBrush(image, ((long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L), TypeMapper.sizeOf(rect), alpha, style, 3);
                } else {
                    float width;
                    if (cachedVector instanceof RoundedOutline) {
                        path = ((RoundedOutline)cachedVector).path;
                        long topLeft;
                        // A rounded outline without a path is drawn as a rounded rectangle from
                        // its bounds.
                        if (path == null) {
                            RoundedBounds bounds = ((RoundedOutline)cachedVector).bounds;
                            float boundsTop = bounds.top;
                            left = bounds.left;
                            // top is reused to hold the x half of the packed corner radius, which
                            // is then written into both halves of the radius argument.
                            top = Float.intBitsToFloat((int)(bounds.cornerRadius >> 32));
                            topLeft = ((long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(boundsTop) & 4294967295L);
                            width = bounds.right - left;
                            float height = bounds.bottom - boundsTop;
                            scope.drawRoundRectBrush(image, topLeft, ((long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L), ((long)Float.floatToRawIntBits(top) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L), alpha, style);
                        } else {
                            scope.drawPathBrush(path, image, alpha, style, 3);
                        }
                    } else {
                        // Any outline type other than rect, rounded or path goes to
                        // Unreachable.noBranch and returns without drawing the content.
                        if (!(cachedVector instanceof PathOutline)) {
                            Unreachable.noBranch();
                            return;
                        }

                        path = ((PathOutline)cachedVector).path;
                        scope.drawPathBrush(path, image, alpha, style, 3);
                    }
                }
            }
        }

        // Content is drawn after the background on both paths, so it appears on top.
        scope.drawContent();
    }

    @Override
    public final boolean isEmptyContent() {
        return false;
    }
}
