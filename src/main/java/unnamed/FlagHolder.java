/*
 * Holds an atomic bit set that callers test and set without locking.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Flagged {
   public final AtomicInt flags = new AtomicInt(0);

   /**
    * True when any bit of flag is set; for example, flag 0b0110 with flags 0b0010 returns true.
    */
   public final boolean hasFlag(int flag) {
      boolean result;
      if ((this.flags.get() & flag) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Sets the given bits atomically; stops early when they are already set.
   public final void addFlag(int flag) {
      AtomicInteger current;
      int value;
      int alreadySet;
      do {
         current = this.flags;
         value = current.get();
         // Any bit of flag already present ends the loop without a write; otherwise compareAndSet
         // retries until no other thread changed the value between the read and the write.
         alreadySet = value & flag;
         if (alreadySet == 0) {
            alreadySet = 0;
         } else {
            alreadySet = 1;
         }
      } while (alreadySet == 0 && !current.compareAndSet(value, value | flag));

   }
}
