package unnamed

/**
 * Base of the playout targets (where a teaser leads); the JSON field targetType picks the subtype.
 */
abstract class TargetNetwork
