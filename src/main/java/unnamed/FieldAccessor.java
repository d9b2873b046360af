/*
 * Reads a field on a fixed target object reflectively, exposed as a Callable2.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldAccessor extends FieldBase implements Callable2 {

	public final Object target;

	public FieldAccessor(Object obj, Field field) {
		super(field, false);
		this.target = obj;
	}

	@Override
	public Object call(Object[] objArr)
		throws IllegalAccessException {
		// getClass() makes a null objArr fail with NullPointerException before the argument check.
		objArr.getClass();
		checkArguments(objArr);
		return ((Field) this.member).get(this.target);
	}
}
