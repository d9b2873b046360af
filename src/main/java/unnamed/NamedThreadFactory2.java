/*
 * Wraps another ThreadFactory, renaming each thread it creates from a format string and a shared
 * counter, and optionally overriding daemon status.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
   public final ThreadFactory delegate;
   public final String nameFormat;
   public final AtomicLong threadCounter;
   public final Boolean daemon;

   public NamedThreadFactory2(ThreadFactory delegate, String nameFormat, AtomicLong threadCounter, Boolean daemon) {
      this.delegate = delegate;
      this.nameFormat = nameFormat;
      this.threadCounter = threadCounter;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable r) {
      Thread thread = this.delegate.newThread(r);
      Objects.requireNonNull(thread);
      Object[] args = new Object[1];
      AtomicLong counter = this.threadCounter;
      Objects.requireNonNull(counter);
      // getAndIncrement gives each thread a distinct number; with format "worker-%d" and the
      // counter at 0, names run worker-0, worker-1, and Locale.ROOT keeps the digits
      // locale-independent.
      args[0] = counter.getAndIncrement();
      thread.setName(String.format(Locale.ROOT, this.nameFormat, args));
      Boolean daemon = this.daemon;
      // A null daemon leaves the delegate's own setting unchanged.
      if (daemon != null) {
         thread.setDaemon(daemon);
      }

      return thread;
   }
}
