/*
 * Describes a range of a resource as a start and a length, where a length of -1 leaves the range
 * open-ended, and joins two ranges that touch into one. merge resolves both references against the
 * same base before comparing them. It returns null when the ranges cannot be joined.
 */
package unnamed;

public final class RangedUri {
    /**
     * Filled lazily by hashCode, and 0 means not yet computed.
     */
    public int cachedHashCode;
    public final String referenceUri;

    public final long length;
    public final long start;

    public RangedUri(long start, long length, String referenceUri) {
        String str;
        if (referenceUri == null) {
            // A null reference is stored as an empty string so equals and hashCode can dereference
            // it.
            str = "";
        } else {
            str = referenceUri;
        }
        this.referenceUri = str;
        this.start = start;
        this.length = length;
    }

    public final RangedUri merge(RangedUri other, String uriBase) {
        String resolveToUri = ViewModelStoreKeys.resolve(uriBase, this.referenceUri);
        if (other != null) {
            long otherLength = other.length;
            if (resolveToUri.equals(ViewModelStoreKeys.resolve(uriBase, other.referenceUri))) {
                long thisLength = this.length;
                // For example, this start 0 length 100 and other start 100 length 50 give start 0
                // length 150. If other's length is -1, the result is open-ended too.
                if (thisLength != -1 && this.start + thisLength == other.start) {
                    return new RangedUri(this.start, otherLength != -1 ? thisLength + otherLength : -1, resolveToUri);
                }
                // Checked only after the forward case fails: other ending exactly where this
                // starts gives a range beginning at other.start.
                if (otherLength != -1 && other.start + otherLength == this.start) {
                    return new RangedUri(other.start, thisLength != -1 ? otherLength + thisLength : -1, resolveToUri);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = false;
            if (obj == null || RangedUri.class != obj.getClass()) {
                return z;
            }
            RangedUri rangedUri = (RangedUri) obj;
            if (this.start != rangedUri.start || this.length != rangedUri.length || !this.referenceUri.equals(rangedUri.referenceUri)) {
                return z;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.cachedHashCode == 0) {
            hash = ((((527 + ((int) this.start)) * 31) + ((int) this.length)) * 31) + this.referenceUri.hashCode();
            this.cachedHashCode = hash;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RangedUri(referenceUri=");
        sb.append(this.referenceUri);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", length=");
        return StringFormatter.appendLongWithSuffix(this.length, ")", sb);
    }
}
