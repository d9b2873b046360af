/*
 * Forwards app-level callbacks to AppComponents: configuration changes go to applyConfiguration,
 * low memory and any trim request empty two caches, and window focus changes update the
 * windowFocused state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndConfigCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final AppComponents components;

    public MemoryAndConfigCallbacks(AppComponents components) {
        this.components = components;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.components.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.components.vectorCache.map.clear();
        CacheHolder cacheHolder = this.components.resourceCache;
        // The resource cache entries are cleared while holding the holder's lock; the vector cache
        // map is cleared without one.
        synchronized (cacheHolder) {
            cacheHolder.entries.clear();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        // The trim level is ignored, so every level clears both caches just as onLowMemory does.
        this.components.vectorCache.map.clear();
        CacheHolder cacheHolder = this.components.resourceCache;
        synchronized (cacheHolder) {
            cacheHolder.entries.clear();
        }
    }

    /**
     * Writes the new focus flag into the windowFocused state as a Boolean.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        ((SnapshotState) this.components.windowInfo.windowFocused).setValue(Boolean.valueOf(z));
    }
}
