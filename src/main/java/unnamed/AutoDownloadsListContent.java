package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsLambdas;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The auto-downloads list's content (R8 had merged it into MultiActionFunction as kind 8; its lines moved here): the
 * description and the saved podcasts' header (AutoDownloadsLambdas, there as DownloadsComposables' first and second
 * item), then a row a show (AutoDownloadsShowRow), reporting its switch to the click handler.
 */
public final class AutoDownloadsListContent implements Function1 {
    public final List owner;
    public final Function1 argument;

    public AutoDownloadsListContent(List owner, Function1 argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        List items = this.owner;
        Function1 onItemClick = this.argument;
        LazyListScope builder = (LazyListScope)input;
        builder.getClass();
        // The two fixed items are added ahead of the per-element items, so they always
        // come first in the list.
        builder.item(null, null, (Function3) AutoDownloadsLambdas.contentLambda);
        builder.item(null, null, (Function3) AutoDownloadsLambdas.titleLambda);
        int size = items.size();
        // The item key (ItemKeyLambda kind 7 over ActionDispatcher2 kind 21, which stand nowhere) is the show's id;
        // the content type (QueryFilterFunction kind 3) is none.
        Function1 itemKey = index -> ((ShowItem) items.get(((Number) index).intValue())).getId();
        Function1 contentType = index -> null;
        AutoDownloadsShowRow content = new AutoDownloadsShowRow(items, onItemClick);
        // One item is added per element, using the size at the moment this builder runs.
        builder.items(size, itemKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
        return Unit.INSTANCE;
    }
}
