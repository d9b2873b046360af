/*
 * Immutable snapshot of a publisher screen, handed out through the RubricState interface, which
 * exposes only the profile image URL and the page. Every field is fixed at construction. equals,
 * hashCode and toString cover all fourteen fields in the same order, so a new field must be added
 * to all three to keep equal states hashing alike and printing in full.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PublisherUiState implements RubricState {
    public final String userProfileImageUrl;
    public final PublisherPage page;
    public final boolean isRefreshing;
    public final TeaserInteractorImpl interactor;
    public final LinkedHashMap widgetPagingFlows;
    public final List subscribedPushChannelIds;
    public final boolean showMessiAuthModal;
    public final String publisherImageUrl;
    public final boolean showFavoritePublisherSelection;
    public final boolean showPublisherPushSettings;
    public final boolean arePublisherSubscriptionsActive;
    public final boolean shouldShowNotificationTooltip;
    public final boolean shouldShowMoreActionsTooltip;
    public final boolean shouldObserveLeaveScreen;

    public PublisherUiState(String userProfileImageUrl, PublisherPage publisherPage, boolean isRefreshing, TeaserInteractorImpl teaserInteractorImpl, LinkedHashMap linkedHashMap, List list, boolean showMessiAuthModal, String publisherImageUrl, boolean showFavoritePublisherSelection, boolean showPublisherPushSettings, boolean arePublisherSubscriptionsActive, boolean shouldShowNotificationTooltip, boolean shouldShowMoreActionsTooltip, boolean shouldObserveLeaveScreen) {
        // The page and the channel id list are required, and a null for either throws here before
        // any field is set.
        publisherPage.getClass();
        list.getClass();
        this.userProfileImageUrl = userProfileImageUrl;
        this.page = publisherPage;
        this.isRefreshing = isRefreshing;
        this.interactor = teaserInteractorImpl;
        // The map reference is stored as given, not copied, so later changes made through that
        // reference show up in this state.
        this.widgetPagingFlows = linkedHashMap;
        this.subscribedPushChannelIds = list;
        this.showMessiAuthModal = showMessiAuthModal;
        this.publisherImageUrl = publisherImageUrl;
        this.showFavoritePublisherSelection = showFavoritePublisherSelection;
        this.showPublisherPushSettings = showPublisherPushSettings;
        this.arePublisherSubscriptionsActive = arePublisherSubscriptionsActive;
        this.shouldShowNotificationTooltip = shouldShowNotificationTooltip;
        this.shouldShowMoreActionsTooltip = shouldShowMoreActionsTooltip;
        this.shouldObserveLeaveScreen = shouldObserveLeaveScreen;
    }

    /**
     * Part of RubricState, this returns the stored URL, which may be null because the constructor
     * does not check it.
     */
    @Override
    public final String getUserProfileImageUrl() {
        return this.userProfileImageUrl;
    }

    /**
     * Returned as the wider Page type that the interface declares.
     */
    @Override
    public final Page getPage() {
        return this.page;
    }

    @Override
    public final String toString() {
        // The text starts with "Publisher(" and lists every field in declaration order.
        StringBuilder sb = new StringBuilder("Publisher(userProfileImageUrl=");
        sb.append(this.userProfileImageUrl);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", interactor=");
        sb.append(this.interactor);
        sb.append(", widgetPagingFlows=");
        sb.append(this.widgetPagingFlows);
        sb.append(", subscribedPushChannelIds=");
        sb.append(this.subscribedPushChannelIds);
        sb.append(", showMessiAuthModal=");
        // The ResourceUtils helpers take their arguments in output order, and each call ends with
        // the label whose value the next call appends.
        ResourceUtils.appendBooleanString(sb, this.showMessiAuthModal, ", publisherImageUrl=", this.publisherImageUrl, ", showFavoritePublisherSelection=");
        ResourceUtils.appendBooleanPair(sb, this.showFavoritePublisherSelection, ", showPublisherPushSettings=", this.showPublisherPushSettings, ", arePublisherSubscriptionsActive=");
        ResourceUtils.appendBooleanPair(sb, this.arePublisherSubscriptionsActive, ", shouldShowNotificationTooltip=", this.shouldShowNotificationTooltip, ", shouldShowMoreActionsTooltip=");
        return sb.append(this.shouldShowMoreActionsTooltip).append(", shouldObserveLeaveScreen=").append(this.shouldObserveLeaveScreen).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String userProfileImageUrl = this.userProfileImageUrl;
        // Follows a 31-based chain starting from the profile URL, which counts as 0 when null.
        // Each step multiplies the running hash by 31, or passes 31 to a ResourceUtils helper, and
        // adds the next field. The last flag is added without a further multiply through
        // Boolean.hashCode, which gives 1231 for true and 1237 for false. interactor and
        // widgetPagingFlows are dereferenced directly, so hashing needs both to be non-null.
        return Boolean.hashCode(this.shouldObserveLeaveScreen) + ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineString(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineList((this.widgetPagingFlows.hashCode() + ((this.interactor.hashCode() + ResourceUtils.hashCombineBoolean((this.page.hashCode() + ((userProfileImageUrl == null ? 0 : userProfileImageUrl.hashCode()) * 31)) * 31, 31, this.isRefreshing)) * 31)) * 31, 31, this.subscribedPushChannelIds), 31, this.showMessiAuthModal), 31, this.publisherImageUrl), 31, this.showFavoritePublisherSelection), 31, this.showPublisherPushSettings), 31, this.arePublisherSubscriptionsActive), 31, this.shouldShowNotificationTooltip), 31, this.shouldShowMoreActionsTooltip);
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself counts as equal at once, without comparing fields.
        if (this != obj) {
            if (obj instanceof PublisherUiState) {
                PublisherUiState publisherUiState = (PublisherUiState) obj;
                // interactor must be the very same object, while the map, list and strings compare
                // by value. publisherImageUrl and widgetPagingFlows are called directly, so
                // equality expects both to be non-null.
                if (Intrinsics.areEqual(this.userProfileImageUrl, publisherUiState.userProfileImageUrl) && Intrinsics.areEqual(this.page, publisherUiState.page) && this.isRefreshing == publisherUiState.isRefreshing && this.interactor == publisherUiState.interactor && this.widgetPagingFlows.equals(publisherUiState.widgetPagingFlows) && Intrinsics.areEqual(this.subscribedPushChannelIds, publisherUiState.subscribedPushChannelIds) && this.showMessiAuthModal == publisherUiState.showMessiAuthModal && this.publisherImageUrl.equals(publisherUiState.publisherImageUrl) && this.showFavoritePublisherSelection == publisherUiState.showFavoritePublisherSelection && this.showPublisherPushSettings == publisherUiState.showPublisherPushSettings && this.arePublisherSubscriptionsActive == publisherUiState.arePublisherSubscriptionsActive && this.shouldShowNotificationTooltip == publisherUiState.shouldShowNotificationTooltip && this.shouldShowMoreActionsTooltip == publisherUiState.shouldShowMoreActionsTooltip && this.shouldObserveLeaveScreen == publisherUiState.shouldObserveLeaveScreen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
