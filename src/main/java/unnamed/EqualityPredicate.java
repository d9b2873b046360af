/*
 * A parse predicate that pulls a value out of a parsed object with the extractor and reports
 * whether it equals one fixed expected value.
 */
package unnamed;

import kotlinx.datetime.internal.format.OptionalFormatStructure$PropertyWithDefault$isDefaultComparisonPredicate$1;
import kotlin.jvm.internal.Intrinsics;

public final class EqualityPredicate implements ParsePredicate {

    public final Object expected;
    public final OptionalFormatStructure$PropertyWithDefault$isDefaultComparisonPredicate$1 extractor;

    public EqualityPredicate(Object obj, OptionalFormatStructure$PropertyWithDefault$isDefaultComparisonPredicate$1 function1) {
        this.expected = obj;
        this.extractor = function1;
    }

    @Override
    public final boolean test(Object parsedObject) {
        Object obj = this.extractor.invoke(parsedObject);
        // Intrinsics.areEqual handles null: two nulls match, and a null on one side only does not.
        return Intrinsics.areEqual(obj, this.expected);
    }
}
