/*
 * Binds a deep-link handler and the main activity into a no-argument function; invoking it passes
 * both to processAction and returns whatever that call returns, so the pair can run later as a
 * callback.
 */
package de.dradefen.audiothek;

import unnamed.DeepLinkHandler;
import kotlin.jvm.functions.Function0;

public final class DeepLinkActionInvoker implements Function0 {
    public final DeepLinkHandler deepLinkHandler;
    public final MainActivity activity;

    public DeepLinkActionInvoker(DeepLinkHandler deepLinkHandler, MainActivity activity) {
        this.deepLinkHandler = deepLinkHandler;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MainActivity$processDeepLinkActions$1$1.processAction(this.deepLinkHandler, this.activity);
    }
}
