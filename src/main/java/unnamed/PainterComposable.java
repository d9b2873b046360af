/*
 * Stores the arguments of one ImageComposables.image call so it can be replayed later as a
 * two-argument function taking a composer and an Integer. invoke checks that the Integer is
 * non-null but otherwise ignores it. It uses the stored flags instead, with bit 0 set and then run
 * through AppUtils.mixBits.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PainterComposable implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment2 alignment;
    public final ContentScale2 contentScale;
    public final float alpha;
    public final ColorFilter2 colorFilter;
    public final int changedFlags;
    public final byte flags;

    public PainterComposable(final Painter painter, final String contentDescription, final Modifier modifier, final Alignment2 alignment, final ContentScale2 contentScale, final float alpha, final ColorFilter2 colorFilter, final int changedFlags, final int flags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changedFlags = changedFlags;
        // The byte cast keeps only the low 8 bits of flags.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is the bit that the composables in AudioStatus pass to shouldExecute as dirty & 1.
        int changed = changedFlags | 1;
        changed = AppUtils.mixBits(changed);
        final Painter painter = this.painter;
        final String contentDescription = this.contentDescription;
        final int flags = this.flags;
        final Modifier modifier = this.modifier;
        final Alignment2 alignment = this.alignment;
        final ContentScale2 contentScale = this.contentScale;
        final float alpha = this.alpha;
        final ColorFilter2 colorFilter = this.colorFilter;
        ImageComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
