/*
 * Temporal query that returns the offset of a temporal; ZoneOffset.from throws DateTimeException
 * when no offset can be derived.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
	@Override
	public final Object queryFrom(TemporalAccessor temporal) {
		return ZoneOffset.from(temporal);
	}
}
