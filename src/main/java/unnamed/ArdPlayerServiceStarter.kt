package unnamed

/**
 * The main activity's handle for starting the player. The player lives in ArdPlayerService, which
 * ArdPlayerServiceConnector binds; the activity calls nothing on this handle.
 */
class ArdPlayerServiceStarter
