package unnamed;

/**
 * Common supertype of the teaser data kinds that lead to a route; it declares nothing.
 */
public interface RouteMarkerBase {
}
