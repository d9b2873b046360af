/*
 * Captures the arguments of one TextComposable.renderText call so that invoking it with a Composer
 * re-runs that call. Most stored values pass through unchanged. Before the call, width and height
 * go through AppUtils.mixBits, width with its lowest bit set first, and visible is turned back
 * into 1 or 0.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class RecomposeLambda2
        implements Function2 {
    public final AnnotatedString modifier;
    public final Modifier style;
    public final Map attributes;
    public final Function1 onClick;
    public final long startTime;
    public final long endTime;
    public final long offset;
    public final long extent;
    public final boolean enabled;
    public final TextStyleDefault colors;
    public final TextStyle shape;
    public final int maxLines;
    public final int width;
    public final int height;
    public final int padding;
    /**
     * Keeps only the low 8 bits of the int color argument because of the cast in the constructor;
     * for example, 0x1FF is stored as (byte) 0xFF, which is -1.
     */
    public final byte flags;
    public final boolean visible;

    public RecomposeLambda2(AnnotatedString modifier, Modifier styleWrapper, long startTime, long endTime,
                            TextStyleDefault flags, long offset, long extent, int color, boolean enabled,
                            int maxLines, int provides, Map attributes, Function1 onClick,
                            TextStyle lineCache, int forceStart, int changed, int changed1) {
        this.modifier = modifier;
        this.style = styleWrapper;
        this.startTime = startTime;
        this.endTime = endTime;
        this.colors = flags;
        this.offset = offset;
        this.extent = extent;
        this.flags = (byte) color;
        this.enabled = enabled;
        this.maxLines = maxLines;
        // Any nonzero provides value gives true; invoke maps it back to 1, so a provides of 2
        // reaches renderText as 1.
        this.visible = provides!=0;
        this.attributes = attributes;
        this.onClick = onClick;
        this.shape = lineCache;
        this.width = forceStart;
        this.height = changed;
        this.padding = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing with 1 sets the lowest bit before mixing: a width of 4 goes in as 5, and a width
        // of 5 stays 5.
        int topDelta = AppUtils.mixBits(this.width | 1);
        int heightOffset = AppUtils.mixBits(this.height);
        int visibleBit = this.visible ? 1 : 0;

        // The composer follows the stored values, then the two mixed ints and the unchanged
        // padding.
        TextComposable.renderText(this.modifier, this.style, this.startTime, this.endTime, this.colors, this.offset, this.extent, this.flags, this.enabled, this.maxLines, visibleBit, this.attributes, this.onClick, this.shape, composer, topDelta, heightOffset, this.padding);

        return Unit.INSTANCE;
    }
}
