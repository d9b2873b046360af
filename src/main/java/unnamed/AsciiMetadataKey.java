/*
 * Metadata key whose values travel as text. toBytes asks the marshaller for a string and encodes
 * it with HEADER_CHARSET, and parseBytes decodes with the same charset before handing the string
 * to the marshaller.
 */
package unnamed;

/** A metadata key for ASCII header names and ASCII header values. */
public final class AsciiMetadataKey extends MetadataKey {

    public final MetadataMarshaller marshaller;

    public AsciiMetadataKey(String name, MetadataMarshaller marshaller) {
        super(marshaller, name, false);
        // A name ending in "-bin" is rejected, so a name such as "trace-bin" throws here. That
        // suffix is kept for binary keys.
        AppUtils.checkArgumentTwoObjects(
                !name.endsWith("-bin"),
                "ASCII header is named %s.  Only binary headers may end with %s",
                name,
                "-bin"
        );
        AppUtils.checkNotNullMessage(marshaller, "marshaller");
        this.marshaller = marshaller;
    }

    @Override
    public Object parseBytes(byte[] serialized) {
        return marshaller.parse(new String(serialized, Charsets.HEADER_CHARSET));
    }

    @Override
    public byte[] toBytes(Object value) {
        String ascii = marshaller.toAsciiString(value);
        // A null string from the marshaller fails here with this message, before getBytes is
        // reached.
        AppUtils.checkNotNullMessage(ascii, "null marshaller.toAsciiString()");
        return ascii.getBytes(Charsets.HEADER_CHARSET);
    }
}
