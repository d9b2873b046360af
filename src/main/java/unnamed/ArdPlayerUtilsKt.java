/*
 * Collects small static helpers. They build strings through chained StringBuilder appends, check
 * for null by calling getClass on each argument, evaluate a few arithmetic formulas, wrap maps and
 * Kotlin Results, and make Compose composer calls that record remembered values and slot updates.
 * The class has no fields, so the methods share no state and can be called in any order.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import de.dradefen.apps.functionality.shared.playout.api.model.Tracking;
import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.compose.ArdPlayerColors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Result;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public abstract class ArdPlayerUtilsKt implements HelperMarker {
    /**
     * Calling getClass on each style throws NullPointerException at the first null argument, so
     * this works as a five-way non-null check.
     */
    public static void requireNonNull5(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5) {
        textStyle.getClass();
        textStyle2.getClass();
        textStyle3.getClass();
        textStyle4.getClass();
        textStyle5.getClass();
    }

    public static void appendTracking(StringBuilder sb, String str, String str2, Tracking tracking, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(tracking);
        sb.append(str3);
    }

    /**
     * bundle and str must be non-null, but the key that is looked up is str2.
     */
    public static boolean bundleHasKey(String str, String str2, Bundle bundle) {
        bundle.getClass();
        str.getClass();
        return bundle.containsKey(str2);
    }

    /**
     * Example: f=2, scale=3, bias=1, weight=0.5 gives (2*3+1)*0.5 = 3.5.
     */
    public static float mixFloat(float f, float scale, float bias, float weight) {
        return (f * scale + bias) * weight;
    }

    /**
     * The integer division runs after the multiply, so v1=7, v2=3, v3=2, v4=1 gives 1 + 21/2 = 11.
     * A v3 of zero throws ArithmeticException.
     */
    public static int scaleInt(int v1, int v2, int v3, int v4) {
        return v4 + ((v1 * v2) / v3);
    }

    public static Modifier combineTransform(androidx.compose.ui.unit.Dp first, androidx.compose.ui.unit.Dp second, androidx.compose.ui.unit.Dp third, androidx.compose.ui.unit.Dp fourth, Modifier modifier) {
        // The four Dp values become a single PaddingElement, which is chained onto the given
        // modifier.
        return FlowKt.then(modifier, new PaddingElement(first, second, third, fourth));
    }

    /**
     * obj is only checked for non-null. The exception has no message and is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    public static Object failureResult(Throwable th) {
        // Wraps the throwable in a Kotlin Result failure and hands it back as a plain Object.
        return Result.constructor_impl(new Result.Failure(th));
    }

    public static String stringBuilderOf(int initialCapacity, String prefix) {
        return new StringBuilder(initialCapacity).append(prefix).toString();
    }

    /**
     * Resolves the token's color for the player's theme and prints its red, green and blue
     * channels in decimal. For example, 0xFF102030 gives "16, 32, 48".
     */
    public static String colorRgbText(AbstractArdPlayer player, ArdPlayerColors colors, ColorToken token) {
        int color = colors.getFrom$lib(token, player.getTheme());
        return Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color);
    }

    public static String appendFloat(String str, float value, String suffix) {
        return new StringBuilder(str).append(value).append(suffix).toString();
    }

    public static String appendFloatPair(String str, float first, String separator, float second, String suffix) {
        return new StringBuilder(str).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String stackTraceString(String separator, String prefix, String postfix, Function1 transform, int limit) {
        // A new Exception captures the current call stack. Its frames are then joined with the
        // given separator, prefix, postfix, per-frame transform and limit.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        stackTrace.getClass();
        return ArraysKt.joinToString(stackTrace, separator, prefix, postfix, transform, limit);
    }

    public static String joinThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendBooleanString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The int is appended after str3, not in its parameter position: ("a", 5, "b", "c", "d")
     * builds "abc5d".
     */
    public static StringBuilder buildTemplate(String str, int i, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static HashMap singletonClassMap(Class cls, ClassValueHandler handler) {
        // Returns a mutable map holding the single class-to-handler entry.
        HashMap hashMap = new HashMap();
        hashMap.put(cls, handler);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Because of the copy, later changes to the passed map do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static KotlinNothingValueException throwIllegalState(String str) {
        Preconditions.throwError(str);
        return new KotlinNothingValueException();
    }

    public static void requireInts5(int i, int i2, int i3, int i4, int i5) {
        TimeSearchKt.validate(i);
        TimeSearchKt.validate(i2);
        TimeSearchKt.validate(i3);
        TimeSearchKt.validate(i4);
        TimeSearchKt.validate(i5);
    }

    /**
     * Appends in the order str, i, str2, i2. For example, (3, 4, "x=", ", y=") gives "x=3, y=4".
     */
    public static void appendPair(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    public static void emitBoxed(int i, Composer composerImpl, int i2, ComposeSlotLambda composeSlotLambda) {
        // Stores i as the remembered value, then applies the lambda with i2 on the same composer.
        composerImpl.updateRememberedValue(i);
        composerImpl.apply(i2, composeSlotLambda);
    }

    /**
     * Logs prefix followed by the value as a warning under tag.
     */
    public static void sendFormatted(int value, String prefix, String tag) {
        SharedHelpers.logWarning(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void composeLazyPhase(Composer composerImpl, PersistentHashMap persistentHashMap, ComposeSlotLambda composeSlotLambda, int i, Composer composerImpl2) {
        // The slot update on composerImpl happens on every call. The int is applied only while
        // composerImpl2 is inserting.
        ComposerSetters.updateSlot(composerImpl, composeSlotLambda, persistentHashMap);
        Integer num = Integer.valueOf(i);
        ComposeSlotLambda intSetter = FieldSetRegistry.INT_SETTER;
        if (composerImpl2.inserting) {
            composerImpl2.apply(num, intSetter);
        }
    }

    public static void setBooleans3(Composer composerImpl, boolean z, boolean z2, boolean z3) {
        composerImpl.changedValue(z);
        composerImpl.changedValue(z2);
        composerImpl.changedValue(z3);
    }

    public static void requestScrollTo(Releasable releasable, long j) {
        // The controller is reset before the scroll to j is requested.
        releasable.controller().reset();
        releasable.scrollTo(j);
    }
}
