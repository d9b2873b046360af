package unnamed

/**
 * The main activity's handle for starting the player. The player lives in this process, in
 * ArdPlayerProvider, where the player sheet puts it; the activity calls nothing on this handle.
 */
class ArdPlayerServiceStarter
