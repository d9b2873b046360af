package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Represents a value holder
 * Set a new value or read the current value
 */
public interface ValueAccessor
	extends MutableState, MutableValue {

	@Override
	default Object getValue() {
		return ((jca) this).m();
	}

	@Override
	default void setValue(Object obj) {
		int intValue = ((Number) obj).intValue();
		((jca) this).w(intValue);
	}
}
