/*
 * Holds a fixed table from browser package names to one integer each, built once at class
 * initialization from the listed pairs.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class SupportedBrowsers {
    /**
     * Lookups use the exact package name. A package not listed has no entry, so get returns null,
     * and unboxing that to int would throw NullPointerException.
     */
    public static final Map<String, Integer> browserVersions = kotlin.collections.b.b0(
            new Pair<>("com.android.chrome", 106),
            new Pair<>("com.chrome.beta", 106),
            new Pair<>("com.microsoft.emmx", 106),
            new Pair<>("org.mozilla.firefox", 121),
            new Pair<>("org.mozilla.klar", 121),
            new Pair<>("com.sec.android.app.sbrowser", 21),
            new Pair<>("com.amazon.cloud9", 108),
            new Pair<>("com.ecosia.android", 9),
            new Pair<>("com.duckduckgo.mobile.android", 5),
            new Pair<>("com.startpage.app", 123),
            new Pair<>("com.vivaldi.browser", 6),
            new Pair<>("com.huawei.browser", 15),
            new Pair<>("com.brave.browser", 1)
    );
}
