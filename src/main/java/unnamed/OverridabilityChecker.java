/*
 * External overridability rule that only ever answers OVERRIDABLE or UNKNOWN, under a success-only
 * contract. It acts only when the sub-member is of type a and has no type parameters. It gives up
 * on a reported conflict or on any generic type in the sub-member's signature. Otherwise it erases
 * the super-member, strips its type parameters and runs the default overriding check on the pair.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil$OverrideCompatibilityInfo$Result;

public final class OverridabilityChecker implements OverridabilityCondition {
    @Override
    public final ExternalOverridabilityCondition$Contract getContract() {
        return ExternalOverridabilityCondition$Contract.SUCCESS_ONLY;
    }

    @Override
    public final ExternalOverridabilityCondition$Result checkOverridability(MemberDescriptor superDescriptor, MemberDescriptor subDescriptor, InteractionStyle subClass) {
        // Every other kind of sub-member falls through to UNKNOWN at the end.
        if (subDescriptor instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.a) {
            kotlin.reflect.jvm.internal.impl.load.java.descriptors.a javaMethod = (kotlin.reflect.jvm.internal.impl.load.java.descriptors.a) subDescriptor;
            if (javaMethod.getTypeParameters().isEmpty()) {
                ConflictInfo conflictInfo = OverridingChecks.findConflict(superDescriptor, subDescriptor);
                // Any conflict reported by findConflict ends the check with UNKNOWN.
                if ((conflictInfo != null ? conflictInfo.getConflict() : null) != null) {
                    return ExternalOverridabilityCondition$Result.UNKNOWN;
                }
                List valueParameters = javaMethod.L();
                MappedSequence parameterTypes = kotlin.sequences.a.L(new ListItemLambda(valueParameters, (byte) 1), TypeMappers.PARAMETER_TYPE);
                TypeRef returnType = javaMethod.r;
                // Builds a lazy sequence of the types mapped from L()'s list followed by r, then
                // appends the type of y. listOfNotNull drops y's entry when y or its type is null.
                FlatSequence signatureTypes = kotlin.sequences.a.G(ArrayHelpers.asSequence(new SequenceSource[]{parameterTypes, new ListItemLambda(returnType, (byte) 5)}));
                ReceiverParameter receiver = javaMethod.y;
                List receiverTypes = ListUtils.listOfNotNull(receiver != null ? receiver.getType() : null);
                FlatSequence allTypes = kotlin.sequences.a.G(ArrayHelpers.asSequence(new SequenceSource[]{signatureTypes, new ListItemLambda(receiverTypes, (byte) 1)}));
                FlatIterator iterator = new FlatIterator(allTypes);
                while (iterator.hasNext()) {
                    TypeRef type = (TypeRef) iterator.next();
                    // A type that has arguments and does not unwrap to an ErasedTypeMarker makes
                    // the result UNKNOWN. Only argument-free or erased types let the scan finish.
                    if (!type.getArguments().isEmpty() && !(type.unwrap() instanceof ErasedTypeMarker)) {
                        return ExternalOverridabilityCondition$Result.UNKNOWN;
                    }
                }
                ErasureSubstitution substitution = new ErasureSubstitution();
                // The erasure substitution may yield null, which is answered with UNKNOWN next.
                MemberDescriptor erased = (MemberDescriptor) superDescriptor.substitute(new kotlin.reflect.jvm.internal.impl.types.b(substitution));
                if (erased == null) {
                    return ExternalOverridabilityCondition$Result.UNKNOWN;
                }
                if (erased instanceof FunctionDescriptorRef) {
                    CopyableFunction function = (FunctionDescriptorRef) erased;
                    // An erased function that still has type parameters is copied with an empty
                    // list of them, so its shape matches the sub-member, which has none.
                    if (!((GenericDescriptor) function).getTypeParameters().isEmpty()) {
                        erased = function.newCopyBuilder().setTypeParameters(EmptyList.INSTANCE).build();
                    }
                }
                OverridingUtil$OverrideCompatibilityInfo$Result result = OverridingChecks.DEFAULT.check(erased, subDescriptor, false).getResult();
                // Only OVERRIDABLE is passed through; every other default result becomes UNKNOWN.
                switch (result) {
                    case OVERRIDABLE:
                        return ExternalOverridabilityCondition$Result.OVERRIDABLE;
                    default:
                        return ExternalOverridabilityCondition$Result.UNKNOWN;
                }
            }
        }
        return ExternalOverridabilityCondition$Result.UNKNOWN;
    }
}
