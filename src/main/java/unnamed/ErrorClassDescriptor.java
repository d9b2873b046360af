/*
 * Stateless singleton node that stands in for an error class. Its name is the debug text of the
 * error module, and its metadata is built lazily from Initializers.errorMeta on the first getMeta
 * call. It has no children, no raw type and empty annotations. Lookups give empty or null answers,
 * except resolve, which fails.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.LazyKt;

public final class ErrorClassDescriptor implements ContentNode {

    /**
     * Sole shared instance; getOuter returns it, so walking outward from this node stays here.
     */
    public static final ErrorClassDescriptor INSTANCE = new ErrorClassDescriptor();

    public static final ClassContext errorName = ClassContext.of(ErrorEntity.ERROR_MODULE.getDebugText());

    public static final EmptyList emptyList = EmptyList.INSTANCE;

    public static final LazyValue classifierLazy;

    static {
        EmptySet set = EmptySet.INSTANCE;
        classifierLazy = LazyKt.lazy(Initializers.errorMeta);
    }

    @Override
    public final Object substitute(NodeVisitor visitor, Object data) {
        return null;
    }

    @Override
    public final TypeReference2 getOuter() {
        return this;
    }

    @Override
    public final MetaInfo getMeta() {
        return (MetaInfo) classifierLazy.getValue();
    }

    @Override
    public final List getChildren() {
        return emptyList;
    }

    @Override
    public final Collection resolveAll(ClassSource source, Filter filter) {
        // Calling getClass is a null check: a null source throws NullPointerException before the
        // empty list is returned.
        source.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final Resolution resolve(ClassSource source) {
        source.getClass();
        // Resolving a single entry is never supported here, unlike resolveAll, which answers with
        // an empty list.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final TypeReference2 getRaw() {
        return null;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return AnnotationDefaults.EMPTY;
    }

    @Override
    public final ClassContext getName() {
        return errorName;
    }

    @Override
    public final Object evaluate(Interpolation interpolation) {
        interpolation.getClass();
        return null;
    }

    @Override
    public final boolean isEquivalentTo(ContentNode other) {
        other.getClass();
        // Never equivalent to any node, not even this one.
        return false;
    }
}
