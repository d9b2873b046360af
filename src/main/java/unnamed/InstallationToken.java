/*
 * Holds an installation id and an auth token as a value with equality. Either field may be null,
 * and equals and hashCode both accept that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationToken {
    public final String fid;
    public final String authToken;

    public InstallationToken(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationToken)) {
            return false;
        }
        InstallationToken other = (InstallationToken) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal.
        if (!Intrinsics.areEqual(this.fid, other.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, other.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        // A null field counts as 0, so a null fid with authToken "a" hashes to 0 * 31 + 97 = 97.
        int result = str == null ? 0 : str.hashCode();
        int result2 = result * 31;
        String str2 = this.authToken;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.fid);
        sb.append(", authToken=");
        return StringConcat.closeWithChar(sb, this.authToken, ')');
    }
}
