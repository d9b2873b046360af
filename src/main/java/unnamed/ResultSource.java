package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultSource {
    Unit start();

    Object getResult(Continuation continuation);

    Unit stop();
}
