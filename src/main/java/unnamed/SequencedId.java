/*
 * Holds an id copied from an IdSource's sequenceId, next to a shared static AtomicLong counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequencedId {

	public static final AtomicLong nextId;
	public final long id;

	static {
		nextId = new AtomicLong();
	}

	public SequencedId(IdSource source) {
		this.id = source.sequenceId;
	}

}
