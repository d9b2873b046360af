/*
 * Describes a constructor rebuilt from a serialized ProtoBuf$Constructor, holding the proto
 * together with the tables, name resolver and contract state that came with it. Both copy hooks,
 * newCopyBuilder and doSubstitute, route to copyWith. copyWith builds a new instance carrying the
 * same proto, tables, resolver and contract state, plus the superclass inheritedState. The queries
 * for secondary, external, inline and suspend always answer false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;

public final class DeserializedConstructorDescriptor extends kf1 implements ListenableTarget {
    public final ProtoBuf$Constructor constructorProto;
    public final t37 typeTable;
    public final aha containerSource;
    public final oxb nameResolver;
    public final Labeled2 contractState;

    public DeserializedConstructorDescriptor(InteractionStyle interactionStyle, ContentHost contentHost, KeyedCollection keyedCollection, boolean z, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind, ProtoBuf$Constructor protoBuf$Constructor, t37 stringTable, aha typeTable, oxb nameResolver2, Labeled2 labeled2, SourceElementFactory sourceElementFactory) {
        // A null source element is replaced by SourceElementFactory.NO_SOURCE, so the superclass
        // never receives null here.
        super(interactionStyle, contentHost, keyedCollection, z, callableMemberDescriptor$Kind, sourceElementFactory == null ? SourceElementFactory.NO_SOURCE : sourceElementFactory);
        this.constructorProto = protoBuf$Constructor;
        // Assignment goes by position: the seventh argument fills typeTable and the eighth fills
        // containerSource, whatever the parameter names say.
        this.typeTable = stringTable;
        this.containerSource = typeTable;
        this.nameResolver = nameResolver2;
        this.contractState = labeled2;
    }

    @Override
    public final boolean isSecondary() {
        return false;
    }

    @Override
    public final aha getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final CopyBuilder newCopyBuilder(KeyedCollection keyedCollection, TypeReference2 typeReference2, Container container, ClassContext classContext, SourceElementFactory sourceElementFactory, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind) {
        // classContext is ignored. The copy keeps this descriptor's proto, tables, resolver and
        // contract state.
        return copyWith(typeReference2, container, callableMemberDescriptor$Kind, keyedCollection, sourceElementFactory);
    }

    @Override
    public final t37 getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final Labeled2 getContractState() {
        return this.contractState;
    }

    @Override
    public final kf1 doSubstitute(KeyedCollection keyedCollection, TypeReference2 typeReference2, Container container, ClassContext classContext, SourceElementFactory sourceElementFactory, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind) {
        // Shares newCopyBuilder's path, so substitution and copy building produce equivalent
        // instances for the same arguments.
        return copyWith(typeReference2, container, callableMemberDescriptor$Kind, keyedCollection, sourceElementFactory);
    }

    public final DeserializedConstructorDescriptor copyWith(TypeReference2 typeReference2, Container container, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind, KeyedCollection keyedCollection, SourceElementFactory sourceElementFactory) {
        // The owner and container are downcast, so callers must pass an InteractionStyle and a
        // ContentHost or a ClassCastException is thrown.
        InteractionStyle interactionStyle = (InteractionStyle) typeReference2;
        ContentHost contentHost = (ContentHost) container;
        oxb nameResolver2 = this.nameResolver;
        Labeled2 labeled2 = this.contractState;
        // The superclass constructorFlag is carried over along with the proto and tables, in the
        // argument order the constructor expects.
        DeserializedConstructorDescriptor deserializedConstructorDescriptor = new DeserializedConstructorDescriptor(interactionStyle, contentHost, keyedCollection, this.constructorFlag, callableMemberDescriptor$Kind, this.constructorProto, this.typeTable, this.containerSource, nameResolver2, labeled2, sourceElementFactory);
        // inheritedState is copied after construction because the constructor does not take it.
        // Without this line the copy would lose it.
        deserializedConstructorDescriptor.inheritedState = this.inheritedState;
        return deserializedConstructorDescriptor;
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
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final ProtoMessage getConstructorProto() {
        return this.constructorProto;
    }
}
