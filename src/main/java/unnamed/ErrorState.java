/*
 * An immutable value that pairs an optional profile-image URL with an error cause. It has
 * value-based equality, hashing and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements ImageErrorInfo {
    /**
     * This field is assumed non-null, since equals and hashCode call methods on it directly.
     */
    public final ErrorCause errorReason;

    public final String userProfileImageUrl;

    public ErrorState(String userProfileImageUrl, ErrorCause errorReason) {
        this.userProfileImageUrl = userProfileImageUrl;
        this.errorReason = errorReason;
    }

    /** A failed load of a screen that shows no profile image. */
    public ErrorState(ErrorCause errorReason) {
        this(null, errorReason);
    }

    @Override // unnamed.ImageErrorInfo
    public final String getUserProfileImageUrl() {
        return this.userProfileImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        // The URL is compared in a null-tolerant way, so two states with no URL and equal causes
        // are equal.
        return Intrinsics.areEqual(this.userProfileImageUrl, that.userProfileImageUrl) && this.errorReason.equals(that.errorReason);
    }

    @Override
    public final int hashCode() {
        // A null URL adds 0. Otherwise the URL hash is multiplied by 31 before the cause hash is
        // added, so URL hash 2 and cause hash 5 give 67.
        int result = (this.userProfileImageUrl == null ? 0 : this.userProfileImageUrl.hashCode()) * 31;
        return result + this.errorReason.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(userProfileImageUrl=" + this.userProfileImageUrl + ", errorReason=" + this.errorReason + ")";
    }
}
