/*
 * Wraps a key description held in an ExceptionMapper. The constructor first runs an access check
 * on the key material type, then stores the holder. The getters read the holder's type URL, prefix
 * type and id requirement. serializeOutputPrefix turns the prefix type and id into the prefix
 * bytes.
 */
package unnamed;

public final class KeysetHandleWrapper extends KeyBase {
    public final ExceptionMapper keyHolder;

    /**
     * Symmetric and asymmetric-private material needs requireSecretKeyAccess on the tag holder.
     * Other types skip the check.
     */
    public static void notifyIfEnabled(ExceptionMapper exceptionMapper, MediaTypeTagHolder mediaTypeTagHolder) {
        KeyMaterialType type = (KeyMaterialType) exceptionMapper.keyMaterialType;
        if (type == KeyMaterialType.SYMMETRIC || type == KeyMaterialType.ASYMMETRIC_PRIVATE) {
            MediaTypeTagHolder.requireSecretKeyAccess(mediaTypeTagHolder);
        }
    }

    public KeysetHandleWrapper(ExceptionMapper keyHolder, MediaTypeTagHolder mediaTypeTagHolder) {
        // Runs before the field is assigned, so a failing check leaves no wrapper built.
        notifyIfEnabled(keyHolder, mediaTypeTagHolder);
        this.keyHolder = keyHolder;
    }

    @Override
    public final KeyTemplate createKeyData() {
        return new TypeUrlParameters((String) this.keyHolder.typeUrl, (KeyPrefix) this.keyHolder.outputPrefixType);
    }

    @Override
    public final Integer getIdRequirement() {
        return (Integer) this.keyHolder.idRequirement;
    }

    public final ByteSequence serializeOutputPrefix() {
        ExceptionMapper exceptionMapper = this.keyHolder;
        KeyPrefix keyPrefix = (KeyPrefix) exceptionMapper.outputPrefixType;
        Integer num = (Integer) exceptionMapper.idRequirement;
        // RAW gives an empty prefix, TINK gives a prefix built from the id, and LEGACY and CRUNCHY
        // share the legacy prefix. Any other type reaches Checks.fail and returns null if that
        // call returns.
        if (keyPrefix.equals(KeyPrefix.RAW)) {
            return ByteSequence.copyOf(new byte[0]);
        }
        if (keyPrefix.equals(KeyPrefix.TINK)) {
            return OutputPrefixes.tinkPrefix(num);
        }
        if (keyPrefix != KeyPrefix.LEGACY) {
            if (keyPrefix != KeyPrefix.CRUNCHY) {
                Checks.fail("Unknown output prefix type");
                return null;
            }
        }
        return OutputPrefixes.legacyPrefix(num);
    }
}
