/*
 * Collects static helpers for an Android app: reflective reads of hidden platform calls (a view's
 * accessibility id, the debug.layout system property) cached in static fields of
 * AndroidComposeView, a lazily found background thread whose context class loader is cached,
 * uninterruptible waiting on a finished Future, packed offset arithmetic, binary searches over
 * sorted arrays and line or paragraph lists, and recursive directory emptying. The Compose
 * functions draw teaser buttons and metadata rows. ListSection, DateLabel(s01) and
 * TabbedContent(s01) each delegate to ExpandableSection with their own title lambda and defaults
 * mask. Resolved color sets are cached in fields of t84.s(), so their token lookups run only while
 * a field is null. Every composable ends by storing its arguments in the restart scope's d field,
 * and the instance methods are empty hooks for subclasses.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidComposeView;

import com.apollographql.apollo.exception.NullOrMissingField;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.collections.EmptyList;
import kotlin.time.Instant;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Abstract, yet it declares no abstract method: instances exist only as subclasses, which inherit
 * the empty event hooks at the end, while every other member is static.
 */
public abstract class ComposeHelpers {

    public static final int INDEX_START = 9;

    public static final int INDEX_END = 10;

    public static final int INDEX_MAX = 12;

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Result cached by getDynamiteClassLoader. It stays null after a lookup that yields no loader,
     * so the next call tries again.
     */
    public static ClassLoader cachedClassLoader;
    /**
     * Loader thread found or created by getDynamiteClassLoader. Once it is set, later calls skip
     * the thread-group search and read this thread's context class loader directly.
     */
    public static Thread dynamiteThread;
    public static final int ZERO_VALUE = 0;
    /**
     * Built from byte tag 4, a dotted name and a false flag, passed to cy3 as they stand.
     */
    public static final cy3 streamTracerKey = new cy3((byte) 4,
            "io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", false);
    /**
     * Shared composable lambda with a fixed group key, wrapping the ComposeScreenFunction built
     * from tag 15.
     */
    public static final ComposableLambdaImpl defaultContent = new ComposableLambdaImpl(-1449671171, false,
            new ComposeScreenFunction((byte) 15));
    /**
     * Zero-length arrays can never change, so one shared instance of each replaces a fresh empty
     * allocation at every use.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /** Illuminant C white point chromaticity. */
    public static final g7c whitePointC = new g7c(0.31006F, 0.31616F);

    /** D50 white point chromaticity. */
    public static final g7c whitePointD50 = new g7c(0.34567F, 0.3585F);

    /** D60 white point chromaticity. */
    public static final g7c whitePointD60 = new g7c(0.32168F, 0.33767F);

    /** D65 white point chromaticity. */
    public static final g7c whitePointD65 = new g7c(0.31271F, 0.32902F);

    /** D50 white point in XYZ. */
    public static final float[] whitePointXyzD50 = {0.964212F, 1.0F, 0.825188F};

    /**
     * Three keys, each pairing a name with a boolean and an lu9 built from its own byte tag. Only
     * the accessibility class name key passes true.
     */
    public static final zu9 testTagsAsResourceIdKey = new zu9(
            "TestTagsAsResourceId",
            false,
            new lu9((byte) 14));

    public static final zu9 accessibilityClassNameKey = new zu9(
            "AccessibilityClassName",
            true,
            new lu9((byte) 6));

    public static final zu9 credentialRequestKey = new zu9(
            "CredentialRequest",
            false,
            new lu9((byte) 15));

    /**
     * Nine pairs of dtb values. The first joins tags 3 and 20, and each later pair takes two
     * consecutive tags, running from 4 up to 19.
     */
    public static final yjb primaryPair = new yjb(new dtb((byte) 3), new dtb((byte) 20));

    public static final yjb secondaryPair = new yjb(new dtb((byte) 4), new dtb((byte) 5));

    public static final yjb tertiaryPair = new yjb(new dtb((byte) 6), new dtb((byte) 7));

    public static final yjb quaternaryPair = new yjb(new dtb((byte) 8), new dtb((byte) 9));

    public static final yjb quinaryPair = new yjb(new dtb((byte) 10), new dtb((byte) 11));

    public static final yjb senaryPair = new yjb(new dtb((byte) 12), new dtb((byte) 13));

    public static final yjb septenaryPair = new yjb(new dtb((byte) 14), new dtb((byte) 15));

    public static final yjb octonaryPair = new yjb(new dtb((byte) 16), new dtb((byte) 17));

    public static final yjb nonaryPair = new yjb(new dtb((byte) 18), new dtb((byte) 19));

    /**
     * Shared zero-length byte array, kept for the same reason as the arrays above.
     */
    public static final byte[] emptyByteArray = new byte[0];

    /**
     * Searches view and its descendants for the first view whose hidden accessibility view id
     * matches i, reached through reflection.
     */
    public static View findViewByAccessibilityId(int i, View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // From API 29 on, no search is made and null comes back for every view.
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        // The reflected method is cached in AndroidComposeView.h1, so the class lookup and
        // setAccessible normally run only on the first call.
        Method getAccessibilityViewIdMethod = AndroidComposeView.h1;
        if (getAccessibilityViewIdMethod == null) {
            getAccessibilityViewIdMethod = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            AndroidComposeView.h1 = getAccessibilityViewIdMethod;
            getAccessibilityViewIdMethod.setAccessible(true);
        }
        // The view's own id is tested before its children, which makes this a depth-first
        // pre-order search: the first match in child order wins, and a match on a group stops the
        // search before any of its children.
        if (yz4.i(getAccessibilityViewIdMethod.invoke(view, new Object[0]), i)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // childCount is read once. Each child's whole subtree is searched before the next
            // child is tried.
            for (int i2 = 0; i2 < childCount; i2++) {
                View found = findViewByAccessibilityId(i, viewGroup.getChildAt(i2));
                if (found != null) {
                    return found;
                }
            }
            // A group with no matching descendant, or a non-group view that doesn't match, gives
            // null.
            return null;
        }
        return null;
    }

