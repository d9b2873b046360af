/*
 * Supplies one value on demand; getValue may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ValueProducer {
   Object getValue() throws GeneralSecurityException;
}
