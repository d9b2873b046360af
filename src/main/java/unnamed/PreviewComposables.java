/*
 * When the class loads, three content lambdas are wrapped in ComposableLambdaImpl instances with
 * fixed keys, and the first is stored as previewContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewComposables {
    public static final ComposableLambdaImpl previewContent;

    static {
        ComposableContentLambda content = new ComposableContentLambda((byte)4);
        previewContent = new ComposableLambdaImpl(-690784529, false, (Object)content);
        ComposeLambda2 secondContent = new ComposeLambda2((byte)28);
        new ComposableLambdaImpl(1223483358, false, (Object)secondContent);
        ComposeLambda2 thirdContent = new ComposeLambda2((byte)29);
        new ComposableLambdaImpl(-493110114, false, (Object)thirdContent);
    }
}
