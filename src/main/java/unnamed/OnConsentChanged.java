/*
 * An immutable consent UI event carrying one boolean, with value equality on that flag.
 */
package unnamed;

public final class OnConsentChanged implements ConsentUiEvent {
    public final boolean hasConsent;

    public OnConsentChanged(boolean hasConsent) {
        this.hasConsent = hasConsent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another OnConsentChanged can be equal, and then only when hasConsent matches;
        // hashCode hashes the same flag, so the two stay consistent.
        if (!(obj instanceof OnConsentChanged)) {
            return false;
        }
        return this.hasConsent == ((OnConsentChanged) obj).hasConsent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasConsent);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap("OnConsentChanged(hasConsent=", ")", this.hasConsent);
    }
}
