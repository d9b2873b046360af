package unnamed;

/**
 * A node the page sends anew for the bottom sheet ("BSNative.updateNode"); the listener passes it on.
 */
public final class BottomSheetHeader {
}
