package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns the elements of the first array that equal some element of the second, in
     * first-array order. Each entry holds the matching object from the second array.
     */
    public static Object[] intersect(Object[] objArr, Object[] objArr2) {
        ArrayList arrayList = new ArrayList();
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                Object obj = objArr[i];
                int length2 = objArr2.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        break;
                    }
                    Object obj2 = objArr2[i2];
                    // Elements of the first array must be non-null. Duplicates in the first array
                    // give duplicates in the result.
                    if (obj.equals(obj2)) {
                        arrayList.add(obj2);
                        break;
                    }
                    i2++;
                }
                i++;
            } else {
                // The result is a String array, so any non-String match throws
                // ArrayStoreException.
                return arrayList.toArray((Object[]) Array.newInstance(String.class, arrayList.size()));
            }
        }
    }
}
