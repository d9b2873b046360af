package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    public static KmsClient findKeystoreClient(String keyUri) throws GeneralSecurityException {
        Iterator iterator = clients.iterator();

        KmsClient client;
        do {
            if (!iterator.hasNext()) {
                throw new GeneralSecurityException(CommonUtils.concat("No KMS client does support: ", keyUri));
            }

            client = (KmsClient) iterator.next();
            // A null entry makes getClass throw NullPointerException.
            client.getClass();
        } while (!keyUri.toLowerCase(Locale.US).startsWith("android-keystore://"));

        return client;
    }
}
