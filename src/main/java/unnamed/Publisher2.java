/*
 * A serializable publisher record with name, type, partner and id, each nullable. It compares,
 * hashes and prints by value. The constructor takes a presence bitmask, and any field not marked
 * present is stored as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Publisher2 {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String name;
    public final String publisherType;
    public final String partner;
    public final String publisherId;

    /**
     * Bit 0 of i marks name present, bit 1 publisherType, bit 2 partner and bit 3 publisherId. For
     * example, i = 5 keeps name and partner and sets the other two to null.
     */
    public Publisher2(String name, int i, String publisherType, String partner, String publisherId) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.publisherType = null;
        } else {
            this.publisherType = publisherType;
        }
        if ((i & 4) == 0) {
            this.partner = null;
        } else {
            this.partner = partner;
        }
        if ((i & 8) == 0) {
            this.publisherId = null;
        } else {
            this.publisherId = publisherId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Publisher2)) {
            return false;
        }
        Publisher2 publisher = (Publisher2) obj;
        // The comparison is null-safe, so two null fields count as equal.
        return Intrinsics.areEqual(this.name, publisher.name) && Intrinsics.areEqual(this.publisherType, publisher.publisherType) && Intrinsics.areEqual(this.partner, publisher.partner) && Intrinsics.areEqual(this.publisherId, publisher.publisherId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.name;
        int iHashCode = 0;
        // A null field adds 0. The four fields are otherwise chained with the 31 multiplier.
        int iHashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.publisherType;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.partner;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.publisherId;
        if (str4 != null) {
            iHashCode = str4.hashCode();
        }
        return iHashCode4 + iHashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.name;
        String str2 = this.publisherType;
        String str3 = this.partner;
        String str4 = this.publisherId;
        StringBuilder sb = StringConcat.builderOf("Publisher(name=", str, ", publisherType=", str2, ", partner=");
        // The publisherId field appears under the label id in the text.
        return StringConcat.finish(sb, str3, ", id=", str4, ")");
    }
}
