/*
 * One shared instance holding a ListenerSet and a mutable int count.
 */
package unnamed;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
    public final ListenerSet listeners = new ListenerSet();
    public int count;
}
