/*
 * A mutable boolean flag kept alongside the MenuItemImpl it was created for.
 */
package unnamed;

public final class ReadWriteFlag implements Flag {
    public final MenuItemImpl source;
    public boolean flag;

    public ReadWriteFlag(MenuItemImpl source) {
        this.source = source;
    }
}
