/*
 * Single-method callback that receives one MenuModel value.
 */
package unnamed;

public interface Callback2 {
    void accept(MenuModel value);
}
