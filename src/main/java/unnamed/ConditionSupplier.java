/*
 * Computes one of two UI conditions from a Compose state and a teaser model, with the branch fixed
 * by which constructor was used. Kind 0 turns a start duration and the item's duration into a time
 * range. Kind 1 decides whether a live badge shows for a livestream teaser. Each invoke reads the
 * state's current value, so results follow later state changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ConditionSupplier implements Function0 {
  public final byte kind;
  public final PlaylistTeaserLike dataSource;
  public final MutableState lazyValue;

  /**
   * State first, then model: this order selects kind 0, whose branch casts the model to
   * MediaPairItem, so any other model type fails with ClassCastException.
   */
  public ConditionSupplier(MutableState lazyNodeState, PlaylistTeaserLike teaserModel) {
    this.kind = (byte) 0;
    this.lazyValue = lazyNodeState;
    this.dataSource = teaserModel;
  }

  @Override 
  public final Object invoke() {
    byte b = this.kind;
    MutableState lazyValue = this.lazyValue;
    PlaylistTeaserLike dataSource = this.dataSource;
    switch (b) {
      case 0:
        Duration2 duration2 = (Duration2) lazyValue.getValue();
        Object obj = null;
        // A range needs both ends. A null state value or a null item duration falls through to
        // NoRange.
        if (duration2 != null) {
          long start = duration2.value;
          Duration2 itemDuration = ((MediaPairItem) dataSource).duration;
          if (itemDuration != null) {
            long end = itemDuration.value;
            obj = new TimeRange(start, end);
          }
          if (obj != null) {
            return obj;
          }
        }
        return NoRange.INSTANCE;
      default:
        PlaybackState2 playbackState2 = (PlaybackState2) lazyValue.getValue();
        // The badge shows only when a configured playback state's item equals a key built from
        // this teaser's id. Any other state type, or a different item, hides it.
        if (playbackState2 instanceof ConfigMarker) {
          AudioItem configuredAudioItem = ((ConfigMarker) playbackState2).getItem();
          String str = ((DefaultEventLivestreamTeaser) dataSource).id;
          if (Intrinsics.areEqual(configuredAudioItem, new EventLivestreamKey(str))) {
            return LiveBadgeVisible.INSTANCE;
          }
        }
        return LiveBadgeHidden.INSTANCE;
    }
  }

  /**
   * Model first, then state: this order selects kind 1, whose branch casts the model to
   * DefaultEventLivestreamTeaser.
   */
  public ConditionSupplier(PlaylistTeaserLike teaserModel, MutableState lazyNodeState) {
    this.kind = (byte) 1;
    this.dataSource = teaserModel;
    this.lazyValue = lazyNodeState;
  }
}
