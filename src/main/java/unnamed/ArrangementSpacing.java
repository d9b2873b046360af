package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrangementSpacing {
    private ArrangementSpacing() {
    }

    /**
     * The subtitle of a car browser item: the parts that are present and not empty, in order, joined by " \u00b7 ";
     * none gives "".
     */
    public static String join(String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                present.add(part);
            }
        }
        return String.join(" \u00b7 ", present);
    }
}
