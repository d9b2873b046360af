/*
 * Contract for a factory that builds an object from a Context and exposes a list of items.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PluginFactory {
  Object create(Context context);

  List getItems();
}
