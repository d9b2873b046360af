package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.GlUtil$GlException;

import coil3.size.Scale;

import com.google.common.collect.ImmutableList;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

/**
 * Has no instance fields, so neither constructor stores anything. Every other member is static.
 */
public final class MediaUtils {
    public static final int DEFAULT_INT = 0;
    /**
     * Lowercase digits whose index equals the nibble value they stand for; toHexString indexes
     * this table, so all hex text it produces is lowercase.
     */
    public static final char[] HEX_DIGITS = {
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    };

    // AAC sampling frequencies, indexed by the 4-bit sampling frequency index.
    public static final int[] SAMPLING_FREQUENCIES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    // Channel counts indexed by the AAC channel configuration; -1 marks an invalid configuration.
    public static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Checks only that type is non-empty. Neither type nor extras is kept. An empty string goes to
     * ErrorUtils.fail with the message shown. A null type throws NullPointerException from
     * length() before that check can run.
     */
    public MediaUtils(String type, Bundle extras) {
        if (type.length() <= 0) {
            ErrorUtils.fail("type should not be empty");
            throw null;
        }
    }

    /**
     * Builds a bit set of device traits: 1 when isEmulator matches, 2 when isRooted reports root,
     * and 4 when a debugger is attached or being waited for. The bits combine by OR, so an
     * emulator under a debugger gives 1 | 4 = 5, and a device with none of these traits gives 0.
     * isRooted calls isEmulator again, so the Build checks run twice per call.
     */
    public static int getDeviceFlags() {
        int flags = 0;
        if (isEmulator()) flags |= 1;
        if (isRooted()) flags |= 2;
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) flags |= 4;
        return flags;
    }

    // Packs the drag position as the raw float bits of x (high word) and y (low word).
    public static final long packDragPosition(DragDropEvent dropEvent) {
        // Casts the wrapped platform event to the framework DragEvent. A DragDropEvent wrapping
        // any other object makes this line throw ClassCastException.
        DragEvent event = (DragEvent) dropEvent.platformEvent;
        float x = event.getX();
        float y = event.getY();
        // y's bits are masked to 32 bits so that a negative float, whose raw int bits are
        // negative, does not sign-extend over x in the high word. For x = 1.0f (bits 0x3F800000)
        // and y = -1.0f (bits 0xBF800000) the result is 0x3F800000BF800000. Each half turns back
        // into its float with Float.intBitsToFloat.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Looks up a resource id by name and type in the package that owns the application's icon, and
     * falls back to the app's own package name. When the icon resource belongs to a package other
     * than the one getPackageName reports, names are resolved in the icon's package. The result is
     * 0 when nothing matches, and getBooleanResource relies on that to detect a miss.
     */
    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String resourcePackageName;
        // An icon id of 0 means no icon is set, so the app's package name is used directly.
        if (icon > 0) {
            try {
                resourcePackageName = context.getResources().getResourcePackageName(icon);
                // An icon from the framework package "android" would send the search into
                // framework resources rather than the app's, so the app's own package replaces it.
                if ("android".equals(resourcePackageName)) {
                    resourcePackageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                resourcePackageName = context.getPackageName();
            }
        } else {
            resourcePackageName = context.getPackageName();
        }
        // Resources.getIdentifier searches by name and returns 0 for an unknown name, type or
        // package. It does not throw in those cases.
        return resources.getIdentifier(name, type, resourcePackageName);
    }

    /**
     * Reads an AAC sampling frequency. Normally this is a 4-bit index into SAMPLING_FREQUENCIES.
     * When the index is 15, an explicit 24-bit frequency follows it instead. For example, index 3
     * gives 48000 Hz and index 4 gives 44100 Hz. The reader advances 4 bits for an indexed rate
     * and 28 bits for an explicit one.
     */
    public static int readSamplingFrequency(BitReader reader) throws ParserException {
        int frequencyIndex = reader.readBits(4);
        if (frequencyIndex == 15) {
            // The explicit frequency needs 24 more bits. Checking bitsLeft first turns a truncated
            // header into a malformed-container ParserException instead of a read past the end.
            if (reader.bitsLeft() < 24) {
                throw ParserException.createForMalformedContainer("AAC header insufficient data", null);
            }
            return reader.readBits(24);
        }
        // The table has 13 entries, for indices 0 to 12, so indices 13 and 14 have no frequency
        // and are rejected as malformed.
        if (frequencyIndex >= 13) {
            throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null);
        }
        return SAMPLING_FREQUENCIES[frequencyIndex];
    }

    /**
     * Treats the device as an emulator when the product name contains "sdk" or the hardware name
     * contains "goldfish" or "ranchu". All three are case-sensitive substring tests on Build
     * fields.
     */
    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Checks whether the default EGL display lists the given extension. The method gets the
     * display, initializes it, turns any pending EGL error into an exception, then searches the
     * extension string. Every failing step throws GlUtil$GlException rather than returning false.
     * A false result therefore means the display answered and the name was not found.
     */
    public static boolean isEglExtensionSupported(String extension) throws GlUtil$GlException {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        // eglGetDisplay returns EGL_NO_DISPLAY when no display is available. checkGlCondition then
        // throws with the given message.
        checkGlCondition("No EGL display.", !display.equals(EGL14.EGL_NO_DISPLAY));
        // The two one-element arrays receive the EGL major and minor version. This method does not
        // read them afterwards.
        checkGlCondition("Error in eglInitialize.", EGL14.eglInitialize(display, new int[1], 0, new int[1], 0));
        int eglGetError = EGL14.eglGetError();
        // Any value other than 12288 from eglGetError is reported, with the code in hex in the
        // message and as the single entry of the exception's code list.
        if (eglGetError != 12288) {
            throw new GlUtil$GlException("Error in getDefaultEglDisplay, error code: 0x"
                    + Integer.toHexString(eglGetError), ImmutableList.of(Integer.valueOf(eglGetError)));
        }
        // Queries the display's extension string under the name 12373. A null result gives false
        // instead of a NullPointerException.
        String extensions = EGL14.eglQueryString(display, 12373);
        return extensions != null && extensions.contains(extension);
    }

    /**
     * Reports root in three cases: a non-emulator build has "test-keys" in Build.TAGS,
     * /system/app/Superuser.apk exists on any device, or /system/xbin/su exists on a non-emulator.
     * The emulator result is computed once and used for both exclusions.
     */
    public static boolean isRooted() {
        boolean emulator = isEmulator();
        if (!emulator) {
            String tags = Build.TAGS;
            // Build.TAGS can be null, so it is checked before the substring test.
            if (tags != null && tags.contains("test-keys")) {
                return true;
            }
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File suPath = new File("/system/xbin/su");
        // exists() runs only on a non-emulator, because && short-circuits. On an emulator the
        // method returns false at this point without touching the file system.
        return !emulator && suPath.exists();
    }

    /**
     * Appends a CallbackModifierElement that wraps callback to the end of modifier2. Every
     * modifier already in the chain stays in front of it, and the combined chain is returned.
     */
    public static Modifier withCallback(Modifier modifier2, NoArgCallback callback) {
        return modifier2.then(new CallbackModifierElement(callback));
    }

    /**
     * Parses an AAC AudioSpecificConfig from the reader's current position and returns the codecs
     * string, sample rate and channel count. The object type takes 5 bits, with 31 as an escape to
     * 6 more bits plus 32. The frequency comes from readSamplingFrequency, and the channel
     * configuration takes 4 bits. Example: bytes 0x12 0x10 give bits 00010 0100 0010, meaning type
     * 2, index 4 (44100 Hz) and configuration 2 (2 channels); buildAudioSpecificConfig(2, 4, 2)
     * writes those same two bytes.
     */
    public static AacConfig parseAudioSpecificConfig(BitReader reader, boolean forceReadToEnd) throws ParserException {
        int audioObjectType = reader.readBits(5);
        // An escaped type is 32 plus the next 6 bits: 31 followed by 6 bits of value 10 gives 42.
        if (audioObjectType == 31) {
            audioObjectType = reader.readBits(6) + 32;
        }
        int sampleRate = readSamplingFrequency(reader);
        int channelConfiguration = reader.readBits(4);
        // The codecs string comes from the type read first, before any extension below reassigns
        // audioObjectType, so later reassignments do not change it.
        String codecs = StringUtils.withPrefix(audioObjectType, "mp4a.40.");
        // Types 5 and 29 carry an extension. The sample rate read above is replaced by a second
        // frequency field. The inner object type is then read with the same escape rule. Only an
        // inner type of 22 reads its own 4-bit channel configuration, which replaces the earlier
        // one.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = readSamplingFrequency(reader);
            int extensionObjectType = reader.readBits(5);
            audioObjectType = extensionObjectType == 31 ? reader.readBits(6) + 32 : extensionObjectType;
            if (audioObjectType == 22) {
                channelConfiguration = reader.readBits(4);
            }
        }
        // Without forceReadToEnd, parsing stops here and the reader stays after the fields read so
        // far. Only the channel lookup below remains, so configuration 0 then gives a channel
        // count of 0.
        if (forceReadToEnd) {
            // Only types 1, 2, 3, 4, 6, 7, 17 and 19 to 23 go on. Any other type throws an
            // unsupported-feature ParserException that names the type.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.createForUnsupportedContainerFeature(
                                "Unsupported audio object type: " + audioObjectType);
                }
            }
            // The frameLengthFlag bit is only logged when set, and parsing continues either way.
            if (reader.readBit()) {
                MediaLog.warn("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            // When this flag bit is set, the 14 bits after it are skipped unread.
            if (reader.readBit()) {
                reader.skipBits(14);
            }
            // The extension flag has to be consumed at this position in the bit stream, but it
            // only takes effect after the channel check and the type-specific skip below.
            boolean extensionFlag = reader.readBit();
            // Configuration 0 with forceReadToEnd goes to UnsupportedFeature.fail. The null return
            // after that call means this path yields no AacConfig.
            if (channelConfiguration == 0) {
                UnsupportedFeature.fail();
                return null;
            }
            // Types 6 and 20 carry 3 more bits here, which are skipped.
            if (audioObjectType == 6 || audioObjectType == 20) {
                reader.skipBits(3);
            }
            // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip 3
            // bits, and every type then skips 1 more bit. Any change to this order moves every
            // later field to the wrong offset.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    reader.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    reader.skipBits(3);
                }
                reader.skipBits(1);
            }
            // Types 17 and 19 to 23 carry a 2-bit epConfig. Values 0 and 1 pass, and 2 and 3 throw
            // an unsupported-feature ParserException.
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    {
                        int epConfig = reader.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // channelConfiguration comes from 4 bits, so it is 0 to 15 and stays within the 16-entry
        // table. Configuration 6 gives 6 channels and 7 gives 8. Entries of -1, such as
        // configurations 8 to 10, throw a malformed-container ParserException with no message.
        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount == -1) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        return new AacConfig(codecs, sampleRate, channelCount);
    }

    /**
     * Copies each field of DarkColorPalette into a local and passes them to ColorTokenValues in
     * constructor order. Every value is a long, so two swapped arguments would still compile and
     * show the wrong colors. createLightColors and createDefaultColors keep the same order and
     * must stay aligned with this list.
     */
    public static ColorTokenValues createDarkColors() {
        long background = DarkColorPalette.background;
        long backgroundGradientStart = DarkColorPalette.backgroundGradientStart;
        long backgroundGradientEnd = DarkColorPalette.backgroundGradientEnd;
        long backgroundTransparent = DarkColorPalette.backgroundTransparent;
        long onBackground = DarkColorPalette.onBackground;
        long onBackgroundTint = DarkColorPalette.onBackgroundTint;
        long onBackgroundTintVariant = DarkColorPalette.onBackgroundTintVariant;
        long overlay = DarkColorPalette.overlay;
        long overlayVariant = DarkColorPalette.overlayVariant;
        long shadow = DarkColorPalette.shadow;
        long shadowVariant = DarkColorPalette.shadowVariant;
        long surface = DarkColorPalette.surface;
        long surfaceTint = DarkColorPalette.surfaceTint;
        long surfaceTintVariant = DarkColorPalette.surfaceTintVariant;
        long surfaceContainer = DarkColorPalette.surfaceContainer;
        long surfaceContainerTint = DarkColorPalette.surfaceContainerTint;
        long surfaceContainerVariant = DarkColorPalette.surfaceContainerVariant;
        long surfaceContainerHigh = DarkColorPalette.surfaceContainerHigh;
        long surfaceContainerHighInvers = DarkColorPalette.surfaceContainerHighInvers;
        long surfaceContainerHighest = DarkColorPalette.surfaceContainerHighest;
        long stateLayerSurfaceHover = DarkColorPalette.stateLayerSurfaceHover;
        long stateLayerSurfaceActive = DarkColorPalette.stateLayerSurfaceActive;
        long stateLayerSurfacePressed = DarkColorPalette.stateLayerSurfacePressed;
        long onSurface = DarkColorPalette.onSurface;
        long onSurfaceFixed = DarkColorPalette.onSurfaceFixed;
        long onSurfaceVariant = DarkColorPalette.onSurfaceVariant;
        long onSurfaceInvers = DarkColorPalette.onSurfaceInvers;
        long onSurfaceInversFixed = DarkColorPalette.onSurfaceInversFixed;
        long onSurfaceTint = DarkColorPalette.onSurfaceTint;
        long onSurfaceTintVariant = DarkColorPalette.onSurfaceTintVariant;
        long outline = DarkColorPalette.outline;
        long outlineVariant = DarkColorPalette.outlineVariant;
        long focused = DarkColorPalette.focused;
        long onFocused = DarkColorPalette.onFocused;
        long onFocusedTint = DarkColorPalette.onFocusedTint;
        long hoverTemporary = DarkColorPalette.hoverTemporary;
        long teaserHoverTemporary = DarkColorPalette.teaserHoverTemporary;
        long primary = DarkColorPalette.primary;
        long stateLayerPrimaryHover = DarkColorPalette.stateLayerPrimaryHover;
        long stateLayerPrimaryActive = DarkColorPalette.stateLayerPrimaryActive;
        long stateLayerPrimaryPressed = DarkColorPalette.stateLayerPrimaryPressed;
        long onPrimary = DarkColorPalette.onPrimary;
        long onPrimaryTint = DarkColorPalette.onPrimaryTint;
        long primaryInvers = DarkColorPalette.primaryInvers;
        long onPrimaryInvers = DarkColorPalette.onPrimaryInvers;
        long primaryVariant = DarkColorPalette.primaryVariant;
        long stateLayerPrimaryVariantHover = DarkColorPalette.stateLayerPrimaryVariantHover;
        long stateLayerPrimaryVariantActive = DarkColorPalette.stateLayerPrimaryVariantActive;
        long stateLayerPrimaryVariantPressed = DarkColorPalette.stateLayerPrimaryVariantPressed;
        long onPrimaryVariant = DarkColorPalette.onPrimaryVariant;
        long onPrimaryVariantTint = DarkColorPalette.onPrimaryVariantTint;
        long primaryVariantInvers = DarkColorPalette.primaryVariantInvers;
        long stateLayerPrimaryVariantInversHover = DarkColorPalette.stateLayerPrimaryVariantInversHover;
        long stateLayerPrimaryVariantInversActive = DarkColorPalette.stateLayerPrimaryVariantInversActive;
        long stateLayerPrimaryVariantInversPressed = DarkColorPalette.stateLayerPrimaryVariantInversPressed;
        long onPrimaryVariantInvers = DarkColorPalette.onPrimaryVariantInvers;
        long secondary = DarkColorPalette.secondary;
        long stateLayerSecondaryHover = DarkColorPalette.stateLayerSecondaryHover;
        long stateLayerSecondaryActive = DarkColorPalette.stateLayerSecondaryActive;
        long stateLayerSecondaryPressed = DarkColorPalette.stateLayerSecondaryPressed;
        long onSecondary = DarkColorPalette.onSecondary;
        long secondaryVariant = DarkColorPalette.secondaryVariant;
        long stateLayerSecondaryVariantHover = DarkColorPalette.stateLayerSecondaryVariantHover;
        long stateLayerSecondaryVariantActive = DarkColorPalette.stateLayerSecondaryVariantActive;
        long stateLayerSecondaryVariantPressed = DarkColorPalette.stateLayerSecondaryVariantPressed;
        long onSecondaryVariant = DarkColorPalette.onSecondaryVariant;
        long onSecondaryVariantTint = DarkColorPalette.onSecondaryVariantTint;
        long tertiary = DarkColorPalette.tertiary;
        long stateLayerTertiaryHover = DarkColorPalette.stateLayerTertiaryHover;
        long stateLayerTertiaryActive = DarkColorPalette.stateLayerTertiaryActive;
        long stateLayerTertiaryPressed = DarkColorPalette.stateLayerTertiaryPressed;
        long onTertiary = DarkColorPalette.onTertiary;
        long tertiaryVariant = DarkColorPalette.tertiaryVariant;
        long onTertiaryVariant = DarkColorPalette.onTertiaryVariant;
        long neutral = DarkColorPalette.neutral;
        long stateLayerNeutralHover = DarkColorPalette.stateLayerNeutralHover;
        long stateLayerNeutralActive = DarkColorPalette.stateLayerNeutralActive;
        long stateLayerNeutralPressed = DarkColorPalette.stateLayerNeutralPressed;
        long onNeutral = DarkColorPalette.onNeutral;
        long neutralFixed = DarkColorPalette.neutralFixed;
        long stateLayerNeutralFixedHover = DarkColorPalette.stateLayerNeutralFixedHover;
        long stateLayerNeutralFixedActive = DarkColorPalette.stateLayerNeutralFixedActive;
        long stateLayerNeutralFixedPressed = DarkColorPalette.stateLayerNeutralFixedPressed;
        long onNeutralFixed = DarkColorPalette.onNeutralFixed;
        long neutralFixedVariant = DarkColorPalette.neutralFixedVariant;
        long onNeutralFixedVariant = DarkColorPalette.onNeutralFixedVariant;
        long logo = DarkColorPalette.logo;
        long logoInvers = DarkColorPalette.logoInvers;
        long accent01 = DarkColorPalette.accent01;
        long accent02 = DarkColorPalette.accent02;
        long accent03 = DarkColorPalette.accent03;
        long accent04 = DarkColorPalette.accent04;
        long accent05 = DarkColorPalette.accent05;
        long accent06 = DarkColorPalette.accent06;
        long onAccent = DarkColorPalette.onAccent;
        long onAccentInvers = DarkColorPalette.onAccentInvers;
        long brand01 = DarkColorPalette.brand01;
        long brand02 = DarkColorPalette.brand02;
        long brand03 = DarkColorPalette.brand03;
        long brand04 = DarkColorPalette.brand04;
        long livePlayerOnly = DarkColorPalette.livePlayerOnly;
        long primaryPlayerOnly = DarkColorPalette.primaryPlayerOnly;
        // The argument order mirrors the locals above, which in turn mirror the ColorTokenValues
        // parameters. A token added to the constructor needs the same position here and in the
        // other two factory methods.
        return new ColorTokenValues(
                background,
                backgroundGradientStart,
                backgroundGradientEnd,
                backgroundTransparent,
                onBackground,
                onBackgroundTint,
                onBackgroundTintVariant,
                overlay,
                overlayVariant,
                shadow,
                shadowVariant,
                surface,
                surfaceTint,
                surfaceTintVariant,
                surfaceContainer,
                surfaceContainerTint,
                surfaceContainerVariant,
                surfaceContainerHigh,
                surfaceContainerHighInvers,
                surfaceContainerHighest,
                stateLayerSurfaceHover,
                stateLayerSurfaceActive,
                stateLayerSurfacePressed,
                onSurface,
                onSurfaceFixed,
                onSurfaceVariant,
                onSurfaceInvers,
                onSurfaceInversFixed,
                onSurfaceTint,
                onSurfaceTintVariant,
                outline,
                outlineVariant,
                focused,
                onFocused,
                onFocusedTint,
                hoverTemporary,
                teaserHoverTemporary,
                primary,
                stateLayerPrimaryHover,
                stateLayerPrimaryActive,
                stateLayerPrimaryPressed,
                onPrimary,
                onPrimaryTint,
                primaryInvers,
                onPrimaryInvers,
                primaryVariant,
                stateLayerPrimaryVariantHover,
                stateLayerPrimaryVariantActive,
                stateLayerPrimaryVariantPressed,
                onPrimaryVariant,
                onPrimaryVariantTint,
                primaryVariantInvers,
                stateLayerPrimaryVariantInversHover,
                stateLayerPrimaryVariantInversActive,
                stateLayerPrimaryVariantInversPressed,
                onPrimaryVariantInvers,
                secondary,
                stateLayerSecondaryHover,
                stateLayerSecondaryActive,
                stateLayerSecondaryPressed,
                onSecondary,
                secondaryVariant,
                stateLayerSecondaryVariantHover,
                stateLayerSecondaryVariantActive,
                stateLayerSecondaryVariantPressed,
                onSecondaryVariant,
                onSecondaryVariantTint,
                tertiary,
                stateLayerTertiaryHover,
                stateLayerTertiaryActive,
                stateLayerTertiaryPressed,
                onTertiary,
                tertiaryVariant,
                onTertiaryVariant,
                neutral,
                stateLayerNeutralHover,
                stateLayerNeutralActive,
                stateLayerNeutralPressed,
                onNeutral,
                neutralFixed,
                stateLayerNeutralFixedHover,
                stateLayerNeutralFixedActive,
                stateLayerNeutralFixedPressed,
                onNeutralFixed,
                neutralFixedVariant,
                onNeutralFixedVariant,
                logo,
                logoInvers,
                accent01,
                accent02,
                accent03,
                accent04,
                accent05,
                accent06,
                onAccent,
                onAccentInvers,
                brand01,
                brand02,
                brand03,
                brand04,
                livePlayerOnly,
                primaryPlayerOnly
        );
    }

    /**
     * Built the same way as createDarkColors, but reading LightColorPalette. Only the source
     * object differs, so an edit to the token list has to be repeated in all three methods.
     */
    public static ColorTokenValues createLightColors() {
        long background = LightColorPalette.background;
        long backgroundGradientStart = LightColorPalette.backgroundGradientStart;
        long backgroundGradientEnd = LightColorPalette.backgroundGradientEnd;
        long backgroundTransparent = LightColorPalette.backgroundTransparent;
        long onBackground = LightColorPalette.onBackground;
        long onBackgroundTint = LightColorPalette.onBackgroundTint;
        long onBackgroundTintVariant = LightColorPalette.onBackgroundTintVariant;
        long overlay = LightColorPalette.overlay;
        long overlayVariant = LightColorPalette.overlayVariant;
        long shadow = LightColorPalette.shadow;
        long shadowVariant = LightColorPalette.shadowVariant;
        long surface = LightColorPalette.surface;
        long surfaceTint = LightColorPalette.surfaceTint;
        long surfaceTintVariant = LightColorPalette.surfaceTintVariant;
        long surfaceContainer = LightColorPalette.surfaceContainer;
        long surfaceContainerTint = LightColorPalette.surfaceContainerTint;
        long surfaceContainerVariant = LightColorPalette.surfaceContainerVariant;
        long surfaceContainerHigh = LightColorPalette.surfaceContainerHigh;
        long surfaceContainerHighInvers = LightColorPalette.surfaceContainerHighInvers;
        long surfaceContainerHighest = LightColorPalette.surfaceContainerHighest;
        long stateLayerSurfaceHover = LightColorPalette.stateLayerSurfaceHover;
        long stateLayerSurfaceActive = LightColorPalette.stateLayerSurfaceActive;
        long stateLayerSurfacePressed = LightColorPalette.stateLayerSurfacePressed;
        long onSurface = LightColorPalette.onSurface;
        long onSurfaceFixed = LightColorPalette.onSurfaceFixed;
        long onSurfaceVariant = LightColorPalette.onSurfaceVariant;
        long onSurfaceInvers = LightColorPalette.onSurfaceInvers;
        long onSurfaceInversFixed = LightColorPalette.onSurfaceInversFixed;
        long onSurfaceTint = LightColorPalette.onSurfaceTint;
        long onSurfaceTintVariant = LightColorPalette.onSurfaceTintVariant;
        long outline = LightColorPalette.outline;
        long outlineVariant = LightColorPalette.outlineVariant;
        long focused = LightColorPalette.focused;
        long onFocused = LightColorPalette.onFocused;
        long onFocusedTint = LightColorPalette.onFocusedTint;
        long hoverTemporary = LightColorPalette.hoverTemporary;
        long teaserHoverTemporary = LightColorPalette.teaserHoverTemporary;
        long primary = LightColorPalette.primary;
        long stateLayerPrimaryHover = LightColorPalette.stateLayerPrimaryHover;
        long stateLayerPrimaryActive = LightColorPalette.stateLayerPrimaryActive;
        long stateLayerPrimaryPressed = LightColorPalette.stateLayerPrimaryPressed;
        long onPrimary = LightColorPalette.onPrimary;
        long onPrimaryTint = LightColorPalette.onPrimaryTint;
        long primaryInvers = LightColorPalette.primaryInvers;
        long onPrimaryInvers = LightColorPalette.onPrimaryInvers;
        long primaryVariant = LightColorPalette.primaryVariant;
        long stateLayerPrimaryVariantHover = LightColorPalette.stateLayerPrimaryVariantHover;
        long stateLayerPrimaryVariantActive = LightColorPalette.stateLayerPrimaryVariantActive;
        long stateLayerPrimaryVariantPressed = LightColorPalette.stateLayerPrimaryVariantPressed;
        long onPrimaryVariant = LightColorPalette.onPrimaryVariant;
        long onPrimaryVariantTint = LightColorPalette.onPrimaryVariantTint;
        long primaryVariantInvers = LightColorPalette.primaryVariantInvers;
        long stateLayerPrimaryVariantInversHover = LightColorPalette.stateLayerPrimaryVariantInversHover;
        long stateLayerPrimaryVariantInversActive = LightColorPalette.stateLayerPrimaryVariantInversActive;
        long stateLayerPrimaryVariantInversPressed = LightColorPalette.stateLayerPrimaryVariantInversPressed;
        long onPrimaryVariantInvers = LightColorPalette.onPrimaryVariantInvers;
        long secondary = LightColorPalette.secondary;
        long stateLayerSecondaryHover = LightColorPalette.stateLayerSecondaryHover;
        long stateLayerSecondaryActive = LightColorPalette.stateLayerSecondaryActive;
        long stateLayerSecondaryPressed = LightColorPalette.stateLayerSecondaryPressed;
        long onSecondary = LightColorPalette.onSecondary;
        long secondaryVariant = LightColorPalette.secondaryVariant;
        long stateLayerSecondaryVariantHover = LightColorPalette.stateLayerSecondaryVariantHover;
        long stateLayerSecondaryVariantActive = LightColorPalette.stateLayerSecondaryVariantActive;
        long stateLayerSecondaryVariantPressed = LightColorPalette.stateLayerSecondaryVariantPressed;
        long onSecondaryVariant = LightColorPalette.onSecondaryVariant;
        long onSecondaryVariantTint = LightColorPalette.onSecondaryVariantTint;
        long tertiary = LightColorPalette.tertiary;
        long stateLayerTertiaryHover = LightColorPalette.stateLayerTertiaryHover;
        long stateLayerTertiaryActive = LightColorPalette.stateLayerTertiaryActive;
        long stateLayerTertiaryPressed = LightColorPalette.stateLayerTertiaryPressed;
        long onTertiary = LightColorPalette.onTertiary;
        long tertiaryVariant = LightColorPalette.tertiaryVariant;
        long onTertiaryVariant = LightColorPalette.onTertiaryVariant;
        long neutral = LightColorPalette.neutral;
        long stateLayerNeutralHover = LightColorPalette.stateLayerNeutralHover;
        long stateLayerNeutralActive = LightColorPalette.stateLayerNeutralActive;
        long stateLayerNeutralPressed = LightColorPalette.stateLayerNeutralPressed;
        long onNeutral = LightColorPalette.onNeutral;
        long neutralFixed = LightColorPalette.neutralFixed;
        long stateLayerNeutralFixedHover = LightColorPalette.stateLayerNeutralFixedHover;
        long stateLayerNeutralFixedActive = LightColorPalette.stateLayerNeutralFixedActive;
        long stateLayerNeutralFixedPressed = LightColorPalette.stateLayerNeutralFixedPressed;
        long onNeutralFixed = LightColorPalette.onNeutralFixed;
        long neutralFixedVariant = LightColorPalette.neutralFixedVariant;
        long onNeutralFixedVariant = LightColorPalette.onNeutralFixedVariant;
        long logo = LightColorPalette.logo;
        long logoInvers = LightColorPalette.logoInvers;
        long accent01 = LightColorPalette.accent01;
        long accent02 = LightColorPalette.accent02;
        long accent03 = LightColorPalette.accent03;
        long accent04 = LightColorPalette.accent04;
        long accent05 = LightColorPalette.accent05;
        long accent06 = LightColorPalette.accent06;
        long onAccent = LightColorPalette.onAccent;
        long onAccentInvers = LightColorPalette.onAccentInvers;
        long brand01 = LightColorPalette.brand01;
        long brand02 = LightColorPalette.brand02;
        long brand03 = LightColorPalette.brand03;
        long brand04 = LightColorPalette.brand04;
        long livePlayerOnly = LightColorPalette.livePlayerOnly;
        long primaryPlayerOnly = LightColorPalette.primaryPlayerOnly;
        return new ColorTokenValues(
                background,
                backgroundGradientStart,
                backgroundGradientEnd,
                backgroundTransparent,
                onBackground,
                onBackgroundTint,
                onBackgroundTintVariant,
                overlay,
                overlayVariant,
                shadow,
                shadowVariant,
                surface,
                surfaceTint,
                surfaceTintVariant,
                surfaceContainer,
                surfaceContainerTint,
                surfaceContainerVariant,
                surfaceContainerHigh,
                surfaceContainerHighInvers,
                surfaceContainerHighest,
                stateLayerSurfaceHover,
                stateLayerSurfaceActive,
                stateLayerSurfacePressed,
                onSurface,
                onSurfaceFixed,
                onSurfaceVariant,
                onSurfaceInvers,
                onSurfaceInversFixed,
                onSurfaceTint,
                onSurfaceTintVariant,
                outline,
                outlineVariant,
                focused,
                onFocused,
                onFocusedTint,
                hoverTemporary,
                teaserHoverTemporary,
                primary,
                stateLayerPrimaryHover,
                stateLayerPrimaryActive,
                stateLayerPrimaryPressed,
                onPrimary,
                onPrimaryTint,
                primaryInvers,
                onPrimaryInvers,
                primaryVariant,
                stateLayerPrimaryVariantHover,
                stateLayerPrimaryVariantActive,
                stateLayerPrimaryVariantPressed,
                onPrimaryVariant,
                onPrimaryVariantTint,
                primaryVariantInvers,
                stateLayerPrimaryVariantInversHover,
                stateLayerPrimaryVariantInversActive,
                stateLayerPrimaryVariantInversPressed,
                onPrimaryVariantInvers,
                secondary,
                stateLayerSecondaryHover,
                stateLayerSecondaryActive,
                stateLayerSecondaryPressed,
                onSecondary,
                secondaryVariant,
                stateLayerSecondaryVariantHover,
                stateLayerSecondaryVariantActive,
                stateLayerSecondaryVariantPressed,
                onSecondaryVariant,
                onSecondaryVariantTint,
                tertiary,
                stateLayerTertiaryHover,
                stateLayerTertiaryActive,
                stateLayerTertiaryPressed,
                onTertiary,
                tertiaryVariant,
                onTertiaryVariant,
                neutral,
                stateLayerNeutralHover,
                stateLayerNeutralActive,
                stateLayerNeutralPressed,
                onNeutral,
                neutralFixed,
                stateLayerNeutralFixedHover,
                stateLayerNeutralFixedActive,
                stateLayerNeutralFixedPressed,
                onNeutralFixed,
                neutralFixedVariant,
                onNeutralFixedVariant,
                logo,
                logoInvers,
                accent01,
                accent02,
                accent03,
                accent04,
                accent05,
                accent06,
                onAccent,
                onAccentInvers,
                brand01,
                brand02,
                brand03,
                brand04,
                livePlayerOnly,
                primaryPlayerOnly
        );
    }

    /**
     * Appends a ValueModifierElement that holds value and the valueUpdate function to the end of
     * modifier2. The modifiers already in the chain stay in front of it.
     */
    public static final Modifier withValue(Modifier modifier2, Object value, Function1 valueUpdate) {
        return modifier2.then(
                new ValueModifierElement(value, valueUpdate)
        );
    }

    /**
     * A shared composable lambda created once when the class loads. ComposableLambdaImpl gets a
     * fixed key, false as its tracking flag, and a ContentLambdas built from the byte given. Every
     * use passes the same lambda object.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda COMPOSABLE_LAMBDA_ONE =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(210148896, false,
                    new ContentLambdas(
                            (byte) 18));

    /**
     * Built like the lambda above, but with its own key and a SlotContentLambdas content object.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda COMPOSABLE_LAMBDA_TWO =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(77840398, false,
                    new SlotContentLambdas(
                            (byte) 19));

    /**
     * Single shared function objects, each built from the byte passed to its constructor. The
     * START and END pairs differ only in that byte.
     */
    public static final RoutedFunction SIZE_RESOLVER_START =
            new RoutedFunction((byte) 9);

    public static final RoutedFunction SIZE_RESOLVER_END =
            new RoutedFunction((byte) 10);

    public static final ComposeSlotLambda DEFAULT_SPEC_START =
            new ComposeSlotLambda((byte) 18);

    public static final ComposeSlotLambda DEFAULT_SPEC_END =
            new ComposeSlotLambda((byte) 19);

    public static final DefaultAdapterFunction DEFAULT_ADAPTER =
            new DefaultAdapterFunction((byte) 1);

    public static final DefaultConverterFunction DEFAULT_CONVERTER =
            new DefaultConverterFunction((byte) 0);

    public static final byte[] FORMAT_GUID_SUFFIX =
            new byte[] {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};

    public static final byte[] ALTERNATE_FORMAT_GUID_SUFFIX =
            new byte[] {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    /**
     * Inverts a 4x4 float matrix stored in 16 consecutive entries, writes the result to dest and
     * returns true. It returns false and leaves dest untouched when either array has fewer than 16
     * entries or the determinant is exactly 0. All source entries are read into locals before any
     * write, so src and dest may be the same array. Example: for the identity, b00 = b11 = 1 and
     * every other minor is 0, so det = 1 and inv = 1.
     */
    public static final boolean invertMatrix4x4(float[] src, float[] dest) {
        if ((src.length < 16 || dest.length < 16)) {
            return false;
        }
        float m00 = src[0];
        float m01 = src[1];
        float m02 = src[2];
        float m03 = src[3];
        float m10 = src[4];
        float m11 = src[5];
        float m12 = src[6];
        float m13 = src[7];
        float m20 = src[8];
        float m21 = src[9];
        float m22 = src[10];
        float m23 = src[11];
        float m30 = src[12];
        float m31 = src[13];
        float m32 = src[14];
        float m33 = src[15];

        // 2x2 sub-determinants of the upper and lower row pairs
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        // Computes the determinant by expanding over the two row pairs. Each upper 2x2 minor is
        // multiplied by its complementary lower minor with alternating signs: b00*b11 - b01*b10 +
        // b02*b09 + b03*b08 - b04*b07 + b05*b06.
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        // The test is exact equality with 0. A nearly singular matrix passes it and produces very
        // large entries rather than false.
        if (det != 0.0f) {
            float inv = 1.0f / det;
            // Every output is a cofactor scaled by inv. Half of them are written inline. The other
            // half go through ArdPlayerUtilsKt.mixFloat, which receives an entry, a minor, a
            // partial cofactor and inv.
            dest[0] = ArdPlayerUtilsKt.mixFloat(m13, b09, m11 * b11 - m12 * b10, inv);
            dest[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * inv;
            dest[2] = ArdPlayerUtilsKt.mixFloat(m33, b03, m31 * b05 - m32 * b04, inv);
            dest[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * inv;
            float negM10 = -m10;
            dest[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * inv;
            dest[5] = ArdPlayerUtilsKt.mixFloat(m03, b07, b11 * m00 - m02 * b08, inv);
            float negM30 = -m30;
            dest[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * inv;
            dest[7] = ArdPlayerUtilsKt.mixFloat(m23, b01, m20 * b05 - m22 * b02, inv);
            dest[8] = ArdPlayerUtilsKt.mixFloat(m13, b06, m10 * b10 - m11 * b08, inv);
            dest[9] = (m01 * b08 + -m00 * b10 - m03 * b06) * inv;
            dest[10] = ArdPlayerUtilsKt.mixFloat(m33, b00, m30 * b04 - m31 * b02, inv);
            dest[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * inv;
            dest[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * inv;
            dest[13] = ArdPlayerUtilsKt.mixFloat(m02, b06, m00 * b09 - m01 * b07, inv);
            dest[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * inv;
            dest[15] = ArdPlayerUtilsKt.mixFloat(m22, b00, m20 * b03 - m21 * b01, inv);
        }
        // Returns the same condition that guarded the writes, so true means all 16 entries of dest
        // were written.
        return !(det == 0.0f);
    }

    /**
     * Hashes the string with SHA-1 and returns 40 lowercase hex characters: the digest is 20 bytes
     * and toHexString writes two characters per byte.
     */
    public static String sha1Hex(String str) {
        byte[] btyeInput, encryptByte;
        // getBytes() with no argument encodes the text in the platform default charset, and those
        // bytes are what gets hashed.
        btyeInput = str.getBytes();
        MessageDigest mDigest;
        try {
            mDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: " + "SHA-1" + ", returning empty string.", e);
            // When the platform has no SHA-1 implementation, the failure is logged under the
            // "FirebaseCrashlytics" tag and an empty string is returned instead of an exception.
            return "";
        }
        mDigest.update(btyeInput);
        encryptByte = mDigest.digest();
        return toHexString(encryptByte);
    }

    /**
     * Converts bytes to lowercase hex, high nibble first. For byte -1, the mask gives 255, 255 >>>
     * 4 = 15 and 255 & 15 = 15, so the output is "ff". Byte 10 gives "0a". An empty array gives an
     * empty string.
     */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte element = bytes[i];
            // The & 255 is required. Without it a negative byte sign-extends, and -1 >>> 4 becomes
            // a huge positive index instead of 15.
            chars[i * 2] = HEX_DIGITS[(element & 255) >>> 4];
            chars[(i * 2) + 1] = HEX_DIGITS[element & 15];
        }
        return new String(chars);
    }

    /**
     * Reads the whole stream into a new array through copyStream. The stream is not closed here,
     * so the caller still owns it. The starting capacity is the larger of available() and 8192,
     * and the output buffer grows as needed, so a low available() estimate only costs extra
     * copying.
     */
    public static final byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        copyStream(stream, buffer);
        byte[] bytes = buffer.toByteArray();
        return bytes;
    }

    /**
     * Turns a state object into a Kotlin Result. A FailureHolder becomes a failure carrying its
     * error, and any other value, null included, becomes a success holding that value. Result
     * values reach Java as plain Object, which is why the signature uses Object.
     */
    public static final Object toResult(Object state) {
        if (state instanceof FailureHolder) {
            return Result.constructor_impl(ResultKt.createFailure(((FailureHolder) state).error));
        }
        return Result.constructor_impl(state);
    }

    // Writes the 2D part of a 4x4 matrix into an android Matrix, restoring the array afterwards.
    public static final void setMatrixFromValues(Matrix matrix, float[] values) {
        // values needs at least 16 entries, read as four groups of four. Entries 0, 4, 12 / 1, 5,
        // 13 / 3, 7, 15 go into slots 0 to 8 in that order, forming the 3x3 layout
        // Matrix.setValues expects. This puts the translation at 12 and 13 into slots 2 and 5 and
        // the last group into the perspective row. Entries 2, 6, 8 to 11 and 14 are not used.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // The first nine slots are rewritten in place, so no second array is allocated. The locals
        // saved above let them be restored after the call.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        // Matrix.setValues copies the nine values, so the array can be restored as soon as it
        // returns.
        matrix.setValues(values);
        // Slots 0 to 8 get their original contents back, so the caller's array is unchanged on
        // return. Slots 9 to 15 are never touched.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // Expands an android Matrix into a 4x4 matrix array.
    public static final void readMatrixValues(Matrix matrix, float[] values) {
        // Expands a 3x3 Matrix into the 4x4 layout, reversing setMatrixFromValues. values needs at
        // least 16 entries: getValues fills the first nine, and all 16 are written below. Slots 0,
        // 1, 2 go to indices 0, 4, 12; slots 3, 4, 5 go to 1, 5, 13; slots 6, 7, 8 go to 3, 7, 15.
        // The z row and column become identity, with 1 at index 10. A round trip through both
        // methods keeps those nine indices and resets the z entries.
        matrix.getValues(values);
        // All nine values are saved before any write because the new placement reuses the same
        // slots. For example, index 1 receives slot 3 while slot 1 moves to index 4.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Scans input for a chunk whose id equals chunkId and returns that chunk's header. Every other
     * chunk is logged and skipped. The skip distance counts 8 bytes for the chunk header plus the
     * payload size. A chunk whose skip distance exceeds Integer.MAX_VALUE ends the scan with a
     * ParserException that names its id.
     */
    public static ChunkHeader skipToChunk(int chunkId, ExtractorSource input, ByteParser scratch) throws ParserException {
        ChunkHeader header = ChunkHeader.peek(input, scratch);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            ArdPlayerUtilsKt.logWithValue(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            long size = header.size;
            // An odd payload size is followed by one pad byte, so size 13 skips 8 + 13 + 1 = 22
            // bytes and size 12 skips 20. Leaving out the pad byte would read the next header one
            // byte early.
            long bytesToSkip = 8L + size;
            if (size % 2L != 0L) {
                bytesToSkip = 9L + size;
            }
            // The distance is cast to int for skipFully, so a larger value breaks out and throws
            // instead of being truncated.
            if (bytesToSkip > 2147483647L) {
                break;
            }
            input.skipFully((int) bytesToSkip);
            header = ChunkHeader.peek(input, scratch);
        }
        throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    /**
     * Reads the entire stream as one string. The \A delimiter matches only at the start of input,
     * so the single token from next() is the whole remaining content. The Scanner is built without
     * a charset, so it decodes with the platform default.
     */
    public static String readString(FileInputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        String content;
        try {
            // hasNext is checked first because next() throws NoSuchElementException when there is
            // no token. An empty stream therefore yields an empty string.
            content = scanner.hasNext() ? scanner.next() : "";
        } catch (Throwable e) {
            // On any failure the scanner is closed. An exception from close is attached to the
            // original as suppressed, so the original is the one rethrown.
            if (scanner != null) {
                try {
                    scanner.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        // Closing the Scanner also closes the FileInputStream it reads from, so the caller cannot
        // read the stream after this returns.
        scanner.close();
        return content;
    }

    /**
     * Returns a fling behavior remembered in the current composition. With snap set, the list
     * state gets the behavior from SnapFlingSupport.rememberSnapFling. Otherwise a decay spec from
     * DecaySpecs.rememberDecay is wrapped in a cached object. Each branch runs in its own
     * replaceable group with a distinct key. Switching snap between compositions therefore
     * replaces the group instead of reading a value stored by the other branch.
     */
    public static final FlingHandler rememberFlingBehavior(boolean snap, androidx.compose.foundation.lazy.LazyListState listState,
            Composer host) {
        if (snap) {
            host.startReplaceGroup(1738756918);
            androidx.compose.foundation.gestures.snapping.b snapBehavior = SnapFlingSupport.rememberSnapFling(listState, host, 0);
            host.end(false);
            return snapBehavior;
        }
        host.startReplaceGroup(1738758973);
        DecaySpec decay = DecaySpecs.rememberDecay(host);
        boolean changed = host.changed(decay);
        Object remembered = host.rememberedValue();
        // The cached object is rebuilt when the decay spec changed or when the slot is still
        // empty, as on the first composition. Otherwise the remembered instance is returned, so
        // its identity stays stable across recompositions.
        if (changed || remembered == SlotMarkers.empty) {
            remembered = new androidx.compose.foundation.gestures.n(decay);
            host.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.gestures.n behavior = (androidx.compose.foundation.gestures.n) remembered;
        host.end(false);
        return behavior;
    }

    /**
     * Creates a bitmap of the given size and config and wraps it in a new BitmapWrapper. On API 26
     * and newer, BitmapCompat.createBitmapWithColorSpace receives the raw config int and the
     * ColorSpaces.SRGB value. On older versions, the int is mapped by BitmapConfigs.toBitmapConfig
     * and a plain bitmap is created.
     */
    public static BitmapWrapper createBitmap(int width, int height, int config) {
        Bitmap bitmap, tmp;
        androidx.compose.ui.graphics.colorspace.a space = ColorSpaces.SRGB;
        Bitmap.Config local = BitmapConfigs.toBitmapConfig(config);
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = BitmapCompat.createBitmapWithColorSpace(width, height, config, space);
        } else {
            // hasAlpha is set explicitly only on this older-version path.
            tmp = Bitmap.createBitmap((DisplayMetrics) null, width, height, local);
            bitmap = tmp;
            bitmap.setHasAlpha(true);
        }
        return new BitmapWrapper(bitmap);
    }

    /**
     * Prefixes the tag with "TRuntime.". Below API 26 the result is cut to 23 characters, because
     * Log.isLoggable throws IllegalArgumentException for longer tags on those versions. The prefix
     * uses 9 characters, so at most 14 characters of str survive; a 20-character str loses its
     * last 6.
     */
    public static String buildLogTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            String tag = "TRuntime".concat(".").concat(str);
            if (tag.length() > 23) {
                String substring = tag.substring(0, 23);
                tag = substring;
            }
            return tag;
        }
        // From API 26 on, long tags are accepted, so the full string is returned.
        return "TRuntime".concat(".").concat(str);
    }

    /**
     * Turns a Dimension into pixels. A PixelDimension gives its pixel count. Any other dimension
     * becomes a sentinel chosen by scale: Integer.MIN_VALUE for FILL and Integer.MAX_VALUE for
     * FIT. computeTargetSize recognizes both sentinels and leaves them uncapped. Any other scale
     * reaches Unreachable.throwUnreachable.
     */
    public static int resolveDimension(Dimension dimension, Scale scale) {
        if (dimension instanceof PixelDimension) {
            int pixelDimension = ((PixelDimension) dimension).pixels;
            return pixelDimension;
        }
        switch (scale) {
            case FILL:
                return Integer.MIN_VALUE;
            case FIT:
                return Integer.MAX_VALUE;
            default:
                Unreachable.throwUnreachable();
                return 0;
        }
    }

    /**
     * Returns the mean size of the visible items plus the list spacing, or 0 when no item is
     * visible. The casts assume a ListMeasureResult holding MeasuredListItem entries. Example:
     * sizes 100, 120 and 131 with spacing 8 give 351 / 3 = 117 (integer division truncates), plus
     * 8, which is 125.
     */
    public static final int averageItemSize(ListLayoutInfo layoutInfo) {
        List items = ((ListMeasureResult) layoutInfo).visibleItems;
        boolean empty = items.isEmpty();
        int i = 0;
        if (empty) {
            // Returning early avoids a division by zero and also leaves out the spacing, so an
            // empty list reports 0 rather than the spacing alone.
            return 0;
        }
        int size = items.size();
        int total = 0;
        for (; i < size; i++) {
            total += ((MeasuredListItem) items.get(i)).size;
        }
        return total / items.size() + ((ListMeasureResult) layoutInfo).spacing;
    }

    /**
     * Draws text as a small badge: emphasized 12 sp text with a 20 sp line height, on a background
     * with corners rounded by 2.0, with contentDescription exposed through semantics. Bits 2, 4
     * and 8 of defaults ask for the default modifier, background color and description. The
     * defaults are an empty modifier, PlayerColorDefaults.badgeBackground, and the text itself.
     */
    public static final void TextBadge(String text, Modifier modifier, long backgroundColor, String contentDescription,
            ComposeHost composer, int changed, int defaults) {
        Composer host = (Composer) composer;
        host.startRestartGroup(1655456398);
        String textValue;
        int dirty;
        // Each parameter owns a three-bit group of dirty: text uses 0x6, modifier 0x30,
        // backgroundColor 0x180 and contentDescription 0xc00. When the caller's group is 0,
        // host.changed decides. The higher value of each pair (4, 32, 256, 2048) marks a change,
        // and the lower value (2, 16, 128, 1024) marks none.
        if ((changed & 6) == 0) {
            textValue = text;
            dirty = (host.changed(text) ? 4 : 2) | changed;
        } else {
            textValue = text;
            dirty = changed;
        }
        // When the default modifier is requested, the group is filled with 0x30 without asking the
        // host, because the passed value is replaced later.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= host.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int flag;
            // A defaulted color is marked unchanged (128) without comparing it, since its default
            // is only computed further down.
            if ((defaults & 4) == 0 && host.changed(backgroundColor)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        String description;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                description = contentDescription;
                if (host.changed(contentDescription)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                description = contentDescription;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            description = contentDescription;
        }
        // The body is skipped only when every group holds its unchanged value: 2 + 16 + 128 + 1024
        // = 1170 under mask 0x493. Bit 0 is inside the mask, so a set bit 0 also makes the values
        // differ and forces the body to run.
        if (host.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            host.beginDefaults();
            // When the caller's bit 0 is set and the host's defaults are still valid, the defaults
            // block is skipped and the passed values are used as given. The groups of defaulted
            // parameters are cleared so they do not count as changes.
            if ((changed & 1) != 0 && !host.getDefaultsInvalid()) {
                host.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Otherwise the defaults are filled in. Clearing the groups with ~0x380 and
                // ~0x1c00 drops any change bits for the color and description that were replaced.
                if (modifierDefault != 0) {
                    currentModifier = ModifierRoot.EMPTY;
                }
                if ((defaults & 4) != 0) {
                    backgroundColor = PlayerColorDefaults.badgeBackground(host);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    description = textValue;
                }
            }
            host.endDefaults();
            FontWeightSpec weight = FontWeightSpec.EMPHASIZED;
            long textColor = PlayerColorDefaults.badgeContent(host);
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(20);
            Modifier backgroundModifier = BackgroundModifiers.background(currentModifier, backgroundColor,
                    RoundedShapes.rounded(2.0F));
            // Decides whether to rebuild the remembered semantics block. It is rebuilt when the
            // description group reads 2048 (changed). It is also rebuilt when the group is 0 or
            // has 0x1000 set and host.changed(description) reports a new value. Groups of 1024 or
            // 3072 never trigger a rebuild. Inside the parentheses, & binds before ^.
            int invalid = (dirty & 0x1c00 ^ 0xc00) > 2048 && host.changed(description) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object semanticsBlock = host.rememberedValue();
            if (invalid != 0 || semanticsBlock == SlotMarkers.empty) {
                semanticsBlock = new StringLambdas(description, (byte) 9);
                host.updateRememberedValue(semanticsBlock);
            }
            // The text argument is drawn on a chain of background, then semantics with the
            // remembered block, then padding. Only text's group (0xe) is forwarded, combined with
            // fixed flags for the other arguments.
            TextComposables.text(text, PaddingModifiers.paddingDefault(
                    SemanticsModifiers.semantics(backgroundModifier, false, (Function1) semanticsBlock), 4.0F, 0.0F, 2),
                    textColor, fontSize, weight, 0L, null, lineHeight, 2, false, 1, 0, null,
                    null, host, dirty & 0xe | 0x186000, 25008, 239528);
        } else {
            host.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // stored TextBadgeRestarter calls back with the resolved modifier, color and description,
        // plus the original changed and defaults.
        ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextBadgeRestarter(text, currentModifier, backgroundColor, description, changed, defaults);
        }
    }

    /**
     * Returns a copy of a SettingsGroup or Setting with enabled replaced and key, title, timestamp
     * and highlighted carried over; the input object is not modified. null or any other Settings
     * subtype reaches Unreachable.throwUnreachable.
     */
    public static final Settings copyWithIndex(Settings settings, boolean enabled) {
        if (settings != null) {
            if (settings instanceof SettingsGroup) {
                SettingsGroup group = (SettingsGroup) settings;
                String key = group.key;
                String title = group.title;
                Instant timestamp = group.timestamp;
                boolean highlighted = group.highlighted;
                return new SettingsGroup(key, title, timestamp, highlighted, enabled);
            }
            if (settings instanceof Setting) {
                Setting setting = (Setting) settings;
                String key = setting.key;
                String title = setting.title;
                Instant timestamp = setting.timestamp;
                boolean highlighted = setting.highlighted;
                return new Setting(key, title, timestamp, highlighted, enabled);
            }
        }
        Unreachable.throwUnreachable();
        return null;
    }

    /**
     * Forwards all its arguments to InfoCardLayout.layout, with null in the position after
     * modifier. When bit 0x100 of defaults is set, the slot is replaced by null. The method's own
     * work is computing change bits, deciding whether to skip, and registering an
     * InfoCardRestarter.
     */
    public static final void InfoCard(String title, String subtitle, String body, String caption, String detail,
            CardStyle style, Modifier modifier, CardSlot slot, CardContent content, ComposeHost composer, int changed,
            int defaults) {
        Composer host = (Composer) composer;
        host.startRestartGroup(707443425);
        // The first four strings are compared with host.changed on every call, whatever the
        // caller's bits say, and fill groups 0xe, 0x380, 0x1c00 and 0xe000. Group 0x70 is left
        // unfilled.
        int dirty = changed | (host.changed(title) ? 4 : 2) | (host.changed(subtitle) ? 256 : 128)
                | (host.changed(body) ? 2048 : 1024) | (host.changed(caption) ? 16384 : 8192);
        // detail (group 0x70000) is compared only when the caller left its group at 0. style and
        // modifier always fill groups 0x380000 and 0x1c00000 with their changed or unchanged
        // value.
        int dirtyWithStyle = ((changed & 0x30000) == 0 ? dirty | (host.changed(detail) ? 131072 : 65536) : dirty)
                | (host.changed(style) ? 1048576 : 524288) | (host.changed(modifier) ? 8388608 : 4194304);
        // A defaulted slot fills group 0xe000000 with 0x6000000 without asking the host. Otherwise
        // slot, and content below, are compared with changedInstance, which checks identity rather
        // than equals.
        int slotDefault = defaults & 0x100;
        int flags;
        CardSlot currentSlot;
        if (slotDefault != 0) {
            flags = dirtyWithStyle | 0x6000000;
            currentSlot = slot;
        } else {
            currentSlot = slot;
            flags = dirtyWithStyle | (host.changedInstance(slot) ? 67108864 : 33554432);
        }
        if ((changed & 0x30000000) == 0) {
            flags |= host.changedInstance(content) ? 536870912 : 268435456;
        }
        // The body is skipped only when every group holds its unchanged value, totalling 306783378
        // under mask 0x12492493, and bit 0 is clear.
        if (host.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            if (slotDefault != 0) {
                currentSlot = null;
            }
            // The flags are regrouped for the callee. Title stays in 0xe. The groups from subtitle
            // to detail each move down one group through the >> 3 shift, and 0x30000 is set as a
            // fixed value. The style and modifier groups pass through in place. The slot group
            // moves up one group through << 3. The content group, shifted right by 27, becomes
            // group 0xe of the second flags word.
            int shifted = flags >> 3;
            InfoCardLayout.layout(title, subtitle, body, caption, detail, style, modifier, null, currentSlot, content, host,
                    0x30000 | (flags & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000)
                    | 0x380000 & flags | 0x1c00000 & flags | 0x70000000 & flags << 3, flags >> 27 & 0xe, 256);
        } else {
            host.skipToGroupEnd();
        }
        // The restarter stores currentSlot, which is already null when the slot default was used,
        // along with the original changed and defaults.
        ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InfoCardRestarter(title, subtitle, body, caption, detail, style, modifier, currentSlot,
                    content, changed, defaults);
        }
    }

    /**
     * Lays out one teaser at a fixed width, and also at a fixed height unless height is 0. It
     * attaches a TeaserElement built from the model's extras, the grid cell and span, the sizing
     * and the index, then delegates to TeaserKt.TeaserContent. The change bits use one three-bit
     * group per parameter, from model (0xe) to height (0x180000).
     */
    public static final void SizedTeaser(TeaserModel model, TeaserGridSpec gridSpec, TeaserSizing sizing, int index,
            TeaserActions actions, float width, float height, ComposeHost composer, int changed) {
        Composer host = (Composer) composer;
        host.startRestartGroup(1976140028);
        int dirty;
        // For model, gridSpec and sizing, the caller can set an extra bit within the group (8,
        // 0x40 or 0x200). That bit switches the check to changedInstance, which compares identity
        // instead of calling equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? host.changed(model) : host.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? host.changed(gridSpec) : host.changedInstance(gridSpec)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? host.changed(sizing) : host.changedInstance(sizing)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= host.changed(index) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= host.changed(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= host.changed(width) ? 131072 : 65536;
        }
        // height's group is filled the same way, but only when the caller left it at 0.
        int allDirty = (0x180000 & changed) == 0 ? dirty | (host.changed(height) ? 1048576 : 524288) : dirty;
        // The body is skipped only when all seven groups read unchanged, 599186 under mask
        // 0x92493, and bit 0 is clear.
        if (host.shouldExecute((0x92493 & allDirty) != 599186, allDirty & 1)) {
            Modifier widthModifier = SizeModifiers.width(width);
            // A height of 0 adds no height constraint, so only the width modifier is used.
            // DpUtils.equal does the comparison.
            Modifier sizedModifier = !DpUtils.equal(height, 0.0F) ? SizeModifiers.height(widthModifier, height) : widthModifier;
            Map extras = model.extras();
            int span = gridSpec.span;
            GridCell cell = gridSpec.cell;
            // The element is attached together with the ModifierContext read from
            // TeaserLocals.current at this point in the composition.
            Modifier teaserModifier = TeaserModifiers.attach(sizedModifier, new TeaserElement(extras, cell, sizing, span, index),
                    (ModifierContext) host.consume(TeaserLocals.current));
            int columnCount = TeaserGridSpec.columnCount;
            // Only the groups of the first five parameters are forwarded, with 0x40 added. width
            // and height are not passed on, because they already shaped teaserModifier.
            TeaserKt.TeaserContent(model, gridSpec, sizing, index, actions, teaserModifier, false, host,
                    allDirty & 0xe | 0x40 | allDirty & 0x70 | allDirty & 0x380 | allDirty & 0x1c00 | 0xe000 & allDirty, 64);
        } else {
            host.skipToGroupEnd();
        }
        ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TeaserRestarter(model, gridSpec, sizing, index, actions, width, height, changed);
        }
    }

    /**
     * Adds one item to the list scope. Its content is a HeaderItemLambda that captures all the
     * arguments, wrapped in a tracked ComposableLambdaImpl with a fixed key. ListScope.itemDefault
     * receives null and 3 for its other arguments.
     */
    public static final void teaserHeaderItem(ListScope scope, TeaserListState state, TeaserPadding padding,
            TeaserGridSpec gridSpec, TeaserSizing sizing, TeaserActions actions, float width,
            androidx.compose.runtime.internal.ComposableLambda header, Modifier modifier) {
        HeaderItemLambda content = new HeaderItemLambda(state, width, padding, modifier, header, gridSpec, sizing, actions);
        ListScope.itemDefault(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1956280594, true, content), 3);
    }

    /**
     * Works like teaserHeaderItem, but for a row: a RowItemLambda captures expanded, the teaser
     * list and the layout arguments, and is added as one item under a different fixed key.
     */
    public static final void teaserRowItem(ListScope scope, List teasers, TeaserPadding padding, TeaserGridSpec gridSpec,
            TeaserSizing sizing, TeaserActions actions, float width, Modifier modifier, boolean expanded) {
        RowItemLambda content = new RowItemLambda(expanded, teasers, width, padding, modifier, gridSpec, sizing, actions);
        ListScope.itemDefault(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1605744567, true, content), 3);
    }

    /**
     * Binds texture to target and sets four integer texture parameters to fixed values. It needs a
     * current GL context on the calling thread. checkGlError runs after every GL call, so a
     * failure is reported at the step that caused it and does not carry over into a later check.
     */
    public static void bindTextureWithDefaults(int target, int texture) throws GlUtil$GlException {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * Writes a two-byte AudioSpecificConfig: 5 bits of object type, a 4-bit frequency index split
     * across both bytes, 4 bits of channel configuration and 3 zero bits. Example (2, 4, 2): byte
     * 0 is 16 | 2 = 0x12 and byte 1 is 0 | 16 = 0x10. The masks drop higher bits, so an object
     * type of 32 or more, or an index above 15, is truncated.
     */
    public static byte[] buildAudioSpecificConfig(int audioObjectType, int frequencyIndex, int channelConfig) {
        return new byte[] {
            (byte) (audioObjectType << 3 & 0xf8 | frequencyIndex >> 1 & 7),
            (byte) (frequencyIndex << 7 & 0x80 | channelConfig << 3 & 0x78)
        };
    }

    /**
     * Returns a packed size for a teaser item based on the width from TeaserMeasure.measureWidth.
     * For a VerticalTeaserModel, the width is NaN and the height is that width divided by the
     * current aspect ratio; measured 300 with a ratio of 0.75 gives height 400. Other models get
     * the measured width and NaN height.
     */
    public static final long teaserItemSize(int index, TeaserModel model, float width, TeaserPadding padding,
            Composer host) {
        float measured = TeaserMeasure.measureWidth(index, model, width, padding, false, host, 112);
        if (model instanceof VerticalTeaserModel) {
            host.startReplaceGroup(864294698);
            long size = SizeUtils.pack(Float.NaN, measured / AspectRatios.current(false, host, 1));
            host.end(false);
            return size;
        }
        // This branch still opens and closes a replaceable group with its own key. That keeps the
        // group structure matched when the model type changes between compositions.
        host.startReplaceGroup(864433578);
        host.end(false);
        return SizeUtils.pack(measured, Float.NaN);
    }

    /**
     * Returns the device's total RAM in bytes from ActivityManager.MemoryInfo.totalMem. The method
     * is synchronized on the class, so concurrent callers run one at a time. "activity" is the
     * ACTIVITY_SERVICE name.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(info);
        return info.totalMem;
    }

    // Checks for a RIFF/RF64 chunk followed by the WAVE form type.
    public static boolean checkRiffHeader(ExtractorSource input) {
        // One 8-byte scratch buffer serves both the header read and the form-type read. Any chunk
        // id other than the two accepted ones returns false without logging.
        ByteParser scratch = new ByteParser(8);
        int chunkId = ChunkHeader.peek(input, scratch).id;
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        // Peeks four more bytes into the start of scratch and resets its position, so readInt
        // reads exactly those bytes as the form type.
        input.peekFully(0, scratch.data, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // An unexpected form type is logged with its numeric value and reported as false rather
        // than thrown.
        if (formType != 1463899717) {
            MediaLog.error("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Drains every pending GLES error, because glGetError returns one queued error per call and 0
     * when none remain. Each error adds a line "glError: " followed by the GLU description, or by
     * the hex code when GLU has no description, and its code is collected. If at least one error
     * was found, a GlException is thrown with the joined message and all the codes. Two errors
     * give two lines joined by '\n' and a code list of length 2.
     */
    public static void checkGlError() throws GlUtil$GlException {
        StringBuilder builder = new StringBuilder();
        CollectionChecks.checkNonNegative(4, "initialCapacity");
        Object[] codes = new Object[4];
        int hasError = 0;
        int count = 0;
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (hasError != 0) {
                builder.append('\n');
            }
            String message = GLU.gluErrorString(glGetError);
            if (message == null) {
                message = "error code: 0x" + Integer.toHexString(glGetError);
            }
            builder.append("glError: ");
            builder.append(message);
            Integer code = glGetError;
            int length = codes.length;
            int newCount = count + 1;
            // The code array starts with 4 entries and grows through
            // CollectionCapacity.expandedCapacity when the next count would not fit. Only the
            // first count entries are wrapped into the immutable list.
            int capacity = CollectionCapacity.expandedCapacity(length, newCount);
            if (capacity > codes.length) {
                codes = Arrays.copyOf(codes, capacity);
            }
            codes[count] = code;
            hasError = 1;
            count = newCount;
        }
        if (hasError != 0) {
            throw new GlUtil$GlException(builder.toString(), ImmutableList.asImmutableList(codes, count));
        }
    }

    /**
     * Throws a GlException with message when condition is false, and does nothing otherwise.
     */
    public static void checkGlCondition(String message, boolean condition) throws GlUtil$GlException {
        if (!condition) {
            throw new GlUtil$GlException(message);
        }
    }

    /**
     * Closes closeable if it is not null. An IOException is logged with message under the
     * "FirebaseCrashlytics" tag and swallowed. Runtime exceptions from close are not caught and
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
                return;
            }
        }
    }

    // Packs the target width (high word) and height (low word), capped by the maximum size.
    public static final long computeTargetSize(int width, int height, SizeSpec size, Scale scale, SizeSpec maxSize) {
        // SizeSpec.ORIGINAL keeps the width and height passed in. Any other spec replaces both
        // through resolveDimension, which can return the FILL or FIT sentinels.
        if (!Intrinsics.areEqual(size, SizeSpec.ORIGINAL)) {
            width = resolveDimension(size.width, scale);
            height = resolveDimension(size.height, scale);
        }
        Dimension maxWidth = maxSize.width;
        Dimension maxHeight = maxSize.height;
        // Only real pixel values are capped. A sentinel keeps its meaning, and a maximum that is
        // not a PixelDimension sets no limit. Example: width 4000 with a maximum width of 2048
        // becomes 2048.
        if (maxWidth instanceof PixelDimension && width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
            int limit = ((PixelDimension) maxWidth).pixels;
            if (width > limit) {
                width = limit;
            }
        }
        if (maxHeight instanceof PixelDimension && height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
            int limit = ((PixelDimension) maxHeight).pixels;
            if (height > limit) {
                height = limit;
            }
        }
        // Masking height to 32 bits keeps a negative value, such as the Integer.MIN_VALUE
        // sentinel, from sign-extending into the width bits.
        return height & 0xffffffffL | (long) width << 32;
    }

    /**
     * Merges one load type's status from the previous status, the source refresh status, the
     * source status for this type and the remote status. With no remote status, the source status
     * wins. A loading previous status stays in place until both the source refresh and the remote
     * are idle, or until the remote has failed. In every other case the remote status is taken.
     */
    public static final LoadStatus computeHelperStatus(LoadStatus previous, LoadStatus sourceRefresh, LoadStatus source,
            LoadStatus remote) {
        if (remote == null) {
            return source;
        }
        if (previous instanceof LoadingStatus) {
            if (sourceRefresh instanceof IdleStatus && remote instanceof IdleStatus) {
                return remote;
            }
            if (remote instanceof FailedStatus) {
                return remote;
            }
            return previous;
        }
        return remote;
    }

    /**
     * Builds the combined status by applying computeHelperStatus to refresh, prepend and append.
     * Each uses the previous value for its type, or IdleStatus.INCOMPLETE when there is no
     * previous result or value. The source refresh status is the gate for all three and is also
     * the source value for refresh. source and remote are stored unchanged in the result.
     */
    public static final CombinedLoadStatus combineLoadStatus(CombinedLoadStatus previous, LoadStatusSet source,
            LoadStatusSet remote) {
        LoadStatus sourceRefresh = source.refresh;
        LoadStatus fallback = IdleStatus.INCOMPLETE;
        LoadStatus previousRefresh;
        if (previous == null || (previousRefresh = previous.refresh) == null) {
            previousRefresh = fallback;
        }
        LoadStatus none = null;
        LoadStatus refresh = computeHelperStatus(previousRefresh, sourceRefresh, sourceRefresh,
                remote != null ? remote.refresh : null);
        LoadStatus previousPrepend;
        if (previous == null || (previousPrepend = previous.prepend) == null) {
            previousPrepend = fallback;
        }
        LoadStatus prepend = computeHelperStatus(previousPrepend, sourceRefresh, source.prepend,
                remote != null ? remote.prepend : null);
        // fallback is reused here: it keeps INCOMPLETE unless the previous append status exists,
        // in which case that status replaces it.
        if (previous != null) {
            LoadStatus previousAppend = previous.append;
            if (previousAppend != null) {
                fallback = previousAppend;
            }
        }
        LoadStatus append = computeHelperStatus(fallback, sourceRefresh, source.append,
                remote != null ? remote.append : none);
        return new CombinedLoadStatus(refresh, prepend, append, source, remote);
    }

    /**
     * Computes the factor that scales the source towards the destination: the larger of the width
     * and height ratios for FILL, the smaller for FIT. The factor is then capped so neither scaled
     * side exceeds a pixel maximum. Example: 1000 x 500 into 400 x 400 gives ratios 0.4 and 0.8,
     * so FILL picks 0.8 and FIT picks 0.4. A maximum width of 600 then caps FILL at 0.6. A zero
     * source side gives an infinite or NaN ratio in double arithmetic rather than an exception.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale,
            SizeSpec maxSize) {
        double width = srcWidth;
        double widthPercent = dstWidth / width;
        double height = srcHeight;
        double heightPercent = dstHeight / height;
        double max;
        switch (scale) {
            case FILL:
                max = Math.max(widthPercent, heightPercent);
                break;
            case FIT:
                max = Math.min(widthPercent, heightPercent);
                break;
            default:
                Unreachable.throwUnreachable();
                return 0.0;
        }
        Dimension maxWidth = maxSize.width;
        if (maxWidth instanceof PixelDimension) {
            double limit = ((PixelDimension) maxWidth).pixels / width;
            if (max > limit) {
                max = limit;
            }
        }
        Dimension maxHeight = maxSize.height;
        if (maxHeight instanceof PixelDimension) {
            // The height limit is the last cap, so when it applies it is returned directly.
            double limit = ((PixelDimension) maxHeight).pixels / height;
            if (max > limit) {
                return limit;
            }
        }
        return max;
    }

    /**
     * Copies input to output in 8192-byte chunks until read returns -1, and returns the number of
     * bytes written. A read of 0 bytes writes nothing and the loop continues. Neither stream is
     * flushed or closed here.
     */
    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        long total = 0L;
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    /**
     * Creates a direct FloatBuffer in native byte order holding values, four bytes per float. flip
     * sets the limit to the number of floats written and the position to 0, so the buffer reads
     * from the start. The cast to Buffer binds the call to Buffer.flip(), which every Java runtime
     * provides, instead of a covariant override.
     */
    public static FloatBuffer createFloatBuffer(float[] values) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values)).flip();
    }

    /**
     * Formats and logs at debug level (3, Log.DEBUG) only when that level is enabled for the built
     * tag, so String.format runs only for messages that will be written.
     */
    public static void logDebug(Object argument, String tag, String format) {
        String fullTag = buildLogTag(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, argument));
        }
    }

    /**
     * Maps a hex digit of either case to its value, 0 to 15. ':' follows '9' and 'g' and 'G'
     * follow 'f' and 'F', so each upper bound is exclusive. Examples: '7' (55) - 48 = 7, 'c' (99)
     * - 87 = 12, 'F' (70) - 55 = 15. Any other char goes to FormatErrors.invalidChar.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' <= c && c < 'G') {
            return c - 55;
        }
        FormatErrors.invalidChar(c, "Unexpected hex digit: ");
        return 0;
    }

    /**
     * Logs message and exception at error level (6, Log.ERROR) when that level is enabled for the
     * tag built by buildLogTag.
     */
    public static void logError(Exception exception, String tag, String message) {
        String fullTag = buildLogTag(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }
    }


    /**
     * Returns the Application behind context: either context itself, or the first Application
     * found while unwrapping ContextWrapper base contexts. When the chain ends without one,
     * StateErrors.fail receives the original context and the message.
     */
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // The loop stops at the first base context that is not a ContextWrapper, including a null
        // one.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        StateErrors.fail(context, "Could not find an Application in the given context: ");
        return null;
    }

    /**
     * Reads a boolean resource by name. It tries a bool resource first, then a string resource
     * parsed with Boolean.parseBoolean, which is true only for "true" in any letter case. A null
     * context, null resources, or a name found under neither type returns defaultValue. Both
     * lookups go through getResourceId, so they search the package chosen there.
     */
    public static boolean getBooleanResource(Context context, String name, boolean defaultValue) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int boolId = getResourceId(context, name, "bool");
                if (boolId > 0) {
                    return resources.getBoolean(boolId);
                }
                int stringId = getResourceId(context, name, "string");
                if (stringId > 0) {
                    return Boolean.parseBoolean(context.getString(stringId));
                }
            }
        }
        return defaultValue;
    }

    /**
     * Builds the color token set from ColorTokens8 with the same field and argument order as
     * createDarkColors and createLightColors. A token added to ColorTokenValues has to be added at
     * the matching position in all three methods.
     */
    public static ColorTokenValues createDefaultColors() {
        long background = ColorTokens8.background;
        long backgroundGradientStart = ColorTokens8.backgroundGradientStart;
        long backgroundGradientEnd = ColorTokens8.backgroundGradientEnd;
        long backgroundTransparent = ColorTokens8.backgroundTransparent;
        long onBackground = ColorTokens8.onBackground;
        long onBackgroundTint = ColorTokens8.onBackgroundTint;
        long onBackgroundTintVariant = ColorTokens8.onBackgroundTintVariant;
        long overlay = ColorTokens8.overlay;
        long overlayVariant = ColorTokens8.overlayVariant;
        long shadow = ColorTokens8.shadow;
        long shadowVariant = ColorTokens8.shadowVariant;
        long surface = ColorTokens8.surface;
        long surfaceTint = ColorTokens8.surfaceTint;
        long surfaceTintVariant = ColorTokens8.surfaceTintVariant;
        long surfaceContainer = ColorTokens8.surfaceContainer;
        long surfaceContainerTint = ColorTokens8.surfaceContainerTint;
        long surfaceContainerVariant = ColorTokens8.surfaceContainerVariant;
        long surfaceContainerHigh = ColorTokens8.surfaceContainerHigh;
        long surfaceContainerHighInvers = ColorTokens8.surfaceContainerHighInvers;
        long surfaceContainerHighest = ColorTokens8.surfaceContainerHighest;
        long stateLayerSurfaceHover = ColorTokens8.stateLayerSurfaceHover;
        long stateLayerSurfaceActive = ColorTokens8.stateLayerSurfaceActive;
        long stateLayerSurfacePressed = ColorTokens8.stateLayerSurfacePressed;
        long onSurface = ColorTokens8.onSurface;
        long onSurfaceFixed = ColorTokens8.onSurfaceFixed;
        long onSurfaceVariant = ColorTokens8.onSurfaceVariant;
        long onSurfaceInvers = ColorTokens8.onSurfaceInvers;
        long onSurfaceInversFixed = ColorTokens8.onSurfaceInversFixed;
        long onSurfaceTint = ColorTokens8.onSurfaceTint;
        long onSurfaceTintVariant = ColorTokens8.onSurfaceTintVariant;
        long outline = ColorTokens8.outline;
        long outlineVariant = ColorTokens8.outlineVariant;
        long focused = ColorTokens8.focused;
        long onFocused = ColorTokens8.onFocused;
        long onFocusedTint = ColorTokens8.onFocusedTint;
        long hoverTemporary = ColorTokens8.hoverTemporary;
        long teaserHoverTemporary = ColorTokens8.teaserHoverTemporary;
        long primary = ColorTokens8.primary;
        long stateLayerPrimaryHover = ColorTokens8.stateLayerPrimaryHover;
        long stateLayerPrimaryActive = ColorTokens8.stateLayerPrimaryActive;
        long stateLayerPrimaryPressed = ColorTokens8.stateLayerPrimaryPressed;
        long onPrimary = ColorTokens8.onPrimary;
        long onPrimaryTint = ColorTokens8.onPrimaryTint;
        long primaryInvers = ColorTokens8.primaryInvers;
        long onPrimaryInvers = ColorTokens8.onPrimaryInvers;
        long primaryVariant = ColorTokens8.primaryVariant;
        long stateLayerPrimaryVariantHover = ColorTokens8.stateLayerPrimaryVariantHover;
        long stateLayerPrimaryVariantActive = ColorTokens8.stateLayerPrimaryVariantActive;
        long stateLayerPrimaryVariantPressed = ColorTokens8.stateLayerPrimaryVariantPressed;
        long onPrimaryVariant = ColorTokens8.onPrimaryVariant;
        long onPrimaryVariantTint = ColorTokens8.onPrimaryVariantTint;
        long primaryVariantInvers = ColorTokens8.primaryVariantInvers;
        long stateLayerPrimaryVariantInversHover = ColorTokens8.stateLayerPrimaryVariantInversHover;
        long stateLayerPrimaryVariantInversActive = ColorTokens8.stateLayerPrimaryVariantInversActive;
        long stateLayerPrimaryVariantInversPressed = ColorTokens8.stateLayerPrimaryVariantInversPressed;
        long onPrimaryVariantInvers = ColorTokens8.onPrimaryVariantInvers;
        long secondary = ColorTokens8.secondary;
        long stateLayerSecondaryHover = ColorTokens8.stateLayerSecondaryHover;
        long stateLayerSecondaryActive = ColorTokens8.stateLayerSecondaryActive;
        long stateLayerSecondaryPressed = ColorTokens8.stateLayerSecondaryPressed;
        long onSecondary = ColorTokens8.onSecondary;
        long secondaryVariant = ColorTokens8.secondaryVariant;
        long stateLayerSecondaryVariantHover = ColorTokens8.stateLayerSecondaryVariantHover;
        long stateLayerSecondaryVariantActive = ColorTokens8.stateLayerSecondaryVariantActive;
        long stateLayerSecondaryVariantPressed = ColorTokens8.stateLayerSecondaryVariantPressed;
        long onSecondaryVariant = ColorTokens8.onSecondaryVariant;
        long onSecondaryVariantTint = ColorTokens8.onSecondaryVariantTint;
        long tertiary = ColorTokens8.tertiary;
        long stateLayerTertiaryHover = ColorTokens8.stateLayerTertiaryHover;
        long stateLayerTertiaryActive = ColorTokens8.stateLayerTertiaryActive;
        long stateLayerTertiaryPressed = ColorTokens8.stateLayerTertiaryPressed;
        long onTertiary = ColorTokens8.onTertiary;
        long tertiaryVariant = ColorTokens8.tertiaryVariant;
        long onTertiaryVariant = ColorTokens8.onTertiaryVariant;
        long neutral = ColorTokens8.neutral;
        long stateLayerNeutralHover = ColorTokens8.stateLayerNeutralHover;
        long stateLayerNeutralActive = ColorTokens8.stateLayerNeutralActive;
        long stateLayerNeutralPressed = ColorTokens8.stateLayerNeutralPressed;
        long onNeutral = ColorTokens8.onNeutral;
        long neutralFixed = ColorTokens8.neutralFixed;
        long stateLayerNeutralFixedHover = ColorTokens8.stateLayerNeutralFixedHover;
        long stateLayerNeutralFixedActive = ColorTokens8.stateLayerNeutralFixedActive;
        long stateLayerNeutralFixedPressed = ColorTokens8.stateLayerNeutralFixedPressed;
        long onNeutralFixed = ColorTokens8.onNeutralFixed;
        long neutralFixedVariant = ColorTokens8.neutralFixedVariant;
        long onNeutralFixedVariant = ColorTokens8.onNeutralFixedVariant;
        long logo = ColorTokens8.logo;
        long logoInvers = ColorTokens8.logoInvers;
        long accent01 = ColorTokens8.accent01;
        long accent02 = ColorTokens8.accent02;
        long accent03 = ColorTokens8.accent03;
        long accent04 = ColorTokens8.accent04;
        long accent05 = ColorTokens8.accent05;
        long accent06 = ColorTokens8.accent06;
        long onAccent = ColorTokens8.onAccent;
        long onAccentInvers = ColorTokens8.onAccentInvers;
        long brand01 = ColorTokens8.brand01;
        long brand02 = ColorTokens8.brand02;
        long brand03 = ColorTokens8.brand03;
        long brand04 = ColorTokens8.brand04;
        long livePlayerOnly = ColorTokens8.livePlayerOnly;
        long primaryPlayerOnly = ColorTokens8.primaryPlayerOnly;
        return new ColorTokenValues(
            background,
            backgroundGradientStart,
            backgroundGradientEnd,
            backgroundTransparent,
            onBackground,
            onBackgroundTint,
            onBackgroundTintVariant,
            overlay,
            overlayVariant,
            shadow,
            shadowVariant,
            surface,
            surfaceTint,
            surfaceTintVariant,
            surfaceContainer,
            surfaceContainerTint,
            surfaceContainerVariant,
            surfaceContainerHigh,
            surfaceContainerHighInvers,
            surfaceContainerHighest,
            stateLayerSurfaceHover,
            stateLayerSurfaceActive,
            stateLayerSurfacePressed,
            onSurface,
            onSurfaceFixed,
            onSurfaceVariant,
            onSurfaceInvers,
            onSurfaceInversFixed,
            onSurfaceTint,
            onSurfaceTintVariant,
            outline,
            outlineVariant,
            focused,
            onFocused,
            onFocusedTint,
            hoverTemporary,
            teaserHoverTemporary,
            primary,
            stateLayerPrimaryHover,
            stateLayerPrimaryActive,
            stateLayerPrimaryPressed,
            onPrimary,
            onPrimaryTint,
            primaryInvers,
            onPrimaryInvers,
            primaryVariant,
            stateLayerPrimaryVariantHover,
            stateLayerPrimaryVariantActive,
            stateLayerPrimaryVariantPressed,
            onPrimaryVariant,
            onPrimaryVariantTint,
            primaryVariantInvers,
            stateLayerPrimaryVariantInversHover,
            stateLayerPrimaryVariantInversActive,
            stateLayerPrimaryVariantInversPressed,
            onPrimaryVariantInvers,
            secondary,
            stateLayerSecondaryHover,
            stateLayerSecondaryActive,
            stateLayerSecondaryPressed,
            onSecondary,
            secondaryVariant,
            stateLayerSecondaryVariantHover,
            stateLayerSecondaryVariantActive,
            stateLayerSecondaryVariantPressed,
            onSecondaryVariant,
            onSecondaryVariantTint,
            tertiary,
            stateLayerTertiaryHover,
            stateLayerTertiaryActive,
            stateLayerTertiaryPressed,
            onTertiary,
            tertiaryVariant,
            onTertiaryVariant,
            neutral,
            stateLayerNeutralHover,
            stateLayerNeutralActive,
            stateLayerNeutralPressed,
            onNeutral,
            neutralFixed,
            stateLayerNeutralFixedHover,
            stateLayerNeutralFixedActive,
            stateLayerNeutralFixedPressed,
            onNeutralFixed,
            neutralFixedVariant,
            onNeutralFixedVariant,
            logo,
            logoInvers,
            accent01,
            accent02,
            accent03,
            accent04,
            accent05,
            accent06,
            onAccent,
            onAccentInvers,
            brand01,
            brand02,
            brand03,
            brand04,
            livePlayerOnly,
            primaryPlayerOnly
        );
    }

    /**
     * A no-argument constructor with an empty body.
     */
    public MediaUtils() {}
}
