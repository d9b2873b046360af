/*
 * Picks the Firestore environment for dependency injection by testing a fixed URL for the
 * substrings test and dev, in that order, and falls back to LIVE.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv;

import dagger.internal.Preconditions;

import kotlin.text.StringsKt;

/** Which Firestore environment the app uses. */
public final class FirestoreEnvSetup {
  private FirestoreEnvSetup() {
  }

  // The Firestore environment follows the accounts base URL.
  public static FirestoreEnv resolveFirestoreEnv(Object composerEmpty,
      AuthConfig authConfig) {
    // getClass throws NullPointerException for a null argument.
    composerEmpty.getClass();
    authConfig.getClass();
    FirestoreEnv firestoreEnv;
    // The match is case-sensitive, and test is checked first, so a URL containing both gives TEST.
    if (StringsKt.contains("https://login.example/", "test", false)) {
      firestoreEnv = FirestoreEnv.TEST;
    } else if (StringsKt.contains("https://login.example/", "dev", false)) {
      firestoreEnv = FirestoreEnv.DEV;
    } else {
      firestoreEnv = FirestoreEnv.LIVE;
    }
    Preconditions.checkNotNullFromProvides(firestoreEnv);
    return firestoreEnv;
  }
}
