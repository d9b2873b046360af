/*
 * Table from StateType ordinal to switch case number. For example, ordinal 3 maps to case 1 and
 * ordinal 0 to case 6. Slots not set here stay 0.
 */
package unnamed;

public abstract class StateSwitchMap {
	public static final int[] switchMap = new int[StateType.values().length];

	static {
		try {
			switchMap[3] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[4] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[5] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[6] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[1] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
