package unnamed;

/**
 * Adds no members of its own; it only gives RouteMarkerBase a further, separate type.
 */
public interface MarkerContract extends RouteMarkerBase {}
