/*
 * Holds one shared LogChannel built from four short key strings.
 */
package unnamed;

public abstract class ExportFieldNames {
    public static final LogChannel fieldNames = LogChannel.of("nm", "ind", "ks", "hd");
}
