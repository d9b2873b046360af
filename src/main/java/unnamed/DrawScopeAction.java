/*
 * Function1 callback whose kind byte picks its action: kinds 0 and 1 null-check the draw scope
 * passed in and write the last update time for the held CanvasDrawScope, while any other kind runs
 * that scope instead. Every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawScopeAction implements Function1 {
    public final byte kind;

    public final CanvasDrawScope scope;

    /**
     * This constructor always sets kind 1, whatever layer is passed.
     */
    public DrawScopeAction(CanvasDrawScope canvasDrawScope, androidx.compose.ui.graphics.layer.GraphicsLayer layer) {
        this.kind = 1;
        this.scope = canvasDrawScope;
    }

    @Override
    public final Object invoke(Object obj) {
        final androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a)obj;
        switch (this.kind) {
            case 0:
                drawScope.getClass();
                CollectionUtils.writeLastUpdateTime(this.scope);
                return Unit.INSTANCE;
            case 1:
                drawScope.getClass();
                CollectionUtils.writeLastUpdateTime(this.scope);
                return Unit.INSTANCE;
            default:
                this.scope.run();
                return Unit.INSTANCE;
        }
    }

    public DrawScopeAction(CanvasDrawScope canvasDrawScope, byte b) {
        this.kind = b;
        this.scope = canvasDrawScope;
    }
}
