/*
 * Immutable screen state that bundles a page, a refresh flag, an optional profile image URL, a
 * teaser interactor and a map of per-widget paging flows. It is a value type: equals, hashCode and
 * toString each cover all five fields.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class Rubric implements RubricState {
    public final RubricPage page;
    public final boolean isRefreshing;
    public final String userProfileImageUrl;
    public final TeaserInteractorImpl interactor;
    public final LinkedHashMap widgetPagingFlows;

    public Rubric(final RubricPage page, final boolean isRefreshing, final String userProfileImageUrl, final TeaserInteractorImpl interactor, final LinkedHashMap widgetPagingFlows) {
        this.page = page;
        this.isRefreshing = isRefreshing;
        this.userProfileImageUrl = userProfileImageUrl;
        this.interactor = interactor;
        this.widgetPagingFlows = widgetPagingFlows;
    }

    @Override
    public final String getUserProfileImageUrl() {
        return this.userProfileImageUrl;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Rubric) {
                Rubric rubric = (Rubric)other;
                // page and the URL are compared null-tolerantly, and the refresh flag by value.
                if (Intrinsics.areEqual(this.page, rubric.page) && this.isRefreshing == rubric.isRefreshing && Intrinsics.areEqual(this.userProfileImageUrl, rubric.userProfileImageUrl)) {
                    // The interactor is compared by reference, so two states holding distinct but
                    // equal interactors are not equal.
                    if (this.interactor != rubric.interactor) {
                        return false;
                    }
                    // Map equality compares entries, not insertion order, so two maps with the
                    // same entries in a different order still match.
                    if (this.widgetPagingFlows.equals(rubric.widgetPagingFlows)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Page getPage() {
        return this.page;
    }

    @Override
    public final int hashCode() {
        // page, interactor and the map are dereferenced directly here, so they must be non-null.
        // Only the URL may be null.
        int result = ResourceUtils.hashCombineBoolean(this.page.hashCode() * 31, 31, this.isRefreshing);
        String imageUrl = this.userProfileImageUrl;
        // A null URL contributes 0 before the multiply by 31.
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (this.interactor.hashCode() + result) * 31;
        return this.widgetPagingFlows.hashCode() + result;
    }

    @Override
    public final String toString() {
        RubricPage page = this.page;
        boolean isRefreshing = this.isRefreshing;
        String userProfileImageUrl = this.userProfileImageUrl;
        TeaserInteractorImpl interactor = this.interactor;
        LinkedHashMap widgetPagingFlows = this.widgetPagingFlows;
        return "Rubric(page=" + page + ", isRefreshing=" + isRefreshing + ", userProfileImageUrl=" + userProfileImageUrl + ", interactor=" + interactor + ", widgetPagingFlows=" + widgetPagingFlows + ")";
    }

}
