/*
 * Forwards the log, flush, close, write and report calls to the sink returned by delegate(), so a
 * subclass need only supply that method; close and write are final, while the other three may be
 * overridden.
 */
package unnamed;

public abstract class DelegatingLogger extends LogSink {

	@Override
	public void log(String message, Throwable level) {
		this.delegate().log(message, level);
	}

	@Override
	public void flush() {
		this.delegate().flush();
	}


	@Override
	public final void close() {
		this.delegate().close();
	}


	@Override
	public final void write(com.google.protobuf.n level) {
		this.delegate().write(level);
	}

	@Override
	public void report(ColumnComposable columnComposable, ReportMessage message) {
		this.delegate().report(columnComposable, message);
	}


	@Override
	public final String toString() {
		// The text comes from the yc6 helper, with the delegate added under the label "delegate".
		var builder = yc6.Z(this);
		Object obj = this.delegate();
		builder.add(obj, "delegate");
		return builder.toString();
	}


	/**
	 * Called again by every forwarding method; the result is not cached.
	 */
	public abstract LogSink delegate();
}
