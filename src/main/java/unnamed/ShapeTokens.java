/*
 * Resolves ShapeKeyTokens to shapes. resolveShape reads the current ShapeScheme from the
 * composition through tokenKey. It then returns the scheme's shape for the token, a fixed shape,
 * or a copy with some corners set to TextStyleDefaults.cornerRadius.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;

public abstract class ShapeTokens {

    public static final ThemeValueKey tokenKey;

    static {
        ThemeValueKey key = new ThemeValueKey(new ProviderFactory2((byte) 23), (byte) 1);
        tokenKey = key;
    }

    public static final LayoutSizer resolveShape(ShapeKeyTokens token, Composer composer) {
        ThemeValueKey key = ShapeTokens.tokenKey;
        Composer composerImpl = (Composer) composer;
        // The scheme is read through the composer, so resolveShape must be called during
        // composition.
        Object obj = composerImpl.readLocal(key);
        ShapeScheme shapes = (ShapeScheme) obj;

        switch (token) {
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLargeTop:
                return topCorners(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return topCorners(shapes.extraSmall);
            case CornerFull:
                // CornerFull and CornerNone return fixed shapes that do not depend on the scheme.
                return CornerShapes.defaultShape;
            case CornerLarge:
                return shapes.large;
            case CornerLargeEnd:
                CornerBasedShape flavor = shapes.large;
                androidx.compose.ui.unit.Dp cornerRadius = TextStyleDefaults.cornerRadius;

                // The first and fourth corner arguments take cornerRadius. The two null ones,
                // flagged by mask 6 (bits 1 and 2), keep the values of shapes.large.
                CornerBasedShape copy = CornerBasedShape.copy(flavor, cornerRadius, null, null, cornerRadius, 6);

                return copy;
            case CornerLargeTop:
                return topCorners(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerNone:
                return SharedUiUtils.emptyLayout;
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart:
                CornerBasedShape flavor2 = shapes.large;
                androidx.compose.ui.unit.Dp cornerRadius2 = TextStyleDefaults.cornerRadius;

                // Here the second and third corners take cornerRadius, and mask 9 (bits 0 and 3)
                // keeps the first and fourth from shapes.large.
                CornerBasedShape copy2 = CornerBasedShape.copy(flavor2, null, cornerRadius2, cornerRadius2, null, 9);

                return copy2;
            default:
                Unreachable.noBranchMatched();
                return null;
        }
    }

    public static CornerBasedShape topCorners(CornerBasedShape shape) {
        androidx.compose.ui.unit.Dp cornerRadius = TextStyleDefaults.cornerRadius;

        // The third and fourth corners take cornerRadius, while mask 3 (bits 0 and 1) keeps the
        // first two from shape.
        return CornerBasedShape.copy(shape, null, null, cornerRadius, cornerRadius, 3);
    }
}
