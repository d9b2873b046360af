/*
 * Names a message digest algorithm by a plain string. The five shared constants cover the SHA
 * family, and toString returns the stored name unchanged.
 */
package unnamed;

public final class DigestAlgorithm {
    public final String algorithm;

    public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1");
    public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224");
    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

    /**
     * Any string is accepted as it is; the name is not checked against supported algorithms.
     */
    public DigestAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
    
    @Override
    public final String toString() {
        return algorithm;
    }
}
