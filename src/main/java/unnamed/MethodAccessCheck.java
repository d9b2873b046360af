/*
 * Asks a reflectively held method whether an accessible object can be reached: the method is
 * invoked on that object with obj as its argument, and any failure counts as no access.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class MethodAccessCheck extends g19 {

	public final Method canAccessMethod;


	public MethodAccessCheck(Method method) {
		this.canAccessMethod = method;
	}


	@Override
	public final boolean a(Object obj, AccessibleObject accessibleObject) {
		try {
			// A null result fails the unboxing, and that exception is caught too, so the method
			// returns false.
			return (Boolean) this.canAccessMethod.invoke(accessibleObject, obj);
		} catch (Exception e) {
			String str = "Failed invoking canAccess";
			ThrowHelpers.log(str, e);
			return false;
		}
	}
}
