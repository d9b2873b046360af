/*
 * Wraps one of three image composables as a two-argument function taking a Composer and an
 * Integer, so it can be passed on as deferred composable content. The kind byte picks the target:
 * 0 draws BlurredImage, 1 draws LegacyBlur, and any other value draws RenderTeaserCard. The
 * CanvasNode constructor always sets kind 2.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.image.blur.LegacyBlurKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ArdImageLambda implements Function2 {
    public final byte kind;
    public final Object content;
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public ArdImageLambda(CanvasNode content, Modifier modifier, float size, int changed) {
        this.kind = (byte) 2;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    /**
     * invoke casts content to String only for kind 0 or 1. Any other kind makes it cast this
     * String to CanvasNode and fail, so callers pass only 0 or 1 here.
     */
    public ArdImageLambda(String content, float size, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.content = content;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is forced on before the stored flags go through AppUtils.mixBits. For example, a
        // stored changed of 6 becomes 7. The Integer argument is unboxed but its value is not
        // used.
        int changedFlags = this.changed | 1;
        float size = this.size;
        Modifier modifier = this.modifier;
        Object content = this.content;
        switch (b) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BlurImageKt.BlurredImage((String) content, size, modifier, composer, AppUtils.mixBits(changedFlags));
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                LegacyBlurKt.LegacyBlur((String) content, size, modifier, composer2, AppUtils.mixBits(changedFlags));
                break;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                TeaserUiUtils.RenderTeaserCard((CanvasNode) content, modifier, size, composer3, AppUtils.mixBits(changedFlags));
                break;
        }
        return unit;
    }
}
