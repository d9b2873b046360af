package unnamed

/** The event a teaser's interaction (a tap, its play button, a drag) is sent as: Piano's click on an element. */
object TeaserClick : PianoDestination("click", "action")
