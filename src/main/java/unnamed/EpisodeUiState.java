/*
 * Immutable UI state for an episode screen. It bundles the loaded page, a refresh flag, an
 * optional profile image URL, the teaser interactor and a map of per-widget paging flows. The page
 * and the profile image URL are exposed through the RubricState methods, and equality, hashing and
 * text output cover all five fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeUiState implements RubricState {
  public final EpisodePage page;
  public final boolean isRefreshing;
  public final String userProfileImageUrl;
  public final de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl interactor;
  public final LinkedHashMap widgetPagingFlows;

  public EpisodeUiState(EpisodePage page, boolean isRefreshing, String userProfileImageUrl, de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl interactor, LinkedHashMap widgetPagingFlows) {
    // Calling getClass throws a NullPointerException right away when page is null, which matters
    // because equals and hashCode later use page without a check.
    page.getClass();
    this.page = page;
    this.isRefreshing = isRefreshing;
    this.userProfileImageUrl = userProfileImageUrl;
    this.interactor = interactor;
    this.widgetPagingFlows = widgetPagingFlows;
  }

  @Override
  public String getUserProfileImageUrl() {
    return this.userProfileImageUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EpisodeUiState)) {
      return false;
    }
    EpisodeUiState episodeUiState = (EpisodeUiState) other;
    if (!Intrinsics.areEqual(this.page, episodeUiState.page)) {
      return false;
    }
    if (this.isRefreshing != episodeUiState.isRefreshing) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userProfileImageUrl, episodeUiState.userProfileImageUrl)) {
      return false;
    }
    // The interactor is compared by reference, not with equals, so two states are equal only when
    // they share the same interactor instance.
    if (this.interactor != episodeUiState.interactor) {
      return false;
    }
    if (!this.widgetPagingFlows.equals(episodeUiState.widgetPagingFlows)) {
      return false;
    }
    return true;
  }

  @Override
  public Page getPage() {
    return this.page;
  }

  @Override
  public int hashCode() {
    // Combines page, isRefreshing, the profile URL (0 when null), interactor and the paging-flow
    // map with 31 multipliers, in equals order. interactor and widgetPagingFlows are dereferenced
    // directly and must be non-null.
    int hash = ResourceUtils.hashCombineBoolean(this.page.hashCode() * 31, 31, this.isRefreshing);
    String profileImageUrl = this.userProfileImageUrl;
    return this.widgetPagingFlows.hashCode() + ((this.interactor.hashCode() + ((hash + (profileImageUrl == null ? 0 : profileImageUrl.hashCode())) * 31)) * 31);
  }

  @Override
  public String toString() {
    // The text label reads Episode rather than the class name.
    return "Episode(page=" + this.page + ", isRefreshing=" + this.isRefreshing + ", userProfileImageUrl=" + this.userProfileImageUrl + ", interactor=" + this.interactor + ", widgetPagingFlows=" + this.widgetPagingFlows + ")";
  }
}
