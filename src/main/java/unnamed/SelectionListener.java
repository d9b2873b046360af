/*
 * Declares a callback that tests whether a menu is included and sets its selected state.
 */
package unnamed;

public interface SelectionListener {
    boolean contains(MenuBuilder menuBuilder);

    void setSelected(MenuBuilder menuBuilder, boolean selected);
}
