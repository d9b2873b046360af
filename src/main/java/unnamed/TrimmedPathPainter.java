/*
 * Painter that builds a path from pathData and can trim it to the fraction range
 * trimStart..trimEnd, shifted by trimOffset and wrapping around the path's end. It fills and/or
 * strokes the result with separate brushes and alphas. draw rebuilds the path only when
 * needsRebuild or pendingInvalidate is set, so callers must set these flags after changing path or
 * trim fields. The stroke style is cached until strokeDirty is set.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TrimmedPathPainter extends DrawPainter {
    public BrushPaint fillBrush;
    public float strokeWidth;
    public BrushPaint strokeBrush;
    public float trimStart;
    public float trimOffset;
    public boolean pendingInvalidate;
    public StrokeStyle cachedStroke;
    public Animatable2 cachedPathBuffer;
    public float fillAlpha;
    public List pathData;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public float trimEnd;
    public boolean needsRebuild;
    public boolean strokeDirty;
    public final Animatable2 fullPath;
    public Animatable2 trimmedPath;
    public final Lazy pathMeasure;

    public TrimmedPathPainter() {
        this.fillAlpha = 1.0f;
        this.pathData = (List)EmptyList.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4.0f;
        this.trimEnd = 1.0f;
        this.needsRebuild = true;
        this.strokeDirty = true;
        this.fullPath = AnimatableFactory.create();
        this.trimmedPath = this.fullPath;
        // LazyThreadSafetyMode.NONE creates the path measurer on first use without locking, so
        // only one thread may draw.
        this.pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedLambdas((byte) 22));
    }

    @Override
    public final void draw(final androidx.compose.ui.graphics.drawscope.a drawScope) {
        // needsRebuild rebuilds fullPath from pathData and then re-trims. pendingInvalidate only
        // re-trims the existing fullPath. Both flags are cleared afterwards, whichever branch ran.
        if (this.needsRebuild) {
            FloatArrayUtils.buildPath(this.pathData, this.fullPath);
            this.rebuildPath();
        }
        else if (this.pendingInvalidate) {
            this.rebuildPath();
        }
        this.needsRebuild = false;
        this.pendingInvalidate = false;
        final BrushPaint fillBrush = this.fillBrush;
        if (fillBrush != null) {
            androidx.compose.ui.graphics.drawscope.a.w0(drawScope, this.trimmedPath, fillBrush, this.fillAlpha, null, 56);
        }
        final BrushPaint strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle cachedStroke = this.cachedStroke;
            // A StrokeStyle is rebuilt only when stroke fields were marked dirty or none exists
            // yet, so later draws reuse the cached one.
            if (this.strokeDirty || cachedStroke == null) {
                cachedStroke = new StrokeStyle(this.strokeWidth, this.strokeMiter, this.strokeCap, this.strokeJoin, null, 16);
                this.cachedStroke = cachedStroke;
                this.strokeDirty = false;
            }
            androidx.compose.ui.graphics.drawscope.a.w0(drawScope, this.trimmedPath, strokeBrush, this.strokeAlpha, cachedStroke, 48);
        }
    }

    public final void rebuildPath() {
        // Without trimming, trimmedPath simply points at fullPath and no copy is made.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = this.fullPath;
            return;
        }
        // trimmedPath gets its own object before segments are written, so writing a trim never
        // overwrites fullPath.
        if (this.trimmedPath != this.fullPath) {
            // keep the fill type across the clear
            final int fillType = this.trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.trimmedPath.clearPath();
            this.trimmedPath.setFillType(fillType);
        }
        else {
            this.trimmedPath = AnimatableFactory.create();
        }
        final Lazy pathMeasure = this.pathMeasure;
        ((PathMeasureWrapper)pathMeasure.getValue()).measure.setPath(this.fullPath.path, false);
        final float length = ((PathMeasureWrapper)pathMeasure.getValue()).measure.getLength();
        // Each end is shifted by trimOffset, wrapped into 0..1 and scaled to the path length. With
        // length 100, start 0.8, end 1.0 and offset 0.3, n3 is about 10 and n4 about 30, and only
        // segment 10..30 is taken.
        final float n3 = (this.trimStart + this.trimOffset) % 1.0f * length;
        final float n4 = (this.trimEnd + this.trimOffset) % 1.0f * length;
        // A start beyond the end means the range wraps past the path's end. With length 100, start
        // 0.5, end 0.9 and offset 0.3, n3 = 80 and n4 = 20, so 80..100 and 0..20 are merged into
        // trimmedPath. With start 0.2, end 1.0 and no offset, n4 wraps to 0, so this branch takes
        // 20..100.
        if (n3 > n4) {
            Animatable2 cachedPathBuffer;
            // The scratch path is created once and reset before each segment, so the two wrapped
            // segments do not mix.
            if ((cachedPathBuffer = this.cachedPathBuffer) == null) {
                cachedPathBuffer = AnimatableFactory.create();
                this.cachedPathBuffer = cachedPathBuffer;
            }
            cachedPathBuffer.reset();
            ((PathMeasureWrapper)pathMeasure.getValue()).getSegment(n3, length, cachedPathBuffer);
            PathMerger.merge(this.trimmedPath, cachedPathBuffer);
            cachedPathBuffer.reset();
            ((PathMeasureWrapper)pathMeasure.getValue()).getSegment(0.0f, n4, cachedPathBuffer);
            PathMerger.merge(this.trimmedPath, cachedPathBuffer);
            return;
        }
        ((PathMeasureWrapper)pathMeasure.getValue()).getSegment(n3, n4, this.trimmedPath);
    }

    @Override
    public final String toString() {
        return this.fullPath.toString();
    }
}
