/*
 * Deferred lookup that returns the type projection at a fixed index. It reads from a Listenable's
 * items when kind is 0 and from a plain list otherwise.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ElementSupplier implements Function0 {

    public final byte kind;
    public final Object source;
    public final int index;

    public ElementSupplier(Object source, int index, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object projection;
        if (kind == 0) {
            Listenable access = (Listenable) source;
            Object item = access.getItems().get(index);
            // getClass works as a null check and throws NullPointerException if the item is null.
            item.getClass();
            projection = (TypeProjection) item;
        } else {
            projection = (TypeProjection) ((List) source).get(index);
        }
        return projection;
    }
}
