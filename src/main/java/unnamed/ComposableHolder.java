/*
 * Holds one shared ComposableLambda, created once at class load with a fixed key, untracked,
 * wrapping a ComposeSlotLambda.
 */
package unnamed;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda COMPOSABLE_LAMBDA;

    static {
        ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda((byte) 3);
        COMPOSABLE_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1983577285, false, composeSlotLambda);
    }
}
