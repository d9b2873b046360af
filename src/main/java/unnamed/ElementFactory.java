/*
 * Interface for building a MeasureResult from two ints, a map and callbacks; its helpers take the
 * map from kotlin.collections.b.X() or pass a null first callback, and every path ends in create.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ElementFactory extends Density {

    static MeasureResult createWithCallback(ElementFactory factory, int i, int i2, Function1 function1) {
        return factory.createWithMap(i, i2, kotlin.collections.b.X(), function1);
    }

    static MeasureResult createWithCallbacks(ElementFactory factory, int i, int i2, Function1 function1, Function1 function12) {
        return factory.create(i, i2, kotlin.collections.b.X(), function1, function12);
    }

    MeasureResult create(int i, int i2, Map map, Function1 function1, Function1 function12);

    default MeasureResult createWithMap(int i, int i2, Map map, Function1 function1) {
        // Passes null as the fourth argument, so only the last callback is set.
        return create(i, i2, map, null, function1);
    }
}
