/*
 * Context storage with a logger named after this class and a static ThreadLocal that holds a value
 * for each thread.
 */
package unnamed;

import java.util.logging.Logger;

public final class TracingContext extends ContextStorage {
  public static final Logger logger = Logger.getLogger(TracingContext.class.getName());
  public static final ThreadLocal contextHolder = new ThreadLocal<>();
}
