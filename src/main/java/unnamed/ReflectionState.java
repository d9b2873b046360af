/*
 * Holds an API level 27 check made at class load, plus mutable statics for caching one reflected
 * Method.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionState {

    public static final boolean isApi27OrAbove = Build.VERSION.SDK_INT >= 27;

    public static boolean reflectionChecked;
    public static Method cachedMethod;
}
