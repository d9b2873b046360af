/*
 * Renders the chosen library's licence inside the dialog card by passing the captured library to
 * LicenseText; the card's scope argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The licence dialog card's content: the chosen library's licence. */
public final class LicenseDialogText implements Function3 {
    public final Library library;

    public LicenseDialogText(Library library) {
        this.library = library;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // LicenseText draws nothing for a library without a licence, so the card then stays
            // empty.
            LicenseTextKt.LicenseText(library, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
