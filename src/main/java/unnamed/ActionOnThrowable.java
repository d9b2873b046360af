/*
 * Adapts a callback into a throwable handler: each throwable goes to the callback, and the handler
 * always reports itself as not recoverable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionOnThrowable extends ThrowableHandler {

	public final Function1 onError;

	public ActionOnThrowable(Function1 onError) {
		this.onError = onError;
	}

	@Override
	public final boolean isRecoverable() {
		return false;
	}

	@Override
	public final void handle(Throwable throwable) {
		this.onError.invoke(throwable);
	}
}
