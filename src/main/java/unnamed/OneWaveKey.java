/*
 * A key made of two nullable strings, publisher and institution, with value equality, a hash that
 * tolerates null, and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OneWaveKey implements KeyType {
    public final String publisher;
    public final String institution;

    /**
     * The first argument becomes publisher and the second becomes institution.
     */
    public OneWaveKey(String str, String str2) {
        this.publisher = str;
        this.institution = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneWaveKey)) {
            return false;
        }

        OneWaveKey oneWaveKey = (OneWaveKey) obj;
        // Both comparisons are null-tolerant, so two keys with null fields in the same places are
        // equal.
        if (!Intrinsics.areEqual(this.publisher, oneWaveKey.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institution, oneWaveKey.institution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.publisher;
        int i = 0;
        // Hash = publisher hash × 31 + institution hash, with null counted as 0. Two null fields
        // give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.institution;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Builds OneWave(publisher=…, institution=…) from the parts in order.
        return StringConcat.concatParts("OneWave(publisher=", this.publisher, ", institution=", this.institution, ")");
    }
}
