/*
 * Picks the key for a request: the source string when the store already holds it, otherwise
 * customKey, or the source string when customKey is null.
 */
package unnamed;

public final class DisplayNameResolver implements Converter {
    public final MediaCacheStore settings;

    public DisplayNameResolver(MediaCacheStore settings) {
        this.settings = settings;
    }

    @Override
    public final String convert(RequestInfo request) {
        request.getClass();
        String cacheKey = request.source.toString();
        cacheKey.getClass();
        String str = request.customKey;
        // E.g. a stored source "a" returns "a" even with customKey "b"; an unstored "a" returns
        // "b", or "a" if customKey is null.
        if (this.settings.getKeys().contains(cacheKey)) {
            return cacheKey;
        }
        return str == null ? cacheKey : str;
    }
}
