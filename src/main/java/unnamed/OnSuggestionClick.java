/*
 * Query event that carries a single search suggestion; equality and hashCode come from that
 * suggestion alone, so events with equal suggestions are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnSuggestionClick implements QueryEvent {
    public final SearchSuggestion suggestion;

    @Override
    public final String toString() {
        return "OnSuggestionClick(suggestion=" + this.suggestion + ")";
    }

    @Override
    public final int hashCode() {
        return this.suggestion.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {

            // The class is final, so instanceof here matches only OnSuggestionClick itself.
            if (other instanceof OnSuggestionClick) {

                final OnSuggestionClick onSuggestionClick = (OnSuggestionClick) other;
                return Intrinsics.areEqual(this.suggestion, onSuggestionClick.suggestion);


            }
            return false;
        }
        return true;
    }

    public OnSuggestionClick(SearchSuggestion suggestion) {
        super();
        this.suggestion = suggestion;
    }

}
