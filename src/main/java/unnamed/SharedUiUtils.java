/*
 * Collects unrelated static helpers behind one abstract class: Compose UI building blocks, Compose
 * focus traversal, a box-header scan over a byte input, a download-state mapper, a component
 * dependency cycle check, Android parent-activity lookup and a Bluetooth device-type test. The
 * composables share one pattern: they compute per-parameter change flags, run or skip the body,
 * then register a block that calls the function again with the same arguments on recomposition.
 * PaddedLazyContent renders through SectionContent, and HeadlineCard and FavoritesPlaceholder emit
 * layout nodes whose modifiers pass through rememberModifierState. The focus functions call one
 * another: performRequestFocus relies on canClearFocus, while redirectFocusUp climbs to ancestors
 * and hands off to dispatchFocusCustomDestination or redirectFocusDown. Both parent-intent helpers
 * resolve names through readParentActivityName, and subclasses supply the five abstract text
 * hooks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.components.DependencyCycleException;

import de.dradefen.apps.functionality.media.download.DownloadFailureReason;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.audiothek.ui.designsystem.component.button.ButtonVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.time.Instant;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

/**
 * Every member except the five abstract text hooks at the end is static, so none of the helpers
 * needs an instance of a subclass.
 */
public abstract class SharedUiUtils {

    public static final int INITIAL_VALUE;
    public static final UiDefaults UI_DEFAULTS;
    /**
     * Both lambdas are built once when the class loads. The int is the group key the composer uses
     * to identify each lambda's group, so changing it changes the group's identity across
     * compositions; false means the lambda does not track its own recomposition scope.
     */
    public static final ComposableLambdaImpl SCREEN_CONTENT;
    public static final ComposableLambdaImpl SLOT_CONTENT;
    public static final StateLambda STATE_LAMBDA;
    /**
     * One shared instance is passed as the shape argument of the background call in
     * FavoritesPlaceholder, so no new object is made per composition.
     */
    public static final ShapeLambdas BACKGROUND_SHAPE;
    public static final Object LOCK;
    public static final Object INIT_LOCK;
    public static final Object STATE_LOCK;
    public static final Object CACHE_LOCK;
    public static final Object LISTENER_LOCK;
    public static final Feature[] USAGE_REPORTING_FEATURES;

    static {
        INITIAL_VALUE = 0;
        UI_DEFAULTS = new UiDefaults();
        SCREEN_CONTENT = new ComposableLambdaImpl(434229616, false, new ComposeScreenFunction((byte) 6));
        SLOT_CONTENT = new ComposableLambdaImpl(1347913225, false, new ComposeSlotLambda((byte) 0));
        STATE_LAMBDA = new StateLambda((byte) 1);
        BACKGROUND_SHAPE = new ShapeLambdas((byte) 2);
        LOCK = new Object();
        INIT_LOCK = new Object();
        STATE_LOCK = new Object();
        CACHE_LOCK = new Object();
        LISTENER_LOCK = new Object();
        // Built once when the class loads. All six entries share the arguments -1 and 1L, and
        // "el_capitan" is the only one that passes false as the last argument.
        USAGE_REPORTING_FEATURES = new Feature[]{new Feature("usage_and_diagnostics_listener", -1, 1L, true),
                new Feature("usage_and_diagnostics_consents", -1, 1L, true),
                new Feature("usage_and_diagnostics_check_consents", -1, 1L, true),
                new Feature("usage_and_diagnostics_settings_access", -1, 1L, true),
                new Feature("el_capitan", -1, 1L, false), new Feature("stats", -1, 1L, true)};
    }

    /**
     * Prüft rekursiv ob der FocusTarget gelöst werden kann. Das bezieht sich auch auf dessen Kindelemente.
     *
     * @param focusTarget                 das Ziel-Element des Fokus
     * @param includeCapturedFocusedChild gibt an, ob auch Kinder berücksichtigt werden sollen, die explizit den Fokus besitzen.
     */
    public static final boolean canClearFocus(FocusTarget focusTarget, boolean includeCapturedFocusedChild) {
        // Recurses down the chain of focused children. Active and Inactive nodes report true at
        // once, and a Captured node reports includeCapturedFocusedChild. An ActiveParent reports
        // true only if its focused child, when there is one, can itself be cleared. So when
        // captured children are excluded, a single Captured node anywhere down the chain makes the
        // whole call false.
        switch (focusTarget.getFocusState()) {
            case Active:
            case Inactive:
                return true;
            case Captured:
                return includeCapturedFocusedChild;
            case ActiveParent: {
                // The child returned by ComposeHelpers4.findNextFocusableNode decides this node's
                // answer; a null child is treated as clearable.
                FocusTarget focusedChild = ComposeHelpers4.findNextFocusableNode(focusTarget);
                if (focusedChild != null ? canClearFocus(focusedChild, includeCapturedFocusedChild) : true) {
                    // The transition runs after the recursive call returns, so ActiveParent nodes
                    // move to Inactive from the deepest one upward, and the deepest Active node
                    // itself is left as it is. A false result can only come from a Captured node,
                    // and it leaves every node's state untouched.
                    focusTarget.transitionFocusState(FocusStateImpl.ActiveParent, FocusStateImpl.Inactive);
                    return true;
                }
                return false;
            }
            default:
                Unreachable.noWhenBranchMatched();
                return false;
        }
    }

