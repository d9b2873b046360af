/*
 * Holds one composable lambda, created once when the class loads, with a ComposeLambda2 built from
 * byte 25 as its body.
 */
package unnamed;

public abstract class ComposableSingletons2 {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1339461956, false,
                new ComposeLambda2((byte) 25));
    }
}
