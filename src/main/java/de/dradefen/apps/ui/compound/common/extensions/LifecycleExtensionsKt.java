/*
 * Launches a coroutine from the activity's lifecycle. The coroutine hands the flow, the lifecycle,
 * the STARTED threshold and the callback to LifecycleExtensionsKt$observe$1, which does the
 * collecting.
 */
package de.dradefen.apps.ui.compound.common.extensions;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.b;

import unnamed.ActivityLifecycle;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public abstract class LifecycleExtensionsKt {
    /**
     * Each call launches its own coroutine, so observing the same flow twice gives two separate
     * collectors.
     */
    public static void observe(ComponentActivity componentActivity, Flow suspendingRequestHandler, Function2 composeFunction2) {
        Lifecycle$State lifecycle$State = Lifecycle$State.STARTED;
        // The same lifecycle object picks the launch scope through b.b and is also passed to the
        // collector.
        ActivityLifecycle lifecycle = componentActivity.a_2;
        // Collects in the activity's lifecycle scope while it is at least started.
        BuildersKt.launch(b.b(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleExtensionsKt$observe$1(true, lifecycle, suspendingRequestHandler, lifecycle$State, composeFunction2, null));
    }
}
