package unnamed;

import java.util.ArrayList;

public final class ItemBundle {
    public final BundleConfig config;
    public final ArrayList entries;

    public ItemBundle(BundleConfig config, ArrayList entries) {
        if (config == null) {
            throw null;
        }
        this.config = config;
        this.entries = entries;
    }
}
