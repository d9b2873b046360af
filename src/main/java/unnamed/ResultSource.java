package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ResultSource {
    Unit start();

    Object getResult(Continuation continuation);

    Unit stop();
}
