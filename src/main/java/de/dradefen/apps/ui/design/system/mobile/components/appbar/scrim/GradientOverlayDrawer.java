/*
 * Draw-behind callback that paints a vertical two-stop gradient over part of the drawing area,
 * chosen by the position's ordinal. Ordinal 0 fades from the color to transparent across the top
 * third of the height. Ordinal 1 fades from transparent to the color across the bottom third.
 */
package de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim;

import unnamed.ColorConstants;
import unnamed.DensityScope;
import unnamed.Directive;
import unnamed.EventTranslator;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import unnamed.PainterWrapper;
import unnamed.Unreachable;

public final class GradientOverlayDrawer implements Function1 {
    public final VerticalPosition position;
    public final long color;

    public GradientOverlayDrawer(VerticalPosition verticalPosition, long color) {
        this.position = verticalPosition;
        this.color = color;
    }

    @Override 
    public final Object invoke(Object obj) {
        PainterWrapper wrapper;
        DensityScope scope = (DensityScope) obj;
        int ordinal = this.position.ordinal();
        // The height is stored in the low 32 bits of the packed size
        if (ordinal != 0) {
            // Any ordinal other than 0 or 1 reaches Unreachable.unreachable() and returns null.
            if (ordinal != 1) {
                Unreachable.unreachable();
                return null;
            }
            // For a height of 200px, this gradient runs from 134px to 200px.
            ColorConstants[] colors = new ColorConstants[2];
            long transparent = ColorConstants.TRANSPARENT;
            colors[0] = new ColorConstants(transparent);
            colors[1] = new ColorConstants(this.color);
            wrapper = new PainterWrapper(Directive.createGradientPainter(CollectionsKt.toList(colors), Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) * 0.66999996f, Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)), 8), (byte) 17);
        }
        else {
            // For a height of 200px, this gradient runs from 0 to 66px.
            ColorConstants[] colors = new ColorConstants[2];
            colors[0] = new ColorConstants(this.color);
            long transparent = ColorConstants.TRANSPARENT;
            colors[1] = new ColorConstants(transparent);
            wrapper = new PainterWrapper(Directive.createGradientPainter(CollectionsKt.toList(colors), 0.0f, Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) * 0.33f, 10), (byte) 17);
        }
        // The chosen painter is wrapped and set as the scope's content, and that call's result is
        // returned.
        return scope.setContent(new EventTranslator(wrapper, (byte) 1));
    }
}
