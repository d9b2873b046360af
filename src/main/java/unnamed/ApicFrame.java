/*
 * Holds an embedded picture record labelled "APIC": a MIME type, a description, a numeric picture
 * type and the raw image bytes. applyTo passes only the picture type and the bytes to the metadata
 * builder. equals and hashCode compare all four fields by value, and the byte array is compared by
 * content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends RenderedText {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void applyTo(MetadataBuilder builder) {
        byte[] bArr = this.pictureData;
        builder.putPicture(this.pictureType, bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ApicFrame.class == obj.getClass()) {
            ApicFrame apicFrame = (ApicFrame) obj;
            // mimeType has equals called on it directly, so it must be non-null on this side.
            // description may be null because it goes through Objects.equals.
            if (this.pictureType == apicFrame.pictureType && this.mimeType.equals(apicFrame.mimeType) && Objects.equals(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17*31 = 527 plus pictureType, times 31.
        // ResourceUtils.hashCombineString then folds in mimeType, after which description (0 when
        // null) is added and the total is multiplied by 31. The content hash of the array is added
        // last.
        int hash = ResourceUtils.hashCombineString((527 + this.pictureType) * 31, 31, this.mimeType);
        String str = this.description;
        return Arrays.hashCode(this.pictureData) + ((hash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.text + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
