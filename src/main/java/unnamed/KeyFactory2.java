/*
 * Creates key material from a spec and reports failure as a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    KeyMaterial newKey(KeySpecData spec) throws GeneralSecurityException;
}
