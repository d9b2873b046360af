/*
 * Maps a Holder3 to a SelectionState by asking the matcher whether it matches, with the pair of
 * possible states fixed by the variant byte given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteSwitchMapper implements Function1 {
    public final byte variant;
    public final ItemMatcher matcher;

    public ByteSwitchMapper(ItemMatcher itemMatcher, byte b2) {
        this.variant = b2;
        this.matcher = itemMatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.variant;
        ItemMatcher itemMatcher = this.matcher;
        Holder3 holder3 = (Holder3) obj;
        // Variants 0 and 2 give delta on a match and beta otherwise, while 1 and every other value
        // give gamma or alpha; a null argument fails at getClass before the matcher is called.
        switch (b2) {
            case 0:
                holder3.getClass();
                return itemMatcher.matches(holder3) ? SelectionState.delta : SelectionState.beta;
            case 1:
                holder3.getClass();
                return itemMatcher.matches(holder3) ? SelectionState.gamma : SelectionState.alpha;
            case 2:
                holder3.getClass();
                return itemMatcher.matches(holder3) ? SelectionState.delta : SelectionState.beta;
            default:
                holder3.getClass();
                return itemMatcher.matches(holder3) ? SelectionState.gamma : SelectionState.alpha;
        }
    }
}