    /**
     * Builds a short identity label. Anonymous classes use the full binary name because their
     * simple name is empty, and all other classes use the simple name. Then comes "@" and the
     * identity hash in lowercase hex, padded to at least seven digits. For example, a Foo instance
     * with identity hash 255 yields "Foo@00000ff".
     */
    public static final String describeObject(Object obj) {
        return Strings.concat(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(),
                "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * Scans box headers one after another from fileIn and reports whether the wanted layout is
     * present. Each header is a 4-byte unsigned size followed by a 4-byte type; a size of 1 means
     * a 64-bit size follows, which makes the header 16 bytes. A short read, a size below the
     * header length, or a first box with the wrong type or brand yields false.
     */
    public static boolean findMetadataBox(SniffInput fileIn, boolean removeRecord) {
        // Sixteen bytes fit the longest header: the 8-byte basic part plus the 8-byte extended
        // size.
        ParsableBytes updatableReadBytes = new ParsableBytes(16);
        // Stays non-zero until the first box has been checked, because the first box is validated
        // differently from every later one.
        int isFirstBox = 1;

        while (true) {
            // Resets the buffer for eight bytes before each header, so readUnsignedInt and readInt
            // start at the beginning of the header just read.
            updatableReadBytes.reset(8);
            // Running out of input before a full header has been read ends the scan with false.
            if (!fileIn.tryReadFully(updatableReadBytes.data, 0, 8, true)) {
                return false;
            }
            long boxSize = updatableReadBytes.readUnsignedInt();
            int type = updatableReadBytes.readInt();
            int headerSize;
            if (boxSize == 1L) {
                // 64-bit extended box size follows the type
                if (!fileIn.tryReadFully(updatableReadBytes.data, 8, 8, true)) {
                    return false;
                }
                // The extended size sits in bytes 8 to 15 of the buffer, right after the basic
                // header, so the position is moved there before it is read.
                updatableReadBytes.setPosition(8);
                boxSize = updatableReadBytes.readUnsignedLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header cannot describe a box; this check also rejects a
            // size field of 0.
            if (boxSize < headerLength) {
                return false;
            }
            // The payload length is the box size minus the header consumed. Size 24 with an 8-byte
            // header gives 16, and size 40 with a 16-byte extended header gives 24.
            int payloadBytesLeft = (int) (boxSize - headerLength);
            if (isFirstBox != 0) {
                // the first box has to be 'ftyp' carrying the 'heic' major brand
                if (type != 1718909296 || payloadBytesLeft < 8) {
                    return false;
                }
                updatableReadBytes.reset(4);
                // Fetches four bytes into the start of the buffer through readFullyAt and compares
                // them, read as one int, against the expected brand constant.
                fileIn.readFullyAt(0, updatableReadBytes.data, 4);
                if (updatableReadBytes.readInt() != 1751476579) {
                    return false;
                }
                // With removeRecord set, the scan goes on past the first box. The brand read is
                // counted as four payload bytes, only the remainder is skipped, and later boxes
                // are then searched for the target type. Without removeRecord, the method returns
                // true as soon as the first box passes.
                if (removeRecord) {
                    payloadBytesLeft -= 4;
                    fileIn.skipFully(payloadBytesLeft);
                    isFirstBox = 0;
                    continue;
                }
            } else if (type != 1836086884) {
                // skip every box until the 'mpvd' box is reached
                if (payloadBytesLeft != 0) {
                    fileIn.skipFully(payloadBytesLeft);
                }
                continue;
            }
            // Reached in two cases: the header of the matching box has been consumed and its
            // payload is still unread, or the first box has passed its checks while removeRecord
            // is false.
            return true;
        }
    }

    /**
     * Maps a download record's numeric state onto one of three status types, or onto null. States
     * 0, 1, 2 and 7 become DownloadInProgress, 3 becomes DownloadCompleted, 4 and any unlisted
     * value become DownloadFailed, and 5 yields null. Every non-null result carries the request id
     * and the start time converted from epoch milliseconds.
     */
    public static final DownloadStatus toDownloadStatus(DownloadEntry download) {
        int state = download.state;
        if (state != 0 && state != 1 && state != 2) {
            if (state == 3) {
                String id = download.request.id;
                long contentLength = download.contentLength;
                Instant instant = InstantFactory.fromEpochMilliseconds(download.startTimeMs);
                return new DownloadCompleted(id, instant, contentLength);
            }
            if (state == 4) {
                String id = download.request.id;
                Instant instant = InstantFactory.fromEpochMilliseconds(download.startTimeMs);
                DownloadFailureReason reason = download.failureReason == 1 ? DownloadFailureReason.UNKNOWN
                        : DownloadFailureReason.UNKNOWN;
                return new DownloadFailed(id, instant, reason);
            }
            if (state == 5) {
                // State 5 produces no status at all, so callers must handle a null result.
                return null;
            }
            // Any state not named above, such as 6 or a negative value, is reported as a failure
            // with an UNKNOWN reason.
            if (state != 7) {
                String id = download.request.id;
                Instant instant = InstantFactory.fromEpochMilliseconds(download.startTimeMs);
                DownloadFailureReason reason = DownloadFailureReason.UNKNOWN;
                return new DownloadFailed(id, instant, reason);
            }
        }
        String id = download.request.id;
        long contentLength = download.contentLength;
        Instant instant = InstantFactory.fromEpochMilliseconds(download.startTimeMs);
        // Progress is clamped to the range 0 to 100, so a reported 104.5 becomes 100 and -1
        // becomes 0.
        float percentDownloaded = Ranges.coerceIn(download.progress.percentDownloaded, 0.0F, 100.0F);
        long bytesDownloaded = download.progress.bytesDownloaded;
        // Only state 2 counts as actively downloading; states 0, 1 and 7 are still reported as in
        // progress, but with isDownloading false.
        boolean isDownloading = download.state == 2;
        return new DownloadInProgress(id, instant, contentLength, percentDownloaded, bytesDownloaded, isDownloading);
    }

    /**
     * Only appends a single item to the lazy content builder, with PlayerErrorStrings.iconContent
     * as its content; the trailing 3 is the defaults bitmask handed to addItemWithDefaults.
     */
    public static final void requestRefresh(LazyContentBuilder builder) {
        LazyContentBuilder.addItemWithDefaults(builder, null, PlayerErrorStrings.iconContent, 3);
    }

    /**
     * Draws one line of text in the given style and color, dimmed when enabled is false. It runs
     * inside a restartable group, so recomposition can skip it when nothing has changed.
     */
    public static final void MediaTitleRow(String text, Modifier modifier, TextStyle style, long color, int overflow,
            boolean softWrap, int maxLines, int minLines, boolean enabled, Composer $composer, int $changed,
            int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(270676757);
        int changedFlags;
        // Each parameter owns a 3-bit slot in the change flags. If the caller left a slot at 0,
        // the value is compared with the one from the last composition, and the slot gets 4 for
        // changed or 2 for unchanged. Text uses bits 1 to 2, modifier bits 4 to 5, style bits 7 to
        // 8 and color bits 10 to 11, which is why their results are 4/2, 32/16, 256/128 and
        // 2048/1024.
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is not compared; its slot is forced to 0x30 so it does not stop
            // the body from being skipped.
            changedFlags |= 0x30;
            actualModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            actualModifier = modifier;
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changed(style) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedFlags |= composer.changed(color) ? 2048 : 1024;
        }
        int dirty = 0x6db6000 | changedFlags;
        int enabledDefault = $default & 0x200;
        if (enabledDefault != 0) {
            dirty = 0x36db6000 | changedFlags;
        } else if ((0x30000000 & $changed) == 0) {
            // enabled uses the slot at bits 28 to 29: 536870912 (bit 29) marks it changed and
            // 268435456 (bit 28) unchanged. When enabled is defaulted, the whole slot is preset
            // through 0x36db6000 instead.
            dirty |= composer.changed(enabled) ? 536870912 : 268435456;
        }
        // The mask 0x12492493 tests bit 0 plus the low bit of each slot. The body is skipped only
        // when the masked value equals 0x12492492 (306783378), meaning bit 0 is clear and every
        // tested slot shows its unchanged bit.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of $changed is set and the composer reports the stored defaults as still
            // valid, the defaults group is skipped and the previously computed defaults stand.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaults are filled in only on this path: the empty Modifier.Companion for a
                // defaulted modifier, and true for a defaulted enabled.
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                maxLines = Integer.MAX_VALUE;
                overflow = 1;
                softWrap = true;
                minLines = 1;
            }
            composer.endDefaults();
            // The disabled opacity is looked up on every executed pass, whether or not enabled
            // makes use of it.
            float alpha = TokenValues.opacity(OpacityKeyTokens.DISABLED, composer);
            // A disabled row multiplies the color's own alpha by that opacity. With alpha 1.0 and
            // an opacity of 0.5, the text is drawn at alpha 0.5; an enabled row keeps the color as
            // passed.
            long textColor = enabled ? color : ColorConstants.withAlpha(ColorConstants.alphaOf(color) * alpha, color);
            int shifted = dirty >> 9;
            // The two ints after the composer are flags rebuilt for Text: dirty & 0x7e passes the
            // text and modifier slots through, and shifted pieces of dirty move the remaining
            // slots to the positions Text expects.
            TextComposable.Text(text, actualModifier, textColor, 0L, null, 0L, null, 0L, overflow, softWrap, maxLines,
                    minLines, null, style, composer, dirty & 0x7e,
                    dirty >> 12 & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                    | 0x180000 | dirty << 15 & 0x1c00000, 3064);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the block
        // captures every argument, so the runtime can call the function again with identical
        // values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaTitleRowBlock(text, actualModifier, style, color, overflow, softWrap, maxLines,
                    minLines, enabled, $changed, $default);
        }
    }

    /**
     * Lays out content in a box with the given alignment, which defaults to TOP_START when
     * $default & 2 is set. The measure policy and content are wrapped together in one remembered
     * object passed to TeaserUiUtils.RenderStateHolder.
     */
    public static final void SectionContent(Modifier modifier, Alignment alignment, ComposableLambdaImpl content,
            Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(380139498);
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        int alignmentDefault = $default & 2;
        if (alignmentDefault != 0) {
            changedFlags |= 0x30;
        } else if (($changed & 0x30) == 0) {
            changedFlags |= composer.changed(alignment) ? 32 : 16;
        }
        int dirty = changedFlags | 0x180;
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 0x493 picks bit 0 and the low bit of slots 0 to 3 (bits 1, 4, 7 and 10). The
        // body is skipped only when the result is 1170 (0x492), meaning bit 0 is clear and all
        // four slots hold their unchanged bit; the preset 0x180 already counts as unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (alignmentDefault != 0) {
                alignment = FieldSetRegistry.TOP_START;
            }
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(alignment, false);
            // The content slot equals 2048 only when its instance was compared and found
            // different, so content the caller marked as static or unchanged does not force a
            // rebuild.
            boolean contentChanged = (dirty & 0x1c00) == 2048;
            boolean invalid = composer.changed(measurePolicy) | contentChanged;
            Object remembered = composer.rememberedValue();
            // The dispatcher is rebuilt in three cases: on the first pass when the slot is still
            // EMPTY, when the composer sees the measure policy as changed, or when content
            // changed. Otherwise the remembered one is reused, which keeps its identity stable for
            // RenderStateHolder.
            if (invalid || remembered == ComposerSentinel.EMPTY) {
                remembered = new LambdaDispatcher3(measurePolicy, content, (byte) 15);
                composer.updateRememberedValue(remembered);
            }
            TeaserUiUtils.RenderStateHolder(modifier, (ContentFunction) remembered, composer, dirty & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Alignment actualAlignment = alignment;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block passes the original $changed and $default, so on a restart the default
            // bits apply again.
            scope.block = new SectionContentBlock((byte) 2, $changed, $default, modifier, actualAlignment, content);
        }
    }

    /**
     * Wraps content in a surface that takes its container and content colors from setColors, along
     * with shape and an elevation. The elevation defaults to SizeModifiers.defaultElevation(63,
     * 0.0F) when $default & 8 is set.
     */
    public static final void ProgressBarSection(Modifier modifier, Shape shape, ProgressValue setColors,
            ElevationSpec elevation, ComposableLambdaImpl content, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1359693790);
        int modifierDefault = $default & 1;
        int changedFlags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot forced to 6, so the value the caller passed is
            // never compared.
            changedFlags = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= composer.changed(shape) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changed(setColors) ? 256 : 128;
        }
        ElevationSpec actualElevation;
        if (($changed & 0xc00) == 0) {
            int elevationFlag;
            // A defaulted elevation is never compared: its slot gets the unchanged value 1024,
            // because the value actually used is only computed later.
            if (($default & 8) == 0) {
                actualElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationFlag = 2048;
                } else {
                    elevationFlag = 1024;
                }
            } else {
                actualElevation = elevation;
                elevationFlag = 1024;
            }
            changedFlags |= elevationFlag;
        } else {
            actualElevation = elevation;
        }
        int dirty = changedFlags | 0x6000;
        if ((0x30000 & $changed) == 0) {
            // content uses the slot at bits 16 to 17 and is compared by instance, not by equals.
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // The mask 0x12493 picks bit 0 and the low bit of six slots (bits 1, 4, 7, 10, 13 and 16);
        // the slot at bit 13 is always preset through 0x6000. The body is skipped only when the
        // masked value is 74898 (0x12492).
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // Clearing bits 10 to 12 drops the elevation slot flags, because the elevation
                    // in use is a default rather than the value the caller passed.
                    dirty &= ~0x1c00;
                }
            } else {
                actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
                if (($default & 8) != 0) {
                    actualElevation = SizeModifiers.defaultElevation(63, 0.0F);
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // Only the container and content colors of setColors reach the surface.
            long primaryColor = setColors.containerColor;
            long secondaryColor = setColors.contentColor;
            float elevationValue = actualElevation.elevation;
            // Two nested replace groups wrap the remembered state; the two end(false) calls close
            // them in reverse order and must stay paired with these starts.
            composer.startReplaceGroup(-1763481333);
            composer.startReplaceGroup(167751211);
            Object remembered = composer.rememberedValue();
            // The state is created only when the slot is empty, so it is initialised from the
            // elevation of the first executed pass; later elevation values do not reach it through
            // this code.
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = SnapshotStateKt.mutableStateOf(new Dp(elevationValue), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            State elevationState = (MutableValueState) remembered;
            composer.end(false);
            composer.end(false);
            // The surface receives a fixed 0.0F followed by the remembered elevation. content is
            // wrapped in a remembered composable lambda keyed -97109725, and the flags pass the
            // modifier and shape slots through unchanged.
            Surface2.Surface(actualModifier, shape, primaryColor, secondaryColor, 0.0F,
                    ((Dp) elevationState.getValue()).value, null,
                    ComposableLambdaKt.rememberComposableLambda(-97109725, new ProgressBarContentLambda(content, (byte) 0),
                            composer),
                    composer, dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty << 6 & 0x380000, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressBarSectionBlock(actualModifier, shape, setColors, actualElevation, content,
                    $changed, $default);
        }
    }

    /**
     * Renders a clickable card: an image with rounded corners and a drop shadow, built from value,
     * overlaid at the bottom start by a full-width vertical gradient strip that holds text as a
     * headline. The change-flag slots follow the order text, value, onClick, modifier, not the
     * declaration order.
     */
    public static final void HeadlineCard(int $changed, int $default, Composer $composer, Function0 onClick,
            Modifier modifier, String text, String value) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-626060516);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot forced to 0xc00 and is not compared.
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // The body is skipped only when bit 0 is clear and the masked value is 1170, which is 2 +
        // 16 + 128 + 1024: one unchanged flag each for text, value, onClick and modifier.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            // The caller's modifier gets the click handler first, then a rounded clip using the
            // token corner size on all four corners.
            Modifier clickableModifier = ClickableModifiers.clickable(actualModifier, false, null, null, onClick, 15);
            ArdCornerRadiusKeyTokens cornerToken = HeadlineCardTokens.CORNER_RADIUS;
            CornerSize cornerSize = TokenValues.cornerSize(cornerToken, composer);
            RoundedShape defaultShape = RoundedShapes.DEFAULT;
            Modifier clippedModifier = ClipModifiers.clipRounded(cornerSize, cornerSize, cornerSize, cornerSize,
                    clickableModifier);
            BoxAlignment topStart = FieldSetRegistry.TOP_START;
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(topStart, false);
            // Emits a layout node the way a box does. The key hash, current composition locals and
            // materialized modifier are gathered before startNode. After the node is created on
            // insertion or reused otherwise, the measure policy, locals, key hash and modifier are
            // written in that order.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            // The clipped modifier passes through rememberModifierState before it is written to
            // the node.
            Modifier materializedModifier = rememberModifierState(composer, clippedModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            ComposeSlotLambda setLocalMap = FieldSetRegistry.SET_COMPOSITION_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlotLambda setKeyHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHash);
            NodeUpdater.updateKeyHash(composer);
            ComposeSlotLambda setModifier = FieldSetRegistry.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materializedModifier);
            // The image's modifier starts from the empty modifier, not the caller's, so the
            // caller's sizing applies only to the outer box.
            Modifier imageModifier = SizeModifiers.aspectRatio(emptyModifier, AspectRatio.WIDESCREEN.getValue(), false);
            CornerSize imageCornerSize = TokenValues.cornerSize(cornerToken, composer);
            RoundedShape imageShape = new RoundedShape(imageCornerSize, imageCornerSize, imageCornerSize,
                    imageCornerSize);
            float shadowRadius = TokenValues.dimension(HeadlineCardTokens.SHADOW_RADIUS, composer);
            long shadowColor = TokenValues.color(HeadlineCardTokens.SHADOW_COLOR, composer);
            float shadowOffsetY = TokenValues.dimension(HeadlineCardTokens.SHADOW_OFFSET_Y, composer);
            // x is the bit pattern of 0.0F, so the shadow is offset only vertically, by
            // SHADOW_OFFSET_Y.
            int zeroBits = Float.floatToRawIntBits(0.0F);
            ColorConstants[] gradientColors = new ColorConstants[2];
            // x and y packed into one long: x in the upper, y in the lower 32 bits
            long shadowOffset = (long) zeroBits << 32 | Float.floatToRawIntBits(shadowOffsetY) & 0xffffffffL;
            // dirty >> 3 & 0xe moves value's slot (bits 4 to 6) down to slot 0. A value reported
            // as changed (32) arrives as 4, and an unchanged one (16) as 2.
            ImageViewComposableKt.ImageView(value,
                    ShadowModifiers.dropShadow(imageModifier, imageShape,
                            new ShadowSpec(shadowRadius, shadowColor, shadowOffset)),
                    null, null, null, null, 0L, null, composer, dirty >> 3 & 0xe, 252);
            Modifier fullWidth = PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // The gradient runs vertically from the constant GRADIENT_START to the themed
            // GRADIENT_END color.
            long gradientStart = HeadlineCardTokens.GRADIENT_START;
            gradientColors[0] = new ColorConstants(gradientStart);
            long gradientEnd = TokenValues.color(HeadlineCardTokens.GRADIENT_END, composer);
            gradientColors[1] = new ColorConstants(gradientEnd);
            Modifier gradientModifier = BackgroundModifiers.backgroundBrush(fullWidth,
                    Brushes.verticalGradient(Lists.listOf(gradientColors), 0.0F, 0.0F, 14));
            BoxAlignment textAlignment = FieldSetRegistry.BOTTOM_START;
            // BoxScopeImpl.align places the strip at the bottom start of the outer box, over the
            // image.
            Modifier alignedModifier = BoxScopeImpl.INSTANCE.align(gradientModifier, textAlignment);
            MeasurePolicy overlayMeasurePolicy = BoxMeasure.measurePolicy(topStart, false);
            int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier overlayModifier = rememberModifierState(composer, alignedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, overlayMeasurePolicy);
            NodeUpdater.set(composer, setLocalMap, overlayLocalMap);
            // Here KeyHashUpdater.apply writes the key hash, where the outer node used
            // NodeUpdater.set plus updateKeyHash.
            KeyHashUpdater.apply(overlayKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, overlayModifier);
            // The text gets TEXT_PADDING on all sides, plus TEXT_BOTTOM_PADDING added at the
            // bottom.
            Modifier textModifier = ComposeNodeUtils.padding(
                    ComposeNodeUtils.paddingAll(emptyModifier,
                            TokenValues.spacing(HeadlineCardTokens.TEXT_PADDING, composer)),
                    0.0F, 0.0F, 0.0F, TokenValues.spacing(HeadlineCardTokens.TEXT_BOTTOM_PADDING, composer), 7);
            // dirty & 0xe forwards text's slot unchanged, since text is the first argument here as
            // well.
            ComposeUtils.HeadlineText(text, HeadlineSize.H4, textModifier,
                    TokenValues.color(TextColorKeyTokens.ON_IMAGE, composer), null, 2, false, 2, 0, false, composer,
                    dirty & 0xe | 0xc30030, 1872);
            // The first end(true) closes the overlay node and the second the outer card node;
            // together they must match the two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadlineCardBlock($changed, $default, onClick, actualModifier, text, value);
        }
    }

    /**
     * A button whose colors depend on variant: PrimaryButton uses the button tokens with the
     * theme's disabled colors, and LivestreamButton uses the theme's accent colors.
     */
    public static final void VariantButton(ButtonVariant variant, ButtonLabel label, Function0 onClick,
            Modifier modifier, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1485881929);
        // Only the variant slot honours a flag supplied by the caller; label, onClick and modifier
        // are always compared. The variant is compared through its ordinal int.
        int dirty = (($changed & 6) == 0 ? $changed | (composer.changed(variant.ordinal()) ? 4 : 2) : $changed)
                | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The label text is resolved again on every executed pass and held in a new
            // LabelHolder.
            LabelHolder labelHolder = new LabelHolder(LabelTexts.resolve(label));
            Modifier wrappedModifier = PaddingModifiers.wrapContentSize(modifier, 3);
            Typography typography = ((AppTheme) composer.consume(AppThemeLocals.THEME)).typography;
            // Gives the button a minimum height of 48 on top of wrapContentSize.
            Modifier sizedModifier = PaddingModifiers.defaultMinSize(wrappedModifier, 0.0F, 48.0F, 1);
            CornerSize cornerSize = TokenValues.cornerSize(ButtonKeyTokens.CORNER_RADIUS, composer);
            RoundedShape defaultShape = RoundedShapes.DEFAULT;
            RoundedShape shape = new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
            ButtonColors colors;
            // Each variant branch sits in its own replace group with a distinct key, so switching
            // variant replaces that group's slots instead of reusing ones laid out for the other
            // branch.
            switch (variant) {
                case PrimaryButton: {
                    composer.startReplaceGroup(2003411132);
                    PaddingSpec contentPadding = ButtonColorDefaults.CONTENT_PADDING;
                    long containerColor = TokenValues.color(ButtonKeyTokens.CONTAINER_COLOR, composer);
                    long contentColor = TokenValues.color(ButtonKeyTokens.CONTENT_COLOR, composer);
                    CompositionLocalKey localColors = ThemeLocals.COLORS;
                    colors = ButtonColorDefaults.colors(containerColor, contentColor,
                            ((ThemeColors) composer.consume(localColors)).disabledContainer,
                            ((ThemeColors) composer.consume(localColors)).disabledContent, composer, 0);
                    composer.end(false);
                    break;
                }
                case LivestreamButton: {
                    composer.startReplaceGroup(2003413247);
                    PaddingSpec contentPadding = ButtonColorDefaults.CONTENT_PADDING;
                    CompositionLocalKey localColors = ThemeLocals.COLORS;
                    colors = ButtonColorDefaults.colors(((ThemeColors) composer.consume(localColors)).accent,
                            ((ThemeColors) composer.consume(localColors)).onAccent,
                            ((ThemeColors) composer.consume(localColors)).accentDisabledContainer,
                            ((ThemeColors) composer.consume(localColors)).accentDisabledContent, composer, 0);
                    composer.end(false);
                    break;
                }
                default:
                    // Any other variant ends composition with the exception built by
                    // BranchErrors.unexpected.
                    throw BranchErrors.unexpected(composer, 2003409165, false);
            }
            // dirty >> 6 & 0xe moves onClick's slot (bits 7 to 9) into slot 0 for this call; the
            // label is rendered by a remembered composable lambda keyed -1023389127.
            androidx.compose.material3.b.a(onClick, sizedModifier, false, shape, colors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1023389127,
                            new ButtonContentLambda(labelHolder, label, (byte) 7), composer),
                    composer, dirty >> 6 & 0xe | 0x30000000, 484);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VariantButtonBlock(variant, label, onClick, modifier, $changed);
        }
    }

    /**
     * A rounded, tinted column holding a hint text and a button; the button calls onAddFavorites.
     */
    public static final void FavoritesPlaceholder(int $changed, Composer $composer, Function0 onAddFavorites,
            Modifier modifier) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1400138671);
        // Neither slot honours flags from the caller here: onAddFavorites is compared by instance
        // (4 or 2) and modifier by equality (32 or 16).
        int dirty = $changed | (composer.changedInstance(onAddFavorites) ? 4 : 2)
                | (composer.changed(modifier) ? 32 : 16);
        // The mask 0x13 picks bit 0 and the low bit of both slots. The body is skipped only when
        // the result is 18, which is 2 + 16: both parameters unchanged and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float itemSpacing = TokenValues.spacing(FavoritesHintTokens.ITEM_SPACING, composer);
            Alignment.Vertical verticalAlignment = FieldSetRegistry.CENTER_VERTICALLY;
            // Children are separated by ITEM_SPACING, and the alignment lambda carries the
            // vertical centering.
            SpacedArrangement arrangement = new SpacedArrangement(itemSpacing, false,
                    new AlignmentLambda(verticalAlignment, (byte) 1));
            HorizontalAlignment horizontalAlignment = FieldSetRegistry.CENTER_HORIZONTALLY;
            CornerSize cornerSize = TokenValues.cornerSize(FavoritesHintTokens.CORNER_RADIUS, composer);
            RoundedShape defaultShape = RoundedShapes.DEFAULT;
            // The rounded clip is applied to the caller's modifier before the background color and
            // BACKGROUND_SHAPE are added.
            Modifier backgroundModifier = BackgroundModifiers.background(
                    ClipModifiers.clipRounded(cornerSize, cornerSize, cornerSize, cornerSize, modifier),
                    TokenValues.color(FavoritesHintTokens.BACKGROUND_COLOR, composer), BACKGROUND_SHAPE);
            ArdSpacingKeyTokens spacingToken = FavoritesHintTokens.CONTENT_SPACING;
            Modifier paddedModifier = ComposeNodeUtils.paddingSymmetric(backgroundModifier,
                    TokenValues.spacing(spacingToken, composer), 0.0F, 2);
            MeasurePolicy measurePolicy = ColumnMeasure.measurePolicy(arrangement, horizontalAlignment,
                    composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = rememberModifierState(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, FieldSetRegistry.SET_COMPOSITION_LOCAL_MAP, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(composer, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(composer, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            TextStyle bodyStyle = ((TextStyles) composer.consume(TokenValues.LOCAL_TYPOGRAPHY)).body;
            long textColor = ((ColorScheme) composer.consume(TokenValues.LOCAL_COLORS)).secondaryText;
            float topPadding = TokenValues.spacing(spacingToken, composer);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The hint string and the button label are fixed German literals in code.
            TextComposable.Text("Hier werden deine Favoriten als Schnellzugriff angezeigt.",
                    ComposeNodeUtils.padding(emptyModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), textColor, 0L, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 130040);
            Modifier buttonModifier = ComposeNodeUtils.padding(emptyModifier, 0.0F, 0.0F, 0.0F,
                    TokenValues.spacing(spacingToken, composer), 7);
            // The click wrapper is rebuilt only on the first pass or when onAddFavorites was found
            // to be a different instance (slot value 4).
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (onClickChanged || remembered == ComposerSentinel.EMPTY) {
                remembered = new ClickLambda(onAddFavorites, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            Buttons.TextActionButton(48, 56, null, composer, (Function0) remembered, null, buttonModifier,
                    "Favoriten hinzuf\u00fcgen", false);
            // Closes the column node opened by startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FavoritesHintBlock(onAddFavorites, modifier, $changed, (byte) 1);
        }
    }

    /**
     * Lays out lazy content inside SectionContent after merging two paddings. The top and bottom
     * of the merged padding, and its horizontal part, are computed separately. They are handed to
     * GridContentLambda together with the gutter and gap sizes, the arrangement, the list state
     * and the content.
     */
    public static final void PaddedLazyContent(Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState,
            Arrangement arrangement, PaddingProvider contentPadding, PaddingProvider extraPadding,
            ContentFunction content, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-899872215);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        int arrangementDefault = $default & 4;
        Arrangement actualArrangement;
        if (arrangementDefault != 0) {
            dirty |= 0x180;
            actualArrangement = arrangement;
        } else if (($changed & 0x180) == 0) {
            actualArrangement = arrangement;
            dirty |= composer.changed(arrangement) ? 256 : 128;
        } else {
            actualArrangement = arrangement;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(contentPadding) ? 2048 : 1024;
        }
        PaddingProvider actualExtraPadding;
        if (($changed & 0x6000) == 0) {
            int paddingFlag;
            // With $default & 0x10, the extra padding is not compared and its slot reads as
            // unchanged (8192), because the default is built later from the spacing scheme.
            if (($default & 0x10) == 0) {
                actualExtraPadding = extraPadding;
                if (composer.changed(extraPadding)) {
                    paddingFlag = 16384;
                } else {
                    paddingFlag = 8192;
                }
            } else {
                actualExtraPadding = extraPadding;
                paddingFlag = 8192;
            }
            dirty |= paddingFlag;
        } else {
            actualExtraPadding = extraPadding;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On the path where the stored defaults are still valid, bits 13 to 15 are cleared
                // because the padding in use is a default.
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                actualArrangement = arrangementDefault != 0 ? Arrangements.DEFAULT : actualArrangement;
                if (($default & 0x10) != 0) {
                    CompositionLocalKey localSpacing = TokenValues.LOCAL_SPACING;
                    float top = ((SpacingScheme) composer.consume(localSpacing)).contentTop;
                    float bottom = ((SpacingScheme) composer.consume(localSpacing)).contentBottom;
                    float start = ((SpacingScheme) composer.consume(localSpacing)).contentStart;
                    float end = ((SpacingScheme) composer.consume(localSpacing)).contentEnd;
                    // PaddingSpec takes start, top, end and bottom in that order, so the four
                    // spacing values are reordered from the order in which they are read.
                    PaddingSpec defaultPadding = new PaddingSpec(start, top, end, bottom);
                    dirty &= ~0xe000;
                    actualExtraPadding = defaultPadding;
                }
            }
            composer.endDefaults();
            // contentPadding and the extra padding are combined by PaddingMath.add, then split
            // into a vertical-only part and a horizontal part.
            PaddingSpec combinedPadding = PaddingMath.add(contentPadding, actualExtraPadding, composer);
            PaddingSpec verticalPadding = ComposeNodeUtils.paddingValues(0.0F, combinedPadding.top, 0.0F,
                    combinedPadding.bottom, 5);
            PaddingSpec horizontalPadding = PaddingMath.horizontal(combinedPadding, composer);
            float gutter = TokenValues.layoutGrid(ArdLayoutGridKeyTokens.SpacingGutterBase, composer);
            float horizontalGap = TokenValues.layoutGrid(ArdLayoutGridKeyTokens.SpacingGapHorizontal, composer);
            // A null alignment with $default 6 makes SectionContent fall back to TOP_START. The
            // 0xc00 in the flags presets the content slot, so SectionContent does not compare the
            // freshly remembered lambda instance.
            SectionContent(modifier, null,
                    ComposableLambdaKt.rememberComposableLambda(-168910209,
                            new GridContentLambda(actualArrangement, horizontalPadding, horizontalGap, listState,
                                    verticalPadding, content, gutter),
                            composer),
                    composer, dirty & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaddedLazyContentBlock(modifier, listState, actualArrangement, contentPadding,
                    actualExtraPadding, content, $changed, $default);
        }
    }

    /**
     * Returns a float that moves from start to end over durationInMillis with Easings.STANDARD,
     * then reverses, repeating without end. With 600 ms, the value takes 600 ms to reach end and
     * another 600 ms to come back.
     */
    public static final PulsingAnimation pulsingAnimation(androidx.compose.animation.core.e transition, float start,
            float end, int durationInMillis, String label, Composer $composer) {
        return ComposeUtils.animateFloat(transition, start, end,
                AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(durationInMillis, 0, Easings.STANDARD, 2),
                        RepeatMode.Reverse, 0L, 4),
                label, $composer, 29112, 0);
    }

    /**
     * Resolves where an alignment line lies, or returns Integer.MIN_VALUE when it is unknown. A
     * value already stored in placeable.O0().c() for the line wins. Otherwise the child is asked,
     * and a position it finds is offset by one half of child.Q0(), chosen by the line type.
     */
    public static final int getAlignmentLinePosition(androidx.compose.ui.node.e placeable, AlignmentLine line) {
        androidx.compose.ui.node.e child = placeable.J0();
        if (child == null) {
            // A null child is reported through Preconditions.checkState; the code only goes on if
            // that call returns.
            Preconditions.checkState("Child of " + placeable + " cannot be null when calculating alignment line");
        }
        if (placeable.O0().c().containsKey(line)) {
            Integer position = (Integer) placeable.O0().c().get(line);
            // A key mapped to null falls through to the MIN_VALUE result.
            if (position != null) {
                return position;
            }
        } else {
            int position = child.V(line);
            if (position != Integer.MIN_VALUE) {
                // Both flags are saved, set to true around placeable.U0() and restored afterwards,
                // so callers see their previous values again.
                boolean lookAhead = child.G;
                boolean coordinates = placeable.H;
                child.G = true;
                placeable.H = true;
                placeable.U0();
                child.G = lookAhead;
                placeable.H = coordinates;
                // child.Q0() packs two ints into one long: for a HorizontalAlignmentLine the lower
                // 32 bits are added, otherwise the upper 32. With Q0() = (5L << 32) | 12, a
                // horizontal line at 30 comes back as 42 and any other line at 30 as 35.
                return position + (int) (line instanceof HorizontalAlignmentLine ? child.Q0() & 0xffffffffL
                        : child.Q0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Appends a KeyHandlerElement carrying action to the end of the modifier chain.
     */
    public static Modifier withKeyHandler(Modifier modifier, Function3 action) {
        return modifier.then(new KeyHandlerElement(action));
    }

    /**
     * Detects dependency cycles among components by topological elimination. Each provided
     * interface becomes a key made of the interface and the set flag, and edges are added only for
     * dependencies with injection 0. Nodes are then removed one by one, starting with those nobody
     * depends on. If fewer nodes are removed than there are components, the nodes that still have
     * both dependents and dependencies are reported in a DependencyCycleException.
     */
    public static void checkDependencyGraph(ArrayList<ComponentInfo> components) {
        HashMap<ComponentKey, Set<ComponentNode>> graph = new HashMap<>(components.size());
        for (ComponentInfo componentInfo : components) {
            ComponentNode node = new ComponentNode(componentInfo);
            for (QualifiedType anInterface : componentInfo.providedInterfaces) {
                boolean isSet = componentInfo.isSet;
                ComponentKey key = new ComponentKey(anInterface, isSet);
                if (!graph.containsKey(key)) {
                    graph.put(key, new HashSet<>());
                }
                Set<ComponentNode> providers = graph.get(key);
                // A set key may collect many providers, but a second provider for a non-set key is
                // reported through ArgumentErrors as an illegal argument, and the check stops.
                if (!providers.isEmpty() && !isSet) {
                    ArgumentErrors.throwIllegalArgument("Multiple components provide ", anInterface, ".");
                    return;
                }
                providers.add(node);
            }
        }
        int visitedCount = 0;
        for (Set<ComponentNode> providers : graph.values()) {
            for (ComponentNode componentNode : providers) {
                for (DependencyEdge dependencyEdge : componentNode.component.dependencies) {
                    // A dependency with any other injection value adds no edge, so it cannot take
                    // part in a cycle here.
                    if (dependencyEdge.injection == 0) {
                        // A type of 2 selects the set key for the dependency; any other type looks
                        // up the single-provider key.
                        Set<ComponentNode> dependencyNodes = graph.get(
                                new ComponentKey(dependencyEdge.anInterface, dependencyEdge.type == 2));
                        // A dependency that nothing provides is skipped instead of being treated
                        // as an error.
                        if (dependencyNodes == null) {
                            continue;
                        }
                        for (ComponentNode dependencyNode : dependencyNodes) {
                            // Edges are kept in both directions, so removing a node can update the
                            // dependents of each node it points to.
                            componentNode.dependencies.add(dependencyNode);
                            dependencyNode.dependents.add(componentNode);
                        }
                    }
                }
            }
        }
        HashSet<ComponentNode> nodes = new HashSet<>();
        for (Set<ComponentNode> providers : graph.values()) {
            nodes.addAll(providers);
        }
        HashSet<ComponentNode> pending = new HashSet<>();
        // The walk starts from nodes that no other node depends on.
        for (ComponentNode componentNode : nodes) {
            if (componentNode.dependents.isEmpty()) {
                pending.add(componentNode);
            }
        }
        while (!pending.isEmpty()) {
            // Removing a node deletes it from each dependency's dependents, and a dependency with
            // no dependents left becomes ready. For A depending on B and B on C, the order is A,
            // B, C, and visitedCount reaches 3.
            ComponentNode next = pending.iterator().next();
            pending.remove(next);
            visitedCount++;
            for (ComponentNode dependencyNode : next.dependencies) {
                dependencyNode.dependents.remove(next);
                if (dependencyNode.dependents.isEmpty()) {
                    pending.add(dependencyNode);
                }
            }
        }
        // Equal counts mean every component was removed, so the graph has no cycle. If A depends
        // on B and B on A, neither starts out pending, visitedCount stays at 0 against 2, and both
        // end up in the exception.
        if (visitedCount == components.size()) {
            return;
        }
        ArrayList<ComponentInfo> nodesInCycle = new ArrayList<>();
        for (ComponentNode componentNode : nodes) {
            // Only nodes with edges left on both sides are reported, so a node the cycle depends
            // on that itself depends on nothing is left out.
            if (!componentNode.dependents.isEmpty() && !componentNode.dependencies.isEmpty()) {
                nodesInCycle.add(componentNode.component);
            }
        }
        throw new DependencyCycleException(nodesInCycle);
    }

    /**
     * Packs elementCount elements into rows for a lazy list. Items per row is the state's width
     * divided by loadorder, at least 1, and the row count is rounded up. With width 1000,
     * loadorder 300 and 10 elements, each row holds 3 and (10 + 3 - 1) / 3 gives 4 rows, the last
     * of which holds 1.
     */
    public static final void LazyColumnItems(LazyContentBuilder builder, String key, LazyListModifier state,
            int elementCount, ItemFunction componentType, int loadorder, Function3 block,
            ComposableLambdaImpl decorationContent) {
        int itemsPerRow = ((IntValueState) state.width).intValue() / loadorder;
        // A width smaller than loadorder would give 0 items per row; raising it to 1 keeps the
        // row-count division from dividing by zero.
        if (itemsPerRow < 1) {
            itemsPerRow = 1;
        }
        int rowCount = (elementCount + itemsPerRow - 1) / itemsPerRow;
        // Row keys are built from key and itemsPerRow only when a key is given; a null key leaves
        // the builder's default keys in place.
        LazyItemKey itemKey = key != null ? new LazyItemKey(key, itemsPerRow, (byte) 1) : null;
        LazyItemsBlock rowContent = new LazyItemsBlock(state, rowCount, itemsPerRow, elementCount, componentType, block,
                decorationContent);
        // Each row is one lazy item, and its tracked composable lambda receives everything needed
        // to pick out that row's elements.
        LazyContentBuilder.addItemsWithDefaults(builder, rowCount, itemKey, null,
                new ComposableLambdaImpl(-223612036, true, rowContent), 4);
    }

    /**
     * Returns the resolvable subtype when status.c is non-null, and a plain ApiException for the
     * same status otherwise.
     */
    public static ApiException toApiException(Status status) {
        if (status.c != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Resolves the declared parent of componentName as an intent, or returns null if none is
     * declared. The parent is looked up in the same package. If the parent declares no parent of
     * its own, it comes back as a main-activity launch intent; otherwise it is a plain explicit
     * intent. A NameNotFoundException from either lookup is passed on to the caller.
     */
    public static Intent getParentIntentFor(Context ctx, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        String parentActivityName = readParentActivityName(ctx, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName fullName = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (readParentActivityName(ctx, fullName) == null) {
            return Intent.makeMainActivity(fullName);
        }
        return new Intent().setComponent(fullName);
    }

    /**
     * Does the same lookup for a running activity, but tries the platform's
     * getParentActivityIntent first and turns lookup failures into null results instead of
     * exceptions.
     */
    public static Intent getParentActivityIntent(AppCompatActivity activity) {
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = readParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // If the activity itself cannot be found, the exception is logged through Errors and
            // the result is null.
            Errors.logException(e);
            return null;
        }
        if (parentActivityName == null) {
            return null;
        }
        // The ComponentName(Context, String) constructor takes the package from the activity, so
        // the parent is resolved within the activity's own package.
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            if (readParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            // A parent name from the manifest that cannot be looked up is logged together with its
            // value, and the result is null.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Returns the parent activity declared for componentName: the manifest attribute first, then
     * the android.support.PARENT_ACTIVITY meta-data, or null if neither is set. getActivityInfo
     * throws NameNotFoundException when the component itself is unknown.
     */
    public static String readParentActivityName(Context ctx, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = ctx.getPackageManager();
        // The flag set handed to getActivityInfo depends on whether the device runs API level 29
        // or later.
        int mask = (Build.VERSION.SDK_INT >= 29) ? 269222528 : 787072;
        ActivityInfo activityInfo = pm.getActivityInfo(componentName, mask);

        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String metadataActivityName = metaData.getString("android.support.PARENT_ACTIVITY");
        if (metadataActivityName == null) {
            return null;
        }
        // A leading dot marks a name relative to the app, so ".ui.Parent" in package pkg.app
        // becomes "pkg.app.ui.Parent". The prefix comes from ctx, not from componentName.
        if (metadataActivityName.charAt(0) == '.') {
            return ctx.getPackageName() + metadataActivityName;
        }
        return metadataActivityName;
    }

    // Bluetooth device types; the LE types are only known on newer API levels
    public static boolean isBluetoothAudioDevice(int type) {
        // Types 7 and 8 are accepted on every API level; the other accepted codes only from API
        // level 31 or 33 on.
        if (type != 8 && type != 7) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31 && (type == 26 || type == 27)) {
                return true;
            }
            return sdkInt >= 33 && type == 30;
        }
        return true;
    }

    /**
     * Appends a ScrollableModifier built from the given arguments to the end of modifier.
     */
    public static final Modifier scrollableModifier(Modifier modifier, ScrollStateHolder scrollState,
            ScrollableConfig scrollableState, Orientation orientation, boolean startarray,
            boolean scrollableinfoholder) {
        return modifier.then(new ScrollableModifier(scrollState, scrollableState, orientation, startarray,
                scrollableinfoholder));
    }

    /**
     * If the predicate accepts every element, the modifier is returned as it is and no group is
     * opened. Otherwise, inside a group keyed 1219399079, the elements are folded into a new chain
     * that starts from Modifier.Companion, with ComposeLambdaDispatcher deciding what each element
     * contributes.
     */
    public static final Modifier rememberIfNotEmpty(Composer composer, Modifier modifier) {
        if (modifier.all(new ModifierPredicate((byte) 25))) {
            return modifier;
        }
        ((Composer) composer).startGroup(null, 1219399079, 0, null);
        ComposeLambdaDispatcher lambda = new ComposeLambdaDispatcher(composer, (byte) 14);
        Modifier modifier2 = (Modifier) modifier.foldIn(Modifier.Companion, lambda);
        ((Composer) composer).end(false);
        return modifier2;
    }

    /**
     * Runs rememberIfNotEmpty inside its own replace group, so the extra group opened on the fold
     * path stays contained and the caller's group structure is the same on both paths.
     */
    public static final Modifier rememberModifierState(Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(439770924);
        Modifier modifier2 = rememberIfNotEmpty(composerImpl, modifier);
        composerImpl.end(false);
        return modifier2;
    }

    /**
     * Lets the focused path run custom exit handlers from the deepest node upward. Active and
     * Inactive nodes report None and a Captured node reports Cancelled. An ActiveParent first asks
     * its focused child, and runs its own onExit only if that answer is None.
     */
    public static final CustomDestinationResult dispatchFocusCustomDestination(FocusTarget focusTarget, int n) {
        switch (focusTarget.getFocusState()) {
            case Active:
            case Inactive:
                return CustomDestinationResult.None;
            case Captured:
                return CustomDestinationResult.Cancelled;
            case ActiveParent: {
                CustomDestinationResult safeSubtreeSubtree = null;
                FocusTarget nextFocusableNode = ComposeHelpers4.findNextFocusableNode(focusTarget);
                if (nextFocusableNode != null) {
                    CustomDestinationResult safeSubtree = dispatchFocusCustomDestination(nextFocusableNode, n);
                    CustomDestinationResult none = CustomDestinationResult.None;
                    // Any answer from the subtree other than None is returned as it is, so an
                    // inner Cancelled or Redirected wins over this node's handler.
                    if (safeSubtree != none) {
                        safeSubtreeSubtree = safeSubtree;
                    }
                    if (safeSubtreeSubtree == null) {
                        // The flag blocks re-entry: if onExit starts another exit pass on this
                        // node, the nested pass returns None instead of running the handler again.
                        // The finally block clears the flag even when onExit throws.
                        if (!focusTarget.isProcessingCustomExit) {
                            focusTarget.isProcessingCustomExit = true;
                            try {
                                FocusProperties focusProperties = focusTarget.fetchFocusProperties();
                                FocusSearchDelegate focusSearchDelegate = new FocusSearchDelegate(n);
                                FocusOwner focusOwner = (FocusOwner) ComposeNodeUtils.requireOwner(focusTarget)
                                        .getFocusOwner();
                                // The active node is read before and after onExit; a difference
                                // means the handler moved focus elsewhere.
                                FocusTarget activeNode = focusOwner.getActiveNode();
                                focusProperties.onExit.invoke(focusSearchDelegate);
                                FocusTarget activeNode2 = focusOwner.getActiveNode();
                                // A handler that cancels takes precedence over any focus move it
                                // made.
                                if (focusSearchDelegate.isCanceled) {
                                    FocusRequesterRefs cancelMarker = FocusRequesterRefs.CANCEL_MARKER;
                                    return CustomDestinationResult.Cancelled;
                                }
                                // No move, or a move that left nothing focused, counts as None.
                                if (activeNode == activeNode2 || activeNode2 == null) {
                                    return none;
                                }
                                if (FocusRequesterRefs.REQUESTED == FocusRequesterRefs.CANCEL) {
                                    return CustomDestinationResult.Cancelled;
                                }
                                return CustomDestinationResult.Redirected;
                            } finally {
                                focusTarget.isProcessingCustomExit = false;
                            }
                        }
                        return none;
                    }
                    return safeSubtreeSubtree;
                }
                // An ActiveParent without a focused child is reported through Checks.fail.
                Checks.fail("ActiveParent with no focused child");
                return null;
            }
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Runs the target's onEnter handler once and classifies its effect: Cancelled if the handler
     * cancelled, and None if focus stayed put or ended on null. A move to another node returns
     * Redirected unless the check below returns Cancelled. While isProcessingCustomEnter is set, a
     * re-entrant call returns None right away.
     */
    public static final CustomDestinationResult redirectFocusDown(FocusTarget focusTarget, int n) {
        if (!focusTarget.isProcessingCustomEnter) {
            focusTarget.isProcessingCustomEnter = true;
            try {
                FocusProperties focusProperties = focusTarget.fetchFocusProperties();
                FocusSearchDelegate focusDirection = new FocusSearchDelegate(n);
                FocusOwner owner = (FocusOwner) ComposeNodeUtils.requireOwner(focusTarget).getFocusOwner();
                FocusTarget previous = owner.getActiveNode();
                focusProperties.onEnter.invoke(focusDirection);
                FocusTarget current = owner.getActiveNode();
                if (focusDirection.isCanceled) {
                    FocusRequesterRefs cancelMarker = FocusRequesterRefs.CANCEL_MARKER;
                    return CustomDestinationResult.Cancelled;
                }
                if (previous != current && current != null) {
                    if (FocusRequesterRefs.REQUESTED == FocusRequesterRefs.CANCEL) {
                        return CustomDestinationResult.Cancelled;
                    }
                    return CustomDestinationResult.Redirected;
                }
            } finally {
                focusTarget.isProcessingCustomEnter = false;
            }
        }
        return CustomDestinationResult.None;
    }

    /**
     * Resolves custom focus redirection for target by its state. Active and Captured report None,
     * and an ActiveParent delegates to dispatchFocusCustomDestination on its focused child. An
     * Inactive node climbs to its nearest focus-target ancestor and acts on that ancestor's state.
     */
    public static final CustomDestinationResult redirectFocusUp(FocusTarget focusTarget, int n) {
        switch (focusTarget.getFocusState()) {
            case Active:
            case Captured:
                return CustomDestinationResult.None;
            case ActiveParent: {
                FocusTarget nextFocusableNode = ComposeHelpers4.findNextFocusableNode(focusTarget);
                if (nextFocusableNode != null) {
                    return dispatchFocusCustomDestination(nextFocusableNode, n);
                }
                Checks.fail("ActiveParent with no focused child");
                return null;
            }
            case Inactive: {
                CustomDestinationResult traverseAncestors = null;
                if (!focusTarget.node.isAttached) {
                    Preconditions.checkState("visitAncestors called on an unattached node");
                }
                // The search starts at the modifier node just above target in its own layout node,
                // then continues from the tail of each parent layout node.
                ModifierNode current = focusTarget.node.parent;
                androidx.compose.ui.node.d layoutNode = ComposeNodeUtils.requireLayoutNode(focusTarget);
                ModifierNode found;
                // nearest focus target among the ancestors
                search:
                while (true) {
                    if (layoutNode == null) {
                        found = null;
                        break;
                    }
                    // A layout node whose chain carries no 0x400 kind bit in aggregate is skipped
                    // without walking its modifiers.
                    if ((((ModifierNode) layoutNode.Z.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                found = current;
                                NodeStack stack = null;
                                while (found != null) {
                                    if (found instanceof FocusTarget) {
                                        break search;
                                    }
                                    // A delegating node is opened up: with exactly one matching
                                    // delegate the walk descends straight into it, and with more
                                    // they go on the stack and are visited depth-first.
                                    if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) found).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    found = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        // The stack is allocated only when a second matching
                                                        // delegate appears, starting with room for 16 nodes.
                                                        stack = new NodeStack(new ModifierNode[16]);
                                                    }
                                                    if (found != null) {
                                                        stack.add(found);
                                                        found = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    found = ComposeNodeUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    // Moves on to the parent layout node; when there is no parent, the next
                    // iteration records that no ancestor was found.
                    layoutNode = layoutNode.v();
                    if (layoutNode != null) {
                        NodeChain chain = layoutNode.Z;
                        if (chain != null) {
                            current = (TailModifierNode) chain.tail;
                            continue;
                        }
                    }
                    current = null;
                }
                FocusTarget ancestor = (FocusTarget) found;
                if (ancestor == null) {
                    // With no focusable ancestor, there is nothing to redirect.
                    return CustomDestinationResult.None;
                }
                switch (ancestor.getFocusState()) {
                    case Active:
                        // An Active ancestor runs its onEnter handler through redirectFocusDown.
                        return redirectFocusDown(ancestor, n);
                    case Captured:
                        return CustomDestinationResult.Cancelled;
                    case ActiveParent:
                        return redirectFocusUp(ancestor, n);
                    case Inactive: {
                        // An Inactive ancestor first lets its own ancestors answer; only a None
                        // from them falls back to its onEnter handler.
                        CustomDestinationResult ancestorResult = redirectFocusUp(ancestor, n);
                        if (ancestorResult != CustomDestinationResult.None) {
                            traverseAncestors = ancestorResult;
                        }
                        if (traverseAncestors == null) {
                            return redirectFocusDown(ancestor, n);
                        }
                        return traverseAncestors;
                    }
                    default:
                        Unreachable.noWhenBranchMatched();
                        return null;
                }
            }
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Moves focus to target and reports whether it ends up active. It records the focus-target
     * ancestors of the current active node and splits target's ancestors into those shared with
     * that chain and new ones. It then clears the old chain if allowed, marks the new ancestors
     * ActiveParent from the top down, and finally makes target Active. A callback that moves focus
     * away midway makes it return false.
     */
    public static final boolean performRequestFocus(FocusTarget target) {
        FocusOwner focusOwner = (FocusOwner) ComposeNodeUtils.requireOwner(target).getFocusOwner();
        FocusTarget previousActive = focusOwner.getActiveNode();
        FocusStateImpl previousState = target.getFocusState();
        // Requesting focus for the node that already holds it re-applies its current state, giving
        // observers a transition with no change, and succeeds.
        if (previousActive == target) {
            target.transitionFocusState(previousState, previousState);
            return true;
        }
        // Work proceeds only when the current active node exists and is not initialized, when
        // target is initialized, or when the owner has a focus transaction in progress; otherwise
        // the request fails.
        if (previousActive != null && !previousActive.isInitialized || target.isInitialized
                || ((FocusOwner) ComposeNodeUtils.requireOwner(target).getFocusOwner()).focusTransactions.isOngoing()) {
            NodeStack previousAncestors;
            if (previousActive != null) {
                // Collects every focus-target ancestor of the previous active node, nearest first.
                // It uses the same node walk as redirectFocusUp but does not stop at the first
                // hit.
                previousAncestors = new NodeStack(new FocusTarget[16]);
                if (!previousActive.node.isAttached) {
                    Preconditions.checkState("visitAncestors called on an unattached node");
                }
                ModifierNode current = previousActive.node.parent;
                androidx.compose.ui.node.d layoutNode = ComposeNodeUtils.requireLayoutNode(previousActive);
                while (layoutNode != null) {
                    if ((((ModifierNode) layoutNode.Z.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                ModifierNode node = current;
                                NodeStack stack = null;
                                while (node != null) {
                                    if (node instanceof FocusTarget) {
                                        previousAncestors.add((FocusTarget) node);
                                    } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) node).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeStack(new ModifierNode[16]);
                                                    }
                                                    if (node != null) {
                                                        stack.add(node);
                                                        node = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    node = ComposeNodeUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.v();
                    if (layoutNode != null) {
                        NodeChain chain = layoutNode.Z;
                        if (chain != null) {
                            current = (TailModifierNode) chain.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                previousAncestors = null;
            }
            // Target's ancestors are split into commonAncestors, which are also above the previous
            // active node, and newAncestors. Both arrays start at 16 entries and grow on demand.
            Object[] commonAncestors = new FocusTarget[16];
            Object[] newAncestors = new FocusTarget[16];
            if (!target.node.isAttached) {
                Preconditions.checkState("visitAncestors called on an unattached node");
            }
            ModifierNode current = target.node.parent;
            androidx.compose.ui.node.d layoutNode = ComposeNodeUtils.requireLayoutNode(target);
            // Stays 1 unless the previous active node turns out to be one of target's ancestors.
            int previousOutsideSubtree = 1;
            int commonCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((((ModifierNode) layoutNode.Z.head).aggregateChildKindSet & 0x400) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x400) != 0) {
                            ModifierNode node = current;
                            NodeStack stack = null;
                            while (node != null) {
                                int visitDelegates;
                                if (node instanceof FocusTarget) {
                                    FocusTarget ancestor = (FocusTarget) node;
                                    if (Intrinsics.areEqual(previousAncestors != null
                                            ? Boolean.valueOf(previousAncestors.contains(ancestor)) : null,
                                            Boolean.TRUE)) {
                                        int newSize = commonCount + 1;
                                        // Growth doubles the length, or jumps to the needed size
                                        // if that is larger, so a full array of 16 grows to 32.
                                        if (commonAncestors.length < newSize) {
                                            int length = commonAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(commonAncestors, 0, grown, 0, length);
                                            commonAncestors = grown;
                                        }
                                        commonAncestors[commonCount] = ancestor;
                                        commonCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    // When the old focus holder is an ancestor of target, it stays
                                    // in the focus path instead of being cleared.
                                    if (ancestor == previousActive) {
                                        previousOutsideSubtree = 0;
                                    }
                                    visitDelegates = 0;
                                } else {
                                    visitDelegates = 1;
                                }
                                if (visitDelegates != 0 && (node.kindSet & 0x400) != 0
                                        && node instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                node = ComposeNodeUtils.popOrNull(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.v();
                NodeChain chain;
                if (layoutNode != null && (chain = layoutNode.Z) != null) {
                    current = (TailModifierNode) chain.tail;
                } else {
                    current = null;
                }
            }
            // Focus may move when the previous holder sits above target, when there is no previous
            // holder, or when its subtree can give up focus with captured children counting as
            // blockers.
            if (previousOutsideSubtree == 0 || previousActive == null || canClearFocus(previousActive, false)) {
                // Target is run through ObserverNodes.observeReads with a FocusNodeLambda before
                // any state changes.
                ObserverNodes.observeReads(target, new FocusNodeLambda(target, (byte) 17));
                // An ActiveParent or Inactive target becomes the owner's active node right away;
                // for an Active or Captured target the owner is left unchanged.
                switch (target.getFocusState()) {
                    case Active:
                    case Captured:
                        break;
                    case ActiveParent:
                    case Inactive:
                        ((FocusOwner) ComposeNodeUtils.requireOwner(target).getFocusOwner()).setActiveNode(target);
                        break;
                    default:
                        Unreachable.noWhenBranchMatched();
                        return false;
                }
                if (previousOutsideSubtree != 0 && previousActive != null) {
                    // A previous holder outside target's ancestor chain goes from Active to
                    // Inactive.
                    previousActive.transitionFocusState(FocusStateImpl.Active, FocusStateImpl.Inactive);
                }
                if (previousAncestors != null) {
                    // Old ancestors are walked from the farthest to the nearest, and those not
                    // shared with target's chain drop from ActiveParent to Inactive. If a
                    // transition moves focus elsewhere, the request stops with false.
                    int index = previousAncestors.size - 1;
                    Object[] items = previousAncestors.items;
                    if (index < items.length) {
                        for (; index >= 0; index--) {
                            FocusTarget ancestor = (FocusTarget) items[index];
                            if (focusOwner.getActiveNode() != target) {
                                return false;
                            }
                            if (!containsAncestor(commonAncestors, commonCount, ancestor)) {
                                ancestor.transitionFocusState(FocusStateImpl.ActiveParent, FocusStateImpl.Inactive);
                            }
                        }
                    }
                }
                // New ancestors are marked ActiveParent starting from the farthest one; an
                // ancestor that was the previous holder transitions from Active, the rest from
                // Inactive.
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        FocusTarget ancestor = (FocusTarget) newAncestors[newCount];
                        if (focusOwner.getActiveNode() != target) {
                            return false;
                        }
                        ancestor.transitionFocusState(
                                ancestor == previousActive ? FocusStateImpl.Active : FocusStateImpl.Inactive,
                                FocusStateImpl.ActiveParent);
                    }
                }
                // Target becomes Active last, and success requires it to still be the active node
                // after its own transition has run.
                if (focusOwner.getActiveNode() == target) {
                    target.transitionFocusState(previousState, FocusStateImpl.Active);
                    if (focusOwner.getActiveNode() == target) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Identity search over the first count entries; slots past count are ignored even if they hold
     * older values.
     */
    private static boolean containsAncestor(Object[] items, int count, FocusTarget ancestor) {
        for (int i = 0; i < count; i++) {
            if (items[i] == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Abstract text hooks that each subclass must implement; they are the only non-static members
     * of the class.
     */
    public abstract void setAllCaps(boolean allCaps);

    public abstract void setInteractive(boolean interactive);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public abstract boolean isInteractive();
}
