/*
 * A BaseFunctionDescriptor whose copy methods do not copy. createCopy, copyAsFunction and
 * copyAsMember each ignore their arguments and return this same instance. It reports not suspend,
 * returns null for every user-data key and ignores overridden-member updates. newCopyBuilder is
 * the only method that creates a new object: a TaggedBuilder built from this and the byte 26.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class SimpleFunctionDescriptor extends BaseFunctionDescriptor {
    @Override
    public final SubstitutedDescriptor createCopy(KeyedCollection keyedCollection, TypeReference2 typeReference2, Container container, ClassContext classContext, SourceElementFactory sourceFactory, CallableMemberDescriptor$Kind kind) {
        // Callers get the same instance back, so the copy and the original are identical.
        return this;
    }

    @Override
    public final CopyableFunctionDescriptor copyAsFunction(TypeReference2 typeReference2, Modality modality, MemberVisibility visibility, CallableMemberDescriptor$Kind kind) {
        return this;
    }

    @Override
    public final void setOverriddenMembers(Collection collection) {
        // Overridden members are not tracked.
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object getData(UserDataKey key) {
        return null;
    }

    @Override
    public final DescriptorBuilder newCopyBuilder() {
        return new TaggedBuilder(this, (byte) 26);
    }

    @Override
    public final Listenable copyAsMember(TypeReference2 typeReference2, Modality modality, MemberVisibility visibility, CallableMemberDescriptor$Kind kind) {
        return this;
    }

    /**
     * All arguments go to the superclass unchanged.
     */
    public SimpleFunctionDescriptor(TypeReference2 typeReference2, CopyableFunctionDescriptor original, KeyedCollection keyedCollection, ClassContext classContext, CallableMemberDescriptor$Kind kind, SourceElementFactory sourceFactory) {
        super(typeReference2, original, keyedCollection, classContext, kind, sourceFactory);
    }
}
