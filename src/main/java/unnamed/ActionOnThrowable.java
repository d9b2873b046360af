package unnamed;

public final class ActionOnThrowable extends ThrowableHandler {

	public final a34 onError;

	public ActionOnThrowable(a34 onError) {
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
