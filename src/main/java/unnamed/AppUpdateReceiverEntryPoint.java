package unnamed;

/** The application component as the entry point that Hilt_AppUpdateReceiver looks up. */
public interface AppUpdateReceiverEntryPoint {
}
