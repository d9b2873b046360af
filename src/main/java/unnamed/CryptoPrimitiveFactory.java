/*
 * Builds a Mac from a keyset config. RAW variants are delegated to RawFactory. Other variants have
 * their variant, key size and tag size validated, and both key handles initialised, before a new
 * instance is returned.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoPrimitiveFactory implements Mac {

  public static Mac create(KeysetConfig keysetConfig) throws GeneralSecurityException {
    HmacParams checkedParams = keysetConfig.params;
    if (checkedParams.variant == KeyVariant.RAW) {
      return RawFactory.create(keysetConfig);
    }

    KeysetHandle rawMac = keysetConfig.first;
    KeysetHandle primary = keysetConfig.second;
    MessageFormatter.validateVariant(checkedParams.variant);
    MessageFormatter.validateKeySize(checkedParams.keySize);
    MessageFormatter.validateTagSize(checkedParams.tagSize);

    CryptoPrimitiveFactory factory = new CryptoPrimitiveFactory();
    rawMac.init();
    primary.init();
    return factory;
  }

}
