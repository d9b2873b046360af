/*
 * Creates one shared composable lambda at class load, wrapping the ComposeLambda of variant 7.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderComposableSingletons {
    public static final ComposableLambdaImpl lambda;

    static {
        ComposeLambda block = new ComposeLambda((byte) 7);
        lambda = new ComposableLambdaImpl(-1621684158, false, block);
    }
}
