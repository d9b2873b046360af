/*
 * Fluent builder for a callable member: each setter returns a DescriptorBuilder so calls can
 * chain, and build() yields the resulting Container. The setters cover owner, name, kind,
 * modality, visibility, receivers, parameters and return type. Several take no argument, and type
 * parameters can only be given as an EmptyList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface DescriptorBuilder {
    DescriptorBuilder setOrigin();

    DescriptorBuilder setTypeParameters(EmptyList emptyList);

    Container build();

    DescriptorBuilder setValueParameters(List list);

    DescriptorBuilder setModality(Modality modality);

    DescriptorBuilder setVisibility(VisibilityValue visibility);

    DescriptorBuilder setSourceless();

    DescriptorBuilder setSignatureless();

    DescriptorBuilder setSubstitution();

    DescriptorBuilder setDispatchReceiver(KeyedCollection collection);

    DescriptorBuilder setExtensionReceiver(ReceiverInfo receiver);

    DescriptorBuilder setCopyOverrides();

    DescriptorBuilder setReturnType(TypeModel type);

    DescriptorBuilder setPreserveMembers();

    DescriptorBuilder setOwner(TypeReference2 owner);

    DescriptorBuilder setKind(CallableMemberDescriptor$Kind callableMemberDescriptor_Kind);

    DescriptorBuilder setName(ClassContext context);
}
