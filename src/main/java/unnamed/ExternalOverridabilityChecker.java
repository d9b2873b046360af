/*
 * Checks whether one Kotlin property descriptor may override another by comparing their
 * FieldChecks.isField results. A pair that is not two properties with equal names gets UNKNOWN.
 * The checker reports its contract as BOTH.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalOverridabilityChecker implements OverridabilityCondition {

    @Override
    public final ExternalOverridabilityCondition$Contract getContract() {
        return ExternalOverridabilityCondition$Contract.BOTH;
    }

    @Override
    public final ExternalOverridabilityCondition$Result checkOverridability(CallableDescriptorRef superDescriptor, CallableDescriptorRef subDescriptor, ClassDescriptorRef subClassDescriptor) {
        superDescriptor.getClass();
        subDescriptor.getClass();
        if (!(subDescriptor instanceof PropertyDescriptorRef)) {
            return ExternalOverridabilityCondition$Result.UNKNOWN;
        } else if (!(superDescriptor instanceof PropertyDescriptorRef)) {
            return ExternalOverridabilityCondition$Result.UNKNOWN;
        } else if (!Intrinsics.areEqual(((PropertyDescriptorRef)subDescriptor).getName(), ((PropertyDescriptorRef)superDescriptor).getName())) {
            return ExternalOverridabilityCondition$Result.UNKNOWN;
        } else if (FieldChecks.isField((PropertyDescriptorRef)subDescriptor) && FieldChecks.isField((PropertyDescriptorRef)superDescriptor)) {
            return ExternalOverridabilityCondition$Result.OVERRIDABLE;
        } else {
            return !FieldChecks.isField((PropertyDescriptorRef)subDescriptor) && !FieldChecks.isField((PropertyDescriptorRef)superDescriptor) ? ExternalOverridabilityCondition$Result.UNKNOWN : ExternalOverridabilityCondition$Result.INCOMPATIBLE;
        }
    }
}
