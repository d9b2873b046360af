/*
 * Context element keyed by ContextResolver.KEY that reports each exception through ErrorUtils with
 * a ContextCallback. It then hands the exception to the ErrorHandler in the runtime's primary
 * context, or else to the one in its fallback context, and rethrows it when neither holds one.
 */
package unnamed;

public final class ExceptionHandler extends ContextElementBase implements ErrorHandler {

    public final ErrorSource source;

    public final androidx.compose.runtime.k runtimeContext;

    public ExceptionHandler(ErrorSource source, androidx.compose.runtime.k runtimeContext) {
        super(ContextResolver.KEY);
        this.source = source;
        this.runtimeContext = runtimeContext;
    }

    @Override
    public final void handleException(ChildNode2 l, Throwable th) throws Throwable {
        androidx.compose.runtime.k runtime = this.runtimeContext;
        // Reporting comes first, so an exception is reported whether it is passed on or rethrown.
        ErrorUtils.reportWith(th, new ContextCallback(this.source, runtime, (byte) 23));
        ChildNode2 primaryContext = runtime.b;
        ContextResolver cxr = ContextResolver.KEY;
        ErrorHandler handler = (ErrorHandler) primaryContext.get(cxr);
        if (handler != null) {
            handler.handleException(l, th);
            return;
        }
        ChildNode2 fallbackContext = runtime.a_2;
        ErrorHandler fallbackHandler = (ErrorHandler) fallbackContext.get(cxr);
        if (fallbackHandler != null) {
            fallbackHandler.handleException(l, th);
        } else {
            throw th;
        }
    }
}
