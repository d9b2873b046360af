/*
 * Walks SVG text in one of two modes chosen by the constructor. The four-argument form appends
 * glyph outlines to a given Path, and the three-argument form grows a RectF with text bounds. Both
 * advance currentX by each string's measured width along the fixed baseY, so later text lands
 * after earlier text.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextRenderer extends SvgTextVisitor {
  // 0: collects text outlines into a Path, 1: collects text bounds into a RectF
  public final byte kind;
  public final com.caverock.androidsvg.m svgRenderer;
  /**
   * Holds a Path in kind 0 and a RectF in kind 1, and each use casts it by kind.
   */
  public final Object path;
  public float currentX;
  public final float baseY;

  public SvgTextRenderer(
      com.caverock.androidsvg.m svgRenderer, float startX, float startY, Path textPath) {
    this.kind = 0;
    this.svgRenderer = svgRenderer;
    this.currentX = startX;
    this.baseY = startY;
    this.path = textPath;
  }

  public SvgTextRenderer(com.caverock.androidsvg.m mVar, float f, float f2) {
    this.kind = 1;
    this.svgRenderer = mVar;
    this.path = new RectF();
    this.currentX = f;
    this.baseY = f2;
  }

  @Override
  public final boolean isValidClipChild(SvgTextNode node) {
    byte kind = this.kind;
    boolean valid = false;
    // In both modes textPath nodes return false, and all other nodes return true.
    switch (kind) {
      case 0:
        if (node instanceof SvgTextPathNode) {
          Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
        } else {
          valid = true;
        }
        return valid;
      default:
        if (node instanceof SvgTextPathNode) {
          SvgTextPathNode textPathNode = (SvgTextPathNode) node;
          // Bounds mode still accounts for a textPath by adding its referenced path's transformed
          // bounds; the element found must be an SvgPathElement or the cast throws, and a missing
          // reference adds nothing.
          SvgElement element = node.document.findById(textPathNode.href);
          if (element == null) {
            com.caverock.androidsvg.m.o("TextPath path reference '%s' not found", textPathNode.href);
          } else {
            SvgPathElement pathElement = (SvgPathElement) element;
            SvgPathBuilder builder = new SvgPathBuilder(pathElement.pathData);
            Matrix transform = pathElement.transform;
            Path elementPath = builder.path;
            if (transform != null) {
              elementPath.transform(transform);
            }
            RectF bounds = new RectF();
            elementPath.computeBounds(bounds, true);
            ((RectF) this.path).union(bounds);
          }
        } else {
          valid = true;
        }
        return valid;
    }
  }

  @Override
  public final void processText(String str) {
    switch (this.kind) {
      case 0:
        if (this.svgRenderer.V()) {
          Path textPath = new Path();
          this.svgRenderer.c.d.getTextPath(str, 0, str.length(), this.currentX, this.baseY, textPath);
          ((Path) this.path).addPath(textPath);
        }
        // The advance happens even when no outline is added, keeping later runs at the right x.
        this.currentX = this.svgRenderer.c.d.measureText(str) + this.currentX;
        return;
      default:
        if (this.svgRenderer.V()) {
          Rect rect = new Rect();
          this.svgRenderer.c.d.getTextBounds(str, 0, str.length(), rect);
          RectF rectF2 = new RectF(rect);
          // Text bounds come relative to the origin; for example, rect (0, -10, 20, 2) at currentX
          // 5 and baseY 30 becomes (5, 20, 25, 32).
          rectF2.offset(this.currentX, this.baseY);
          ((RectF) this.path).union(rectF2);
        }
        this.currentX = this.svgRenderer.c.d.measureText(str) + this.currentX;
        return;
    }
  }
}
