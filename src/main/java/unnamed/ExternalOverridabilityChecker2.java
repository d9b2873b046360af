/*
 * Decides, for a pair of members, whether one can override the other, under a contract that only
 * reports conflicts. getResult returns either INCOMPATIBLE or UNKNOWN and never a positive answer.
 * A first block of checks applies only when the first member is Listenable, the second is a
 * Container that is not a special override, and its name is in one of two special name sets. A
 * final check on primitive parameters then applies to every pair.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public final class ExternalOverridabilityChecker2 implements OverridabilityCondition {
    @Override // unnamed.OverridabilityCondition
    public final ExternalOverridabilityCondition$Contract getContract() {
        return ExternalOverridabilityCondition$Contract.CONFLICTS_ONLY;
    }

    @Override // unnamed.OverridabilityCondition
    public final ExternalOverridabilityCondition$Result getResult(Member member, Member member2, InteractionStyle interactionStyle) {
        // Calling getClass() on each argument throws NullPointerException if it is null, before
        // any other check runs.
        member.getClass();
        member2.getClass();
        if (member instanceof Listenable && member2 instanceof Container && !Visibilities.isSpecialOverride(member2)) {
            int state = DescriptorUtils.state;
            Container container = (Container) member2;
            Named named = (Named) container;
            if (SpecialNames.NAMES_E.contains(named.getName()) || SpecialNames.NAMES_J.contains(named.getName())) {
                Listenable overriddenBuiltin = SpecialBuiltins.getOverriddenBuiltin((Listenable) member);
                boolean isContainer = member instanceof Container;
                Container memberContainer;
                if (isContainer) {
                    memberContainer = (Container) member;
                } else {
                    memberContainer = null;
                }
                // INCOMPATIBLE when the first member is not a Container or its rank differs, and
                // also no overridden builtin exists or the container's rank is false; for example,
                // a matching rank always gets past this step.
                if ((memberContainer == null || container.getRank() != memberContainer.getRank()) && (overriddenBuiltin == null || !container.getRank())) {
                    return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                }
                // Only reached for a ClassLike context, a container without an extension, and a
                // builtin that is not visible from that context.
                if ((interactionStyle instanceof ClassLike) && container.getExtension() == null && overriddenBuiltin != null && !SpecialBuiltins.isVisibleFrom(interactionStyle, overriddenBuiltin)) {
                    // To escape INCOMPATIBLE here, the builtin and the first member must both be
                    // Containers and the builtin must have a JVM name.
                    if (!(overriddenBuiltin instanceof Container) || !isContainer || DescriptorUtils.getJvmName((Container) overriddenBuiltin) == null) {
                        return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                    }
                    // The container and the first member's original must also have equal
                    // signatures, both computed with the same argument 2.
                    if (!ImageComposable.getSignature(container, 2).equals(ImageComposable.getSignature(((Container) member).getOriginal(), 2))) {
                        return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                    }
                }
            }
        }
        // This check runs for all pairs, including those the blocks above skipped.
        if (OverrideConflicts.hasDifferentPrimitiveParams(member, member2)) {
            return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
        }
        return ExternalOverridabilityCondition$Result.UNKNOWN;
    }
}
