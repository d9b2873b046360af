/*
 * Bundles the tracking configuration, tracker, session id, storage, clock and JSON adapter into
 * one immutable holder whose public final fields other code reads directly.
 */
package unnamed;

import java.util.Objects;
import com.squareup.moshi.JsonAdapter;

public final class AnalyticsContext {
   public final TrackingConfig config;
   public final io.piano.android.analytics.b tracker;
   public final String sessionId;
   public final TrackingStorage storage;
   public final TrackingClock clock;
   public final JsonAdapter network;

   /**
    * Only tracker, storage and clock are null-checked, failing fast with NullPointerException;
    * config, sessionId and network may be null.
    */
   public AnalyticsContext(TrackingConfig config, io.piano.android.analytics.b tracker, String sessionId, TrackingStorage storage, TrackingClock clock, JsonAdapter network) {
      Objects.requireNonNull(tracker);
      Objects.requireNonNull(storage);
      Objects.requireNonNull(clock);
      this.config = config;
      this.tracker = tracker;
      this.sessionId = sessionId;
      this.storage = storage;
      this.clock = clock;
      this.network = network;
   }
}
