/*
 * Holds a fixed list of three type names: Live, PermanentLive and EventLive.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class LiveTypes {
    public static final List LIVE_TYPE_NAMES = CollectionsKt.listOf(new String[]{"Live", "PermanentLive", "EventLive"});
}
