/*
 * Supplies a Database through its single metadata method.
 */
package unnamed;

public interface MetadataProvider {
    Database metadata();
}
