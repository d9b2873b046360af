/*
 * Holds two ComposableLambdaImpl instances that are created once when the class is initialised.
 * Each has a fixed key, tracking off and its own content lambda, so every caller shares the same
 * two objects.
 */
package unnamed;

public abstract class ComposableSingletons3 {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableWithKeyA;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableWithKeyB;

    static {
        SettingsContent firstContent = new SettingsContent((byte) 7);
        composableWithKeyA = new androidx.compose.runtime.internal.ComposableLambdaImpl(1008049011, false, firstContent);
        ComposableContentLambda secondContent = new ComposableContentLambda((byte) 9);
        composableWithKeyB = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1208250770, false, secondContent);
    }
}
