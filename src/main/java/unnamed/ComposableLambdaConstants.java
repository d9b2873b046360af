/*
 * Creates four shared Compose lambdas once, when the class is initialized. Each one wraps a
 * ComposableContentLambda built from its own byte selector (20 to 23) in a ComposableLambdaImpl
 * with a fixed integer key and false as the second argument.
 */
package unnamed;

public abstract class ComposableLambdaConstants {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        // Each key is tied to one lambda. Reusing a key or pairing it with a different selector
        // would make two entries indistinguishable to code that identifies them by key.
        ComposableContentLambda lambdaFactory1 = new ComposableContentLambda((byte) 20);
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1487395786, false, lambdaFactory1);
        ComposableContentLambda lambdaFactory2 = new ComposableContentLambda((byte) 21);
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1610299723, false, lambdaFactory2);
        ComposableContentLambda lambdaFactory3 = new ComposableContentLambda((byte) 22);
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-583434363, false, lambdaFactory3);
        ComposableContentLambda lambdaFactory4 = new ComposableContentLambda((byte) 23);
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-495186962, false, lambdaFactory4);
    }
}
