/*
 * A composable lambda that takes a composer and changed flags and runs one of two bodies, chosen
 * by a kind byte. Both bodies skip when the composer reports nothing to redo. Otherwise they emit
 * content tinted with the stored color. Kind 0 wraps the content with the typography body style.
 * Any other kind hands the argument as a text style to a material3 internal call. Both branches
 * return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;

public final class ContentLambda2 implements Function2 {
    /**
     * Kind 0 treats argument as Settings3 and content as a ComposableLambda. Any other value
     * treats argument as a TextStyle.
     */
    public final byte kind;
    public final long color;
    public final Object argument;
    public final Function2 content;

    public ContentLambda2(long color, Object argument, Function2 content, byte kind) {
        this.kind = kind;
        this.color = color;
        this.argument = argument;
        this.content = content;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        boolean z = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2. Bit 0 is
                // passed to shouldExecute as well.
                if ((changedFlags & 3) != 2) {
                    z = true;
                }
                int i2 = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(i2, z)) {
                    // The body style is read from the typography scheme provided in the current
                    // composition.
                    TextStyle textStyle2 = ((TypographyScheme) composerImpl.consume(TypographyLocals.localTypography)).bodyStyle;
                    androidx.compose.runtime.internal.ComposableLambda styledContent = ComposableLambdaKt.rememberLambda(417635459, new ComposeContentLambda2((Settings3) argument, (androidx.compose.runtime.internal.ComposableLambda) this.content, (byte) 1), composerImpl);
                    long j = this.color;
                    PaddingValuesFactory.ProvideStyledContent(j, textStyle2, styledContent, composerImpl, 384);
                } else {
                    // When skipped, the composer jumps to the end of the group, so the output
                    // emitted before is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                if ((changedFlags2 & 3) != 2) {
                    z = true;
                }
                int i3 = changedFlags2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(i3, z)) {
                    // Here argument must be a TextStyle, or the cast throws ClassCastException.
                    androidx.compose.material3.internal.c.b(this.color, (TextStyle) argument, this.content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
