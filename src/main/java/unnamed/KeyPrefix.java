/*
 * Defines six named KeyPrefix constants that compare by identity, since equals is not overridden,
 * and that print as their name.
 */
package unnamed;

public final class KeyPrefix {
    public static final KeyPrefix UNKNOWN_PREFIX = new KeyPrefix("UNKNOWN_PREFIX");
    public static final KeyPrefix TINK = new KeyPrefix("TINK");
    public static final KeyPrefix LEGACY = new KeyPrefix("LEGACY");
    public static final KeyPrefix RAW = new KeyPrefix("RAW");
    public static final KeyPrefix CRUNCHY = new KeyPrefix("CRUNCHY");
    public static final KeyPrefix WITH_ID_REQUIREMENT = new KeyPrefix("WITH_ID_REQUIREMENT");
    public final String name;

    /**
     * The constructor is public, so another instance with the same name is a different object from
     * the constant.
     */
    public KeyPrefix(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
