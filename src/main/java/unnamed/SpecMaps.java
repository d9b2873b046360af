/*
 * Copies a ConfigBuilder's byName and byType maps into new HashMaps, so later puts into the
 * builder's maps do not show up here.
 */
package unnamed;

import java.util.HashMap;

public final class SpecMaps {
    public final HashMap byName;
    public final HashMap byType;

    public SpecMaps(ConfigBuilder configSpec) {
        this.byName = new HashMap(configSpec.byName);
        this.byType = new HashMap(configSpec.byType);
    }
}
