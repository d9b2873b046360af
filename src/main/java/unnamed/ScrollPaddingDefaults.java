/*
 * Builds static defaults once, at class load. They are a composition local with structural
 * equality whose default comes from a DefaultValueFactory, a scrollbar style, and three
 * RippleAlpha sets of four alpha values each.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ScrollPaddingDefaults {
    public static final ScrollbarStyle scrollbarStyle;
    public static final ProvidableCompositionLocal flingSpec;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory((byte) 25);
        flingSpec = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
        scrollbarStyle = new ScrollbarStyle(true, ColorConstants.defaultColor);
        // Assigning the final fields declared below is legal here, because Java permits a plain
        // assignment to a static field before its declaration.
        largePadding =  new androidx.compose.material.ripple.RippleAlpha(0.16F, 0.24F, 0.08F, 0.24F);
        smallPadding = new androidx.compose.material.ripple.RippleAlpha(0.08F, 0.12F, 0.04F, 0.12F);
        mediumPadding = new androidx.compose.material.ripple.RippleAlpha(0.08F, 0.12F, 0.04F,  0.1F);
    }

    public static final androidx.compose.material.ripple.RippleAlpha smallPadding;
    public static final androidx.compose.material.ripple.RippleAlpha mediumPadding;
    public static final androidx.compose.material.ripple.RippleAlpha largePadding;

}
