/*
 * Immutable value for one binary image: base address, size, name and an optional uuid, with
 * equals, hashCode and toString built over all four final fields. The name is dereferenced in
 * equals and hashCode, so it must be non-null, while uuid may be null.
 */
package unnamed;

public final class BinaryImage extends BinaryImageEntry {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BinaryImageEntry) {
            BinaryImage binaryImage = (BinaryImage) ((BinaryImageEntry) obj);
            if (this.baseAddress == binaryImage.baseAddress && this.size == binaryImage.size && this.name.equals(binaryImage.name)) {
                String str = this.uuid;
                // Two null uuids count as equal, and a null uuid never equals a non-null one.
                if (str == null) {
                    if (binaryImage.uuid == null) {
                        return true;
                    }
                } else if (str.equals(binaryImage.uuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long address = this.baseAddress;
        long length = this.size;
        int hashCode = this.name.hashCode();
        String str = this.uuid;
        // Each long is folded to an int by XORing its high and low halves, then the fields are
        // mixed by XOR and multiplication by 1000003. For example, baseAddress 0x100000002 folds
        // to 1 ^ 2 = 3. A null uuid contributes 0.
        return (((((int) (address ^ (address >>> 32)) ^ 1000003) * 1000003 ^ (int) (length ^ (length >>> 32))) * 1000003 ^ hashCode) * 1000003) ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BinaryImage{baseAddress=");
        sb.append(this.baseAddress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uuid=");
        return StringBuilderHelpers.finishWithText(sb, this.uuid, "}");
    }
}
