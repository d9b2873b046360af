/*
 * Contract for a tagged component: creates instances from a Context, has start, attach, stop and
 * detach hooks, and reports a tag string.
 */
package unnamed;

import android.content.Context;

public interface TaggedComponent {
   Object create(Context context);

   void start(Context context, Object instance);

   void attach(Object instance);

   void stop(Context context, Object instance);

   void detach(Object instance);

   String getTag();
}
