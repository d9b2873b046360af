/*
 * Collects unrelated static helpers around shared constants that the static initializer sets once.
 * The helpers cover reflective module loading, pointer positions projected onto one axis,
 * classifying a playback snapshot, baseline profile installation, several composable renderers,
 * SQL and argument checks, text-layout line lookup, JSON path text, view gravity, and
 * compare-and-set on future fields. Positions travel as one long holding two raw float bits, x in
 * the high half and y in the low half. installProfile reads a marker file that writeLastUpdateTime
 * writes, and it only skips work when the recorded update time matches. renderButtonItem builds
 * its click action and label, then delegates drawing to renderNavItem. Each renderer opens a
 * restart group, folds its parameters into a dirty bit mask, and on exit hands its arguments to
 * the restart scope.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.foundation.gestures.Orientation;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;
import de.dradefen.audiothek.ui.radio.mobile.RadioScreenContent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.LazyKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeHelpers3 {
    /**
     * Shared AdapterType handed to every DecodeInput that createDecodeInput builds, so callers get
     * the same instance each time.
     */
    public static final AdapterType EMPTY_HELPER;

    public static final ByteTag EMPTY_TAG;

    /**
     * Zero-length array shared so callers needing an empty stack trace don't allocate one.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    public static final EmptyClassCache EMPTY_CLASS_CACHE;
    /**
     * Three TokenKind instances that differ only in their byte code (0, 1 and 2), built once when
     * the class loads.
     */
    public static final TokenKind ZERO_CODE   = new TokenKind((byte) 0);
    public static final TokenKind ONE_CODE    = new TokenKind((byte) 1);
    public static final TokenKind TWO_CODE    = new TokenKind((byte) 2);
    /**
     * Built once in the static block from a ProcessTextHandler or content lambda; each wraps its
     * handler with a fixed integer key and false as the second argument, unlike the lambdas
     * renderNavItem builds per call with true.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda
            CACHED_LAMBDA_A;
    public static final androidx.compose.runtime.internal.ComposableLambda
            CACHED_LAMBDA_B;
    public static final androidx.compose.runtime.internal.ComposableLambda
            CACHED_LAMBDA_C;
    public static final androidx.compose.runtime.internal.ComposableLambda
            CACHED_LAMBDA_D;

    /**
     * Zero-length array of lazy layout items, shared as an empty placeholder.
     */
    public static final androidx.compose.foundation.lazy.layout.e[]
            EMPTY_LAZY_ITEMS;
    static {
        // The byte passed to each handler or content lambda picks its behaviour; the tags 0, 1, 27
        // and 28 stay paired with the keys used beside them.
        ProcessTextHandler firstHandler = new ProcessTextHandler((byte)  0);
        CACHED_LAMBDA_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                636288403, false, firstHandler);

        ProcessTextHandler secondHandler = new ProcessTextHandler(
                (byte) 1);
        CACHED_LAMBDA_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -1357803046, false, secondHandler);
        ComposableContentLambda firstContent = new ComposableContentLambda(
                (byte) 27);
        CACHED_LAMBDA_C = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                2146569562, false, firstContent);
        DividerContentLambda secondContent =
                new DividerContentLambda((byte) 28);
        CACHED_LAMBDA_D = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                839171930, false, secondContent);

        // These constants are set after the lambdas; since all are static final, each is assigned
        // exactly once when the class initializes.
        EMPTY_HELPER = new AdapterType();
        EMPTY_LAZY_ITEMS = new androidx.compose.foundation.lazy.layout.e[0];
        EMPTY_TAG = new ByteTag((byte) 14);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        EMPTY_CLASS_CACHE = new EmptyClassCache();
    }

    /**
     * Resolves the class by name and calls its no-argument constructor. A missing class becomes
     * IllegalArgumentException with the ClassNotFoundException as cause. Every reflective failure
     * during construction goes to throwInstantiationError, which itself throws, so no call ever
     * returns normally.
     */
    public static
    void
    instantiateModule(
    String
                    className) {
        Class<?>
                clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException
                e) {
            throw new IllegalArgumentException(
                    "Unable to find GlideModule implementation", e);
        }

        // Starts as null so the final message has a value even when the class could not be
        // constructed.
        Object
                module = null;
        try {
            // getDeclaredConstructor also finds a non-public constructor; newInstance on it may
            // still fail with IllegalAccessException, handled below.
            Constructor<?>
                    constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException
                e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException
                e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException
                e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException
                e) {
            // InvocationTargetException wraps an exception thrown from inside the constructor
            // body, not by the reflection call.
            throwInstantiationError(clazz, e);
        }

        // No module type is accepted here, so every loaded instance is rejected.
        throw new RuntimeException(
                SharedHelpers.k(module, "Expected instanceof GlideModule, but found: "));
    }

    /**
     * Returns the position change that measurement.g and measurement.c describe, after both are
     * reduced to one axis when orientation is given. Example: previous holds (3.0, 5.0), axis.a is
     * 2 and orientation is Vertical; the low float 5.0 is kept in the y half and x becomes 0.0.
     * The reduced previous and the projected current position then go to OffsetMath.e. When
     * ignoreConsumed is false, a true measurement.i turns the result into 0L.
     */
    public static final long computePositionChange(
            ScrollMeasurement measurement,
                                                Orientation orientation,
                                                IndirectPointerAxis axis, boolean
            ignoreConsumed) {
        long
                previous = measurement.g;
        // Keep only the axis component selected by the pointer axis, placed on the given orientation.
        if (orientation != null && (axis.a == 1 || axis.a == 2)) {
            // axis.a 1 reads the high 32 bits (first float) and 2 reads the low 32 bits; values
            // other than 1 or 2 leave previous untouched.
            float axisValue = axis.a == 1
                    ? Float.intBitsToFloat((int) (previous >> 32))
                    : Float.intBitsToFloat((int) (previous & 0xffffffffL));
            long packedX = Float.floatToRawIntBits(orientation == Orientation.Horizontal ? axisValue : 0.0F);
            long packedY = Float.floatToRawIntBits(orientation == Orientation.Horizontal ? 0.0F : axisValue);
            // The y bits are masked to 32 bits because widening a negative int to long
            // sign-extends, which would otherwise overwrite the x half with ones.
            previous = packedX << 32 | packedY & 0xffffffffL;
        }

        long
                change = OffsetMath.e(projectedPosition(measurement,
                orientation,
                axis),
                previous);

                // With ignoreConsumed set, measurement.i is not consulted at all.
                if (ignoreConsumed) {
                    return change;
                } else {
                    return measurement.i ? 0L : change;
                }

    }

    /**
     * Same projection as in computePositionChange, applied to measurement.c. A null orientation or
     * an axis.a other than 1 or 2 returns measurement.c unchanged. 0.0F has raw bits 0, so the
     * unused half is zero.
     */
    public static final long projectedPosition(
            ScrollMeasurement measurement,
            Orientation orientation,
            IndirectPointerAxis axis) {
        if (orientation ==
                null) {
            return measurement.c;
        }
        float axisValue;
        if (axis.a == 1) {
            axisValue = Float.intBitsToFloat((int) (measurement.c >> 32));
        } else if (axis.a == 2) {
            axisValue = Float.intBitsToFloat((int) (measurement.c & 0xffffffffL));
        } else {
            return measurement.c;
        }
        // Horizontal puts the chosen float in the x half; any other non-null orientation puts it
        // in the y half.
        long packedX = Float.floatToRawIntBits(orientation == Orientation.Horizontal ? axisValue : 0.0F);
        long packedY = Float.floatToRawIntBits(orientation == Orientation.Horizontal ? 0.0F : axisValue);
        return packedX << 32 | packedY & 0xffffffffL;
    }

    /**
     * Classifies a snapshot using three nullable millisecond values. A null snapshot gives
     * EmptyState.a. FreshState needs startTime and windowLength both present, windowLength at
     * least 60000, and startTime no later than nowMs but no earlier than nowMs minus the window
     * plus 10000. Failing that, a delay above 30000 gives StaleState, and anything else, including
     * a null delay, gives MissingState.
     */
    public static final CacheState resolveCacheState(
            LivePlaybackSnapshot snapshot,
            long
                                            nowMs) {
        if (snapshot == null) {
            return EmptyState.a;
        }
        Long
                startTime = snapshot.b;
        Long
                windowLength = snapshot.c;
        // Example: nowMs 1000000 and windowLength 120000 allow startTime from 890000 to 1000000,
        // so 900000 is fresh while 880000 or 1000001 falls through to the delay check.
        if (startTime != null && windowLength != null && windowLength >= 60000L && startTime <= nowMs
                && startTime >= nowMs - windowLength + 10000L) {
            return new FreshState(startTime);
        }
        Long
                delay = snapshot.a;
        // A delay of exactly 30000 is not above the limit, so it yields MissingState.a.
        return (delay != null && delay > 30000L) ?
                StaleState.a :
                MissingState.a;
    }

    /**
     * Wraps the int in a new IntEncoder and pairs it with the source, the shared EMPTY_HELPER and
     * the fixed tag 11.
     */
    public static DecodeInput createDecodeInput(int
                                                                                value,
                                                                                InputSource
                                                                                       source) {
        IntEncoder
                encoder = new IntEncoder(value);
        return new DecodeInput(encoder, source, EMPTY_HELPER,
                (byte) 11);
    }

    /**
     * Always throws; the RuntimeException message names the class and keeps the reflective
     * exception as its cause. Callers in instantiateModule therefore never continue past the catch
     * blocks that call it.
     */
    public static void throwInstantiationError(Class
                                                               <?> clazz,
                                               ReflectiveOperationException e) {
        throw new RuntimeException(
                StringFormatter.l(clazz, "Unable to instantiate GlideModule implementation for "),
                e);
    }


    /**
     * Caps text at 5000 chars. Text of 5000 chars or fewer comes back as the same object.
     */
    public static final CharSequence
    truncateToLimit(CharSequence string) {
            // Example: 6000 chars with a high surrogate at index 4999 and a low one at 5000 keep
            // 4999 chars, so the pair is dropped whole; otherwise exactly 5000 are kept.
            if (string.length() <= 5000) {
                return string;
            } else if (Character.isHighSurrogate(string.charAt(4999)) &&
                       Character.isLowSurrogate(string.charAt(5000))) {
                // do not split a surrogate pair
                return StringUtils
                        .takePrefix(4999, string);
            } else {
                return StringUtils
                        .takePrefix(5000, string);
            }
    }

    /**
     * Writes the packaged baseline profile into the app's current profile file and reports
     * progress through integer codes to the callback or to request.d. The order matters: a package
     * lookup, an optional skip check against the marker, a target-file check, then reading and
     * checking dexopt/baseline.prof. After that comes an optional metadata merge, serialization to
     * bytes, a locked file write and finally the marker update. Codes used: 1 written, 2 skipped,
     * 3 with the SDK level when request.d holds no header, 4 target not writable, 5 serialization
     * refused, 6 or 9 asset missing, 7 I/O failure, 8 bad content.
     */
    public static void installProfile(Context
                                      context, Executor executor, ProfileInstallCallback callback, boolean force) {
        Context
                appContext = context.getApplicationContext();
        String
                packageName = appContext.getPackageName();

        ApplicationInfo
                applicationInfo = appContext.getApplicationInfo();
        AssetManager
                assetManager = appContext.getAssets();

        // Only the file name of the installed package source is kept and handed to InstallRequest.
        String
                sourceDex = new File(applicationInfo.sourceDir).getName();

        PackageManager
                packageManager = context.getPackageManager();

        PackageInfo
                packageInfo;
        // Without PackageInfo there is no lastUpdateTime to compare or record, so a lookup failure
        // reports code 7, passes false to ProfileInstallerStatus.c and stops.
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager
                .NameNotFoundException e) {
            callback.j(7, e);
            ProfileInstallerStatus.c(context, false);
            return;
        }

        InstallRequest
                request;
        // The app files directory holds the marker that records which update time the profile was
        // written for.
        File
                noProfileMetaFile = context.getFilesDir();
        // force bypasses the marker comparison entirely, so the profile is rewritten even when the
        // marker matches.
        if (!force) {
                File
                        lastUpdateTimeFile =
                        new File(noProfileMetaFile,
                        "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                boolean
                        doesNotNeedProfileUpdate = false;

                    // A missing marker leaves doesNotNeedProfileUpdate false, so installation
                    // proceeds.
                    if (lastUpdateTimeFile.exists()) {
                        Long writtenFor;
                        try (DataInputStream stream =
                                       new DataInputStream(new FileInputStream(lastUpdateTimeFile))) {
                            writtenFor = stream.readLong();
                        } catch (IOException ignored) {
                            // an unreadable marker counts as outdated
                            writtenFor = null;
                        }
                        if (writtenFor != null) {
                            // writtenFor is a Long compared with a long, so it is unboxed and
                            // compared by value, not by reference.
                            doesNotNeedProfileUpdate = (writtenFor ==
                                                       packageInfo.lastUpdateTime);
                            if (doesNotNeedProfileUpdate) {
                                callback.j(2, null);
                            }
                        }
                    }

                // A skip still calls ProfileInstallerStatus.c, with false, before returning.
                if (doesNotNeedProfileUpdate) {
                    Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                    ProfileInstallerStatus.c(context, false);
                    return;
                }
            }

            Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
            // The target is primary.prof inside a directory named after the package under the
            // current profiles root.
            File
                    curProfile = new File(new File("/data/misc/profiles/cur/0", packageName),
                    "primary.prof");
            request  =
                    new InstallRequest(assetManager, executor, callback, sourceDex, curProfile);
            // request.d here is a field read, distinct from the request.d(...) calls; a null value
            // stops the install path with code 3.
            byte[]
                    packageVersionValue = (byte[]) request.d;

            boolean
                    profileFileAccessible = true;
            // Each failure branch sets profileFileAccessible false, which skips all reading and
            // writing below and also skips the marker update.
            if (packageVersionValue == null) {
                profileFileAccessible = false;
                request.d(3, Build.VERSION.SDK_INT);
            } else if (!curProfile.exists()) {
                try {
                    if (!curProfile.createNewFile()) {
                        profileFileAccessible = false;
                        request.d(4, null);
                    }
                } catch (IOException e) {
                    profileFileAccessible = false;
                    request.d(4, null);
                }
            } else if (!curProfile.canWrite()) {
                profileFileAccessible = false;
                request.d(4, null);
            }
            // request.a is set to true before any asset is opened; the later request.a checks read
            // this value.
            if (profileFileAccessible) {
                request.a = true;
                FileInputStream
                        stream = null;
                try {
                    stream = request.c(assetManager,
                            "dexopt/baseline.prof");
                } catch (FileNotFoundException e) {
                    callback.j(6, e);
                } catch (IOException e) {
                    callback.j(7, e);
                }
                // The same 4-byte magic is checked on input and written again at the start of the
                // output.
                byte[]
                        formatMagic = androidx.profileinstaller.a.a;
                if (stream != null) {
                    DexProfileEntry[]
                            parsedProfile = null;
                    try {
                        // Two 4-byte reads happen in order, the magic first and then the version
                        // bytes passed to the parser; swapping them would feed the wrong bytes to
                        // each step.
                        if (!Arrays.equals(formatMagic, Equality.readBytes(stream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        parsedProfile =
                                androidx.profileinstaller.a.g(
                                        stream,
                                        Equality.readBytes(stream, 4),
                                        (String) request.f);
                    } catch (IOException e) {
                        callback.j(7, e);
                    } catch (IllegalStateException e) {
                        callback.j(8, e);
                    } finally {
                        try {
                            // stream is known non-null inside this block, and closing it in
                            // finally keeps the asset from leaking whether parsing succeeded or
                            // failed.
                            stream.close();
                        } catch (IOException e) {
                            callback.j(7, e);
                        }
                    }
                    // On any parse failure parsedProfile stays null, which clears request.g and
                    // leaves nothing to serialize.
                    request.g = parsedProfile;
                }

                DexProfileEntry[]
                        dexFilesProfileData =
                        (DexProfileEntry[]) request.g;
                // The metadata merge runs only on SDK 24, 25 or 31 and above, and only when the
                // main profile parsed. A null metadata stream is allowed because
                // try-with-resources skips close on a null resource.
                if (dexFilesProfileData != null && (Build
                        .VERSION.SDK_INT >= 31 || Build
                        .VERSION.SDK_INT == 24 || Build
                        .VERSION.SDK_INT == 25)) {
                    // merge the optional profile metadata
                    try (FileInputStream metadataStream = request.c(assetManager,
                            "dexopt/baseline.profm")) {
                        if (metadataStream != null) {
                            if (!Arrays.equals(
                                    androidx.profileinstaller.a.b, Equality.readBytes(metadataStream, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            // The merged result replaces the parsed profile; it is built from the
                            // metadata version bytes, the package header in request.d and the
                            // parsed entries.
                            request.g =
                                    androidx.profileinstaller.a.d(
                                            metadataStream,
                                            Equality.readBytes(metadataStream, 4),
                                            packageVersionValue,
                                            dexFilesProfileData);
                        }
                    } catch (FileNotFoundException e) {
                        callback.j(9, e);
                    } catch (IOException e) {
                        callback.j(7, e);
                    } catch (IllegalStateException e) {
                        // Bad metadata content discards the parsed profile too, so nothing is
                        // written; an IOException here keeps the earlier parsed data.
                        request.g = null;
                        callback.j(8, e);
                    }
                }

                ProfileInstallCallback
                        requestCallback = (ProfileInstallCallback) request.c;
                DexProfileEntry[]
                        dexFilesProfileData3 =
                        (DexProfileEntry[]) request.g;
                byte[]
                        formatVersionHeader2 =
                        (byte[]) request.d;
                // Serialization needs both the parsed entries and the version header. Output
                // starts with the magic and the header, then the entries that
                // androidx.profileinstaller.a.i writes.
                if (dexFilesProfileData3 != null && formatVersionHeader2 != null) {
                    if (!request.a) {
                        CoroutineErrors.l(
                                "This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    try (ByteArrayOutputStream
                                baos = new ByteArrayOutputStream()) {
                        baos.write(formatMagic);
                        baos.write(formatVersionHeader2);
                        if (!androidx.profileinstaller.a.i(
                                baos,
                                formatVersionHeader2,
                                dexFilesProfileData3)) {
                            // A false result from the serializer leaves request.h unset, so the
                            // write step below is skipped.
                            requestCallback.j(5, null);
                        } else {
                            byte[]
                                    profileData2 = baos.toByteArray();
                            request.h = profileData2;
                        }
                    } catch (IOException e) {
                        requestCallback.j(7, e);
                    } catch (IllegalStateException e) {
                        requestCallback.j(8, e);
                    }
                    // Parsed entries are dropped once serialized or rejected; only the byte form
                    // in request.h is used afterwards.
                    request.g = null;
                }
                byte[]
                        aotProfileData2 = (byte[]) request.h;
                // No serialized bytes means no write, and profileFileAccessible false also stops
                // the marker from being recorded.
                if (aotProfileData2 == null) {
                    profileFileAccessible = false;
                } else {
                    if (!request.a) {
                        CoroutineErrors.l(
                                "This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    // The file comes from request.e, and tryLock returns null instead of waiting
                    // when another process holds an overlapping lock.
                    try (InputStream
                                 bis = new ByteArrayInputStream(aotProfileData2);
                         FileOutputStream fos = new FileOutputStream((File) request.e);
                         FileChannel channel = fos.getChannel();
                         FileLock fileLock = channel.tryLock()) {
                        // Without a valid lock the write is treated as an I/O failure and reported
                        // with code 7.
                        if (fileLock == null || !fileLock.isValid()) {
                            throw new IOException("Unable to acquire a lock on the underlying file channel.");
                        }
                        // Bytes are copied in 512-byte chunks; read returns -1 at the end, which
                        // ends the loop since it only continues on positive counts.
                        byte[] tempArray = new byte[512];
                        int bytesRead;
                        while ((bytesRead = bis.read(tempArray)) > 0) {
                            fos.write(tempArray, 0, bytesRead);
                        }
                        request.d(1, null);
                        profileFileAccessible = true;
                    } catch (FileNotFoundException e) {
                        request.d(6, e);
                        profileFileAccessible = false;
                    } catch (IOException e) {
                        request.d(7, e);
                        profileFileAccessible = false;
                    } finally {
                        // Both buffers are cleared whether the write succeeded or failed.
                        request.h = null;
                        request.g = null;
                    }
                }
            }
            // At this point profileFileAccessible is true only after a successful locked write, so
            // the marker records a time only for a profile that was actually written.
            if (profileFileAccessible) {
                writeLastUpdateTime(packageInfo, noProfileMetaFile);
            }

            // ProfileInstallerStatus.c receives true only when the write succeeded and force was
            // set.
            ProfileInstallerStatus.c(context,
                    profileFileAccessible && force);
    }

    /**
     * Draws a switch whose track fill color and thumb offset animate over 150 ms toward the
     * checked state. Each parameter owns a 3-bit slot in dirty: bits 1 to 3 for checked, 4 to 6
     * for the callback, 7 to 9 for withoutShadow, and 10 to 12 for modifier. When the body is
     * skipped, the caller's modifier is kept for the restart lambda; otherwise
     * Modifier.Companion.b is used.
     */
    public static final void renderToggleAnimation(
            boolean checked,
            ValueCallback onCheckedChange,
                                                   boolean
            withoutShadow,
            Modifier
                                                       modifier,
                                                   Composer
            composer,
            int
                                                           changed) {
        // getClass() on a null argument throws NullPointerException, so a null callback fails here
        // before any composer work.
        onCheckedChange.getClass();

        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1905457059);
        int dirty;
        // The slot is filled only when the caller left it empty; the boolean from composerImpl.i
        // picks 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(checked) ?
                    4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0b110000) == 0) {
            dirty |= composerImpl.j(onCheckedChange) ?
                    0b100000 : 0b10000;
        }

        if ((changed & 0b110000000) == 0) {
            dirty |= composerImpl.i(withoutShadow) ?
                    0b100000000 :
                    0b10000000;
        }
        // the modifier parameter always uses its default
        dirty |= 0xc00;

        Modifier usedModifier;
        // The second argument to T is false only when bit 0 is clear and bits 1, 4, 7 and 10 are
        // all set. Example: slots holding 2, 16, 128 and 0xc00 give dirty & 0x493 = 1170, so it is
        // false; if checked's slot holds 4 instead, the result is 1168 and it is true.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerSizeValue
                    size = DesignTokenResolver.k(ToggleTokens.f, composerImpl);
            CornerShapes
                    shapes = new CornerShapes(size, size, size, size);

            float
                    clickZoneSize = DesignTokenResolver.h(ToggleTokens.i, composerImpl);
            float
                    padd = DesignTokenResolver.i(ToggleTokens.h, composerImpl);
            float
                    borderWidth = DesignTokenResolver.c(ToggleTokens.a, composerImpl);
            float
                    glowElevation = DesignTokenResolver.f(ToggleTokens.g, composerImpl);
            float
                    clickZoneWidth = DesignTokenResolver.h(ToggleTokens.j, composerImpl);
            // The track height adds padding on both sides of the thumb; e.g. thumb 20 and padding
            // 2 give 24.
            float
                    actingHeight = 2.0F * padd + clickZoneSize;
            long
                    backgroundColor = DesignTokenResolver.j(ToggleTokens.c, composerImpl);
            long
                    highlightColor = DesignTokenResolver.j(ToggleTokens.e, composerImpl);
            long
                    pauseColor = DesignTokenResolver.j(ToggleTokens.d, composerImpl);
            long
                    toggleColor = DesignTokenResolver.j(ToggleTokens.b, composerImpl);
            long
                    fillColor = !checked ?
                    pauseColor : highlightColor;
            AnimatedState fillColorState = ColorAnimations.a(
                    fillColor, UtilityFunctions.tweenSpec(
                    150, 0, null, 6), composerImpl, 48,
                    12);
            // The thumb ends one padding from the far edge when checked. Example: width 52, thumb
            // 20 and padding 2 give 30; unchecked gives 2.
            float
                    targetDotPosition = checked ?
                    clickZoneWidth - clickZoneSize - padd : padd;
            AnimatedState dotPositionState = androidx.compose.animation.core.c.a(
                    targetDotPosition, UtilityFunctions.tweenSpec(150, 0, null, 6), composerImpl, 48);

            Modifier
                    base = Modifier.Companion.b;
            Modifier
                    toggleModifier = UtilityFunctions.u(PaddingModifiers.p(
                    base, clickZoneWidth, actingHeight), shapes);
            // A shadow of glowElevation is added unless withoutShadow is set; the color fill and
            // border are applied after it.
            Modifier
                    paintOnlyShapeModifier = !withoutShadow ?
                    ShadowHelpers.e(toggleModifier, glowElevation) : toggleModifier;

            long
                    fillColorValue = ((ColorConstants) fillColorState.getValue()).a;
            ShapeSpec
                    shapeModifier = SharedUiUtils.e;
            Modifier
                    shapeRefinement = ComposeInternalUtils.n(
                    paintOnlyShapeModifier, fillColorValue, shapeModifier);
            // The border is added only when DpMath.b does not report borderWidth as equal to 0.
            if (!DpMath.b(borderWidth, 0.0F)) {
                shapeRefinement = ImageComposable.g(
                        shapeRefinement, borderWidth, toggleColor, shapes);
            }

            RoleSpec
                    triggerOnPointerDown = new RoleSpec(2);
            // 32 is the value written into the callback slot when composerImpl.j returned true, so
            // a new click lambda is remembered in that case or when the slot holds the empty
            // marker.
            boolean
                    callbackChanged = (dirty & 0x70) == 32;
            Object
                    it = composerImpl.O();
            EmptyMarker
                    empty = Object.a;
            if (callbackChanged || it == empty) {
                it = new ToggleClickLambda(onCheckedChange, (byte) 0);
                composerImpl.updateRememberedValue(it);
            }
            // The track becomes toggleable with the current checked value and RoleSpec(2), calling
            // the remembered lambda.
            Modifier
                    triggerDoubleMotion = ToggleableModifiers.toggleableModifier(
                    shapeRefinement, checked, false, triggerOnPointerDown, (ValueCallback) it, 10);

            LayoutPolicy
                    boxMeasurePolicy = BoxMeasure.c(LayoutConstants.b, false);
            // The composite key hash, the current locals and the modifier are written into the new
            // node below, together with the box measure policy.
            int
                    compositeKeyHash3 = Long.hashCode(composerImpl.T);
            CompositionLocalMap
                    currentCompositionLocalMap3 = composerImpl.n();
            Modifier
                    combinedModifier3 =
                    SharedUiUtils.v(composerImpl, triggerDoubleMotion);
            LayoutKeys.k.getClass();
            composerImpl.beginNodeGroup();
            // When S is set, the node is created from ComposeUiNode's constructor; otherwise the
            // existing node is reused.
            if (composerImpl.S) {
                composerImpl.m(
                        ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useExistingNode();
            }

            ComposerSetters.u(composerImpl,
                    LayoutConstants.P,
                    boxMeasurePolicy);
            ComposerSetters.u(composerImpl,
                    LayoutConstants.O,
                    currentCompositionLocalMap3);
            Integer
                    hashKey = compositeKeyHash3;
            ComposerSetters.u(composerImpl,
                    LayoutConstants.Q,
                    hashKey);
            ComposerSetters.s(composerImpl);
            ComposerSetters.u(composerImpl,
                    LayoutConstants.N,
                    combinedModifier3);

            // The bitwise | makes both composer calls run on every composition, unlike || which
            // would skip the second once the first is true.
            boolean
                    dupeCheck = composerImpl.h(dotPositionState) | composerImpl.e(padd);
            Object
                    offset = composerImpl.O();
            if (dupeCheck || offset == empty) {
                offset =
                        new ThumbOffsetLambda((byte)
                                0, padd, dotPositionState);
                composerImpl.updateRememberedValue(offset);
            }

            // The thumb is an offset box of size clickZoneSize, shaped by ShapeDefaults.a and
            // filled with backgroundColor; the remembered offset lambda reads the animated
            // position.
            Modifier
                    finalModifier = ComposeInternalUtils.n(
                    UtilityFunctions.u(PaddingModifiers.o(OffsetModifiers.E(
                            base, (ValueCallback) offset), clickZoneSize), ShapeDefaults.a),
                    backgroundColor, shapeModifier);

            BoxMeasure.a(finalModifier, composerImpl, 0);
            composerImpl.s(true);
            usedModifier = base;
        } else {
            // On the skip path the incoming modifier is kept so the restart lambda passes back
            // what the caller supplied.
            composerImpl.W();
            usedModifier = modifier;
        }
        // When a restart scope exists, it receives a ComposeCallWrapper holding the same arguments
        // plus the original changed bits, not the computed dirty bits.
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ComposeCallWrapper(
                    checked, onCheckedChange, withoutShadow, usedModifier, changed);
        }
    }

    /**
     * Renders a selectable, clickable nav item that lays its icon and label out with spacing, in
     * one of two arrangements chosen by vertical. Slots follow the same 3-bit pattern: selected,
     * vertical, onClick, iconRes, modifier (bits 13 to 15), label (16 to 18) and colors (19 to
     * 21). Bit 16 in defaults makes the modifier fall back to Modifier.Companion.b. Colors are
     * always resolved from a shared cached ItemColors, so a passed-in value is used only on the
     * skip path.
     */
    public static final void renderNavItem(
            boolean selected,
                                                    boolean
            vertical,
            Action
                                                      onClick,
                                                    int
            iconRes,
            Modifier
                                                        modifier,
                                                    String
            label,
            ItemColors
                                                          colors,
                                                    Composer
            composer,
            int
                                                            changed,
                                                    int
            defaults) {
        ComposeSlotLambda
                modifierSlot = LayoutConstants.N;
        ComposeSlotLambda
                hashSlot = LayoutConstants.Q;
        ComposeSlotLambda
                localsSlot = LayoutConstants.O;
        ComposeSlotLambda
                policySlot = LayoutConstants.P;
        // One boxed zero is reused as the changed argument for the item content.
        Integer zero = 0;

        onClick.getClass();
        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(780383778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(selected) ?
                    4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(vertical) ?
                    32 : 16;
        }

        if ((changed & 0b110000000) == 0) {
            dirty |= composerImpl.j(onClick) ?
                    256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composerImpl.f(iconRes) ?
                    2048 : 1024;
        }

        int modifierDefault = defaults & 16;
        Modifier usedModifier = modifier;
        if (modifierDefault != 0) {
            // 24576 sets both bits 13 and 14, marking the defaulted modifier slot with a fixed
            // pattern instead of asking the composer.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(modifier) ?
                    16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            dirty |= composerImpl.h(label) ?
                    131072 : 65536;
        }

        // the colors parameter always uses its default
        if ((1572864 & changed) == 0) {
            // Bit 19 alone is set for colors whenever the caller left that slot empty.
            dirty |= 524288;
        }

        ItemColors shapeSpec;
        // 599187 masks bit 0 and the low bit of each of the seven slots. The second argument to T
        // is false only when all seven low bits are set and bit 0 is clear, which is 599186.
        if (composerImpl.T(dirty & 1, (599187 & dirty) != 599186)) {
            composerImpl.Y();
            int resolvedDirty;
            // When changed bit 0 is set and B() is false, the passed colors are kept. Otherwise
            // the defaults are applied. Both branches clear bits 19 to 21 (0x380000), so the
            // colors slot plays no part in the change test below.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                resolvedDirty = dirty & ~0x380000;
                shapeSpec = colors;
            } else {
                if (modifierDefault != 0) {
                    usedModifier = Modifier.Companion.b;
                }
                // The default ItemColors is built once from the theme and cached in
                // ComposeHelpers4.s().o, so later items reuse it even if the theme changes. Each
                // pair of colors comes from the same token, so the normal and loading values are
                // equal.
                ThemeColors themeColors = ComposeHelpers4.t(composerImpl);
                shapeSpec = ComposeHelpers4.s().o;
                if (shapeSpec == null) {
                    ArdColorsKeyTokens backgroundToken = NavItemTokens.c;
                    long
                            backgroundNormal = ColorResolver.x(themeColors, backgroundToken);
                    long
                            backgroundLoading = ColorResolver.x(themeColors, backgroundToken);
                    ArdColorsKeyTokens strokeToken = NavItemTokens.a;
                    long
                            strokeNormal = ColorResolver.x(themeColors, strokeToken);
                    long
                            strokeLoading = ColorResolver.x(themeColors, strokeToken);
                    shapeSpec = new ItemColors(backgroundNormal, backgroundLoading,
                            strokeNormal,
                            strokeLoading);
                    ComposeHelpers4.s().o = shapeSpec;
                }
                resolvedDirty = dirty & ~0x380000;
            }

            composerImpl.t();

            // The content lambda is rebuilt when selected, vertical, iconRes or label hold the
            // value written when their composer check returned true, or when the colors changed.
            // The bitwise | ensures composerImpl.h(shapeSpec) runs every time.
            boolean contentChanged = (resolvedDirty & 0xe) == 4
                    | ((resolvedDirty & 0x70) == 32 | (resolvedDirty & 0x1c00) == 2048
                    | (0x70000 & resolvedDirty) == 131072)
                    | composerImpl.h(shapeSpec);
            Object content = composerImpl.O();
            EmptyMarker empty = Object.a;
            if (contentChanged || content == empty) {
                // The content is nested in three ComposableLambdaImpl layers, each with its own
                // key and true as the second argument. Only the outermost one is remembered and
                // invoked.
                ComposeCallWrapper
                        itemContainer = new ComposeCallWrapper(shapeSpec, selected, vertical, label, iconRes);
                androidx.compose.runtime.internal.ComposableLambda labelLambda =
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1054958259, true, itemContainer);
                ContentWrapperLambda wrapper = new ContentWrapperLambda(labelLambda, (byte) 1);
                androidx.compose.runtime.internal.ComposableLambda wrapperLambda =
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(-703201834, true, wrapper);
                ContentHolder holder = new ContentHolder(wrapperLambda);
                ItemContentLambda itemContent = new ItemContentLambda(holder, (byte) 9);
                androidx.compose.runtime.internal.ComposableLambda itemLambda =
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(-328108779, true, itemContent);
                composerImpl.updateRememberedValue(itemLambda);
                content = itemLambda;
            }

            ComposableBody
                    itemColumn = (ComposableBody) content;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each branch opens its own replace group under a distinct key, so switching vertical
            // does not reuse the other branch's groups. Both add the same horizontal padding,
            // clickable handling, ripple of radius 40 and RoleSpec(4).
            if (vertical) {
                composerImpl.startReplaceGroup(-243315199);
                Alignment.Vertical alignment = LayoutConstants.H;
                float
                        spacing = DesignTokenResolver.i(NavItemTokens.f, composerImpl);
                SpacedArrangement arrangement = new SpacedArrangement(
                        spacing, false, null);
                Modifier
                        horizontalPadded = PaddingHelper.L(usedModifier,
                        DesignTokenResolver.i(ButtonTokens.h, composerImpl));
                Object
                        it = composerImpl.O();
                // The remembered slot value serves as the interaction tracker unless it is the
                // empty marker, in which case SharedHelpers.f provides one.
                Modifier
                        boxModifier2 = ClickableModifiers.U(
                        horizontalPadded, selected,
                        (InteractionTracker) (it == empty ? SharedHelpers.f(composerImpl) : it),
                        RippleFactory.a(false, 40.0F, DesignTokenResolver.j(ButtonTokens.rippleColor, composerImpl)),
                        false, new RoleSpec(4), onClick, 8);
                MeasurePolicy rowMeasure2 =
                        MeasurePolicy.a(arrangement, alignment, composerImpl,
                                48);
                int
                        compositeKeyHash6 = Long.hashCode(composerImpl.T);
                CompositionLocalMap
                        currentCompositionLocalMap6 = composerImpl.n();
                Modifier
                        combinedModifier6 =
                        SharedUiUtils.v(composerImpl, boxModifier2);
                LayoutKeys.k.getClass();
                composerImpl.beginNodeGroup();
                if (composerImpl.S) {
                    composerImpl.m(
                            nodeFactory);
                } else {
                    composerImpl.useExistingNode();
                }

                ComposerSetters.u(composerImpl,
                        policySlot,
                        rowMeasure2);
                ComposerSetters.u(composerImpl,
                        localsSlot,
                        currentCompositionLocalMap6);
                SharedHelpers.u(compositeKeyHash6, composerImpl,
                        hashSlot,
                        composerImpl);
                ComposerSetters.u(composerImpl,
                        modifierSlot,
                        combinedModifier6);

                // The content runs inside the node just configured, and it receives zero changed
                // bits.
                itemColumn.invoke(composerImpl, zero);
                composerImpl.s(true);

                composerImpl.s(false);

            } else {
                composerImpl.startReplaceGroup(-242532604);
                // This branch spaces items by NavItemTokens.e and aligns them with
                // LayoutConstants.E, where the other branch uses NavItemTokens.f and
                // LayoutConstants.H.
                HorizontalAlignment alignment = LayoutConstants.E;

                float
                        spacing = DesignTokenResolver.i(NavItemTokens.e, composerImpl);
                SpacedArrangement arrangement = new SpacedArrangement(
                        spacing, false, null);
                Modifier
                        horizontalPadded = PaddingHelper.L(usedModifier,
                        DesignTokenResolver.i(ButtonTokens.h, composerImpl));
                Object
                        it2 = composerImpl.O();
                Modifier
                        boxModifier5 = ClickableModifiers.U(
                        horizontalPadded, selected,
                        (InteractionTracker) (it2 == empty ? SharedHelpers.f(composerImpl) : it2),
                        RippleFactory.a(false, 40.0F, DesignTokenResolver.j(ButtonTokens.rippleColor, composerImpl)),
                        false, new RoleSpec(4), onClick, 8);
                MeasurePolicy colMeasure = MeasurePolicy.a(
                        arrangement, alignment, composerImpl, 48);
                int
                        compositeKeyHash7 = Long.hashCode(composerImpl.T);
                CompositionLocalMap
                        currentCompositionLocalMap7 = composerImpl.n();
                Modifier
                        combinedModifier7 =
                        SharedUiUtils.v(composerImpl, boxModifier5);
                LayoutKeys.k.getClass();
                composerImpl.beginNodeGroup();
                if (composerImpl.S) {
                    composerImpl.m(
                            nodeFactory);
                } else {
                    composerImpl.useExistingNode();
                }

                ComposerSetters.u(composerImpl,
                        policySlot,
                        colMeasure);
                ComposerSetters.u(composerImpl,
                        localsSlot,
                        currentCompositionLocalMap7);
                SharedHelpers.u(compositeKeyHash7, composerImpl,
                        hashSlot,
                        composerImpl);
                ComposerSetters.u(composerImpl,
                        modifierSlot,
                        combinedModifier7);

                itemColumn.invoke(composerImpl, zero);
                composerImpl.s(true);

                composerImpl.s(false);
            }
        } else {
            // When the body is skipped, the caller's colors become the value passed to the
            // restarter.
            composerImpl.W();
            shapeSpec = colors;
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            // The restarter gets the resolved modifier and colors but the caller's original
            // changed and defaults bits.
            restartScope.d = new NavItemRestarter(selected, vertical,
                    onClick, iconRes, usedModifier, label, shapeSpec, changed, defaults);
        }
    }

    /**
     * Shows the text "TextInput(" followed by input.j and ")" as a plain Text. Slot 0 holds input
     * and slot 1 (bits 4 to 6) holds modifier, and only the modifier slot bits (dirty & 112) are
     * passed on.
     */
    public static final void renderTextInputLabel(TextInputSpec
                                                   input, Modifier
            modifier,
                                                   Composer composer,
                                                   int changed) {
        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2139469007);
        int
                dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composerImpl.j(input) ?
                    4 : 2;
        }

        if ((dirty & 48) == 0) {
            dirty |= composerImpl.h(modifier) ?
                    32 : 16;
        }

        // 19 masks bits 0, 1 and 4, and the second argument to T is false only at 18, where bits 1
        // and 4 are set and bit 0 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            String
                    label = StringFormatter.o("TextInput(", input.j,
                    ")");
            TextComposable.b(label, modifier, 0L, 0L,
                    null,
                    0L, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, dirty & 112, 0, 262140);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new TextInputRestarter(input, modifier, changed, (byte)
                    17);
        }
    }

    /**
     * Wraps content in a Surface with CardShapes.f. The body always uses Modifier.Companion.b in
     * place of the modifier argument and records that base modifier for the restart. When the body
     * is skipped, the original modifier is kept.
     */
    public static final void renderCardContainer(
            Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda content,
                                                   Composer composer,
                                                   int changed) {
        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1230662953);
        // Forcing 6 into slot 0 gives the modifier slot a fixed pattern without asking the
        // composer.
        int dirty = changed | 6;

        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            SurfaceShape
                    shape = CardShapes.f;
            // The content is wrapped by a CardContentLambda with tag 2 and stored through
            // ComposableLambdaKt.Y under a fixed key, so the same slot is reused across
            // compositions.
            androidx.compose.runtime.internal.ComposableLambda
                    wrappedContent = ComposableLambdaKt.Y(451047694,
                    new CardContentLambda(content, (byte) 2), composerImpl);
            Modifier
                    base = Modifier.Companion.b;
            SurfaceComposable.f(base, shape, null, null, 0, 0, wrappedContent, composerImpl, 1572918, 60);
            modifier = base;
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new CardRestarter(modifier,
                    content, changed, (byte) 1);
        }
    }

    /**
     * Shows the radio screen scaffold. Only padding is checked against the composer; 0x80
     * pre-fills the view model slot, and modifier adds no slot bits of its own. On the default
     * path a view model is obtained for the FOR_YOU radio tab. Its UI state is collected, passed
     * to ViewModelResolver.f, and given to RadioScreenContent as the state object instead of the
     * current value.
     */
    public static final void renderRadioScreen(PaddingSpec
                                           padding, Modifier
            modifier,
                                                   PageViewModel
            pageViewModel,
                                                   Composer composer,
                                                   int
                                         changed) {
        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1171533046);
        int dirty = (composerImpl.h(padding) ? 4 : 2) | changed | 0x80;
        PageViewModel
                viewModel = pageViewModel;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.Y();
            // With changed bit 0 set and B() false, the passed pageViewModel is kept; otherwise a
            // new ViewModelState for the FOR_YOU tab replaces it through AccessFlags.v.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
            } else {
                ViewModelState
                        viewModelState = new ViewModelState(
                        ImageSupport.m(
                                AtMobileNavTarget$BottomTabRoot$Radio$RadioTab.FOR_YOU));
                viewModel = AccessFlags.v(viewModelState, composerImpl);
            }

            composerImpl.t();
            CollectedState collectedState = androidx.lifecycle.compose.a.c(
                    viewModel.uiState, null, null,
                    null, composerImpl, 7);
            // The cast assumes uiState emits ShowContentState; any other value type would throw
            // ClassCastException here.
            ShowContentState
                    contentState = (ShowContentState) collectedState.getValue();
            ViewModelResolver.f(contentState, composerImpl, 0);
            ScreenScaffold.c(ComposableLambdaKt.Y(-845070883,
                    new RadioScreenContent(viewModel, padding, modifier, collectedState), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ScreenRestarter(padding, modifier, viewModel, changed, (byte)
                    8);
        }
    }

    /**
     * Lays out a list for the content state, supplying padding and the FocusController from
     * CompositionLocals.a to the list content. All four parameter slots are always filled from
     * composer checks, whatever the caller put in changed.
     */
    public static final void renderRadioContent(ShowContentState
                                           state, ValueCallback
            onAction,
                                                   PaddingSpec
            padding, Modifier
            modifier,
                                                   Composer composer,
                                                   int
                                         changed) {
        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-986448178);
        int dirty = changed | (composerImpl.h(state) ? 4 : 2) | (composerImpl.j(onAction) ? 32 : 16)
                | (composerImpl.h(padding) ? 256 : 128) | (composerImpl.h(modifier) ? 2048 : 1024);
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            FocusController
                    focusController = (FocusController) composerImpl.l(CompositionLocals.a);
            RadioListContent listContent = new RadioListContent(state, onAction, focusController,
                    (byte) 7);
            // The flags passed on move the modifier slot down to slot 0 (dirty >> 9 & 0xe) and
            // keep the padding slot in place (dirty & 0x380). For example, a modifier slot of 2048
            // becomes 4.
            ComposeErrors.c(modifier, 0L, padding,
                    ComposableLambdaKt.J,
                    null, null, ComposableLambdaKt.Y(-1567160742,
                            listContent, composerImpl), composerImpl,
                    dirty >> 9 & 0xe | 0x180000 | dirty & 0x380,
                    50);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ContentRestarter(state, onAction, padding, modifier, changed, (byte) 8);
        }
    }

    /**
     * Adapts a nav button spec to renderNavItem. The icon is callButton.c when selected and
     * callButton.b otherwise, and the label is the string resource callButton.a. The click action
     * is a remembered NavButtonClick built from selected, onSelect, the spec and onClick.
     */
    public static final void renderButtonItem(
            NavButtonSpec
                                                   callButton, boolean selected, boolean vertical,
            ValueCallback
                                                   onClick,
            ValueCallback
                                                   onSelect, Modifier
            modifier, Composer composer,
                                                   int changed) {
        onClick.getClass();
        onSelect.getClass();

        Composer
                composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(287370656);
        int dirty = changed | (composerImpl.j(callButton) ? 4 : 2) | (composerImpl.i(selected) ? 32 : 16)
                | (composerImpl.i(vertical) ? 256 : 128) | (composerImpl.j(onClick) ? 2048 : 1024)
                | (composerImpl.j(onSelect) ? 16384 : 8192) | (composerImpl.h(modifier) ? 131072 : 65536);

        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            int
                    stringRes2 = selected ? callButton.c : callButton.b;
            String
                    text2 = StringResources_androidKt.z(composerImpl, callButton.a);
            // The remembered click is rebuilt when selected, onSelect, callButton or onClick slots
            // show the values written for a true composer result. callButton gets a second
            // composer check only when its slot is not 4, because && short-circuits.
            int
                    flagsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            int
                    invalid = ((dirty & 0xe) != 4 && !composerImpl.j(callButton) ? 0 : 1) | flagsChanged
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object
                    value = composerImpl.O();
            if (invalid != 0 || value == Object.a) {
                value =
                        new NavButtonClick(selected, onSelect, callButton, onClick);
                composerImpl.updateRememberedValue(value);
            }
            // dirty >> 3 & 0xe07e moves selected into slot 0, vertical into slot 1, and modifier
            // into bits 13 to 15, while the onClick, icon and label slots are cleared since those
            // values are new. Passing 64 as defaults leaves bit 16 clear, so the given modifier is
            // used and colors default.
            renderNavItem(selected, vertical,
                    (Action) value, stringRes2, modifier, text2, null, composerImpl,
                    dirty >> 3 & 0xe07e,
                    64);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new NavButtonRestarter(
                    callButton, selected, vertical, onClick,
                    onSelect, modifier, changed);
        }
    }

    /**
     * Builds an ALTER TABLE statement that appends the column's own definition text to
     * queue_entry_table and passes it to database.D. The definition is concatenated into the SQL
     * unchanged.
     */
    public static final void addQueueEntryColumn(DatabaseHandle database,
                                                   ColumnDefinition
            column) {
        database.getClass();
        String
                definition = column.d();
        String
                sql = "ALTER TABLE `queue_entry_table` ADD COLUMN ".concat(definition);
        database.D(sql);
    }

    /**
     * True only when measurement.d is set and measurement.h is not.
     */
    public static final boolean changedToDown(ScrollMeasurement
                                                  measurement) {
        return !measurement.h && measurement.d;
    }

    /**
     * The mirror of changedToDown: true only when measurement.h is set and measurement.d is not.
     */
    public static final boolean changedToUp(ScrollMeasurement
                                                  measurement) {
        return measurement.h && !measurement.d;
    }

    /**
     * The key is checked first, so an entry with both key and value null reports the null key. A
     * non-null pair passes without effect.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            ThrowHelpers.a(SharedHelpers.k(value, "null key in entry: null="));
        } else if (value == null) {
            ThrowHelpers.a(StringFormatter.m(key, "null value in entry: ", "=null"));
        }
    }

    /**
     * Zero passes; only negative values throw, with the given name leading the message.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ")
                    .append(value).toString());
        }
    }

    /**
     * Zero is accepted; a negative distance builds a message with the value and passes it to
     * CoroutineErrors.q.
     */
    public static void checkDistanceNonNegative(long distance) {
        if (distance < 0) {
            CoroutineErrors.q(
                    StringFormatter.i(distance,
                    "distance cannot be negative but was: "));
        }
    }

    /**
     * Passes the flag and a fixed message to StateChecks.s; the message refers to remove() being
     * called without an intervening next().
     */
    public static void checkRemoveAllowed(boolean canRemove) {
        StateChecks.s("no calls to next() since the last call to remove()", canRemove);
    }

    /**
     * All four edges are inclusive, comparing x against a and c and y against b and d. Example:
     * bounds 0, 0, 10, 10 contain the point at 10, 5.
     */
    public static final boolean containsPoint(TextBounds bounds, float
                                                  x, float y) {
        return y >= bounds.b && y <= bounds.d && x >= bounds.a &&
                x <= bounds.c;
    }

    /**
     * Creates a dynamic proxy implementing only the given interface, loaded by that type's class
     * loader. The handler gets the map, the list, and two lazy lookups built from the map, so
     * neither lookup runs until the handler first reads it.
     */
    public static final Object createProxy(
            Class<?>
                    type, Map
                                              map,
                                      List
                    list) {
        type.getClass();
        list.getClass();

        LazyValue
                mapLookup = LazyKt.lazy(
                new MapLookupLambda(map, (byte) 3));

        LazyValue
                classLookup = LazyKt.lazy(new ClassMapLambda(
                (byte) 2, type, map, false));
        InvocationHandler invocationHandler = new ProxyHandler(type,
                map,
                classLookup, mapLookup, list);

        Object proxy = Proxy.newProxyInstance(type.getClassLoader(),
                new Class[]{type}, invocationHandler);
        proxy.getClass();
        return proxy;
    }

    /**
     * Joins two strings with one semicolon, e.g. "a" and "b" give "a;b". A null priority throws at
     * the getClass() check.
     */
    public static final String joinWithSemicolon(String first,
                                                   String
            priority) {
        priority.getClass();
        return new StringBuilder(first).append(';').append(priority).toString();
    }

    /**
     * Copies the table names before handing them to the database, so later edits to the caller's
     * array don't affect the flow. The result of UtilityFunctions.m, called with -1, is wrapped
     * with the database, the flag and the block.
     */
    public static final RoomTransactionFlow createTableFlow(androidx.room.RoomDatabase
                                                   database, boolean flag, String[] tableNames, ValueCallback
            block) {
        database.getClass();
        BufferedFlow
                tableFlow = UtilityFunctions.m(database.f().a(Arrays.copyOf(tableNames, tableNames.length)), -1);
        return new RoomTransactionFlow(tableFlow, database, flag, block);
    }

    public static final int lineForOffset(Layout
                                                    layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        } else if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        } else if (layout.getLineStart(layout
                .getLineForOffset(offset)) != offset && layout
                .getLineEnd(layout.getLineForOffset(offset)) !=
                offset) {
            return layout.getLineForOffset(offset);
        } else {
            // an offset on a line boundary belongs to the previous or next line depending on direction
            return (layout.getLineStart(layout
                    .getLineForOffset(offset)) !=
                    offset) ? ((!upstream) ?
                    layout.getLineForOffset(offset) + 1 : layout
                            .getLineForOffset(offset)) : ((!upstream) ? layout
                    .getLineForOffset(offset) :
                    layout.getLineForOffset(offset) - 1);

        }
    }

    /**
     * Builds a path starting with "$" from the first stackSize entries. Scopes 1 and 2 append an
     * index in brackets; scopes 3, 4 and 5 append a dot and the name. Example: scopes 1 and 3 with
     * index 2 and name "id" give "$[2].id". Any other scope code adds nothing.
     */
    public static String jsonPath(int stackSize, int[] scopes, String[] names,
                                                              int[] indices) {
        StringBuilder
                sb = new StringBuilder("$");
        for (int
             index = 0; index < stackSize; index++) {
            switch (scopes[index]) {
                case 1:
                case 2:
                    sb.append('[');
                    sb.append(indices[index]);
                    sb.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    String name = names[index];
                    if (name != null) {
                        sb.append(name);
                        break;
                    } else {
                        // The dot is already appended, so a null name leaves a trailing "." for
                        // that level.
                        continue;
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Appends a FocusElement holding the controller to the modifier chain through modifier.f.
     * Either argument being null throws at the getClass() checks.
     */
    public static Modifier withFocusElement(Modifier modifier, FocusController controller) {
        modifier.getClass();
        controller.getClass();
        return modifier.f(new FocusElement(controller));
    }

    /**
     * True when the view's horizontal gravity resolves to RIGHT for its layout direction.
     * Non-FrameLayout params, or a gravity of -1, fall back to a fixed gravity value that is
     * resolved the same way.
     */
    public static boolean isRightAligned(View
                                                        view) {
        int
                gravity;

        if (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams)
                || (gravity = ((FrameLayout.LayoutParams)
                        view.getLayoutParams()).gravity) == -1) {
            gravity = 8388613;
        }
        // getAbsoluteGravity turns relative start and end bits into left or right by layout
        // direction, and & 7 keeps only the horizontal part.
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) &
                7) == Gravity.RIGHT;
    }

    /**
     * Overwrites the marker with the eight-byte lastUpdateTime, which installProfile later reads
     * back with readLong for its skip check.
     */
    public static void
    writeLastUpdateTime(PackageInfo packageInfo, File noProfileMetaFile) {
        File
                file = new File(noProfileMetaFile,
                "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
                    stream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // the marker is optional; a failed write only causes a later reinstall
        }
    }

    /**
     * A plain field write with no locking; it relies on the caller publishing the waiter through
     * swapWaiters afterwards.
     */
    public void
    setWaiterNext(FutureWaiter
                               waiter, FutureWaiter
                               next) {
        waiter.b = next;
    }

    public void
    setWaiterThread(FutureWaiter waiter,
                               Thread thread) {
        waiter.a = thread;
    }

    /**
     * Compare-and-set under the future's monitor: the field changes only when it still holds the
     * exact expected reference, compared with != rather than equals. This stays atomic only when
     * every writer of the field synchronizes on the same future.
     */
    public boolean
    swapListeners(FutureState future, FutureListener
                                         expected, FutureListener
                                         update) {
        synchronized (future) {
            if (future.b != expected) {
                return false;
            }
            future.b = update;
            return true;
        }
    }

    public boolean
    swapValue(FutureState future, Object expected,
                                         Object update) {
        // Same compare-and-set rule as swapListeners, applied to future.a; a stale expected value
        // returns false and leaves the field as it was.
        synchronized (future) {
            if (future.a != expected) {
                return false;
            }
            future.a = update;
            return true;
        }
    }

    public boolean
    swapWaiters(FutureState future, FutureWaiter
                                         expected, FutureWaiter
                                         update) {
        // Same compare-and-set rule, applied to the waiter list head in future.c.
        synchronized (future) {
            if (future.c != expected) {
                return false;
            }
            future.c = update;
            return true;
        }
    }

}
