/*
 * Routes menu item clicks to one of two handlers chosen by kind. Kind 0 invokes a reflected method
 * on a target object, passing the clicked item. Kind 1 passes the item returned by the wrapper's
 * wrapMenuItem to another listener. The two fields are reused across kinds: in kind 1, method
 * holds the wrapper and target holds the listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter list holding only MenuItem, matching the single argument passed to the reflected
     * method.
     */
    public static final Class[] MENU_ITEM_PARAM_TYPES = new Class[] {MenuItem.class};
    public Object target;
    public Object method;
    public final byte kind;

    public MenuItemClickAdapter(MenuWrapper wrapper, MenuItem.OnMenuItemClickListener listener) {
        this.kind = 1;
        this.method = wrapper;
        this.target = listener;
    }

    /**
     * Leaves target and method unset. Both must be assigned, with a Method in method, before the
     * first click.
     */
    public MenuItemClickAdapter() {
        this.kind = 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                Object methodTarget = this.target;
                Method menuItemMethod = (Method) this.method;
                boolean menuItemReturnValue;
                try {
                    Class<?> returnType = menuItemMethod.getReturnType();
                    // A boolean returned by the method becomes the click result.
                    if (returnType == boolean.class) {
                        menuItemReturnValue = (Boolean) menuItemMethod.invoke(methodTarget, item);
                    } else {
                        menuItemMethod.invoke(methodTarget, item);
                        // consume the event by default
                        menuItemReturnValue = true;
                    }
                } catch (Exception e) {
                    // Any exception from reflection or from the method goes to Unreachable.handle,
                    // and the click then reports false if handle returns.
                    Unreachable.handle(e);
                    menuItemReturnValue = false;
                }
                return menuItemReturnValue;
            }
            default:
                return ((MenuItem.OnMenuItemClickListener) target).onMenuItemClick(((MenuWrapper) method).wrapMenuItem(item));
        }
    }
}
