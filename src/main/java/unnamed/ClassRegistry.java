/*
 * Builds, once at class initialization, a read-only list of the Kotlin class objects for four
 * route and argument types.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ClassRegistry {
    public static final List<KClass<?>> classes;

    static {
        classes = CollectionsKt.listOf(new KClass<?>[] {Reflection.getOrCreateKotlinClass(AmsRoute.class), Reflection.getOrCreateKotlinClass(StudioFeedbackRoute.class), Reflection.getOrCreateKotlinClass(MediaPreviewRoute.class), Reflection.getOrCreateKotlinClass(OnboardingArgs.class)});
    }
}
