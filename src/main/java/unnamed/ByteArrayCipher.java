/*
 * Transforms bytes together with associated data; failures raise GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteArrayCipher {
    byte[] transform(byte[] data, byte[] aad) throws GeneralSecurityException;
}
