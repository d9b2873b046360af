package unnamed

/**
 * Where a teaser leads when it is selected: a page of the app ([ItemStreamRef]), a link ([ExternalTarget]) or the
 * player ([TargetHolder]).
 */
interface TeaserTarget
