/*
 * Singleton date section whose label is the localized "week ago" string, read from the application
 * context held by Assertions. Equality depends only on type, and the hash is a constant.
 */
package unnamed;

import android.content.Context;

import de.dradefen.audiothek.datalegacy.R;
import kotlin.jvm.internal.Intrinsics;

public final class WeekAgoLabel extends DateSection {
  public static final WeekAgoLabel INSTANCE = new WeekAgoLabel((byte) 4);

  @Override 
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    return object instanceof WeekAgoLabel;
  }

  @Override 
  public final int hashCode() {
    return 1838051181;
  }

  @Override 
  public final String getLabel() {
    int timeline_week_ago = R.string.timeline_week_ago;
    Context context = Assertions.INSTANCE.getAppContext();
    // getLabel must be called only after the application context is set. Otherwise it throws
    // UninitializedPropertyAccessException naming applicationContext.
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
      throw null;
    }
    String string = context.getString(timeline_week_ago);
    // Null-checks the resource string before it is returned.
    string.getClass();
    return string;
  }

  @Override 
  public final String toString() {
    return "";
  }

  public WeekAgoLabel(byte variant) {
  }
}
