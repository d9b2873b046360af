/*
 * Builds a MultiStateHolder from a KeyTemplate and may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

  MultiStateHolder createPrimitive(KeyTemplate template) throws GeneralSecurityException;
}
