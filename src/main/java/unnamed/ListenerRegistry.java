/*
 * Shared static registry: a default ListenerEntry built with type 26 and a volatile listener array
 * that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerRegistry {
    public static final ListenerEntry defaultListener = new ListenerEntry((byte) 26);
    public static volatile ListenerEntry[] listeners;

    static {
        new ArrayList<>();
        listeners = new ListenerEntry[0];
    }
}
