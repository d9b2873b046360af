/*
 * Serializable pair of a required name and an optional url, with value equality. The constructor
 * that takes seenFields rejects input missing either field; the two-argument constructor stores
 * its values directly without any check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Organization {
    public static final OrganizationCompanion Companion = new OrganizationCompanion();
    public final String name;
    public final String url;

    public Organization(int seenFields, String name, String url) {
        // Both low bits of seenFields must be set; for example, 1 or 2 raise the missing-field
        // exception, while 3 or 7 pass.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, OrganizationSerializerHolder.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Organization)) {
            return false;
        }
        Organization organization = (Organization) other;
        return Intrinsics.areEqual(this.name, organization.name) && Intrinsics.areEqual(this.url, organization.url);
    }

    @Override
    public int hashCode() {
        // name must be non-null, and a null url adds 0.
        int hash = this.name.hashCode() * 31;
        String url = this.url;
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public String toString() {
        return "Organization(name=" + this.name + ", url=" + this.url + ")";
    }

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
