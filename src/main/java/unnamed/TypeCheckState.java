/*
 * Per-check state for a type checker: flags, settings, a type-system helper, and a work queue and
 * visited set that are created on demand.
 */
package unnamed;

import java.util.ArrayDeque;

public class TypeCheckState {
    public int depth;
    public ArrayDeque pending;
    public VisitedSet visited;
    public final boolean errorTypes;
    public final boolean allowStub;
    public final CheckerSettings context;
    public final kotlin.reflect.jvm.internal.impl.types.checker.a checker;
    public final TypeSystemOps typeSystem;

    public TypeCheckState(boolean errorTypes, boolean allowStub, CheckerSettings context, kotlin.reflect.jvm.internal.impl.types.checker.a checker, TypeSystemOps typeSystem) {
        // typeSystem must be non-null, because getClass throws NullPointerException on null.
        typeSystem.getClass();
        this.errorTypes = errorTypes;
        this.allowStub = allowStub;
        this.context = context;
        this.checker = checker;
        this.typeSystem = typeSystem;
    }

    public final void clearState() {
        // Needs ensureInitialized first; before that, pending and visited are null and clearing
        // them throws NullPointerException.
        Object state = this.pending;
        ((ArrayDeque) state).clear();
        state = this.visited;
        ((VisitedSet) state).clear();
    }

    /**
     * The base version answers true for every pair; the class is not final, so subclasses can
     * override it.
     */
    public boolean isSubtype(ResolverRequest subType, ResolverRequest superType) {
        return true;
    }

    public final void ensureInitialized() {
        if (this.pending == null) {
            // Each collection is created only once and then reused across checks, emptied by
            // clearState.
            this.pending = new ArrayDeque(4);
        }

        if (this.visited == null) {
            this.visited = new VisitedSet();
        }

    }

    public final ResolvedType asSimpleType(ResolverRequest type) {
        ((ClassicTypeSystemOps) this.typeSystem).getClass();
        // Only casts: it throws ClassCastException when typeSystem or type has a different runtime
        // type.
        return (ResolvedType) type;
    }
}
