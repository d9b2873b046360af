/*
 * Keeps one shared ComposableLambdaImpl under key -90537592, built around a
 * ComposableContentLambda created with byte 12.
 */
package unnamed;

public abstract class ComposableLambdaHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda COMPOSABLE_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-90537592, false, new ComposableContentLambda((byte)12));
}
