/*
 * Pairs an original StyledText with a substitution, a flag for which one is showing and an
 * optional ParagraphLayoutCache, with value-based equals, hashCode and toString. Only original is
 * final. The other three fields can be reassigned, and all four feed equals and hashCode, so the
 * hash changes after such a reassignment. Do not mutate an instance while it is a key in a
 * hash-based collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final StyledText original;
    public StyledText substitution;
    public boolean showingSubstitution;
    public ParagraphLayoutCache layoutCache;

    /**
     * New values start out showing the original, with no layout cache.
     */
    public TextSubstitutionValue(final StyledText original, final StyledText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSubstitutionValue)) {
            return false;
        }
        final TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) o;
        return Intrinsics.areEqual(this.original, textSubstitutionValue.original) && Intrinsics.areEqual(this.substitution, textSubstitutionValue.substitution) && this.showingSubstitution == textSubstitutionValue.showingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original and substitution are folded with the 31 multiplier, the flag goes through
        // ResourceUtils.hashCombineBoolean, and the layout cache is added last, counting 0 when
        // null.
        final int hashCombineBoolean = ResourceUtils.hashCombineBoolean((this.substitution.hashCode() + this.original.hashCode() * 31) * 31, 31, this.showingSubstitution);
        final ParagraphLayoutCache layoutCache = this.layoutCache;
        int hashCode;
        if (layoutCache == null) {
            hashCode = 0;
        } else {
            hashCode = layoutCache.hashCode();
        }
        return hashCombineBoolean + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextSubstitutionValue(original=");
        sb.append(this.original);
        sb.append(", substitution=");
        sb.append(this.substitution);
        sb.append(", isShowingSubstitution=");
        sb.append(this.showingSubstitution);
        sb.append(", layoutCache=");
        sb.append(this.layoutCache);
        sb.append(')');
        return sb.toString();
    }
}
