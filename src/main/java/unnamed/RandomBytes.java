/*
 * Returns a new array of the requested length, filled from a shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomBytes {

  public static final Logger2 secureRandom = new Logger2((byte) 11);

  public static byte[] randomBytes(int size) {
    // A size of zero gives an empty array; a negative size throws a NegativeArraySizeException.
    byte[] a = new byte[size];
    ((SecureRandom)secureRandom.get()).nextBytes(a);
    return a;
  }

}
