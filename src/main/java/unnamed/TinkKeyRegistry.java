/*
 * Sets up AES-SIV registry entries when the class loads and translates between key prefixes and
 * output variants. Four handlers are created: two keyed by the AesSivParameters and AesSivKey
 * classes and two keyed by the AesSivKey type URL. outputPrefixTypes maps variants to prefixes,
 * and toOutputPrefix maps prefixes back to variants.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class TinkKeyRegistry {
   public static final ClassKeyedHandler parametersHandler;
   public static final TypeUrlHandler aesSivKeyManager;
   public static final ClassKeyedKeyHandler keyHandler;
   public static final TypeUrlKeyHandler aesSivKeyManagerRaw;
   public static final Map outputPrefixTypes;

   static {
      // Every handler function is built with the same byte argument.
      parametersHandler = new ClassKeyedHandler(AesSivParameters.class, new ParametersHandlerFunction((byte)16));
      aesSivKeyManager = new TypeUrlHandler("type.googleapis.com/google.crypto.tink.AesSivKey", new ParametersTypeUrlFunction((byte)16));
      keyHandler = new ClassKeyedKeyHandler(AesSivKey.class, new KeyHandlerFunction((byte)16));
      aesSivKeyManagerRaw = new TypeUrlKeyHandler("type.googleapis.com/google.crypto.tink.AesSivKey", new KeyTypeUrlFunction((byte)16));
      // The map covers RAW, TINK and CRUNCHY and is wrapped so it cannot be changed afterwards.
      HashMap prefixMap = new HashMap();
      prefixMap.put(OutputVariant.RAW, KeyPrefix.RAW);
      prefixMap.put(OutputVariant.TINK, KeyPrefix.TINK);
      prefixMap.put(OutputVariant.CRUNCHY, KeyPrefix.CRUNCHY);
      outputPrefixTypes = Collections.unmodifiableMap(prefixMap);
   }

   // LEGACY prefixes are treated like CRUNCHY ones.
   public static OutputVariant toOutputPrefix(KeyPrefix prefix) throws GeneralSecurityException {
      OutputVariant crunchy = OutputVariant.CRUNCHY;
      OutputVariant result;
      if (prefix == KeyPrefix.RAW) {
         result = OutputVariant.RAW;
      } else if (prefix == KeyPrefix.TINK) {
         result = OutputVariant.TINK;
      } else if (prefix == KeyPrefix.CRUNCHY) {
         result = crunchy;
      } else {
         // Any other prefix, null included, throws a GeneralSecurityException naming it, such as
         // "Unable to parse OutputPrefixType: null".
         if (prefix != KeyPrefix.LEGACY) {
            StringBuilder message = new StringBuilder("Unable to parse OutputPrefixType: ");
            message.append(prefix);
            throw new GeneralSecurityException(message.toString());
         }

         result = crunchy;
      }

      return result;
   }
}
