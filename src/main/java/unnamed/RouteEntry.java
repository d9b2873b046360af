/*
 * Value type pairing a route object with a navigation-options builder function; equals, hashCode
 * and toString all use both fields.
 */
package unnamed;

public final class RouteEntry implements RouteKey {
    public final RouteObject route;
    public final OneArgFunction navOptionsBuilder;

    public RouteEntry(RouteObject route, OneArgFunction navOptionsBuilder) {
        this.route = route;
        this.navOptionsBuilder = navOptionsBuilder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteEntry)) {
            return false;
        }
        RouteEntry route2 = (RouteEntry) other;
        // Both fields must be non-null, since equals calls methods on them directly.
        if (!this.route.equals(route2.route) || !this.navOptionsBuilder.equals(route2.navOptionsBuilder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.route.hashCode();
        // The hash is 31 * route.hashCode() + navOptionsBuilder.hashCode(), e.g. 2 and 5 give 67,
        // and it stays consistent with equals because both use the same two fields.
        return this.navOptionsBuilder.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Route(route=" + this.route + ", navOptionsBuilder=" + this.navOptionsBuilder + ")";
    }
}
