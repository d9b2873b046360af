/*
 * Sorts value lists by timestamp. The timestamp starts one above Long.MIN_VALUE, so entries never
 * given a timestamp sort before ordinary ones.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntry implements Comparable {

    public long timestamp = -9223372036854775807L;
    public final ArrayList values = new ArrayList();

    @Override
    public final int compareTo(Object o) {
      TimedEntry other = (TimedEntry) o;
      return Long.compare(this.timestamp, other.timestamp);
    }
  }
