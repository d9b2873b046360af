/*
 * Array helpers: a shared empty String array, a UTF-8 charset, and an intersection that keeps, in
 * the first array's order, each element of first that equals some element of second.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static Object[] intersect(Object[] first, Object[] second) {
        ArrayList matches = new ArrayList();
        int length = first.length;
        int i = 0;
        while (true) {
            if (i < length) {
                Object element = first[i];
                int secondLength = second.length;
                int j = 0;
                while (true) {
                    if (j >= secondLength) {
                        break;
                    }
                    Object candidate = second[j];
                    // A null element in first throws NullPointerException here, because equals is
                    // called on it.
                    if (element.equals(candidate)) {
                        // The element of second is stored, and the break means each element of
                        // first adds at most one match. Duplicates in first repeat, so first {a,
                        // a, b} and second {a} give {a, a}.
                        matches.add(candidate);
                        break;
                    }
                    j++;
                }
                i++;
            } else {
                // The result array is created as String[], so every match must be a String or
                // storing it throws ArrayStoreException.
                return matches.toArray((Object[]) Array.newInstance(String.class, matches.size()));
            }
        }
    }
}
