/*
 * Runs one of five composable bodies, chosen by the byte kind, using a captured object and an int
 * key that are fixed at construction. Kind 0 re-renders a ContentModel and passes the key, with
 * its low bit set, as recomposition flags. Kinds 1, 2 and any value above 3 treat the key as a
 * global item index into the grid, list or pager provider's intervals. Kind 3 calls a captured
 * Function3 with that index. Except for kind 0, each body first asks the composer whether to run,
 * and if not it skips to the end of its group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 3 pick their own branch; every other value, including negatives, goes to the
     * pager branch.
     */
    public final byte kind;
    public final Object captured;
    /**
     * In kind 0 this is the base of the recomposition flags; in the other kinds it is the global
     * item index.
     */
    public final int groupKey;

    public ComposeLambda(Object captured, int groupKey, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.groupKey = groupKey;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        int group = this.groupKey;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    final ContentModel target = (ContentModel) captured;
                    final Composer current = (Composer) composer;
                    ((Integer) changed).intValue();
                    // The low bit is forced on before AppUtils.mixBits, so a stored key of 4 is
                    // passed in as 5.
                    ContentRenderer.render(target, current, AppUtils.mixBits(group | 1));
                    return unit;
                }
            case 1:
                {
                    final GridItemProvider provider = (GridItemProvider) captured;
                    final Composer current = (Composer) composer;
                    final int intValue = (Integer) changed;
                    // The low two bits decide: changed 2 gives notSkipped false, while 0, 1 and 3
                    // give true, and bit 0 is passed on separately.
                    boolean notSkipped = (intValue & 3) != 2 ? true : defaultFlag;
                    final int flags = intValue & 1;
                    final Composer impl = (Composer) current;
                    if (impl.shouldExecute(flags, notSkipped)) {
                        // Finds the interval holding the global index, and subtracting its start
                        // gives the local index: global 7 in an interval starting at 5 becomes
                        // item 2.
                        final Window2 window = provider.content.intervals.intervalAt(group);
                        int index = group - window.startIndex;
                        final androidx.compose.runtime.internal.ComposableLambda lambda = ((GridInterval) window.source).item;
                        final Integer indexArg = index;
                        // Grid items receive 6 as their changed flags, while the list and pager
                        // branches pass 0.
                        final Integer flagsArg = 6;
                        lambda.invoke(GridCellScope.INSTANCE, indexArg, impl, flagsArg);
                    } else {
                        // Leaves the content emitted last time in place when the composer decides
                        // this pass can be skipped.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    final ItemProvider item = (ItemProvider) captured;
                    final Composer current = (Composer) composer;
                    final int intValue = (Integer) changed;
                    boolean notSkipped = (intValue & 3) != 2;
                    final int flags = intValue & 1;
                    final Composer impl = (Composer) current;
                    if (impl.shouldExecute(flags, notSkipped)) {
                        final Window2 window = item.content.intervals.intervalAt(group);
                        int index = group - window.startIndex;
                        ((ListInterval) window.source).item.invoke(item.itemScope, Integer.valueOf(index), impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    final Function3 fn = (Function3) captured;
                    final Composer current = (Composer) composer;
                    final int intValue = (Integer) changed;
                    boolean notSkipped = (intValue & 3) != 2;
                    final int flags = intValue & 1;
                    final Composer impl = (Composer) current;
                    if (impl.shouldExecute(flags, notSkipped)) {
                        // The group key goes straight in as the first argument, boxed to Integer,
                        // with changed flags 0.
                        fn.invoke(group, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    final PagerItemProvider provider = (PagerItemProvider) captured;
                    final Composer current = (Composer) composer;
                    final int intValue = (Integer) changed;
                    boolean notSkipped = (intValue & 3) != 2;
                    final int flags = intValue & 1;
                    final Composer impl = (Composer) current;
                    if (impl.shouldExecute(flags, notSkipped)) {
                        // The pager provider exposes its intervals through a method rather than a
                        // field, but the index arithmetic is the same as in the other branches.
                        final Window2 window = provider.content.intervals().intervalAt(group);
                        int index = group - window.startIndex;
                        final Function4 fn = ((PagerInterval) window.source).item;
                        final Integer indexArg = index;
                        final Integer flagsArg = 0;
                        fn.invoke(PagerItemScope.INSTANCE, indexArg, impl, flagsArg);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
