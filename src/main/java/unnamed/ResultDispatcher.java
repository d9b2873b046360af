/*
 * Delivers one stored result to its callback: a SuccessResult2 passes its image to onSuccess, a
 * FailureResult passes its error to onError, and any other DualProvider goes to Unreachable.fail.
 * Each dispatchResult call repeats the delivery.
 */
package unnamed;

public final class ResultDispatcher implements Transition2 {
    public final RequestContext2 callback;
    public final DualProvider result;

    public ResultDispatcher(RequestContext2 requestContext2, DualProvider dualProvider) {
        this.callback = requestContext2;
        this.result = dualProvider;
    }

    @Override
    public final void dispatchResult() {
        DualProvider dualProvider = this.result;
        boolean z = dualProvider instanceof SuccessResult2;
        jya callback2 = this.callback;
        if (z) {
            callback2.onSuccess(((SuccessResult2) dualProvider).image);
        } else if (dualProvider instanceof FailureResult) {
            callback2.onError(((FailureResult) dualProvider).error);
        } else {
            Unreachable.fail();
        }
    }
}
