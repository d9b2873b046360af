/*
 * Restart block for one AccordionContainer call. It keeps every argument of that call, and each
 * time Compose invokes it with a Composer it calls PlayerViews.AccordionContainer again with the
 * same stored values and freshly computed change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeLambda implements Function2 {
    public final String title;
    public final androidx.compose.runtime.internal.ComposableLambda contentBlock;
    public final int changed;
    public final short kind;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda trailingBlock;
    public final Modifier modifier;
    public final boolean visible;

    public ComposeNodeLambda(String title, boolean enabled, boolean visible, Modifier modifier, int kind,
            androidx.compose.runtime.internal.ComposableLambda contentBlock, androidx.compose.runtime.internal.ComposableLambda trailingBlock,
            int changed) {
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        // kind comes in as an int but is narrowed to a short, so only values from -32768 to 32767
        // survive unchanged.
        this.kind = (short) kind;
        this.contentBlock = contentBlock;
        this.trailingBlock = trailingBlock;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The OR with 1 sets bit 0 before AppUtils.mixBits, so changed 6 becomes 7 and changed 7
        // stays 7.
        int changedBits = AppUtils.mixBits(this.changed | 1);
        de.briritra.ardplayer.lib.compose.nodes.views.PlayerViews.AccordionContainer(this.title, this.enabled, this.visible, this.modifier, this.kind, this.contentBlock, this.trailingBlock, composer, changedBits);
        return Unit.INSTANCE;
    }
}
