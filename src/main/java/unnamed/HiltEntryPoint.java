package unnamed;

/** The application component as the entry point that Hilt_ShortcutPinnedReceiver injects from. */
public interface HiltEntryPoint {
}
