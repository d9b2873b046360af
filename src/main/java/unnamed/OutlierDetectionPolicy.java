/*
 * Provider for the outlier_detection_experimental policy: it parses raw configuration maps and
 * creates OutlierDetectionLoadBalancer instances from a helper. Parse failures come back as an
 * error result rather than as an exception.
 */
package unnamed;

import java.util.Map;

public abstract class OutlierDetectionPolicy {
   public ConfigOrError parseConfig(Map rawConfig) {
      ConfigOrError result;
      try {
         result = OutlierDetectionConfigParser.parse(rawConfig);
      } catch (RuntimeException e) {
         // Any RuntimeException from parsing becomes an ERROR result carrying the cause and a
         // fixed description.
         result = new ConfigOrError(Event.ERROR.withCause(e).withDescription("Failed parsing configuration for outlier_detection_experimental"));
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is identity; two distinct instances are never equal.
      boolean same = false;
      if (this == other) {
         same = true;
      }

      return same;
   }

   public LoadBalancer createLoadBalancer(DoubleBits helper) {
      return new OutlierDetectionLoadBalancer(helper);
   }

   public String policyName() {
      return "outlier_detection_experimental";
   }

   @Override
   public final String toString() {
      Builder helper = Assertions.toStringHelper(this);
      helper.addValue(this.policyName(), "policy");
      helper.addInt(5, "priority");
      helper.addBoolean("available", true);
      return helper.toString();
   }
}
