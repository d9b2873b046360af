package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap<>();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // Copy first so the stores are closed after the map is emptied
        Map snapshot = kotlin.collections.b.j0(linkedHashMap);
        linkedHashMap.clear();
        for (ViewModel store : (Collection<ViewModel>) snapshot.values()) {
            store.closeAll();
        }
    }

    @Override
    public final String toString() {
        String simpleName = ClassReferenceFactory.factory.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
        // Falls back to a fixed name when the class reference reports no simple name.
        String name = simpleName == null ? "ViewModelStore" : simpleName;
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        // The hash is printed in base 16, so for example 255 shows as ff.
        String hex = Integer.toString(hashCode, 16);
        Set keys = CollectionsKt.toSet((Iterable) map.keySet());
        return new StringBuilder(name).append("@").append(hex).append("(keys=").append(keys).append(")").toString();
    }
}
