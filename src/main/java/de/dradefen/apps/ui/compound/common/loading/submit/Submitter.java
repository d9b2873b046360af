/*
 * Submits a value by launching SubmitInternalAction in the wrapped SubmittableImpl's scope, so
 * submit returns without waiting for the work.
 */
package de.dradefen.apps.ui.compound.common.loading.submit;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class Submitter {
    public final SubmittableImpl impl;
    /**
     * Holds the same instance as impl.
     */
    public final SubmittableImpl submittable;

    public Submitter(SubmittableImpl submittableImpl) {
        this.impl = submittableImpl;
        this.submittable = submittableImpl;
    }

    public final void submit(Object obj) {
        SubmittableImpl submittableImpl = this.impl;
        BuildersKt.launch(submittableImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitInternalAction(submittableImpl, obj));
    }
}
