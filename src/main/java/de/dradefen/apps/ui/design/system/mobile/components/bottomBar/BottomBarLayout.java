/*
 * Measures a bottom bar in one subcompose pass, together with a blur layer and a gradient layer
 * that are forced to exactly the bar's size. When measureWidth is false, it first measures a
 * separate copy of the content at unbounded width. It then writes into visibleState whether that
 * copy is wider than the available maxWidth, and the bar content receives the same state. The
 * layout takes the bar's size, and DeleteStatementBody places the three pieces using the stored
 * elevation.
 */
package de.dradefen.apps.ui.design.system.mobile.components.bottomBar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeLambdaDispatcher;
import unnamed.Constraints;
import unnamed.ConstraintsFactory;
import unnamed.ContentSlot;
import unnamed.DeleteStatementBody;
import unnamed.DrawScope;
import unnamed.ElementFactory;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import unnamed.GradientContent;
import unnamed.ItemCollector;
import unnamed.LambdaDispatcher3;
import androidx.compose.ui.layout.Measurable;
import unnamed.Preconditions;
import unnamed.WidthMeasureContent;

public final class BottomBarLayout implements Function2 {
    public final ContentSlot modifier;
    public final ComposableLambdaImpl content;
    public final MutableState visibleState;
    public final int elevation;
    public final boolean measureWidth;

    public BottomBarLayout(boolean measureWidth, ComposableLambdaImpl content, MutableState visibleState, ContentSlot modifier, int elevation) {
        this.measureWidth = measureWidth;
        this.content = content;
        this.visibleState = visibleState;
        this.modifier = modifier;
        this.elevation = elevation;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector scope = (ItemCollector) obj;
        Constraints constraints = (Constraints) obj2;
        boolean measureWidth = this.measureWidth;
        ComposableLambdaImpl content = this.content;
        MutableState visibleState = this.visibleState;
        // The width check runs before the bar is subcomposed, so the bar content reads the flag
        // set in this same pass. When measureWidth is true, the state keeps its earlier value.
        if (!measureWidth) {
            // Measure the bar with unbounded width to find out whether it overflows
            visibleState.setValue(Boolean.valueOf(((Measurable) CollectionsKt.first(scope.collectItems(AudiothekBottomBarSlot.BOTTOM_BAR_WIDTH_CHECK, new ComposableLambdaImpl(-940315423, true, new WidthMeasureContent(content, (byte) 6))))).measure(Constraints.copy(constraints.value, 0, Integer.MAX_VALUE, 0, 0, 13)).width > Constraints.maxWidth(constraints.value)));
        }
        // The bar is measured with the incoming constraints unchanged, and its size drives every
        // later measurement.
        DrawScope barPlaceable = ((Measurable) CollectionsKt.first(scope.collectItems(AudiothekBottomBarSlot.BOTTOM_BAR, new ComposableLambdaImpl(-1295821112, true, new LambdaDispatcher3(content, visibleState, (byte) 10))))).measure(constraints.value);
        Measurable blurMeasurable = (Measurable) CollectionsKt.first(scope.collectItems(AudiothekBottomBarSlot.BLUR, new ComposableLambdaImpl(-1504683163, true, new ComposeLambdaDispatcher(this.modifier, (byte) 6))));
        int blurWidth = barPlaceable.width;
        int blurHeight = barPlaceable.height;
        // The check throws IllegalArgumentException on a negative size before fixed constraints
        // are built from it.
        if (((blurWidth >= 0 ? 1 : 0) & (blurHeight >= 0 ? 1 : 0)) == 0) {
            Preconditions.throwIllegalArgument("width and height must be >= 0");
        }
        // Minimum and maximum are both the bar's size, so the blur layer covers the bar exactly.
        DrawScope measure = blurMeasurable.measure(ConstraintsFactory.fixedSize(blurWidth, blurWidth, blurHeight, blurHeight));
        // The gradient slot uses the shared GradientContent instance and is sized exactly like the
        // blur layer.
        Measurable gradientMeasurable = (Measurable) CollectionsKt.first(scope.collectItems(AudiothekBottomBarSlot.GRADIENT, GradientContent.INSTANCE));
        int gradientWidth = barPlaceable.width;
        int gradientHeight = barPlaceable.height;
        if (((gradientWidth >= 0 ? 1 : 0) & (gradientHeight >= 0 ? 1 : 0)) == 0) {
            Preconditions.throwIllegalArgument("width and height must be >= 0");
        }
        DrawScope measure2 = gradientMeasurable.measure(ConstraintsFactory.fixedSize(gradientWidth, gradientWidth, gradientHeight, gradientHeight));
        // Elevation and the three placeables go to the placement callback; the layout is exactly
        // as large as the bar alone.
        return ElementFactory.createWithCallback(scope, barPlaceable.width, barPlaceable.height, new DeleteStatementBody((byte) 0, this.elevation, measure, measure2, barPlaceable));
    }
}
