/*
 * Constant supplier in which the variant byte picks a fixed value, ranging from Unit, null and
 * Boolean.TRUE to serializers, descriptors and freshly built style or color objects. Variants 7,
 * 8, 10, 12 and 28 create a new object on every invoke, so repeated calls give distinct instances.
 * The rest return shared constants or whatever the called methods return.
 */
package unnamed;

import de.briritra.ardplayer.lib.BottomSheetStyle;
import de.briritra.ardplayer.lib.impl.cast.CastTargetType;
import de.briritra.ardplayer.lib.model.ColorScheme;

import java.lang.annotation.Annotation;
import kotlin.Unit;

public final class SwitchValueProvider implements NoArgFunction {
    public final byte variant;

    public SwitchValueProvider(byte b) {
        this.variant = b;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Variants 0 and 13 through 26 all yield Unit.INSTANCE.
                return unit;
            case 1:
                // Variants 1, 2 and any value outside 0 to 28 yield null.
                return null;
            case 2:
                return null;
            case 3:
                // Variants 3, 6 and 9 return serial descriptors, while 4 and 5 return serializers,
                // so callers must know which kind their variant produces.
                return BottomSheetStyle.serializerDescriptor();
            case 4:
                ColorScheme.Companion companion = ColorScheme.Companion;
                return companion.serializer();
            case 5:
                return CastTargetType.Companion.serializer();
            case 6:
                return CastTargetType.serializerDescriptor();
            case 7:
                // Route descriptor under a fixed serial name, with RouteSerializer and an empty
                // annotation array.
                return new RouteDescriptor("de.dradefen.apps.ui.page.mobile.CategoryOverviewPageRoute", RouteSerializer.INSTANCE, new Annotation[0]);
            case 8:
                // Every long argument is 0 and the single object argument is null; the final int
                // is passed through as given.
                return new SpanStyleData(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        null, 0L, 0L, 134217727);
            case 9:
                return ColorScheme.getSerializerDescriptor();
            case 10:
                // Passes ColorTokens entries by position, so their order must match ColorScheme2's
                // constructor parameters.
                return new ColorScheme2(ColorTokens.Highlight, ColorTokens.OnBackground, ColorTokens.Accent, ColorTokens.OnSurface, ColorTokens.Background, ColorTokens.Warning, ColorTokens.Disabled, ColorTokens.Success, ColorTokens.Outline, ColorTokens.Track, ColorTokens.Selected, ColorTokens.Slider, ColorTokens.Ripple, ColorTokens.Primary, ColorTokens.Error, ColorTokens.Brand, ColorTokens.Focus, ColorTokens.Sheet, ColorTokens.Pressed, ColorTokens.Highlight, ColorTokens.Surface, ColorTokens.SecondaryVariant, ColorTokens.PrimaryVariant, ColorTokens.OnPrimary, ColorTokens.Secondary, ColorTokens.OnSecondary, ColorTokens.Scrim, ColorTokens.Overlay, ColorTokens.Placeholder, ColorTokens.BrandVariant, ColorTokens.Dialog, ColorTokens.Chip, ColorTokens.Tab, ColorTokens.Toolbar, ColorTokens.Card, ColorTokens.Menu, ColorTokens.Link, ColorTokens.Badge, ColorTokens.OnSurfaceVariant, ColorTokens.OnError, ColorTokens.Info, ColorTokens.Muted, ColorTokens.Divider, ColorTokens.Hover, ColorTokens.Progress, ColorTokens.Tooltip, ColorTokens.Tint, ColorTokens.Shadow);
            case 11:
                // Variant 11 gives Boolean.TRUE, and variant 27 below gives a boxed zero float.
                return Boolean.TRUE;
            case 12:
                // Four literal colors are converted with ColorMath.argb, and unspecified and
                // transparent constants fill the other slots.
                long jArgb = ColorMath.argb(4284612846L);
                long jArgb2 = ColorMath.argb(4281794739L);
                long jArgb3 = ColorMath.argb(4278442694L);
                long jArgb4 = ColorMath.argb(4278290310L);
                long j = ColorConstants.Unspecified;
                // Slot order is four computed colors, two unspecified, one computed, one
                // unspecified, three transparent, then one unspecified.
                return new ControlColors(jArgb, jArgb2, jArgb3, jArgb4, j, j, ColorMath.argb(4289724448L), j, ColorConstants.Transparent, ColorConstants.Transparent, ColorConstants.Transparent, j);
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return Float.valueOf(0.0f);
            case 28:
                // A new instance built with argument 2.
                return new androidx.compose.ui.node.d(2);
            default:
                return null;
        }
    }
}
