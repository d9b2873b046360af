package unnamed;

import android.os.Bundle;
import androidx.core.app.NotificationCompat;

/**
 * Subclasses name a compat template by overriding getCompatTemplate; addCompatExtras then stores
 * it in the extras bundle.
 */
public abstract class CompatTemplate {

    public NotificationCompat.Builder templateInfo;

    public abstract void apply(TemplateBuilder builder);

    /** Name of the corresponding compat template; none by default. */
    public String getCompatTemplate() {
      return null;
    }

    /**
     * Adds the name of the corresponding compat template, if any, to the given extras.
     */
    public void addCompatExtras(Bundle extras) {
      String name = getCompatTemplate();
      if (name != null) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", name);
      }
     }
}
