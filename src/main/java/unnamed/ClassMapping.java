/*
 * Holds a source class, a target class and the converter object that links them.
 */
package unnamed;

public final class ClassMapping {
    public final EncryptionOp converter;
    public final Class sourceType;
    public final Class targetType;

    public ClassMapping(final Class sourceType, final Class targetType, final EncryptionOp converter) {
        this.converter = converter;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}
