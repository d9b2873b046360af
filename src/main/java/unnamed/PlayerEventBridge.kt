package unnamed

/** Built by the service factory without arguments; its users reach it through the container. */
class PlayerEventBridge
