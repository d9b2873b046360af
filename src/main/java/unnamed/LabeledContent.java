/*
 * Composable callback that hands its stored title, four float insets, item list and content lambda
 * to LabeledSection.Content each time it is invoked with a composer.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LabeledContent implements Function2 {
    public final String text;
    public final float leftInset;
    public final float topInset;
    public final float rightInset;
    public final float bottomInset;
    public final List items;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;

    public LabeledContent(String text, float leftInset, float topInset, float rightInset, float bottomInset, List items, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.text = text;
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
        this.items = items;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit is forced on before mixing, so stored flags of 0 are passed in as 1.
        int changedFlags = AppUtils.mixBits(flags | 1);
        String title = text;
        // The four insets are passed on in the order left, top, right, bottom, matching the
        // constructor.
        float magic = leftInset;
        float magic2 = topInset;
        float magic3 = rightInset;
        float magic4 = bottomInset;
        List items = this.items;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        LabeledSection.Content(title, magic, magic2, magic3, magic4, items, content, current, changedFlags);
        return Unit.INSTANCE;
    }
}
