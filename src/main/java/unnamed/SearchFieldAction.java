package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The search field's keyboard action: the keyboard goes away and the typed term is searched ({@link OnSearchAction}). */
public final class SearchFieldAction implements Function0 {
    public final SoftwareKeyboardController searchController;
    public final Function1 onEvent;

    public SearchFieldAction(SoftwareKeyboardController searchController, Function1 onEvent) {
        this.searchController = searchController;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        if (searchController != null) {
            searchController.hide();
        }
        onEvent.invoke(OnSearchAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
