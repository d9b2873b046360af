/*
 * Function2 that captures two longs, a flag, a content lambda and a changed mask, then on invoke
 * forwards them with the given Composer to ContentComposables.Content and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final long firstValue;
    public final long secondValue;
    public final boolean flag;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public ComposableLambda(long firstValue, long secondValue, boolean flag, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured mask has bit 1 set before AppUtils.mixBits runs, and the result is passed
        // as the final argument of Content.
        int i = AppUtils.mixBits(this.changed | 1);
        ContentComposables.Content(firstValue, secondValue, flag, content, composer, i);
        return Unit.INSTANCE;
    }
}
