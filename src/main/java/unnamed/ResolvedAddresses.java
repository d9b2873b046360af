/*
 * Immutable value that holds a resolved address list, attributes and a service config. equals,
 * hashCode and toString each cover exactly these three fields. The constructor keeps its own
 * unmodifiable copy of the list, so later changes to the caller's list do not show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List addresses;
    public final Attributes2 attributes;

    public final ServiceConfigHolder serviceConfig;

    public ResolvedAddresses(List addresses, Attributes2 attributes, ServiceConfigHolder serviceConfig) {
        // Copying into a new ArrayList before wrapping it separates this list from the caller's
        // list; a null list makes the ArrayList constructor throw.
        this.addresses = Collections.unmodifiableList(new ArrayList(addresses));
        // Only attributes goes through AppUtils.checkNotNullMessage; serviceConfig is stored
        // without such a check.
        AppUtils.checkNotNullMessage(attributes, "attributes");
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses other = (ResolvedAddresses) obj;
        return ObjectUtils.equal(this.addresses, other.addresses)
                && ObjectUtils.equal(this.attributes, other.attributes)
                && ObjectUtils.equal(this.serviceConfig, other.serviceConfig);
    }

    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0, so a null serviceConfig still hashes.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
    }

    public final String toString() {
        Builder builder = Assertions.toStringHelper(this);
        builder.add(this.addresses, "addresses");
        builder.add(this.attributes, "attributes");
        builder.add(this.serviceConfig, "serviceConfig");
        return builder.toString();
    }
}
