/*
 * Resumes a stored Continuation2 with a success result when invoked, shaped by the kind byte. Kind
 * 0 takes a Void argument and resumes with Boolean.TRUE. Kind 1 passes a ReviewInfo through. Any
 * other kind casts the argument to Throwable and resumes with Unit.
 */
package unnamed;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResumeCallback
        implements Function1 {

    public final byte kind;
    public final Continuation2 continuation;

    public ResumeCallback (Continuation2 continuation, byte type) {
        this.kind = type;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    // A non-null argument of another type throws ClassCastException here; null
                    // passes the cast.
                    Void unused = (Void) arg;
                    this.continuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
                    return Unit.INSTANCE;
                }
            case 1:
                // The ReviewInfo is wrapped as is, so a null argument resumes with null.
                this.continuation.resumeWith(Result.constructor_impl((ReviewInfo) arg));
                return Unit.INSTANCE;
            default:
                {
                    Throwable error = (Throwable) arg;
                    this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    return Unit.INSTANCE;
                }
        }
    }
}
