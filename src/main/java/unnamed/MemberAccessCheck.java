/*
 * Chooses one shared access checker when the class loads. It uses a CanAccessCheck built on
 * reflective canAccess when the runtime is Java 9 or later and the method is found, and
 * DefaultAccessCheck otherwise.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class MemberAccessCheck {
    public static final MemberAccessCheck accessor;

    static {
        MemberAccessCheck check;
        // AccessibleObject.canAccess only exists from Java 9 on.
        if (RuntimeVersion.major >= 9) {
            try {
                Class<?>[] clsArr = {Object.class};
                Method method = AccessibleObject.class.getDeclaredMethod("canAccess", clsArr);
                check = new CanAccessCheck(method);
            } catch (NoSuchMethodException e) {
                check = null;
            }
        } else {
            check = null;
        }
        // A null from either failure path falls back to the default checker, so accessor is never
        // null.
        accessor = check == null ? new DefaultAccessCheck() : check;
    }

    /**
     * The base answer is true for any object and member.
     */
    public boolean canAccessMember(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
