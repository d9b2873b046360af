package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ClassRegistry {
    public static final List classes;

    static {
        ReflectionFactory f = ReflectionFactoryHolder.factory;
        classes = CollectionsKt.listOf(new TypeToken2[] {f.getOrCreateKotlinClass(AmsRequestState.class), f.getOrCreateKotlinClass(RegisteredModel.class), f.getOrCreateKotlinClass(RegisteredEvent.class), f.getOrCreateKotlinClass(RegisteredItem.class)});
    }
}
