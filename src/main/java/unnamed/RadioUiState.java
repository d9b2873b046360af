/*
 * Immutable radio screen state that pairs the selected radio tab with an optional profile image
 * URL, with value equality over both.
 */
package unnamed;

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import kotlin.jvm.internal.Intrinsics;

public final class RadioUiState {
  public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab selectedTab;
  public final String userProfileImageUrl;

  public RadioUiState(AtMobileNavTarget.BottomTabRoot.Radio.RadioTab selectedTab, String userProfileImageUrl) {
    // Calling getClass throws a NullPointerException at once for a null tab, which matters because
    // hashCode uses selectedTab without a check.
    selectedTab.getClass();
    this.selectedTab = selectedTab;
    this.userProfileImageUrl = userProfileImageUrl;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RadioUiState)) {
      return false;
    }
    RadioUiState radioUiState = (RadioUiState) obj;
    // Tabs are compared by reference, and the URL comparison is null-safe.
    if (this.selectedTab != radioUiState.selectedTab) {
      return false;
    }
    return Intrinsics.areEqual(this.userProfileImageUrl, radioUiState.userProfileImageUrl);
  }

  @Override
  public int hashCode() {
    int hash = this.selectedTab.hashCode() * 31;
    String profileImageUrl = this.userProfileImageUrl;
    return hash + (profileImageUrl == null ? 0 : profileImageUrl.hashCode());
  }

  @Override
  public String toString() {
    return "RadioUiState(selectedTab=" + this.selectedTab + ", userProfileImageUrl=" + this.userProfileImageUrl + ")";
  }
}
