/*
 * Random source that looks up the calling thread's ThreadLocalRandom on every call, so threads
 * never share one generator. Every method forwards to it.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends RandomBase {
  
  public Random getRandom() {
    java.util.concurrent.ThreadLocalRandom threadLocalRandom = 
      java.util.concurrent.ThreadLocalRandom.current();
    threadLocalRandom.getClass();
    return threadLocalRandom;
  }

  // Keeps the top bitCount bits of a random int; yields 0 when bitCount is 0.
  @Override 
  public final int nextBits(int bitCount) {
    // For bitCount 0, Java masks a shift of 32 to 0, so the whole int would survive, but -0 >> 31
    // is 0 and clears it. For bitCount 5, the shift is 27 and -5 >> 31 is -1, keeping the top 5
    // bits.
    return getRandom().nextInt() >>> (32 - bitCount) & (-bitCount) >> 31;
  }

  @Override 
  public final boolean nextBoolean() {
    return getRandom().nextBoolean();
  }

  @Override 
  public final byte[] nextBytes(byte[] bytes) {
    // A null array throws. The array is filled in place and then returned.
    bytes.getClass();
    getRandom().nextBytes(bytes);
    return bytes;
  }

  @Override 
  public final double nextDouble() {
    return getRandom().nextDouble();
  }

  @Override 
  public final float nextFloat() {
    return getRandom().nextFloat();
  }

  @Override 
  public final int nextInt() {
    return getRandom().nextInt();
  }

  @Override 
  public final long nextLong() {
    return getRandom().nextLong();
  }

  @Override 
  public final int nextInt(int bound) {
    return getRandom().nextInt(bound);
  }

  public ThreadLocalRandomSource() {
    super(0);
  }
}
