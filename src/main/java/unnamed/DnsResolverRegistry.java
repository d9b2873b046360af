/*
 * Rebuilds, under the instance lock, a name-to-resolver map and a status string from the
 * registered resolvers. Both fields are replaced at the end, so a reader never sees a half-built
 * map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class DnsResolverRegistry {
  public static final Logger logger = Logger.getLogger(DnsResolverRegistry.class.getName());
  public static DnsResolverRegistry instance;
  public String resolverStatus = "unknown";
  public final LinkedHashSet resolvers = new LinkedHashSet();
  public ImmutableMap resolverMap = ImmutableMap.of();

  public final synchronized void refreshResolvers() {
    HashMap hashMap = new HashMap();
    Iterator iterator = resolvers.iterator();
    String string = "unknown";
    int priority = Integer.MIN_VALUE;
    while (iterator.hasNext()) {
      DnsResolver dnsResolver = (DnsResolver) iterator.next();
      // Throws NullPointerException if the set holds a null entry.
      dnsResolver.getClass();
      // Only the first resolver in insertion order is kept under "dns", and later ones are
      // skipped.
      if (((DnsResolver) hashMap.get("dns")) == null) {
        hashMap.put("dns", dnsResolver);
      }
      // The priority is always 5, so the status becomes "dns" once any resolver exists. An empty
      // set leaves an empty map and "unknown".
      if (priority < 5) {
        priority = 5;
        string = "dns";
      }
    }
    this.resolverMap = ImmutableMap.copyOf(hashMap);
    this.resolverStatus = string;
  }
}
