/*
 * Strokes a set of paths with a paint whose opacity, width, dash pattern, dash offset and optional
 * color filter come from animations created in the constructor and registered with the owning
 * BaseLayer. setContents sorts the sibling path sources into PathGroup entries, each tied to one
 * trim path or to none, and transformBounds and draw read only those groups, so until it runs both
 * see an empty list and draw strokes nothing. draw maps the current animated values onto the
 * paint, then strokes each group either whole or cut to its trim window. Every animation and trim
 * path lists this object as listener, and a change only invalidates lottieDrawable. The path,
 * pathCopy, bounds, pathMeasure and dashPatternValues fields are scratch state reused by each call
 * rather than allocated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements ContentNode, KeyPathElement, CanvasDrawable {
    /**
     * One animation per dash pattern entry, in the given order; even indices are dash lengths and
     * odd indices gap lengths when draw turns them into a DashPathEffect.
     */
    public final ArrayList dashPatternAnimations;
    /**
     * Scratch array of the same length as dashPatternAnimations, refilled with clamped and scaled
     * values on each draw; the DashPathEffect receives this same array.
     */
    public final float[] dashPatternValues;
    /**
     * Scratch path reset and rebuilt by transformBounds and by draw for each group.
     */
    public final Path path = new Path();
    /**
     * Per-segment scratch copy in the trim loop of draw, so one source path can be transformed and
     * cut without changing the source's own path.
     */
    public final Path pathCopy = new Path();
    public final RectF bounds = new RectF();
    public final TaskTarget lottieDrawable;
    public final BaseLayer baseLayer;
    /**
     * Opacity as a percentage: draw divides its value by 100 before scaling to 0..255.
     */
    public final IntegerAnimation opacityAnimation;
    /**
     * Width in unscaled units: draw multiplies it by the matrix scale, while transformBounds uses
     * it as is.
     */
    public final FloatAnimation widthAnimation;
    /**
     * Null until addValueCallback receives COLOR_FILTER; each such call replaces the previous
     * animation.
     */
    public ColorFilterAnimation colorFilterAnimation;
    /**
     * PathGroup entries in the order setContents builds them while walking its content list from
     * the end; draw and transformBounds iterate them front to back.
     */
    public final ArrayList trimPathContents;
    public final StrokePaint paint;
    public final PathMeasure pathMeasure;
    /**
     * Null when the constructor gets no dash offset descriptor; draw then uses an offset of 0.
     */
    public final FloatAnimation dashOffsetAnimation;

    /**
     * Cap, join and miter are fixed on the paint here once; draw later changes only alpha, width,
     * path effect and color filter. Each animation is created from its descriptor, passed to
     * baseLayer.addAnimation, and then given this object as update listener; a null last
     * descriptor leaves dashOffsetAnimation null and skips both registrations for it.
     */
    public BaseStrokeContent(TaskTarget taskTarget, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, LayoutStrategySelector animatableIntegerValue, KeyframeSelector animatableFloatValue, ArrayList dashPattern, KeyframeSelector animatableFloatValue2) {
        this.pathMeasure = new PathMeasure();
        this.trimPathContents = new ArrayList();
        this.paint = new StrokePaint(1, (byte) 0);
        this.lottieDrawable = taskTarget;
        this.baseLayer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (IntegerAnimation) animatableIntegerValue.createAnimation();
        this.widthAnimation = (FloatAnimation) animatableFloatValue.createAnimation();
        if (animatableFloatValue2 == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatAnimation) animatableFloatValue2.createAnimation();
        }
        // Both dash containers are sized from dashPattern, so an empty list gives empty containers
        // and draw sets no path effect.
        this.dashPatternAnimations = new ArrayList(dashPattern.size());
        this.dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashPatternAnimations.add(((KeyframeSelector) dashPattern.get(i)).createAnimation());
        }
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
            baseLayer.addAnimation((PathKeyframeBase) this.dashPatternAnimations.get(i2));
        }
        FloatAnimation dashOffset = this.dashOffsetAnimation;
        if (dashOffset != null) {
            baseLayer.addAnimation(dashOffset);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < dashPattern.size(); i3++) {
            ((PathKeyframeBase) this.dashPatternAnimations.get(i3)).addUpdateListener(this);
        }
        FloatAnimation dashOffsetForListener = this.dashOffsetAnimation;
        if (dashOffsetForListener != null) {
            dashOffsetForListener.addUpdateListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // Reached from any animation or trim path that lists this object as listener; nothing is
        // recomputed here, only lottieDrawable is invalidated.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        TrimPathContent individualTrimPath = null;
        for (int size = ((ArrayList) list).size() - 1; size >= 0; size--) {
            ContentModel content = (ContentModel) ((ArrayList) list).get(size);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                individualTrimPath = (TrimPathContent) content;
            }
        }
        if (individualTrimPath != null) {
            individualTrimPath.addListener(this);
        }
        PathGroup currentGroup = null;
        // The second pass walks list2 backwards: each INDIVIDUALLY trim path closes the open group
        // and opens a new one, and each PathSource joins the open group, opening one with the
        // default trim if none is open. For list2 = [p1, t, p2, p3] this gives [{p3, p2} with the
        // default trim, {p1} with t]. Trims of other types and other content kinds are skipped.
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            ContentModel content2 = (ContentModel) list2.get(size2);
            if (content2 instanceof TrimPathContent && ((TrimPathContent) content2).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                TrimPathContent trimPath = (TrimPathContent) content2;
                if (currentGroup != null) {
                    this.trimPathContents.add(currentGroup);
                }
                PathGroup newGroup = new PathGroup(trimPath);
                trimPath.addListener(this);
                currentGroup = newGroup;
            } else if (content2 instanceof PathSource) {
                // The default trim may be null, and draw then strokes this group untrimmed.
                if (currentGroup == null) {
                    currentGroup = new PathGroup(individualTrimPath);
                }
                currentGroup.paths.add((PathSource) content2);
            }
        }
        // Flushes the last open group; groups are only appended here, so each further call adds to
        // the groups from earlier calls.
        if (currentGroup != null) {
            this.trimPathContents.add(currentGroup);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void transformBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        Path currentPath = this.path;
        currentPath.reset();
        for (int i = 0; i < this.trimPathContents.size(); i++) {
            PathGroup group = (PathGroup) this.trimPathContents.get(i);
            for (int i2 = 0; i2 < group.paths.size(); i2++) {
                currentPath.addPath(((PathSource) group.paths.get(i2)).getPath(), matrix);
            }
        }
        RectF strokeBounds = this.bounds;
        currentPath.computeBounds(strokeBounds, false);
        float halfWidth = this.widthAnimation.getFloatValue() / 2.0f;
        float left = strokeBounds.left;
        strokeBounds.set(left - halfWidth, strokeBounds.top - halfWidth, strokeBounds.right + halfWidth, strokeBounds.bottom + halfWidth);
        outBounds.set(strokeBounds);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
        ImageComposable.endSection();
    }

    @Override
    public void addValueCallback(CounterSet callback, Object property) {
        PointF point = LottieProperty.POINT;
        if (property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.COLOR_FILTER) {
            // The earlier filter animation is removed from the layer first, so only the newest one
            // stays registered and is read by draw.
            ColorFilterAnimation previous = this.colorFilterAnimation;
            BaseLayer layer = this.baseLayer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            ColorFilterAnimation colorFilter = new ColorFilterAnimation(callback, null);
            this.colorFilterAnimation = colorFilter;
            colorFilter.addUpdateListener(this);
            layer.addAnimation((PathKeyframeBase) this.colorFilterAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // Scratch array from LoggerHolder.points; its first four entries hold two points that are
        // mapped through matrix.
        float[] points = (float[]) LoggerHolder.points.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        if (!(points[0] == points[2] || points[1] == points[3])) {
            IntegerAnimation opacity = this.opacityAnimation;
            // parentAlpha is scaled by opacity read as 0..100: parentAlpha 255 with opacity 50
            // gives 1 * 50 / 100 * 255 = 127.5, truncated to 127, and the result is clamped to
            // 0..255 before use.
            int alpha = (int) (parentAlpha / 255.0f * opacity.getIntValue(opacity.getCurrentKeyframe(), opacity.getInterpolatedProgress()) / 100.0f * 255.0f);
            PointF point = MathUtils.POINT;
            this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
            // The animated width is multiplied by LoggerHolder.getScale(matrix), so width 3 with a
            // factor of 2 gives a stroke of 6.
            this.paint.setStrokeWidth(this.widthAnimation.getFloatValue() * LoggerHolder.getScale(matrix));
            if (this.paint.getStrokeWidth() <= 0.0f) {
                ImageComposable.endSection();
                return;
            }
            // Dashes are raised to at least 1 and gaps to at least 0.1 before scaling, so [0.5,
            // 0.05] with scale 2 becomes [1, 0.1] and then [2, 0.2]; the offset is scaled the same
            // way, or is 0 without an offset animation. With no dash animations the paint's path
            // effect is left as it was.
            if (!this.dashPatternAnimations.isEmpty()) {
                float scale = LoggerHolder.getScale(matrix);
                for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
                    this.dashPatternValues[i2] = ((Float) ((PathKeyframeBase) this.dashPatternAnimations.get(i2)).getValue()).floatValue();
                    if (i2 % 2 == 0) {
                        float[] dashValues = this.dashPatternValues;
                        if (dashValues[i2] < 1.0f) {
                            dashValues[i2] = 1.0f;
                        }
                    } else {
                        float[] gapValues = this.dashPatternValues;
                        if (gapValues[i2] < 0.1f) {
                            gapValues[i2] = 0.1f;
                        }
                    }
                    float[] patternValues = this.dashPatternValues;
                    patternValues[i2] = patternValues[i2] * scale;
                }
                FloatAnimation dashOffset = this.dashOffsetAnimation;
                this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, dashOffset == null ? 0.0f : ((Float) dashOffset.getValue()).floatValue() * scale));
            }
            ImageComposable.endSection();
            // When colorFilterAnimation is null the paint keeps whatever color filter it already
            // has.
            ColorFilterAnimation colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                this.paint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            for (int i3 = 0; i3 < this.trimPathContents.size(); i3++) {
                PathGroup group = (PathGroup) this.trimPathContents.get(i3);
                // Trimmed group: the combined path is measured once to place the trim window, then
                // each source path is measured and stroked on its own.
                if (group.trimPath != null) {
                    Path groupPath = this.path;
                    groupPath.reset();
                    // Walking backwards restores the order that setContents reversed.
                    for (int size = group.paths.size() - 1; size >= 0; size--) {
                        groupPath.addPath(((PathSource) group.paths.get(size)).getPath(), matrix);
                    }
                    this.pathMeasure.setPath(groupPath, false);
                    float length = this.pathMeasure.getLength();
                    // getLength covers only the current contour, so this loop adds each further
                    // contour to get the full length.
                    while (this.pathMeasure.nextContour()) {
                        length += this.pathMeasure.getLength();
                    }
                    // Offset is in degrees of a full turn and start and end are percentages: with
                    // length 100, offset 90, start 50 and end 100 this gives trimOffset 25,
                    // trimStart 75 and trimEnd 125.
                    float trimOffset = (((Float) group.trimPath.offsetAnimation.getValue()).floatValue() * length) / 360.0f;
                    float trimStart = ((((Float) group.trimPath.startAnimation.getValue()).floatValue() * length) / 100.0f) + trimOffset;
                    float trimEnd = ((((Float) group.trimPath.endAnimation.getValue()).floatValue() * length) / 100.0f) + trimOffset;
                    float currentLength = 0.0f;
                    for (int size2 = group.paths.size() - 1; size2 >= 0; size2--) {
                        Path segment = this.pathCopy;
                        // currentLength sums the lengths of the segments before this one, so this
                        // segment spans currentLength to currentLength + segmentLength along the
                        // combined path.
                        segment.set(((PathSource) group.paths.get(size2)).getPath());
                        segment.transform(matrix);
                        this.pathMeasure.setPath(segment, false);
                        float segmentLength = this.pathMeasure.getLength();
                        // Taken when trimEnd - length falls inside this segment's span; with the
                        // numbers above and two segments of 50, the first segment lands here and
                        // is cut to fractions 0 to 25 / 50 = 0.5.
                        if (trimEnd > length && trimEnd - length < currentLength + segmentLength && currentLength < trimEnd - length) {
                            // the trimmed range wraps past the end of the path
                            LoggerHolder.trimPath(segment, trimStart > length ? (trimStart - length) / segmentLength : 0.0f, Math.min((trimEnd - length) / segmentLength, 1.0f), 0.0f);
                            canvas.drawPath(segment, this.paint);
                        } else if (!(currentLength + segmentLength < trimStart) && !(currentLength > trimEnd)) {
                            if (currentLength + segmentLength <= trimEnd && trimStart < currentLength) {
                                canvas.drawPath(segment, this.paint);
                            } else {
                                LoggerHolder.trimPath(segment, trimStart < currentLength ? 0.0f : (trimStart - currentLength) / segmentLength, trimEnd > currentLength + segmentLength ? 1.0f : (trimEnd - currentLength) / segmentLength, 0.0f);
                                canvas.drawPath(segment, this.paint);
                            }
                        }
                        // Advances for skipped segments too, so later segments keep their place
                        // along the combined path.
                        currentLength += segmentLength;
                    }
                    ImageComposable.endSection();
                } else {
                    // Untrimmed group: all its paths are merged into one path and stroked with a
                    // single drawPath call.
                    Path groupPath = this.path;
                    groupPath.reset();
                    for (int size3 = group.paths.size() - 1; size3 >= 0; size3--) {
                        groupPath.addPath(((PathSource) group.paths.get(size3)).getPath(), matrix);
                    }
                    ImageComposable.endSection();
                    canvas.drawPath(groupPath, this.paint);
                    ImageComposable.endSection();
                }
            }
            ImageComposable.endSection();
            return;
        }
        ImageComposable.endSection();
    }
}
