/*
 * Value object for a KMS AEAD key that pairs a key URI with a variant. It is compared, hashed and
 * printed by those two fields only.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends KeyParameters {
    public final String keyUri;
    public final KmsAeadVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsAeadVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean isNonDefaultVariant() {
        // True for every variant except DEFAULT.
        return this.variant != KmsAeadVariant.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LegacyKmsAeadParameters) {
            LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) obj;
            // keyUri is compared with equals and variant by reference. A null keyUri in the other
            // object would throw, so both fields are expected to be non-null.
            if (legacyKmsAeadParameters.keyUri.equals(this.keyUri) && legacyKmsAeadParameters.variant == this.variant) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class literal is mixed in, so the hash differs from one taken over the two fields
        // alone.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        String variantText = String.valueOf(this.variant);
        return StringConcat.concat("LegacyKmsAead Parameters (keyUri: ", this.keyUri, ", variant: ", variantText, ")");
    }
}
