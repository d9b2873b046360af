/*
 * Value object pairing a policy name with its raw configuration map. Both are required, equality
 * and hashing cover both, and toString lists them by name.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceConfigPolicy {
    public final String policyName;
    public final Map rawConfigValue;

    public ServiceConfigPolicy(Map map, String policyName) {
        // A null argument throws before construction completes, and the map is kept as the same
        // reference, not copied.
        Intrinsics.checkNotNull(policyName, "policyName");
        this.policyName = policyName;
        Intrinsics.checkNotNull(map, "rawConfigValue");
        this.rawConfigValue = (Map) map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ServiceConfigPolicy)) {
            return false;
        }
        ServiceConfigPolicy other = (ServiceConfigPolicy) obj;
        // Compares the map by its own equals, so two policies with equal entries match even when
        // the maps are different instances.
        if (this.policyName.equals(other.policyName) && this.rawConfigValue.equals(other.rawConfigValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public final String toString() {
        FieldStringBuilder stringHelper = Assertions.toStringHelper(this);
        stringHelper.add(this.policyName, "policyName");
        stringHelper.add(this.rawConfigValue, "rawConfigValue");
        return stringHelper.toString();
    }
}
