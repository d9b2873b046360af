/*
 * Parameter object that pairs a salt size with an output-prefix Variant; create checks the salt
 * size, while the constructor does not.
 */
package unnamed;

import java.util.Objects;

public final class XAesGcmParameters extends BaseParameters {
    public final Variant variant;
    public final int saltSizeBytes;

    public XAesGcmParameters(int saltSizeBytes, Variant variant) {
        this.variant = variant;
        this.saltSizeBytes = saltSizeBytes;
    }

    /**
     * Salt sizes from 8 to 12 inclusive are accepted. For example, 12 builds an instance, while 13
     * goes to SecurityExceptions.raise, and null is returned only if raise returns.
     */
    public static XAesGcmParameters create(int saltSizeBytes, Variant variant) {
        if (saltSizeBytes >= 8 && saltSizeBytes <= 12) {
            return new XAesGcmParameters(saltSizeBytes, variant);
        }
        SecurityExceptions.raise("Salt size must be between 8 and 12 bytes");
        return null;
    }

    @Override // unnamed.BaseParameters
    public final boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX reports that it needs an id.
        return this.variant != Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof XAesGcmParameters) {
            XAesGcmParameters x = (XAesGcmParameters) o;
            if (x.variant == this.variant && x.saltSizeBytes == this.saltSizeBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the class object together with the fields keeps this hash apart from another
        // type holding the same values.
        return Objects.hash(XAesGcmParameters.class, this.variant, Integer.valueOf(this.saltSizeBytes));
    }

    @Override
    public final String toString() {
        return "X-AES-GCM Parameters (variant: " + this.variant + "salt_size_bytes: " + this.saltSizeBytes + ")";
    }
}
