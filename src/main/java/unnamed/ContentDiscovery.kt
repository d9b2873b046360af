package unnamed

/** The content discovery that the main view model is given and holds; nothing in the program reads from it yet. */
class ContentDiscovery
