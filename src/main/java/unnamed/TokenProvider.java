package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TokenProvider extends FlowSource, CoroutineScope {
}
