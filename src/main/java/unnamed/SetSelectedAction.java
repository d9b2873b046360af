/*
 * Analytics event recording that an item was selected or deselected, along with its teaser
 * tracking data. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetSelectedAction implements AnalyticsEvent {
  public final String itemId;
  public final boolean selected;
  public final UiTeaserTrackingData teaserTrackingData;

  static {
    UiTeaserTrackingData uiTeaserTrackingData = UiTeaserTrackingData.EMPTY;
  }

  public SetSelectedAction(String itemId, boolean isSelected,
      UiTeaserTrackingData teaserTrackingData) {
    // Rejects a null itemId with NullPointerException.
    itemId.getClass();
    this.itemId = itemId;
    this.selected = isSelected;
    this.teaserTrackingData = teaserTrackingData;
  }

  @Override 
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetSelectedAction)) {
      return false;
    }
    SetSelectedAction that = (SetSelectedAction) other;
    if (Intrinsics.areEqual(this.itemId, that.itemId) && this.selected == that.selected) {
      // equals and hashCode call methods on teaserTrackingData, so it must not be null.
      return this.teaserTrackingData.equals(that.teaserTrackingData);
    }
    return false;
  }

  @Override 
  public final int hashCode() {
    // Gives (id hash * 31 + flag hash) * 31 + tracking hash. Boolean.hashCode yields 1231 for true
    // and 1237 for false, so the two selection states hash differently.
    int i = (this.itemId.hashCode() * 31 + Boolean.hashCode(this.selected)) * 31;
    return this.teaserTrackingData.hashCode() + i;
  }

  @Override 
  public final String toString() {
    return "SetSelected(id=" + this.itemId + ", selected=" + this.selected
        + ", teaserTrackingData=" + this.teaserTrackingData + ")";
  }
}
