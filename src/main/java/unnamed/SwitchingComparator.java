/*
 * One Comparator class whose ordering rule is chosen by kind. The type argument must have depends
 * on kind: a two-argument function, an array of selectors, a button group or a score table. Each
 * compare call casts argument to that type.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SwitchingComparator implements Comparator {
    /**
     * Kinds 0 and 1 and the default all use argument as a function that returns a Number. Kind 2
     * compares by selectors, kind 3 orders buttons and kind 4 orders by score.
     */
    public final byte kind;
    public final Object argument;

    public SwitchingComparator(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                return ((Number) ((BinaryFunction) argument).invoke(obj1, obj2)).intValue();

            case 1:
                return ((Number) ((BinaryFunction) argument).invoke(obj1, obj2)).intValue();

            case 2:
                // Selectors are tried in order, and the first non-zero comparison decides; an
                // empty array or all-equal keys gives 0.
                Function1[] selectors = (Function1[]) argument;

                int comparison = 0;
                for (int i = 0; i < selectors.length; i++) {
                    Comparable sel1 = (Comparable) selectors[i].invoke(obj1);
                    Comparable sel2 = (Comparable) selectors[i].invoke(obj2);
                    int cmp = ComposeHelpers.compareNullable(sel1, sel2);
                    if (cmp != 0) {
                        comparison = cmp;
                        break;
                    }
                }
                return comparison;

            case 3:
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) argument;
                MaterialButton button1 = (MaterialButton) obj1;
                MaterialButton button2 = (MaterialButton) obj2;
                int i = MaterialButtonGroup.M;
                int result;
                // Unchecked sorts before checked (false before true), then unpressed before
                // pressed, then by position in the group. For example, a checked button against an
                // unchecked one returns 1.
                if ((result = Boolean.valueOf(button1.checked).compareTo(Boolean.valueOf(button2.checked))) == 0
                        && (result = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()))) == 0) {
                    result = Integer.compare(materialButtonGroup.indexOfChild(button1), materialButtonGroup.indexOfChild(button2));
                }
                return result;

            case 4:
                ScoreTable table = (ScoreTable) argument;
                // Orders by descending score: scores 5 and 9 give 9 - 5 = 4, so the object scoring
                // 9 sorts first.
                return table.getScore(obj2) - table.getScore(obj1);
                
            default:
                // argument must be a ComparatorFunction, and its Number result is used as the
                // comparison.
                return ((Number) ((ComparatorFunction) argument).invoke(obj1, obj2)).intValue();
        }
    }
}
