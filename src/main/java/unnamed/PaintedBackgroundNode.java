/*
 * A drawing node that stores a corner radius, brush and shape, and draws its content by passing
 * the scope and the stored shape to DatabaseStatements.drawBackground. Construction attaches a
 * CachedDrawNode, whose draw callback is a TaggedFunction bound to this node, and keeps it in
 * layoutNode. It reports itself as neither opaque nor handling pointers.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class PaintedBackgroundNode extends LayoutNodeBase implements DrawingNode {
    public PaintCache paintCache;
    public float cornerRadius;
    public FillBrush brush;
    public LayoutSizer shape;
    public final CachedDrawNode layoutNode;

    public PaintedBackgroundNode(float cornerRadius, FillBrush brush, LayoutSizer target) {
        this.cornerRadius = cornerRadius;
        this.brush = brush;
        this.shape = target;

        // draw callback of the cached draw node, bound to this node
        TaggedFunction targetPredicate = new TaggedFunction(this, (byte) 23);

        CachedDrawNode update = new CachedDrawNode(new CachedDrawScope(), targetPredicate);

        this.attachNode(update);
        this.layoutNode = update;
    }

    @Override
    public void drawContent(SQLiteConnection scope) {
        // Only shape is passed on here, so cornerRadius and brush take no part in this call.
        DatabaseStatements.drawBackground(scope, this.shape);
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public boolean isPointerHandled() {
        return false;
    }
}
