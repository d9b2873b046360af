package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingIntents {
   public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
      // FLAG_IMMUTABLE is always added. From API 31 a PendingIntent must declare
      // its mutability, and callers can never get a mutable one here.
      return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
   }
}
