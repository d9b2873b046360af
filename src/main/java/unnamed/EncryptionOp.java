/*
 * Defines one operation run with a CryptoKey that may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface EncryptionOp {
  Object process(CryptoKey key) throws GeneralSecurityException;
}
