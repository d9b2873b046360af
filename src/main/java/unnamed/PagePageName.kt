package unnamed

/** The event a page impression is sent as (Piano's page view, "page.display"). */
object PagePageName : PianoDestination("page", "display")