    /**
     * Returns the text of lb2.I(source). It returns the literal string "null" when that value is
     * null or its toString gives null, and the null-value case calls source.C() first.
     */
    public static final String toStringOrNull(qe6 source) {
        Object value = lb2.I(source);
        if (value == null) {
            source.C();
        }
        if (value != null) {
            String text = value.toString();
            if (text != null) {
                return text;
            }
        }
        return "null";
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        // The future's isDone flag is handed to vp7.q with a message template before any blocking
        // get, so callers are expected to pass a future that has already finished.
        vp7.q(future, "Future was expected to be done: %s", future.isDone());
        boolean interrupted = false;
        // An interrupt during get is remembered and the wait repeated, so the call leaves only
        // with a result or a failure. The interrupt status is then restored on both exits, so
        // callers still see it.
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Reads the debug.layout system property through the hidden SystemProperties.getBoolean, with
     * false as the default.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            // The class and method are cached in AndroidComposeView.b1 and c1, so reflection
            // normally runs only on the first call. A lookup that throws caches nothing for that
            // step and is retried on the next call.
            Class cls = AndroidComposeView.b1;
            if (cls == null) {
                cls = Class.forName("android.os.SystemProperties");
                AndroidComposeView.b1 = cls;
            }
            Method method = null;
            Method declaredMethod = AndroidComposeView.c1;
            if (declaredMethod == null) {
                if (cls != null) {
                    method = cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
                }
                AndroidComposeView.c1 = method;
                declaredMethod = method;
            }
            // A null method leaves the result null instead of invoking anything.
            Object result = declaredMethod != null ? declaredMethod.invoke(null, "debug.layout", Boolean.FALSE) : null;
            // Only a Boolean result is kept. Anything else becomes null before the yz4.i
            // comparison with Boolean.TRUE.
            return yz4.i(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Inverts check.a: a false result yields the check's description, and a true result yields
     * null.
     */
    public static String descriptionIfNotExcluded(uc1 check, kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        return !check.a(descriptor) ? check.getDescription() : null;
    }

    /**
     * On a tie, where compareTo returns 0, the first argument is returned.
     */
    public static Comparable maxOf(Comparable comparable, Comparable other) {
        return (comparable.compareTo(other) >= 0) ? comparable : other;
    }

    /**
     * Always throws. The message puts the field name in quotes and ends with the path taken from
     * reader.a().
     */
    public static final void throwMissingField(f75 reader, String str) {
        throw new NullOrMissingField(zn7.p("Field '", str, "' is missing or null at path ").append(reader.a()).toString());
    }

    /**
     * Chains onto modifier, through modifier.f, a p87 that holds both the connection and the
     * dispatcher.
     */
    public static final Modifier applyNestedScroll(Modifier modifier, o87 nestedScrollConnection, androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher nestedScrollDispatcher) {
        return modifier.f(new p87(nestedScrollConnection, nestedScrollDispatcher));
    }

    /** Adds a packed integer offset to a packed float offset. */
    public static final long plusIntOffset(long offset, long intOffset) {
        // x sits in the high 32 bits and y in the low 32. x is the float from offset's high word
        // plus the signed int from intOffset's high word. For example, offset (1.5, 2.0) and
        // intOffset (3, -1) give (4.5, 1.0).
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        // Casting the masked low word to int restores its sign, so a y of -1, stored as
        // 0xffffffff, adds -1 and not 4294967295.
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        // y's bits are masked to 32 before the OR, so a negative float's sign extension can't
        // overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Reads an int presence flag first. Zero means null and nothing more is read, while any other
     * value lets the creator read the object that follows. The writer must use the same layout, or
     * every later read shifts.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Rounds both packed floats with Math.round and packs the resulting ints the same way, so 10.4
     * and 20.6 become 10 and 21. The low word is masked so that a negative rounded value can't
     * spill into the high word.
     */
    public static final long roundPackedSize(long j) {
        return (Math.round(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L) | ((long) Math.round(Float.intBitsToFloat((int) (j >> 32))) << 32);
    }

    /**
     * Synchronized on the class, so through this method the two static caches are read and written
     * by one thread at a time.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = cachedClassLoader;
        if (classLoader == null) {
            // With no known thread, the search starts from the thread group of the main looper's
            // thread. A null group skips straight to storing a null thread.
            Thread thread = dynamiteThread;
            classLoader = null;
            lookup: {
                if (thread == null) {
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        // The group scan and any thread creation run while holding the Void.class
                        // monitor, which any other code in the process that locks that class also
                        // contends for.
                        synchronized (Void.class) {
                            done: {
                                SecurityException failure;
                                failed: {
                                    ThreadGroup loaderGroup;
                                    try {
                                        // Groups under the main group are scanned in enumeration
                                        // order, and the first one with the fixed loader-group
                                        // name is taken.
                                        int activeGroupCount = mainGroup.activeGroupCount();
                                        ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                                        mainGroup.enumerate(threadGroupArr);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            if (groupIndex >= activeGroupCount) {
                                                loaderGroup = null;
                                                break;
                                            }
                                            loaderGroup = threadGroupArr[groupIndex];
                                            if ("dynamiteLoader".equals(loaderGroup.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        // When no group matches, a new one is created under the
                                        // main group, so later searches find it by name.
                                        if (loaderGroup == null) {
                                            loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                                        }
                                        int activeCount = loaderGroup.activeCount();
                                        Thread[] threadArr = new Thread[activeCount];
                                        loaderGroup.enumerate(threadArr);
                                        // Threads in that group are scanned the same way for the
                                        // fixed thread name. A found thread ends the search
                                        // without creating anything.
                                        while (true) {
                                            if (threadIndex >= activeCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threadArr[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        if (thread != null) {
                                            break done;
                                        }
                                    } catch (SecurityException e) {
                                        failure = e;
                                        thread = null;
                                        break failed;
                                    }
                                    try {
                                        // When no such thread exists, a q50 thread with that name
                                        // is created in the loader group, its context class loader
                                        // is cleared to null, and it is started.
                                        thread = new q50(loaderGroup, "GmsDynamite");
                                    } catch (SecurityException e) {
                                        failure = e;
                                        break failed;
                                    }
                                    try {
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break done;
                                    } catch (SecurityException e) {
                                        failure = e;
                                    }
                                }
                                // A SecurityException at any step is logged with its message. The
                                // capacity 39 is the length of the fixed prefix, and
                                // String.valueOf turns a null message into "null", adding 4.
                                String message = failure.getMessage();
                                int capacity = String.valueOf(message).length() + 39;
                                Log.w("DynamiteLoaderV2CL",
                                        new StringBuilder(capacity).append("Failed to enumerate thread/threadgroup ")
                                        .append(message).toString());
                            }
                        }
                    }
                    // The found thread is stored even when it is null, so a failed search runs
                    // again on the next call.
                    dynamiteThread = thread;
                    if (thread == null) {
                        break lookup;
                    }
                }
                // The context class loader is read from the stored thread while its monitor is
                // held.
                synchronized (thread) {
                    try {
                        classLoader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        String message = e2.getMessage();
                        // 41 is the length of this prefix. After a SecurityException, classLoader
                        // stays null.
                        int capacity = String.valueOf(message).length() + 41;
                        Log.w("DynamiteLoaderV2CL",
                                new StringBuilder(capacity).append("Failed to get thread context classloader ").append(message)
                                .toString());
                    }
                    Thread lockedThread = thread;
                }
            }
            // A null loader leaves the cache empty. Later calls then skip the group search, since
            // dynamiteThread is set, and read that thread's loader again.
            cachedClassLoader = classLoader;
        }
        return classLoader;
    }

    /**
     * Dispatches on the runtime type of parameters.e, in order: nsc goes to hf7, while xrc and jvc
     * both go to s66 through separate constructors. Any other type, including null, raises
     * GeneralSecurityException with the value's text appended to the message.
     */
    public static owc createDemFromParameters(vvc parameters) throws GeneralSecurityException {
        sqc demParameters = parameters.e;
        if (demParameters instanceof nsc) {
            return new hf7((nsc) demParameters);
        }
        if (demParameters instanceof xrc) {
            return new s66((xrc) demParameters);
        }
        if (demParameters instanceof jvc) {
            return new s66((jvc) demParameters);
        }
        String valueOf = String.valueOf(demParameters);
        throw new GeneralSecurityException(valueOf.length() != 0 ? "Unsupported DEM parameters: ".concat(valueOf) : new String("Unsupported DEM parameters: "));
    }

    public static final void TeaserSection(l7 headlineIcon, String text, Modifier modifier, TeaserColors colors, boolean enabled, fn4 icon, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1988414710);
        // Each argument owns a three-bit slot in dirty. headlineIcon takes 4 or 2 and text takes
        // 32 or 16, picked by the composer's check on that value, while changed contributes bit 0
        // and any bits the caller set.
        int dirty = changed | (composerImpl.j(headlineIcon) ? 4 : 2) | (composerImpl.h(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier modifierValue = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with the fixed value 0x180, and no check is
            // made.
            dirty |= 0x180;
        } else {
            dirty |= composerImpl.h(modifier) ? 256 : 128;
        }
        // 0x6400 writes fixed values into the colors and enabled slots, bits 10 to 14, so neither
        // is checked. icon takes 131072 or 65536.
        dirty = dirty | 0x6400 | (composerImpl.h(icon) ? 131072 : 65536);
        TeaserColors colorsValue;
        // The mask 0x12493 keeps bit 0 and the low bit of six slots, and 74898 is that same
        // pattern with bit 0 clear. The second argument is therefore false only when bit 0 is
        // clear and each slot holds its lower value: 2, 16, 128, 1024, 8192 or 65536.
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.Y();
            // When bit 0 of changed is set and B() is false, the caller's colors are kept as
            // passed. Otherwise the defaults are resolved in the branch below.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                colorsValue = colors;
            } else {
                modifierValue = modifierDefault != 0 ? tu6.b : modifierValue;
                ColorTokens colorScheme = t84.t(composerImpl);
                // Colors are cached in t84.s().g, so the twelve token lookups below run only while
                // that field is null.
                colorsValue = t84.s().g;
                if (colorsValue == null) {
                    long x = vr0.x(colorScheme, k11.J);
                    long x1 = vr0.x(colorScheme, k11.K);
                    long x2 = vr0.x(colorScheme, k11.R);
                    long x3 = vr0.x(colorScheme, k11.P);
                    long x4 = vr0.x(colorScheme, k11.N);
                    // k11.S is read twice and fills both the fourth and the ninth TeaserColors
                    // arguments. The arguments go in a different order from the lookups: for
                    // example, the value from k11.K goes eleventh.
                    ArdColorsKeyTokens tokens = k11.S;
                    long x5 = vr0.x(colorScheme, tokens);
                    long x6 = vr0.x(colorScheme, k11.I);
                    long x7 = vr0.x(colorScheme, k11.Q);
                    long x8 = vr0.x(colorScheme, k11.O);
                    long x9 = vr0.x(colorScheme, k11.M);
                    long x11 = vr0.x(colorScheme, tokens);
                    long x12 = vr0.x(colorScheme, k11.L);
                    colorsValue = new TeaserColors(x, x2, x3, x5, x4, x6, x7, x8, x11, x9, x1, x12);
                    t84.s().g = colorsValue;
                }
                enabled = true;
            }
            composerImpl.t();
            // When disabled, colors.h and colors.i supply the content and border; when enabled, c
            // and d do. The container color comes from TeaserColors.b given the enabled flag.
            long containerColor = TeaserColors.b(colorsValue, enabled);
            long contentColor = !enabled ? colorsValue.h : colorsValue.c;
            long borderColor = !enabled ? colorsValue.i : colorsValue.d;
            // The body is a composed lambda with a fixed key that captures every resolved value.
            // The value read through j00.m supplies x8b.a's first argument.
            x8b.a(((h10) composerImpl.l(j00.m)).k, rtb.Y(2091442745, new yt(colorsValue, enabled, modifierValue, borderColor, headlineIcon, icon, text, containerColor, contentColor), composerImpl), composerImpl, 48);
        } else {
            composerImpl.W();
            colorsValue = colors;
        }
        // When v() returns a scope, its d field gets a zt holding the arguments with the modifier
        // and colors as resolved above, together with the original changed and defaults.
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new zt(headlineIcon, text, modifierValue, colorsValue, enabled, icon, changed, defaults);
        }
    }

    public static final void StyledLabel(Function0 onClick, String text, Modifier modifier, TeaserColors colors, boolean enabled, fn4 icon, int maxLines, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(37892664);
        int dirty = changed | (composerImpl.j(onClick) ? 4 : 2) | (composerImpl.h(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier modifierValue = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composerImpl.h(modifier) ? 256 : 128;
        }
        dirty = dirty | 0x6400 | (composerImpl.h(icon) ? 131072 : 65536);
        // maxLines is checked only when bit 0x40 of defaults is clear. A passing check writes
        // 1048576, and both a failing check and a default write 524288.
        dirty |= (defaults & 0x40) == 0 && composerImpl.f(maxLines) ? 1048576 : 524288;
        TeaserColors colorsValue;
        // Same skip test as TeaserSection, widened to seven slots: mask 0x92493 adds bit 19 for
        // the maxLines slot.
        if (composerImpl.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.Y();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                colorsValue = colors;
                // Clearing 0x1c00 drops the colors slot, bits 10 to 12. With maxLines defaulted,
                // clearing 0x381c00 also drops its slot, bits 19 to 21.
                flags = (defaults & 0x40) != 0 ? dirty & ~0x381c00 : dirty & ~0x1c00;
            } else {
                modifierValue = modifierDefault != 0 ? tu6.b : modifierValue;
                ColorTokens colorScheme = t84.t(composerImpl);
                // Cached in t84.s().f, a field separate from TeaserSection's g. It is built from
                // other k11 tokens but passed in the same argument order.
                colorsValue = t84.s().f;
                if (colorsValue == null) {
                    long x = vr0.x(colorScheme, k11.y0);
                    long x1 = vr0.x(colorScheme, k11.z0);
                    long x2 = vr0.x(colorScheme, k11.G0);
                    long x3 = vr0.x(colorScheme, k11.E0);
                    long x4 = vr0.x(colorScheme, k11.C0);
                    ArdColorsKeyTokens tokens = k11.I0;
                    long x5 = vr0.x(colorScheme, tokens);
                    long x6 = vr0.x(colorScheme, k11.x0);
                    long x7 = vr0.x(colorScheme, k11.F0);
                    long x8 = vr0.x(colorScheme, k11.D0);
                    long x9 = vr0.x(colorScheme, k11.B0);
                    long x11 = vr0.x(colorScheme, tokens);
                    long x12 = vr0.x(colorScheme, k11.A0);
                    colorsValue = new TeaserColors(x, x2, x3, x5, x4, x6, x7, x8, x11, x9, x1, x12);
                    t84.s().f = colorsValue;
                }
                flags = dirty & ~0x1c00;
                if ((defaults & 0x40) != 0) {
                    flags = dirty & ~0x381c00;
                    // Default maxLines is 3.
                    maxLines = 3;
                }
                enabled = true;
            }
            composerImpl.t();
            adb iconPainter = dh.o(icon);
            long containerColor = TeaserColors.b(colorsValue, enabled);
            long contentColor = !enabled ? colorsValue.h : colorsValue.c;
            long borderColor = !enabled ? colorsValue.i : colorsValue.d;
            // One corner size, read from token k11.H0, is used for all four corners of the shape.
            x13 cornerSize = j00.k(k11.H0, composerImpl);
            ta9 defaultShape = ua9.a;
            ta9 shape = new ta9(cornerSize, cornerSize, cornerSize, cornerSize);
            sr7 contentPadding = ng7.n(iconPainter, composerImpl);
            // The border color follows enabled: colors.e when enabled and colors.j when not.
            zu0 border = yz4.d(j00.c(zn0.k, composerImpl), enabled ? colorsValue.e : colorsValue.j);
            // The modifier gets intrinsic Max sizing from ow0.T before mo7.o adds the border color
            // and shape. The packed flags keep only onClick's slot (flags & 0xe) and add the fixed
            // bits 0x6000c00.
            ipc.f(onClick, colorsValue, mo7.o(ow0.T(modifierValue, IntrinsicSize.Max), borderColor, j00.g(zn0.l, composerImpl), shape), enabled, shape, contentPadding, null, border,
                    rtb.Y(987176947, new wt(icon, text, containerColor, contentColor, maxLines), composerImpl), composerImpl, flags & 0xe | 0x6000c00, 64);
        } else {
            composerImpl.W();
            colorsValue = colors;
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ut(onClick, text, modifierValue, colorsValue, enabled, icon, maxLines, changed, defaults);
        }
    }

    public static final void ProgressIndicator(Function0 onClick, String text, Modifier modifier, boolean enabled, fn4 icon, qr7 contentPadding, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1142320426);
        int dirty = changed | (composerImpl.j(onClick) ? 4 : 2);
        // text is checked only when the caller left its slot, bits 4 and 5, empty.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue = modifier;
        int withModifier;
        if (modifierDefault != 0) {
            withModifier = dirty | 0x180;
        } else {
            withModifier = dirty | (composerImpl.h(modifier) ? 256 : 128);
        }
        int iconDefault = defaults & 0x10;
        fn4 iconValue = icon;
        int withIcon;
        // A defaulted icon writes 0x6c00, giving both the enabled slot and the icon slot fixed
        // values.
        if (iconDefault != 0) {
            withIcon = withModifier | 0x6c00;
        } else {
            withIcon = withModifier | 0xc00 | (composerImpl.h(icon) ? 16384 : 8192);
        }
        // 0x10000 is always set for the contentPadding slot and later cleared along with it
        // through ~0x70000.
        int flags = withIcon | 0x10000;
        qr7 paddingValue;
        if (composerImpl.T(flags & 1, (0x12493 & flags) != 74898)) {
            composerImpl.Y();
            int adjustedFlags;
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                adjustedFlags = flags & ~0x70000;
                paddingValue = contentPadding;
            } else {
                modifierValue = modifierDefault != 0 ? tu6.b : modifierValue;
                if (iconDefault != 0) {
                    iconValue = cn4.a;
                }
                // The default padding comes from the icon's painter, so choosing another icon also
                // changes the default padding.
                paddingValue = ng7.n(dh.o(iconValue), composerImpl);
                adjustedFlags = flags & ~0x70000;
                enabled = true;
            }
            composerImpl.t();
            // Colors come from xlb.X rather than from a parameter. When disabled, h and g give the
            // content and container; when enabled, c and b do.
            TeaserColors colors = xlb.X(composerImpl);
            long contentColor = !enabled ? colors.h : colors.c;
            long containerColor = !enabled ? colors.g : colors.b;
            // The flags keep onClick's slot (0xe) and the modifier's slot (0x380) and add the
            // fixed bits 0x6000000 and 0xc00.
            ipc.f(onClick, colors, modifierValue, enabled, null, paddingValue, null, null, rtb.Y(200102865, new qt(iconValue, text, containerColor, contentColor, (byte) 0), composerImpl), composerImpl,
                    adjustedFlags & 0x380 | (adjustedFlags & 0xe | 0x6000000) | 0xc00, 208);
        } else {
            composerImpl.W();
            paddingValue = contentPadding;
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ut(onClick, text, modifierValue, enabled, iconValue, paddingValue, changed, defaults);
        }
    }

    public static final void ExpandableSection(s01 data, Modifier modifier, long color, ComposableLambdaImpl title, o34 trailing, q34 actions, Composer composer, int changed, int defaults) {
        bp1 setModifier = sxa.N;
        bp1 setCompositeKeyHash = sxa.Q;
        bp1 setCompositionLocals = sxa.O;
        bp1 setMeasurePolicy = sxa.P;
        bs0 verticalAlignment = sxa.E;
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(1274854170);
        int dirty;
        // A slot is checked only when the caller left it empty. Bits already set in changed are
        // trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted color, bit 4 of defaults, skips the long check and writes 128.
            dirty |= (defaults & 4) == 0 && composerImpl.g(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.j(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.j(trailing) ? 16384 : 8192;
        }
        int actionsDefault = defaults & 0x20;
        q34 actionsValue = actions;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.j(actions) ? 131072 : 65536;
        }
        // Same skip test over six slots. When it passes, nothing below is emitted, and only the
        // restart scope at the end is updated.
        if (composerImpl.T(dirty & 1, (dirty & 0x12493) != 74898)) {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                // The default color is read from the t84.s().m cache as a jk1, or computed from
                // token fm8.d and stored there. Its slot is then cleared.
                if ((defaults & 4) != 0) {
                    ColorTokens colorScheme = t84.t(composerImpl);
                    jk1 cachedColor = t84.s().m;
                    if (cachedColor != null) {
                        color = cachedColor.a;
                    } else {
                        color = vr0.x(colorScheme, fm8.d);
                        t84.s().m = new jk1(color);
                    }
                    dirty &= ~0x380;
                }
                if (actionsDefault != 0) {
                    actionsValue = null;
                }
            }
            composerImpl.t();
            // The outer row's node is set up in a fixed order: measure policy, locals map, key
            // hash and materialized modifier. The composer's S flag decides whether m creates a
            // new node through ComposeUiNode's constructor or o0 is called.
            hb9 rowPolicy = gb9.a(r84.a_2, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            f28 localMap = composerImpl.n();
            Modifier rowModifier = s84.v(composerImpl, modifier);
            tq1.k.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            ls4 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.o0();
            }
            bk7.u(composerImpl, setMeasurePolicy, rowPolicy);
            bk7.u(composerImpl, setCompositionLocals, localMap);
            c81.u(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
            bk7.u(composerImpl, setModifier, rowModifier);
            ul8 image = data.c;
            Iterable labels = data.a;
            tu6 companion = tu6.b;
            jb9 rowScope = jb9.a;
            // Exactly one of the label row and the image box gets the ib9.a(rowScope) modifier:
            // the label row when there is no image, and the image box otherwise.
            Modifier labelRowModifier = image == null ? ib9.a(rowScope) : companion;
            float labelSpacing = j00.i(w01.d, composerImpl);
            // The label row spaces its children by the w01.d token, read again as the width of the
            // spacer after the row.
            hb9 labelRowPolicy = gb9.a(new x10(labelSpacing, true, new fq((byte) 3)), verticalAlignment, composerImpl, 48);
            int labelKeyHash = Long.hashCode(composerImpl.T);
            f28 labelLocalMap = composerImpl.n();
            Modifier labelModifier = s84.v(composerImpl, labelRowModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.o0();
            }
            bk7.u(composerImpl, setMeasurePolicy, labelRowPolicy);
            bk7.u(composerImpl, setCompositionLocals, labelLocalMap);
            c81.u(labelKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            bk7.u(composerImpl, setModifier, labelModifier);
            // An optional leading icon from data.b is drawn with size token hn4.c and tint hn4.a.
            // Both branches open and close a group, each with its own key.
            Number iconRes = data.b;
            if (iconRes == null) {
                composerImpl.c0(-412553683);
                composerImpl.s(false);
            } else {
                composerImpl.c0(-412553682);
                int iconId = iconRes.intValue();
                Modifier iconModifier = q9a.o(companion, j00.h(hn4.c, composerImpl));
                long iconTint = j00.j(hn4.a, composerImpl);
                gn4.a(bo7.i(iconId, 0, composerImpl), null, iconModifier, iconTint, composerImpl, 56, 0);
                composerImpl.s(false);
            }
            boolean labelsChanged = composerImpl.h(labels);
            Object label = composerImpl.O();
            rxc empty = zq1.a;
            // The joined label is recomputed only when the labels check reports a change or the
            // stored slot still holds zq1.a. Otherwise the stored string is reused.
            if (labelsChanged || label == empty) {
                ArrayList<Object> visibleLabels = new ArrayList<>();
                for (Object item : labels) {
                    // Labels for which xna.Y returns true are dropped before joining.
                    if (!xna.Y((String) item)) {
                        visibleLabels.add(item);
                    }
                }
                // The kept labels are joined with a non-breaking space, a middle dot and a space,
                // each one mapped through an mq0 built from tag 9.
                label = kotlin.collections.a.G0(visibleLabels, "\u00a0\u00b7 ", null, null, new mq0((byte) 9), 30);
                composerImpl.l0(label);
            }
            // dirty >> 6 & 0x70 moves the title's slot, bits 10 to 12, down to bits 4 to 6 for the
            // lambda's own flags.
            title.invoke((String) label, composerImpl, Integer.valueOf(dirty >> 6 & 0x70));
            composerImpl.s(true);
            pq7.c(composerImpl, q9a.s(companion, j00.i(w01.d, composerImpl)));
            ul8 imageValue = data.c;
            if (imageValue == null) {
                composerImpl.c0(-1286744532);
                composerImpl.s(false);
            } else {
                composerImpl.c0(-1286744531);
                Modifier boxModifier = ib9.a(rowScope);
                ve6 boxPolicy = dx0.c(sxa.f, false);
                int boxKeyHash = Long.hashCode(composerImpl.T);
                f28 boxLocalMap = composerImpl.n();
                Modifier boxMaterialized = s84.v(composerImpl, boxModifier);
                tq1.k.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                bk7.u(composerImpl, setMeasurePolicy, boxPolicy);
                bk7.u(composerImpl, setCompositionLocals, boxLocalMap);
                c81.u(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                bk7.u(composerImpl, setModifier, boxMaterialized);
                Modifier imageModifier = q9a.d(companion, 1.0F);
                boolean imageChanged = composerImpl.h(imageValue);
                Object onImageClick = composerImpl.O();
                // The image's click handler, a k7 holding the image, is remembered and rebuilt
                // only when the image changes.
                if (imageChanged || onImageClick == empty) {
                    onImageClick = new k7(imageValue, (byte) 15);
                    composerImpl.l0(onImageClick);
                }
                // dirty << 3 & 0x1c00 moves the color slot, bits 7 to 9, up to bits 10 to 12, the
                // slot that Types.b receives the color in.
                Types.b((Function0) onImageClick, imageModifier, color, composerImpl, dirty << 3 & 0x1c00 | 0x30, 4);
                composerImpl.s(true);
                composerImpl.s(false);
            }
            // Actions get their own row, spaced by the w01.c token and preceded by a spacer of the
            // same width, and are invoked with the outer rowScope.
            if (actionsValue == null) {
                composerImpl.c0(-1286275316);
                composerImpl.s(false);
            } else {
                composerImpl.c0(-1286275315);
                ArdSpacingKeyTokens actionSpacingToken = w01.c;
                pq7.c(composerImpl, q9a.s(companion, j00.i(actionSpacingToken, composerImpl)));
                float actionSpacing = j00.i(actionSpacingToken, composerImpl);
                hb9 actionsPolicy = gb9.a(new x10(actionSpacing, true, new fq((byte) 3)), verticalAlignment, composerImpl, 48);
                int actionsKeyHash = Long.hashCode(composerImpl.T);
                f28 actionsLocalMap = composerImpl.n();
                Modifier actionsModifier = s84.v(composerImpl, companion);
                tq1.k.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                bk7.u(composerImpl, setMeasurePolicy, actionsPolicy);
                bk7.u(composerImpl, setCompositionLocals, actionsLocalMap);
                c81.u(actionsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                bk7.u(composerImpl, setModifier, actionsModifier);
                actionsValue.invoke(rowScope, composerImpl, 6);
                composerImpl.s(true);
                composerImpl.s(false);
            }
            // The gap before the trailing part is w01.c after actions and kv0.e without them.
            if (actionsValue != null) {
                composerImpl.c0(-1285894325);
                pq7.c(composerImpl, q9a.s(companion, j00.i(w01.c, composerImpl)));
                composerImpl.s(false);
            } else {
                composerImpl.c0(-1285791901);
                pq7.c(composerImpl, q9a.s(companion, j00.i(kv0.e, composerImpl)));
                composerImpl.s(false);
            }
            if (trailing == null) {
                composerImpl.c0(-1285667933);
                composerImpl.s(false);
            } else {
                composerImpl.c0(1205452830);
                // dirty >> 12 & 0xe moves the trailing slot, bits 13 to 15, down to bits 1 to 3.
                cc3.v(dirty >> 12 & 0xe, trailing, composerImpl, false);
            }
            composerImpl.s(true);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            // The recorded actions value is the resolved one, so a defaulted actions argument is
            // stored as null.
            scope.d = new v01(data, modifier, color, title, trailing, actionsValue, changed, defaults);
        }
    }

    public static final void SectionWithDivider(Function0 onClick, ot colors, Modifier modifier, boolean enabled, e1a shape, sr7 contentPadding, f07 interactionSource, zu0 border, ComposableLambdaImpl content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-371302472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        // contentPadding is checked only when its slot is empty, and 0x180000 is then always set
        // for the interaction source slot.
        dirty = ((0x30000 & changed) == 0 ? dirty | (composerImpl.h(contentPadding) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(border) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.j(content) ? 67108864 : 33554432;
        }
        e1a shapeValue;
        f07 interactionValue;
        if (composerImpl.T(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.Y();
            rxc empty = zq1.a;
            int flags;
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                flags = dirty & ~0xe000;
                shapeValue = shape;
                interactionValue = interactionSource;
            } else {
                // Default shape comes from token ao0.b. The interaction source is taken from the
                // remembered slot, or created by c81.f while the slot still holds zq1.a.
                shapeValue = li7.t(ao0.b, composerImpl);
                flags = dirty & ~0xe000;
                Object remembered = composerImpl.O();
                interactionValue = (f07) (remembered == empty ? c81.f(composerImpl) : remembered);
            }
            composerImpl.t();
            long background = enabled ? colors.a : colors.f;
            // Height is bounded through q9a.b by the size that fz.a gives for token ao0.a.
            Modifier sizedModifier = q9a.b(modifier, 0.0F, fz.a(ao0.a, composerImpl), 1);
            // The semantics lambda, an mq0 built from tag 0, is created once and then reused from
            // the remembered slot.
            Object semantics = composerImpl.O();
            if (semantics == empty) {
                semantics = new mq0((byte) 0);
                composerImpl.l0(semantics);
            }
            // The packed flags move slots to wta.c's layout: onClick stays at bits 1 to 3, enabled
            // moves from bits 10-12 to 7-9, border from 22-24 to 25-27, and bits 19-21 go to
            // 28-30.
            wta.c(onClick, qu9.b(sizedModifier, false, (Function1) semantics), enabled, shapeValue, background, 0L, 0.0F, border, interactionValue,
                    rtb.Y(818764365, new jy(contentPadding, content, (byte) 3), composerImpl), composerImpl,
                    flags & 0xe | flags >> 3 & 0x380 | flags << 3 & 0xe000000 | flags << 9 & 0x70000000, 224);
        } else {
            composerImpl.W();
            shapeValue = shape;
            interactionValue = interactionSource;
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new oq0(onClick, colors, modifier, enabled, shapeValue, contentPadding, interactionValue, border, content, changed);
        }
    }

    public static final void ListSection(s01 data, Modifier modifier, o34 trailing, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1520742366);
        // The modifier slot is fixed by 0x30, so only data and trailing are checked.
        int base = (composerImpl.h(data) ? 4 : 2) | changed;
        int dirty = base | 0x30;
        int trailingDefault = defaults & 4;
        o34 trailingValue = trailing;
        if (trailingDefault != 0) {
            dirty = base | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.j(trailing) ? 256 : 128;
        }
        Modifier modifierValue;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            trailingValue = trailingDefault != 0 ? null : trailingValue;
            float horizontalPadding = j00.h(w01.a, composerImpl);
            tu6 companion = tu6.b;
            // Horizontal padding from token w01.a is applied to a fresh modifier, and that padded
            // modifier is what reaches ExpandableSection.
            Modifier paddedModifier = q9a.h(companion, horizontalPadding, 0.0F, 2);
            ColorTokens colorScheme = t84.t(composerImpl);
            // The color is read from the t84.s().m cache or computed from token fm8.c and stored
            // there.
            jk1 cachedColor = t84.s().m;
            long color;
            if (cachedColor != null) {
                color = cachedColor.a;
            } else {
                color = vr0.x(colorScheme, fm8.c);
                t84.s().m = new jk1(color);
            }
            // dirty << 6 & 0xe000 moves the trailing slot, bits 7 to 9, to bits 13 to 15, where
            // ExpandableSection expects it. 0xc00 fixes the title slot.
            int flags = dirty & 0xe | 0xc00 | 0xe000 & dirty << 6;
            // defaults 32 marks only actions as defaulted, so ExpandableSection sets actions to
            // null and keeps the explicit color.
            ExpandableSection(data, paddedModifier, color, ho1.a, trailingValue, null, composerImpl, flags, 32);
            modifierValue = companion;
        } else {
            composerImpl.W();
            modifierValue = modifier;
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new t01(data, modifierValue, trailingValue, changed, defaults);
        }
    }

    public static final void DateLabel(s01 data, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(978210101);
        // 0x1b0 fixes the values at bits 4-5 and 7-8, so only data is checked.
        int dirty = (composerImpl.h(data) ? 4 : 2) | changed | 0x1b0;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            tu6 companion = tu6.b;
            // defaults 36 is 4 + 32: the color and the actions are both defaulted, so the 0L
            // passed is replaced from the color cache and actions become null. The fixed bits
            // 0x6c30 stand in for the other slots.
            ExpandableSection(data, companion, 0L, ho1.b, null, null, composerImpl, dirty & 0xe | 0x6c30, 36);
            modifier = companion;
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new q7(data, modifier, changed, (byte) 17);
        }
    }

    public static final void TabbedContent(s01 data, Modifier modifier, o34 trailing, q34 actions, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(1058617087);
        int base = (composerImpl.h(data) ? 4 : 2) | changed;
        int dirty = base | 0x30;
        int trailingDefault = defaults & 4;
        o34 trailingValue = trailing;
        if (trailingDefault != 0) {
            dirty = base | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.j(trailing) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        q34 actionsValue = actions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.j(actions) ? 2048 : 1024;
        }
        Modifier modifierValue;
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            if (actionsDefault != 0) {
                actionsValue = null;
            }
            int shifted = dirty << 6;
            // The trailing and actions slots, bits 7 to 12, shift up by 6 to ExpandableSection's
            // bits 13 to 18. 0xc30 fixes the modifier and title slots.
            int flags = dirty & 0xe | 0xc30 | 0xe000 & shifted | shifted & 0x70000;
            tu6 companion = tu6.b;
            // defaults 4 marks only the color as defaulted, so the 0L is replaced from the color
            // cache and trailing and actions pass through.
            ExpandableSection(data, companion, 0L, ho1.c, trailingValue, actionsValue, composerImpl, flags, 4);
            modifierValue = companion;
        } else {
            composerImpl.W();
            modifierValue = modifier;
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new u01(data, modifierValue, trailingValue, actionsValue, changed, defaults);
        }
    }

    public static final void DateLabel(Instant instant, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1588056133);
        int dirty = (composerImpl.j(instant) ? 4 : 2) | changed | 0x30;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            // The formatted text is recomputed by nw4.a only when the instant changes or the
            // remembered slot still holds zq1.a.
            boolean instantChanged = composerImpl.h(instant);
            Object formatted = composerImpl.O();
            if (instantChanged || formatted == zq1.a) {
                formatted = nw4.a(instant);
                composerImpl.l0(formatted);
            }
            String text = (String) formatted;
            modifier = tu6.b;
            // The text is drawn through igc.m with fixed flags 48 and 0.
            igc.m(48, 0, composerImpl, modifier, text);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new q7(instant, modifier, changed, (byte) 29);
        }
    }

    public static final void TabbedContent(ai9 modifier, dv7 state, Function0 content, sf4 tabContent, zdb contentSlot, Modifier modifier2, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1637811078);
        // Five arguments are checked; modifier2 gets no slot of its own.
        int dirty = changed | (composerImpl.h(modifier) ? 4 : 2) | (composerImpl.h(state) ? 32 : 16) | (composerImpl.j(content) ? 256 : 128)
                | (composerImpl.h(tabContent) ? 2048 : 1024) | (composerImpl.h(contentSlot) ? 16384 : 8192);
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            yq8 pagerBehavior = tl7.q(composerImpl);
            // tl7.q yields the pager behavior shared by tl7.b and the first composed lambda. dirty
            // >> 3 & 0x70 moves the content slot, bits 7 to 9, to bits 4 to 6.
            tl7.b(state.b, content, modifier2, pagerBehavior, null, rtb.Y(-1336838189, new te4(modifier, state, pagerBehavior, (byte) 8), composerImpl),
                    rtb.Y(153730516, new zm5(state, modifier, tabContent, contentSlot, (byte) 5), composerImpl), composerImpl, dirty >> 3 & 0x70 | 0x1b0180);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new nm0(modifier, state, content, tabContent, contentSlot, modifier2, changed, (byte) 3);
        }
    }

    public static final void FooterBar(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-162963392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            // The box fills the width of the given modifier before q9a.w is applied with argument
            // 2.
            Modifier boxModifier = q9a.w(q9a.c(modifier, 1.0F), 2);
            ve6 boxPolicy = dx0.c(sxa.b, false);
            int keyHash = Long.hashCode(composerImpl.T);
            f28 localMap = composerImpl.n();
            Modifier materializedModifier = s84.v(composerImpl, boxModifier);
            tq1.k.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.m(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.o0();
            }
            bk7.u(composerImpl, sxa.P, boxPolicy);
            bk7.u(composerImpl, sxa.O, localMap);
            Integer hash = keyHash;
            // The key hash is boxed to Integer before reaching the setter, and bk7.s runs between
            // the hash and modifier setters.
            bk7.u(composerImpl, sxa.Q, hash);
            bk7.s(composerImpl);
            bk7.u(composerImpl, sxa.N, materializedModifier);
            // The single child also fills the full width.
            xlb.b(q9a.c(tu6.b, 1.0F), composerImpl, 6);
            composerImpl.s(true);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new my5(modifier, changed, (byte) 2);
        }
    }

    /**
     * Variant of the teaser button whose colors default to xlb.W when bit 0x20 of defaults is set;
     * it forwards everything to TeaserTextBlock.
     */
    public static final void TextBlockWithTokens(int changed, int defaults, TeaserColors colors, Composer composer, Function0 onClick, fn4 icon, Modifier modifier, String text, boolean enabled) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1061653024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(modifier) ? 256 : 128;
        }
        int flags = dirty | 0xc00;
        int iconDefault = defaults & 0x10;
        fn4 iconValue = icon;
        if (iconDefault != 0) {
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composerImpl.h(icon) ? 16384 : 8192;
        }
        TeaserColors colorsValue = colors;
        if ((0x30000 & changed) == 0) {
            // colors are checked only when bit 0x20 of defaults is clear and the caller left the
            // slot empty; a defaulted value writes 65536.
            flags |= (defaults & 0x20) == 0 && composerImpl.h(colors) ? 131072 : 65536;
        }
        if (composerImpl.T(flags & 1, (0x12493 & flags) != 74898)) {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                // A defaulted colors slot, bits 16 to 18, is cleared in both branches so the
                // resolved value isn't reported as changed.
                if ((defaults & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = tu6.b;
                }
                if (iconDefault != 0) {
                    iconValue = cn4.a;
                }
                if ((defaults & 0x20) != 0) {
                    colorsValue = xlb.W(composerImpl);
                    flags &= ~0x70000;
                }
                enabled = true;
            }
            composerImpl.t();
            int shifted = flags << 3;
            // The flags are remapped for TeaserTextBlock: bits 1-9 stay put, bits 16-18 move down
            // by 6 to 10-12, and bits 10-15 move up by 3 to 13-18.
            TeaserTextBlock(flags & 0x3fe | flags >> 6 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 0, colorsValue, composerImpl, onClick, iconValue, modifierValue, text, enabled);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new rt(onClick, text, modifierValue, enabled, iconValue, colorsValue, changed, defaults);
        }
    }

    public static final void SlotContent(ym5 slotIndex, Object slotIds, int i, Object obj, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(1439843069);
        // All four arguments are checked. i uses the int check, with 256 or 128.
        int dirty = (composerImpl.h(slotIndex) ? 4 : 2) | changed | (composerImpl.h(slotIds) ? 32 : 16) | (composerImpl.f(i) ? 256 : 128) | (composerImpl.h(obj) ? 2048 : 1024);
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            ((wf9) slotIds).f(obj, rtb.Y(980966366, new jn(slotIndex, i, obj, (byte) 21), composerImpl), composerImpl, 48);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new qj((byte) 7, i, changed, slotIndex, slotIds, obj);
        }
    }

    /**
     * Searches the first size elements of an ascending array. It returns a matching index, or
     * minus one minus the insertion point. For example, [1, 3, 5] with value 4 narrows to low 2
     * and returns -3.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves low + high correctly even if the sum overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue >= value) {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // A negative result always means not found, even for insertion point 0, which gives -1.
        return -(low + 1);
    }

    /**
     * Same search as binarySearchInts for longs, with the array first and size second. With
     * duplicates, any matching index may be returned.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue >= value) {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Sorts null before every non-null value and treats two nulls as equal. Otherwise compareTo
     * decides.
     */
    public static int compareNullable(Comparable comparable, Comparable other) {
        if (comparable == null) {
            return other == null ? 0 : -1;
        }
        if (other == null) {
            return 1;
        }
        return comparable.compareTo(other);
    }

    /**
     * Deletes every entry under directory, depth first, leaving directory itself in place.
     */
    public static final void deleteRecursively(lp3 fileSystem, lz7 directory) {
        try {
            List children;
            try {
                // Lets the compiler accept the FileNotFoundException handler below.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A directory that doesn't exist ends the call quietly. Other listing failures
                // reach the outer handler.
                children = fileSystem.v0(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstException = null;
            for (lz7 child : (List<lz7>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Entries whose metadata has c set are emptied first by recursion. Each entry,
                    // emptied or not, is then removed with U, passing false.
                    if (fileSystem.x0(child).c) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.U(child, false);
                } catch (IOException e) {
                    // Only the first failure is kept. The loop goes on with the remaining entries
                    // so as much as possible is removed, and that first failure is thrown
                    // afterwards.
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
            if (firstException != null) {
                throw firstException;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through sneakyThrow unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the script text from a fixed prefix, menu.a's entries joined with ", " inside square
     * brackets (each mapped through an mq0 built from tag 26), and a closing brace. A null menu
     * uses an empty list.
     */
    public static final String buildSetMenuScript(fz1 menu) {
        return cc3.o("{type: 'DynamicMenu.setMenu', entries: ",
                kotlin.collections.a.G0(menu != null ? menu.a : EmptyList.INSTANCE, ", ", "[", "]", new mq0((byte) 26), 24), " }");
    }

    /**
     * Finds the paragraph whose range contains i, with start b inclusive and end c exclusive.
     * Calling CollectionsKt.last makes an empty list throw.
     */
    public static final int findParagraphIndex(int i, List list) {
        int lastEnd = ((rx7) CollectionsKt.last(list)).c;
        // An i beyond the last paragraph's end is reported through ku4.a before the search starts.
        if (i > ((rx7) CollectionsKt.last(list)).c) {
            ku4.a("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -(low + 1);
                break;
            }
            index = (low + high) >>> 1;
            rx7 rx = (rx7) list.get(index);
            // The comparison is 1 when the paragraph starts after i, -1 when it ends at or before
            // i, and 0 when it contains i. For paragraphs [0,5) and [5,9) with i = 5, the first
            // gives -1 and the second gives 0, so the index is 1.
            int comparison = rx.b > i ? 1 : rx.c <= i ? -1 : 0;
            if (comparison < 0) {
                low = index + 1;
            } else {
                if (comparison <= 0) {
                    break;
                }
                high = index - 1;
            }
        }
        // A negative or too-large index is reported with the list size, i and every paragraph's
        // text, and is then still returned.
        if (index < 0 || index >= list.size()) {
            int size = list.size();
            String paragraphs = pu5.a(list, null, new b56((byte) 17), 31);
            StringBuilder message = q07.q("Found paragraph index ", index, " should be in range [0, ", ").\nDebug info: index=", size);
            message.append(i);
            message.append(", paragraphs=[");
            message.append(paragraphs);
            message.append("]");
            ku4.a(message.toString());
        }
        return index;
    }

    /**
     * Same containment search as findParagraphIndex over fields d and e, with no range report. A
     * miss gives minus one minus the insertion point.
     */
    public static final int findLineIndex(int i, List list) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            rx7 rx = (rx7) list.get(mid);
            int comparison = rx.d > i ? 1 : rx.e <= i ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final int findLineIndexByY(ArrayList arrayList, float f) {
        // A y at or above 0 is not required: any y at or below zero maps to the first line.
        if (f <= 0.0f) {
            return 0;
        }
        // A y at or past the last line's bottom g maps to the last line. Calling
        // CollectionsKt.last makes an empty list throw.
        if (f >= ((rx7) CollectionsKt.last(arrayList)).g) {
            return arrayList.size() - 1;
        }
        int low = 0;
        int high = arrayList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            rx7 rx = (rx7) arrayList.get(mid);
            // Each line covers f inclusive to g exclusive. A y that falls in a gap between lines
            // gives a negative result.
            int comparison = rx.f > f ? 1 : rx.g <= f ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final void forEachLineInRange(ArrayList arrayList, long j, Function1 block) {
        // Starts at the paragraph that findParagraphIndex finds for m9b.f(j).
        int startIndex = findParagraphIndex(m9b.f(j), arrayList);
        int size = arrayList.size();
        for (int i = startIndex; i < size; i++) {
            rx7 paragraph = (rx7) arrayList.get(i);
            // Stops at the first paragraph whose start b reaches m9b.e(j), so the end is
            // exclusive.
            if (paragraph.b >= m9b.e(j)) {
                return;
            }
            // Empty paragraphs, whose start equals their end, are skipped without calling block.
            if (paragraph.b != paragraph.c) {
                block.invoke(paragraph);
            }
        }
    }

    /**
     * Empty hooks: subclasses override only the events they need, and the base versions do
     * nothing.
     */
    public void onBegin() {
    }

    public void onIntEvent(int value) {
    }

    public void onIntLongEvent(int value, long time) {
    }

    public void onObjectEvent(qr6 event) {
    }

    public void onLongEvent(long value) {
    }

    public void onLongEventAlt(long value) {
    }

    /**
     * Also a no-op. No method in this class calls onBegin or onEnd.
     */
    public void onEnd() {
    }

    public void onIntEventAlt(int value) {
    }

    public void onIntTwoLongEvent(int value, long first, long second) {
    }

    public void onLongEventDelta(long value) {
    }

    public void onLongEventGamma(long value) {
    }

    public void onValueEvent(ela event) {
    }

    public void onPairEvent(p80 first, qr6 second) {
    }

    /**
     * No-op like the other hooks, so a subclass that keeps state must override it to clear
     * anything.
     */
    public void onReset() {
    }

    /**
     * Never returns. The cast to T is erased, so any Throwable is rethrown as is, and the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
