package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The licence dialog's content: a card with the chosen library's licence (R8 had merged it into ComposeLambdaDispatcher as kind 19). */
public final class LicenseDialogContent implements Function2 {
    public final Library library;

    public LicenseDialogContent(Library library) {
        this.library = library;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Library arg0 = this.library;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        final boolean b = (i & 3) != 2;
        final Composer composerImpl = (Composer) composer;
        final boolean b2 = composerImpl.shouldExecute(b, i & 1);
        if (b2) {
            final Shape2 shape = CornerShapes.createShape(((ArdCornerRadius) composerImpl.consume(DesignTokens3.cornerRadiusKey)).baseCornerRadius12);
            final ColorTokens tokens = (ColorTokens) composerImpl.consume(DesignTokens3.colorKey);
            final CardColors2 m = TeaserComposables.cardColors(tokens.surface, composerImpl);
            final Modifier l = Modifier.Companion;
            // The card gets 48 above and below and nothing at the sides.
            final Modifier i2 = PaddingHelper.paddingSymmetric(l, 0.0F, 48.0F, 0x1);
            final int n = 196614;
            final int n2 = 0x18;
            SharedUiUtils.ProgressBarSection(i2, shape, m, null, ComposableLambdaKt.rememberComposableLambda(-1354514291, true, new ContentLambda(arg0, (byte) 7), composerImpl, 54), composerImpl, n, n2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
