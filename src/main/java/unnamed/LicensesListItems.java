/*
 * Fills the licences list while the lazy list builds its items. Only a ClientSettings state adds
 * rows, one per library; any other state leaves the list empty. Each row is keyed by the library's
 * unique id through LicenseRowKey and LibraryKey, and LicenseItem draws it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The licences list's items: one per library of the loaded state (R8 had merged it into MultiActionFunction as kind 26). */
public final class LicensesListItems implements Function1 {
    public final DependencyLicensesState state;
    public final Function1 onAction;

    public LicensesListItems(DependencyLicensesState state, Function1 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object input) {
        DependencyLicensesState state = this.state;
        Function1 onItemClick = this.onAction;
        LazyListScope builder = (LazyListScope) input;
        builder.getClass();
        if((state instanceof ClientSettings)) {
            List libraries = ((ClientSettings)state).libraries;
            LibraryKey keyFactory = new LibraryKey();
            int size = libraries.size();
            // A lazy list rejects two rows with the same key, so each library's unique id must
            // occur only once in the list.
            LicenseRowKey itemKey = new LicenseRowKey(keyFactory, libraries);
            LicenseRowContentType contentType = new LicenseRowContentType(libraries);
            LicenseItem content = new LicenseItem(libraries, onItemClick);
            builder.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
        }

        return Unit.INSTANCE;
    }
}
