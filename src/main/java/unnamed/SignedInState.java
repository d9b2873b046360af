/*
 * Value state that carries the signed-in user's profile. Equality and hash depend only on that
 * profile.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignedInState implements RefreshState {
    public final UserProfile profile;

    public SignedInState(UserProfile userProfile) {
        // Rejects a null profile at construction, so equals, hashCode and toString can use it
        // without checks.
        userProfile.getClass();
        this.profile = userProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        // Compares profiles with null-safe equality, although the constructor already guarantees
        // the profile is non-null.
        if (!Intrinsics.areEqual(this.profile, ((SignedInState) obj).profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "SignedIn(profile=" + this.profile + ")";
    }
}
