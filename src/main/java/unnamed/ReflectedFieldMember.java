/*
 * Wraps a reflected Field and returns it as the Member that MemberWrapper works with.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class ReflectedFieldMember extends MemberWrapper {
	public final Field field;

	public ReflectedFieldMember(Field field) {
		this.field = field;
	}

	@Override
	public final Member getMember() {
		return this.field;
	}
}
