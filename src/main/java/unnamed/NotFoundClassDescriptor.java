/*
 * Describes a class that could not be found. The constructor creates the requested number of type
 * parameters and a type constructor whose only supertype is the built-ins Any type. Every other
 * query returns a fixed empty, null or false answer, except isInner and the declared type
 * parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.collections.CollectionsKt;

public final class NotFoundClassDescriptor extends AbstractClassDescriptorBase {
    public final boolean inner;
    public final ArrayList typeParameters;
    public final ClassTypeConstructor supertypes;

    /**
     * container must be non-null, which requireNonNull checks; the descriptor has no source
     * element (NO_SOURCE).
     */
    public NotFoundClassDescriptor(StorageProvider storage, DeclarationContainer container, ClassContext name, boolean inner, int typeParameterCount) {
        super(storage, Objects.requireNonNull(container), name, SourceElementFactory.NO_SOURCE);
        this.inner = inner;
        // One parameter per index from 0 up to but not including typeParameterCount; for example,
        // 3 gives T0, T1 and T2.
        IntRange2 range = ByteStringUtil.until(0, typeParameterCount);
        int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = range.iterator();
        while (((IntIterator) it).hasNext) {
            int parameterIndex = ((IntProgressionIterator) it).nextInt();
            // Each parameter is invariant, has a default bound, takes its index as its position
            // and is owned by this descriptor.
            arrayList.add(TypeParameterFactory.createWithDefaultBound(this, Variance.INVARIANT, ClassContext.identifier("T" + parameterIndex), parameterIndex, storage));
        }
        this.typeParameters = arrayList;
        List declaredParameters = FloatArrayUtils.typeParametersOf(this);
        int descriptorUtilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
        // The supertype set holds only the Any type of this descriptor's built-ins; the resulting
        // constructor is what getTypeConstructor returns.
        this.supertypes = new ClassTypeConstructor(this, declaredParameters, (Collection) ByteStringUtil.setOf(DescriptorUtils.builtInsOf(this).getMeta().getAnyType()), storage);
    }

    /**
     * Both member-scope getters return the same empty scope, whatever type refiner is passed, so
     * no members are ever found.
     */
    @Override
    public final MemberScopeBase getSourceElement() {
        return EmptyMemberScope.INSTANCE;
    }

    @Override
    public final MemberScopeBase getSourceElementFor(TypeRefinerContext typeRefiner) {
        return EmptyMemberScope.INSTANCE;
    }

    /**
     * No companion object and no value-class representation, so both return null; getConstructors
     * returns an empty set.
     */
    @Override
    public final ClassDescriptorRef getCompanionObject() {
        return null;
    }

    @Override
    public final ValueClassInfo getValueClassRepresentation() {
        return null;
    }

    @Override
    public final AnnotationsContainer getAnnotations() {
        return AnnotationsConstants.EMPTY;
    }

    @Override
    public final VisibilityDescriptor getVisibility() {
        return VisibilityConstants.DEFAULT;
    }

    @Override
    public final Collection getConstructors() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final TypeDescriptor getTypeConstructor() {
        return this.supertypes;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    /**
     * Always reports a final, ordinary class with default visibility and no annotations.
     */
    @Override
    public final ClassKind getKind() {
        return ClassKind.CLASS;
    }

    /**
     * For example, a name that prints as Foo gives "class Foo (not found)".
     */
    @Override
    public final String toString() {
        return "class " + getName() + " (not found)";
    }

    @Override
    public final boolean isSealed() {
        return false;
    }

    /**
     * The only flag taken from construction; every other is* method returns false.
     */
    @Override
    public final boolean isInner() {
        return this.inner;
    }
}
