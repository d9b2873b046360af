/*
 * Collects static helpers that the rest of the program calls directly, and they share no state
 * with each other. The Compose functions (overlay, headline column, settings row, media card,
 * dialog host, aspect-ratio placeholder) all follow one pattern: open a restart group, fold
 * per-argument change bits into a flags int, run or skip the body, then store a lambda in the
 * returned scope that re-invokes the function with the same arguments. setCardElevationCompat
 * writes elevation and padding flags into the card drawable and then hands over to
 * updateCardPadding. kmsEnvelopeKeyFromProto and kmsEnvelopeProtoFromKey convert between
 * KmsEnvelopeKey and its serialized message, and the four key-type fields pair those classes with
 * their parsers. The remaining helpers patch ByteBuffer entries, drop SQLite triggers, walk the
 * modifier-node tree for focus, and map between primitive and boxed classes.
 */
package unnamed;

import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.DirectBootUsageException;

import com.google.android.gms.internal.firebase_auth_api.a1;
import com.google.android.gms.internal.firebase_auth_api.r0;
import com.google.android.gms.internal.firebase_auth_api.zzamd;
import com.google.android.gms.internal.firebase_auth_api.zzyi;
import com.skydoves.balloon.BalloonOverlayAnimation;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.Instant;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

public abstract class ComposeHelpers4 {

    /**
     * Each field wraps a content lambda in a ComposableLambdaImpl under its own fixed integer key,
     * so they are built once per class load and can be reused across compositions; the byte passed
     * to each content class selects which variant it renders.
     */
    public static final ComposableLambdaImpl overlayContentOne = new ComposableLambdaImpl(746441701, false, new SettingsContent((byte) 5));
    public static final ComposableLambdaImpl overlayContentTwo = new ComposableLambdaImpl(358007715, false, new SettingsContent((byte) 6));
    public static final ComposableLambdaImpl overlayContentThree = new ComposableLambdaImpl(-1092944270, false, new SettingsContent((byte) 29));
    public static final ComposableLambdaImpl overlayContentFour = new ComposableLambdaImpl(-118505591, false, new LambdaHolder((byte) 0));

    public static final int NO_FLAGS = 0;
    /**
     * Six-byte sequence that stripTrailerMarker compares, byte for byte, against the data
     * following a tag-4 read inside a type-5 entry.
     */
    public static final byte[] TRAILER_MARKER = {
            (byte) 0xB5, 0x00, (byte) 0x3C, 0x00, 0x01, 0x04
    };
    public static final Object lock = new Object();
    /**
     * Key-type descriptors that pair KmsEnvelopeKey, its data class and the KmsEnvelopeAeadKey
     * type URL with a parser or factory, so that both the class-based and the name-based lookups
     * resolve to this key type.
     */
    public static final Interpolation resolutionAnchorProvider = new Interpolation("ResolutionAnchorProvider", (byte) 5);
    public static final KeyTypeInfo kmsEnvelopeKeyType = new KeyTypeInfo(KmsEnvelopeKey.class, new KmsEnvelopeKeyParser((byte) 7));
    public static final NamedKeyTypeInfo kmsEnvelopeAeadKeyType = new NamedKeyTypeInfo("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", new MultiTypeKeyHelper((byte) 8));
    public static final ClassKeyTypeInfo keyDataType = new ClassKeyTypeInfo(KmsEnvelopeKeyData.class, new KmsEnvelopeKeyDataParser((byte) 8));
    public static final NamedClassKeyTypeInfo kmsEnvelopeAeadKeyFormat = new NamedClassKeyTypeInfo("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", new ProtoKeyFactory((byte) 8));


    /**
     * Appends a TextSelectionModifier built from the three arguments to the end of the existing
     * modifier chain, so it sits after every element already in that chain.
     */
    public static final Modifier applyTextSelectionModifier(
            Modifier modifier,
            androidx.compose.foundation.text.input.internal.b b,
            TextFieldLayoutState layoutState,
            androidx.compose.foundation.text.selection.k k
    ) {
        return modifier.then(new TextSelectionModifier(b, layoutState, k));
    }

    /**
     * Expects wrapper.delegate to be a CardDrawable and wrapper.cardView to be a CardView, and
     * casts both without checking.
     */
    public static void setCardElevationCompat(CardWrapper wrapper,
                                              float elevation) {
        CardDrawable drawable = (CardDrawable) wrapper.delegate;
        CardView cardView = (CardView) wrapper.cardView;
        // The two CardView flags are read fresh on each call, so a flag changed on the view since
        // the last call is noticed even when the elevation is the same.
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is written and invalidated only when the elevation or one of the two flags
        // differs from its stored copy, which avoids recomputing corners and redrawing on calls
        // that repeat the same values.
        if (elevation != drawable.elevation || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.elevation = elevation;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateCorners(null);
            drawable.invalidateSelf();
        }

        // Runs even when nothing changed above, so the padding always follows the drawable's
        // current elevation and radius.
        updateCardPadding(wrapper);
    }

    // Overwrites the first byte of every type-5 entry with tag 4, unless it starts with the trailer marker.
    public static void stripTrailerMarker(ByteBuffer buffer, boolean fixEndianness) {
        // Entries are parsed from a read-only view, which leaves buffer's own position untouched
        // while the loop below makes absolute writes into buffer.
        List<TrailerEntry> entries = (ArrayList<TrailerEntry>) ByteBufferUtil.parseEntries(buffer.asReadOnlyBuffer());

        for (TrailerEntry entry : entries) {
            // Only type-5 entries are inspected; all others are passed over.
            if (entry.entryType != 5) {
                continue;
            }

            try {
                AppUtils.ensureTrue(entry.entryType == 5);
                // A read-only duplicate is used so that readTag advances this copy and not
                // entry.entryBuffer, whose position is later used as the write index.
                ByteBuffer entryBuffer = entry.entryBuffer.asReadOnlyBuffer();
                // A BufferUnderflowException from a too-short entry is caught below and only skips
                // that entry.
                int tag = ByteBufferUtil.readTag(entryBuffer);
                if (tag != 4) {
                    continue;
                }

                boolean needsClear = true;
                // The marker comparison is made only when fixEndianness is set and at least six
                // bytes remain; otherwise needsClear stays true and the byte is overwritten.
                // Absolute get keeps the copy's position at startPos.
                if (fixEndianness && entryBuffer.remaining() >= TRAILER_MARKER.length) {
                    int startPos = entryBuffer.position();
                    needsClear = false; // assume match until proven otherwise
                    for (int i = 0; i < TRAILER_MARKER.length; i++) {
                        // A single mismatching byte is enough to mark the entry for overwriting;
                        // with all six matching, the entry is left alone.
                        if (entryBuffer.get(startPos + i) != TRAILER_MARKER[i]) {
                            needsClear = true;
                            break;
                        }
                    }
                }

                if (needsClear) {
                    // The absolute put writes 31 at the index given by the entry buffer's position
                    // and does not move buffer's position.
                    buffer.put(entry.entryBuffer.position(), (byte) 31);
                }
            } catch (BufferUnderflowException e) {
                // Just move to the next entry.
            }
        }
    }

    /**
     * Does nothing on a detached node; on an attached one it passes layerBlock to H1 on the
     * coordinator found through requireCoordinator, and only when that coordinator is non-null.
     */
    public static final void invalidateLayoutIfAttached(
            androidx.compose.ui.node.b b,
            Function1 layerBlock
    ) {
        // Checked first because requireCoordinator is only reached for attached nodes.
        if (((ModifierNodeBase) b).node.isAttached) {
            androidx.compose.ui.node.NodeCoordinator coordinator = NodeTraversal.requireCoordinator(b, 2).Q;
            if (coordinator != null) {
                coordinator.H1(layerBlock, true);
            }
        }
    }

    /**
     * Without compat padding all four sides are zeroed; otherwise left and right share one inset
     * and top and bottom share another, each derived from the drawable's elevation and radius.
     */
    public static void updateCardPadding(CardWrapper wrapper) {
        CardView cardView = (CardView) wrapper.cardView;
        if (!cardView.getUseCompatPadding()) {
            wrapper.setPadding(0, 0, 0, 0);
        } else {
            CardDrawable drawable = (CardDrawable) wrapper.delegate;
            float elevation = drawable.elevation;
            float radius = drawable.radius;
            float horizontalInset;
            if (cardView.getPreventCornerOverlap()) {
                // When corner overlap is prevented, the inset grows by (1 - COS_45_DEGREES) times
                // the radius on top of the elevation.
                horizontalInset = (float) ((1.0D - DrawableConstants.COS_45_DEGREES) * radius + elevation);
            } else {
                int unusedInset = DrawableConstants.FALLBACK_INSET;
                horizontalInset = elevation;
            }

            // Rounded up so a fractional inset never shrinks the padding; for example, elevation 4
            // without overlap prevention gives a horizontal padding of 4.
            int horizontalPadding = (int) Math.ceil((double) horizontalInset);
            float verticalInset;
            if (cardView.getPreventCornerOverlap()) {
                // The vertical inset uses 1.5 times the elevation; with elevation 4 and no overlap
                // prevention that is 6, and with elevation 3 it is 4.5, which rounds up to 5.
                verticalInset = (float) ((1.0D - DrawableConstants.COS_45_DEGREES) * radius + elevation * 1.5F);
            } else {
                verticalInset = elevation * 1.5F;
            }

            int verticalPadding = (int) Math.ceil((double) verticalInset);
            wrapper.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }

    /**
     * Reports through InputErrors.fail in two separate checks: (0, 5) fails the positivity check,
     * and (3, 2) passes it but fails the ordering check.
     */
    public static final void checkLineLimits(int l1, int l2) {
        boolean positive = l1 > 0 && l2 > 0;
        if (!positive) {
            InputErrors.fail("both minLines " + l1 + " and maxLines " + l2 + " must be greater than zero");
        }

        // Equal limits are accepted, so (2, 2) passes both checks.
        if (l1 > l2) {
            InputErrors.fail("minLines " + l1 + " must be less than or equal to maxLines " + l2);
        }

    }

    /**
     * Returns either cause itself or a DirectBootUsageException wrapping it; the wrapper is chosen
     * only when credential-encrypted storage is reported unavailable, path is non-null and
     * creating a file inside path fails.
     */
    public static final Exception directBootFallbackException(
            String path,
            FileNotFoundException cause) {
        // Stays false when the reflective lookup throws, so any lookup error leads on to the
        // file-creation probe.
        boolean ceAvailable = false;
        // Reads whether credential-encrypted storage is available for the current user.
        try {
            Method getProperty = Class.forName("android.os.SystemProperties")
                    .getMethod("get",
                            String.class,
                            String.class);
            int userId;
            try {
                // The user handle is written into a Parcel and its first int is read back as the
                // user id; the Parcel is recycled in both the success and failure cases.
                Parcel parcelForUser = Parcel.obtain();
                try {
                    android.os.Process.myUserHandle().writeToParcel(parcelForUser, 0);
                    parcelForUser.setDataPosition(0);
                    userId = parcelForUser.readInt();
                } finally {
                    parcelForUser.recycle();
                }
            } catch (Throwable readError) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                // A failed read falls back to user 0, so the property for user 0 is consulted
                // instead.
                userId = 0;
            }
            // SystemProperties.get is called reflectively with "false" as the default, so a
            // missing property reads as unavailable.
            Object value = getProperty.invoke(null,
                    "sys.user." + userId + ".ce_available",
                    "false");
            ceAvailable = ((String) value).equals("true");
        } catch (Throwable lookupError) {
            // The lookup failure is attached to cause instead of being thrown, which keeps it
            // visible in whatever exception is returned.
            SharedUiUtils.addSuppressed(cause, lookupError);
        }

        // When storage is available, or there is no directory to probe, the original exception is
        // returned unchanged.
        if (ceAvailable || path == null) {
            return cause;
        }

        // path is treated as a directory, and the probe file sits inside it.
        File siblingFile = new File(path, "siblingTestFile.txt");
        // Any leftover probe is removed first, since createNewFile returns false without throwing
        // when the file already exists, which would hide a write failure.
        if (siblingFile.exists()) siblingFile.delete();

        try {
            siblingFile.createNewFile();
        } catch (IOException createError) {
            // An IOException while creating the probe file is taken as the sign that direct-boot
            // restrictions caused the original error.
            return new DirectBootUsageException(cause);
        } finally {
            // The probe file is deleted in the finally block, so both the success and failure
            // paths leave the directory as it was.
            siblingFile.delete();
        }

        return cause;
    }

    /**
     * Builds a KmsEnvelopeKey from the serialized key: the DEK parameters pick the parsing
     * strategy, outputPrefixType picks the variant, and the KEK URI comes from the key.
     * Unsupported parameters or prefixes throw GeneralSecurityException; a missing URI or an ID
     * requirement is reported through KeyChecks.fail and yields null.
     */
    public static KmsEnvelopeKey kmsEnvelopeKeyFromProto(a1 key,
                                                         KeyPrefix outputPrefixType) throws GeneralSecurityException {
        ClosedState variant = ClosedState.NO_PREFIX_VARIANT;
        Interpolation rawStrategy = Interpolation.FOR_RAW_PARAMS;
        Interpolation aesSivStrategy = Interpolation.FOR_AES_SIV_PARAMS;
        Interpolation xChaChaStrategy = Interpolation.FOR_XCHACHA_PARAMS;
        Interpolation chaChaStrategy = Interpolation.FOR_CHACHA_PARAMS;
        Interpolation aesGcmStrategy = Interpolation.FOR_AES_GCM_PARAMS;
        Interpolation aesCtrStrategy = Interpolation.FOR_AES_CTR_PARAMS;
        // The template is rebuilt from the type URL and value stored in key, with the RAW output
        // prefix forced, so parseParameters sees parameters without an ID requirement of their
        // own.
        DekTemplateBuilder dekTemplate = r0.u();
        dekTemplate.setTypeUrl(key.t().C());
        dekTemplate.setValue(key.t().B());
        dekTemplate.setOutputPrefixType(zzyi.RAW);
        KeyParameters dekParameters = ParametersCodec.parseParameters(((r0) dekTemplate.build()).c());
        Interpolation parsingStrategy;
        // Each supported parameter class maps to exactly one strategy constant; any class outside
        // these six throws before the prefix is looked at.
        if (dekParameters instanceof AesCtrParams) {
            parsingStrategy = aesCtrStrategy;
        } else if (dekParameters instanceof AesGcmParams) {
            parsingStrategy = aesGcmStrategy;
        } else if (dekParameters instanceof ChaChaParams) {
            parsingStrategy = chaChaStrategy;
        } else if (dekParameters instanceof XChaChaParams) {
            parsingStrategy = xChaChaStrategy;
        } else if (dekParameters instanceof AesSivParams) {
            parsingStrategy = aesSivStrategy;
        } else {
            if (!(dekParameters instanceof RawParams)) {
                throw new GeneralSecurityException("Unsupported DEK parameters when parsing " + dekParameters);
            }

            parsingStrategy = rawStrategy;
        }

        // TINK selects TINK_VARIANT and RAW keeps NO_PREFIX_VARIANT; every other prefix throws.
        if (outputPrefixType.equals(KeyPrefix.TINK)) {
            variant = ClosedState.TINK_VARIANT;
        } else if (outputPrefixType != KeyPrefix.RAW) {
            throw new GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + outputPrefixType
            );
        }

        String kekUri = key.z();
        AeadKeyParameters aeadParameters = (AeadKeyParameters) dekParameters;
        // Checked after the strategy and prefix, so a key with an unsupported prefix throws before
        // a missing URI is reported.
        if (kekUri == null) {
            KeyChecks.fail("kekUri must be set");
            return null;
        } else if (aeadParameters.hasIdRequirement()) {
            KeyChecks.fail("dekParametersForNewKeys must not have ID Requirements");
            return null;
        } else if ((parsingStrategy == aesCtrStrategy && aeadParameters instanceof AesCtrParams) || (parsingStrategy == aesGcmStrategy && aeadParameters instanceof AesGcmParams) || (parsingStrategy == chaChaStrategy && aeadParameters instanceof ChaChaParams) || (parsingStrategy == xChaChaStrategy && aeadParameters instanceof XChaChaParams) || (parsingStrategy == aesSivStrategy && aeadParameters instanceof AesSivParams) || (parsingStrategy == rawStrategy && aeadParameters instanceof RawParams)) {
            return new KmsEnvelopeKey(variant, kekUri, parsingStrategy, aeadParameters);
        } else {
            throw new GeneralSecurityException(CommonHelpers.join("Cannot use parsing strategy ", parsingStrategy.name,
                    " when new keys are picked according to ", String.valueOf(aeadParameters), "."));
        }
    }

    /**
     * Reverses kmsEnvelopeKeyFromProto: the key's DEK parameters are serialized and parsed back
     * into a template, and that template is stored with the KEK URI in a new message.
     */
    public static a1 kmsEnvelopeProtoFromKey(KmsEnvelopeKey key) throws GeneralSecurityException {
        byte[] dekParams = ParametersCodec.serializeParameters(key.dekParameters);

        try {
            // Parsing uses EMPTY_REGISTRY, so no extensions are resolved; a zzamd from this step
            // is rethrown as GeneralSecurityException.
            r0 dekTemplate = r0.t(dekParams, RegistryHolder.EMPTY_REGISTRY);
            KmsEnvelopeKeyBuilder kmsEnvelopeKey = a1.x();
            String kekUri = key.kekUri;
            // copyOnWrite is called before each write to the builder's instance, so each setter
            // works on the builder's own mutable copy.
            kmsEnvelopeKey.copyOnWrite();
            a1.w((a1) kmsEnvelopeKey.instance, kekUri);
            kmsEnvelopeKey.copyOnWrite();
            a1.v((a1) kmsEnvelopeKey.instance, dekTemplate);
            return (a1) kmsEnvelopeKey.build();

        } catch (zzamd parseError) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", parseError);
        }
    }

    /**
     * Draws a full-size overlay behind a balloon, animating its alpha toward 1 when
     * shouldBlockBackInteraction is set and toward 0 otherwise; once the alpha reaches 0 nothing
     * is emitted.
     */
    public static final void BalloonOverlayAnimatedContent(com.skydoves.balloon.d balloon,
                                                           OverlayContentSpec overlayContent,
                                                           long delayedShowTime,
                                                           boolean shouldBlockBackInteraction,
                                                           ComposerRef composerRef,
                                                           int n) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-149314186);
        // Each argument takes a three-bit slot above bit 0: the lower bit (16, 128, 1024, 8192 for
        // slots 1 to 4) marks it unchanged and the next bit (32, 256, 2048, 16384) marks it
        // changed. These are ORed into the caller's n.
        int composerLocalMap = n
                | (composer.changed(balloon) ? 32 : 16)
                | (composer.changed(overlayContent) ? 256 : 128)
                | (composer.changed(delayedShowTime) ? 2048 : 1024)
                | (composer.changed(shouldBlockBackInteraction) ? 16384 : 8192);
        ScopeUpdateScope scope;
        OverlayLambda restart;
        // 0x2493 keeps bit 0 and the unchanged bit of slots 0 to 4. With n = 2 and every argument
        // unchanged, the flags are 2|16|128|1024|8192 = 9362, so the body may be skipped.
        if (composer.shouldExecute((composerLocalMap & 0x2493) != 9362, composerLocalMap & 1)) {
            BalloonOverlayState currentState = (BalloonOverlayState) ((MutableValueHolder) balloon.a).getValue();
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            BalloonOverlayAnimation animation = currentState.overlayAnimation;
            int durationMillis;

            // NONE gives an instant switch (0 ms) and FADE a 200 ms tween; any other animation
            // value takes the noWhenBranchMatched path.
            switch (animation) {
                case NONE:
                    durationMillis = 0;
                    break;
                case FADE:
                    durationMillis = 200;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return;
            }

            // The target alpha follows shouldBlockBackInteraction, and the label names the
            // animation so it can be told apart in tooling.
            FloatAnimationHolder alphaState = androidx.compose.animation.core.c.b(shouldBlockBackInteraction ? 1.0F : 0.0F,
                    SharedUiUtils.tween(durationMillis, 0, EasingCurves.OVERLAY_EASING, 2),
                    "balloonOverlayAlpha", composer, 3072, 20);
            // A fully transparent overlay emits nothing: the group is closed early, and the
            // restart lambda (variant 0) lets a later recomposition bring the overlay back while
            // the alpha animates up.
            if (((Number) alphaState.getValue()).floatValue() <= 0.0F) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new OverlayLambda(balloon,
                            overlayContent,
                            delayedShowTime,
                            shouldBlockBackInteraction,
                            n,
                            (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }

            // The pointer handler is remembered and rebuilt only when the balloon slot is marked
            // changed (0x70 == 32) or the state object changed; keying pointerInput on a constant
            // TRUE keeps the same input session across recompositions.
            Modifier baseModifier = OverlayModifiers.INSTANCE.fullSize();
            Boolean pointerKey = Boolean.TRUE;
            boolean pointerChanged = (composerLocalMap & 0x70) == 32 | composer.changed(currentState);
            Object pointerHandler = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new PointerLambda(balloon, currentState, (byte) 0);
                composer.updateRememberedValue(pointerHandler);
            }

            Modifier pointerModifier = PointerInputModifiers.pointerInput(baseModifier, pointerKey, (PointerInputEventHandler) pointerHandler);
            boolean alphaChanged = composer.changed(alphaState);
            Object layerBlock = composer.rememberedValue();
            if (alphaChanged || layerBlock == empty) {
                // The layer block holds the animated alpha state and is rebuilt only when that
                // state object changes, so alpha updates can reach the layer through the state
                // rather than through a recomposition here.
                layerBlock = new KeyLambda(alphaState, (byte) 3);
                composer.updateRememberedValue(layerBlock);
            }

            Modifier layerModifier = LayoutHelpers.withLayerBlock(pointerModifier, (Function1) layerBlock);
            // The draw block captures state, content, delay and layout direction, so any change in
            // these four recreates it; the masks test the changed bits of the overlayContent (256)
            // and delayedShowTime (2048) slots.
            boolean drawChanged = composer.changed(currentState) | (composerLocalMap & 0x380) == 256
                    | (composerLocalMap & 0x1c00) == 2048 | composer.changed(direction.ordinal());
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                OverlayDrawLambda draw = new OverlayDrawLambda(currentState, overlayContent, delayedShowTime, direction, (byte) 0);
                composer.updateRememberedValue(draw);
                drawBlock = draw;
            }

            // An empty box carries the whole modifier chain; it draws the overlay behind itself
            // and handles pointer input without any children.
            BoxLayout.emptyBox(DrawModifiers.drawBehind(layerModifier, (Function1) drawBlock), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 of the restart lambda re-invokes this function with the same arguments when
        // the scope is invalidated.
        restart = new OverlayLambda(balloon, overlayContent, delayedShowTime, shouldBlockBackInteraction, n, (byte) 1);
        scope.block = restart;
    }

    /**
     * Emits a rounded placeholder box at the WIDESCREEN aspect ratio, with every corner radius
     * taken from the PLACEHOLDER_RADIUS spacing token.
     */
    public static final void AspectRatioBox(Modifier modifier, ComposerRef composerRef, int n) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1733193543);
        int flags;
        // (n & 6) == 0 means the caller left slot 0 unset, so the modifier is compared here;
        // otherwise the caller's bits are kept.
        if ((n & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | n;
        } else {
            flags = n;
        }

        // With n = 0 and an unchanged modifier, flags is 2 and (2 & 3) == 2, so the body may be
        // skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            PlaceholderBrush brush = PainterHelpers.rememberPlaceholder(composer);
            // The aspect ratio is applied before clipping and the placeholder, so the clip and the
            // fill take the constrained size.
            Modifier ratioModified = SizeModifiers.aspectRatio(modifier, AspectRatio.WIDESCREEN.getValue(), false);
            DimensionValue corner = DesignTokenResolver.resolveSpacing(DimensionTokens.PLACEHOLDER_RADIUS, composer);
            ShapeValue defaultShape = ShapeDefaults.DEFAULT;
            BoxLayout.emptyBox(PlaceholderModifiers.placeholder(ClipModifiers.clipRounded(corner, corner, corner, corner, ratioModified), brush), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes AspectRatioBox with the same modifier and flags when the restart scope is
            // invalidated.
            scope.block = new ModifierLambda(modifier, n, (byte) 4);
        }
    }

    /**
     * Lays out a start-aligned column with an H2 headline, a spacer, an optional subtitle, another
     * spacer and then the caller's content. Bit 8 of n2 marks the modifier as defaulted, which
     * replaces it with Modifier.Companion.
     */
    public static final void HeadlineWithSubtitle(String headline,
                                                  Modifier modifier2,
                                                  String subtitle,
                                                  TernaryFunction content,
                                                  ComposerRef composerRef,
                                                  int n,
                                                  int n2) {
        HorizontalAlign alignment = NodeSetters.START_ALIGNMENT;
        // getClass throws NullPointerException on a null headline before any composer state is
        // touched.
        headline.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-331404681);
        int flags;
        if ((n & 6) == 0) {
            flags = (composer.changed(headline) ? 4 : 2) | n;
        } else {
            flags = n;
        }

        if ((n & 0x30) == 0) {
            flags |= composer.changed(3) ? 32 : 16;
        }

        if ((n & 0x180) == 0) {
            flags |= composer.changed(alignment) ? 256 : 128;
        }

        // A defaulted modifier marks its slot as static (0xc00) instead of comparing it.
        int useDefaultModifier = n2 & 8;
        Modifier modifier;
        if (useDefaultModifier != 0) {
            flags |= 0xc00;
            modifier = modifier2;
        } else if ((n & 0xc00) == 0) {
            modifier = modifier2;
            flags |= composer.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier = modifier2;
        }

        if ((n & 0x6000) == 0) {
            flags |= composer.changed(subtitle) ? 16384 : 8192;
        }

        if ((n & 0x30000) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }

        // 0x12493 covers bit 0 plus the unchanged bit of six slots: headline, the constant 3,
        // alignment, modifier, subtitle and content.
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The default is applied inside the executing branch, and the original modifier2 is
            // still passed to the restart lambda so the default is applied again on restart.
            if (useDefaultModifier != 0) {
                modifier = companion;
            }

            // Moves the modifier slot bits (10-12) down to 1-3 and keeps the alignment slot (7-9).
            // Shifting right by 3 then places the alignment bits in slot 1 of create; for a
            // changed alignment, 256 becomes 32.
            int policyFlags = flags >> 9 & 0xe | flags & 0x380;
            MeasurePolicy policy = ColumnPolicies.create(ArdComposables.COLUMN_ARRANGEMENT, alignment, composer, policyFlags >> 3 & 0x70);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactories.COMPANION.getClass();
            // The column node is created when the composer is inserting and reused otherwise; the
            // four setters below then sync measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            long titleColor = DesignTokenResolver.resolveColor(HeadlineTokens.TITLE_COLOR, composer);
            // Passes the headline slot bits through, marks the size argument as static (0x30), and
            // moves the constant-3 slot (bits 4-6) up into bits 13-15.
            ArdComposables.Headline(headline, HeadlineSize.H2, null, titleColor, new TextAlignment(3), 0, false, 0, 0, false, composer,
                    flags & 0xe | 0x30 | flags << 9 & 0xe000, 2020);
            ArdSpacingKeyTokens spacing = HeadlineTokens.SPACING;
            CommonHelpers.verticalSpacer(spacing, composer, companion, composer);
            // Separate replace-group keys for the null and non-null subtitle keep the two branches
            // from sharing slot-table entries when the subtitle appears or disappears.
            if (subtitle == null) {
                composer.startReplaceGroup(-1092184287);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1092184286);
                TextComposables.Text(subtitle, null, DesignTokenResolver.resolveColor(HeadlineTokens.SUBTITLE_COLOR, composer), 0L, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        ((TypographyValues) composer.consume(DesignTokenResolver.LOCAL_TYPOGRAPHY)).body, composer, 0, flags >> 3 & 0xe, 130042);
                composer.endGroup(false);
            }
            CommonHelpers.verticalSpacer(spacing, composer, companion, composer);
            // Moves the content slot (bits 16-18) into slot 1 of the content call, and the 6 fills
            // slot 0, the column scope argument.
            Integer contentFlags = flags >> 12 & 0x70 | 6;
            content.invoke(ColumnScopes.INSTANCE, composer, contentFlags);
            // endGroup(true) closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes the function with the original modifier and both flag ints, so the
            // defaulting rule above applies again.
            scope.block = new LambdaDispatcher5(headline, modifier, subtitle, content, n, n2, (byte) 2);
        }
    }

    /**
     * Renders a settings row whose label and icon are derived from the ButtonState, and which is
     * disabled when that state equals ButtonStates.DISABLED.
     */
    public static final void SettingsSwitchRow(NullaryFunction onClick,
                                               ButtonState modifierRef,
                                               Modifier modifier,
                                               ComposerRef composerRef,
                                               int n) {
        // Both checks throw NullPointerException on null, while the modifier may be null.
        onClick.getClass();
        modifierRef.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1498448829);
        int composerLocalMap = n | (composer.changedInstance(onClick) ? 4 : 2);
        composerLocalMap |= composer.changed(modifierRef) ? 32 : 16;
        composerLocalMap |= composer.changed(modifier) ? 256 : 128;
        // 0x93 covers bit 0 and the unchanged bits of the three slots; 146 means all three are
        // unchanged.
        if (composer.shouldExecute((composerLocalMap & 0x93) != 146, composerLocalMap & 1)) {
            String label = ButtonLabels.label(modifierRef, composer);
            // Every state other than DISABLED counts as enabled.
            boolean enabled = !modifierRef.equals(ButtonStates.DISABLED);
            SettingsRows.render(composerLocalMap & 0x38e, 16, null, composer, onClick,
                    new IconSpec(new IconSource(ButtonLabels.icon(modifierRef))), modifier, label, enabled);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRowLambda(onClick, modifierRef, modifier, n, (byte) 11);
        }
    }

    /**
     * Wraps source in an AnchorChannelBinding and names the channel with name.
     */
    public static final AnchorChannel createAnchorChannel(AnchorSource source,
                                                          String name) {
        return new AnchorChannel(name, new AnchorChannelBinding(source));
    }

    /**
     * Chooses between two card implementations by platform, forwarding every argument unchanged.
     * The first ten arguments fill n's slots, and the last four fill n2's.
     */
    public static final void MediaPlayerCard(
            MediaCardState state,
            String identifier,
            AspectRatio aspectRatio,
            Instant start,
            Instant end,
            String label,
            String description,
            NullaryFunction onClick,
            boolean isActionButtonVisible,
            NullaryFunction actionButtonClickListener,
            ButtonState actionButtonState,
            boolean uiVisible,
            NullaryFunction settingsButtonClickListener,
            Modifier modifier,
            ComposerRef composerRef,
            int n,
            int n2
    ) {
        // Null checks on the required arguments; start, end, description and modifier are not
        // checked and may be null.
        state.getClass();
        identifier.getClass();
        aspectRatio.getClass();
        label.getClass();
        onClick.getClass();
        actionButtonClickListener.getClass();
        actionButtonState.getClass();
        settingsButtonClickListener.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1740535541);
        // No (n & mask) guards are used for these ten slots, so their comparison bits are always
        // ORed onto n.
        int composerLocalMap2 = n
                | (composer.changed(state) ? 4 : 2)
                | (composer.changed(identifier) ? 32 : 16)
                | (composer.changed(aspectRatio.ordinal()) ? 256 : 128)
                | (composer.changedInstance(start) ? 2048 : 1024)
                | (composer.changedInstance(end) ? 16384 : 8192)
                | (composer.changed(label) ? 131072 : 65536)
                | (composer.changed(description) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304)
                | (composer.changed(isActionButtonVisible) ? 67108864 : 33554432)
                | (composer.changedInstance(actionButtonClickListener) ? 536870912 : 268435456);

        int flags2;
        if ((n2 & 6) == 0) {
            flags2 = n2 | (composer.changed(actionButtonState) ? 4 : 2);
        } else {
            flags2 = n2;
        }

        if ((n2 & 0x30) == 0) {
            flags2 |= composer.changed(uiVisible) ? 32 : 16;
        }

        if ((n2 & 0x180) == 0) {
            flags2 |= composer.changedInstance(settingsButtonClickListener) ? 256 : 128;
        }

        // The modifier is compared only when the caller left its slot unset in n2.
        int flags3 = (n2 & 0xc00) == 0 ? flags2 | (composer.changed(modifier) ? 2048 : 1024) : flags2;
        // The body runs when either flags int has an argument not marked unchanged in its masked
        // slots, or when bit 0 is set.
        if (composer.shouldExecute((composerLocalMap2 & 0x12492493) != 306783378 || (flags3 & 0x493) != 1170, composerLocalMap2 & 1)) {
            // Distinct replace-group keys for the PRIMARY and other layouts keep their slot-table
            // contents apart when the platform result changes.
            if (PlatformInfo.current(composer).equals(LayoutVariants.PRIMARY)) {
                composer.startReplaceGroup(-845339023);
                // Masking with 0x7ffffffe and 0x1ffe clears bit 0 and keeps only the argument
                // slots before passing them on.
                BroadcastItemComposables.Content(state, identifier, aspectRatio, start, end, label, description, onClick, isActionButtonVisible, actionButtonClickListener, actionButtonState, uiVisible, settingsButtonClickListener, modifier, composer, composerLocalMap2 & 0x7ffffffe, flags3 & 0x1ffe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-844670508);
                ScheduleTileComposables.Content(state, identifier, aspectRatio, start, end, label, description, onClick, isActionButtonVisible, actionButtonClickListener, actionButtonState, uiVisible, settingsButtonClickListener, modifier, composer, composerLocalMap2 & 0x7ffffffe, flags3 & 0x1ffe);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaCardLambda(state, identifier, aspectRatio, start, end, label, description, onClick, isActionButtonVisible, actionButtonClickListener, actionButtonState, uiVisible, settingsButtonClickListener, modifier,
                    n,
                    n2,
                    (byte) 1);
        }
    }

    /**
     * Hosts dialog content in a separate view, created once per view and density, and keeps its
     * callbacks and layout direction current through a side effect; a dispose effect is tied to
     * the host instance.
     */
    public static final void DialogHostContent(NullaryFunction onCloseClick,
                                               long behaviour,
                                               DialogAnchor sheetSlotKey,
                                               androidx.compose.animation.core.Animatable spec,
                                               ComposableLambdaImpl content,
                                               ComposerRef composerRef,
                                               int n) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(766784632);
        int composerLocalMap;
        if ((n & 6) == 0) {
            composerLocalMap = (composer.changedInstance(onCloseClick) ? 4 : 2) | n;
        } else {
            composerLocalMap = n;
        }

        if ((n & 0x30) == 0) {
            composerLocalMap |= composer.changed(behaviour) ? 32 : 16;
        }

        if ((n & 0x180) == 0) {
            composerLocalMap |= composer.changed(sheetSlotKey) ? 256 : 128;
        }

        if ((n & 0xc00) == 0) {
            // Bit 12 of n decides how spec is compared: changed when it is clear, changedInstance
            // when it is set.
            composerLocalMap |= ((n & 0x1000) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 2048 : 1024;
        }

        if ((n & 0x6000) == 0) {
            composerLocalMap |= composer.changedInstance(content) ? 16384 : 8192;
        }

        // Five slots are masked; 9362 means all of them are unchanged and bit 0 is clear.
        if (composer.shouldExecute((composerLocalMap & 0x2493) != 9362, composerLocalMap & 1)) {
            View view = (View) composer.consume(ContextKeys.LOCAL_VIEW);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            androidx.compose.runtime.a parentContext = composer.buildCompositionContext();
            StateRef currentContent = androidx.compose.runtime.l.j(content, composer);
            Object[] inputs = new Object[0];
            Object idFactory = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            // The id factory is remembered once, so rememberSaveable receives the same factory on
            // each recomposition.
            if (idFactory == empty) {
                idFactory = new FirstLambda((byte) 7);
                composer.updateRememberedValue(idFactory);
            }

            // No inputs are passed, so the id is not regenerated because of argument changes.
            UUID dialogId = (UUID) RemembersHelper.rememberSaveable(inputs, (NullaryFunction) idFactory, composer, 48);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once and kept for as long as this group stays in the
            // composition.
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }

            ContinuationJob coroutineScope = (ContinuationJob) scopeValue;
            // Only a view or density change rebuilds the host; the close callback, slot key,
            // behaviour and direction reach an existing host through the update effect below.
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object hostValue = composer.rememberedValue();
            if (hostChanged || hostValue == empty) {
                // The new host captures this call's arguments and the remembered id and scope.
                androidx.compose.material3.f newHost = new androidx.compose.material3.f(onCloseClick, sheetSlotKey, behaviour, view,
                        direction, density, dialogId, spec, coroutineScope);
                hostValue = newHost;
                DialogContentLambda contentLambda = new DialogContentLambda(currentContent, (byte) 1);
                ComposableLambdaImpl hostContent = new ComposableLambdaImpl(-1051373467, true, contentLambda);
                ComposeHostView hostView = newHost.x;
                // The parent context is set before content is installed and composition is forced,
                // so the hosted content sees this composition's locals.
                hostView.setParentCompositionContext(parentContext);
                ((MutableValueHolder) hostView.contentState).setValue(hostContent);
                // Setting shouldCreateComposition before ensureComposition makes the composition
                // be created at once instead of waiting for attachment.
                hostView.shouldCreateComposition = true;
                hostView.ensureComposition();
                composer.updateRememberedValue(hostValue);
            }

            androidx.compose.material3.f host = (androidx.compose.material3.f) hostValue;
            boolean hostInstanceChanged = composer.changedInstance(host);
            Object disposeEffect = composer.rememberedValue();
            // Rebuilt when the host instance changes, so the effect disposes the host it was
            // created for.
            if (hostInstanceChanged || disposeEffect == empty) {
                disposeEffect = new DisposeLambda(host, (byte) 8);
                composer.updateRememberedValue(disposeEffect);
            }

            // Keyed on host, so when the host is replaced the old effect is disposed before the
            // new one is started.
            EffectHelpers.disposableEffect(host, (Function1) disposeEffect, composer);
            // Changed bits of the onCloseClick (4), sheetSlotKey (256) and behaviour (32) slots,
            // together with host and direction changes, rebuild the update lambda.
            boolean updateChanged = composer.changedInstance(host) | (composerLocalMap & 0xe) == 4 | (composerLocalMap & 0x380) == 256
                    | (composerLocalMap & 0x70) == 32 | composer.changed(direction.ordinal());
            Object updateEffect = composer.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new DialogUpdateLambda(host, onCloseClick, sheetSlotKey, behaviour, direction);
                composer.updateRememberedValue(updateEffect);
            }

            // Run through sideEffect so the host receives current values only after the
            // composition has applied.
            EffectHelpers.sideEffect((NullaryFunction) updateEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes DialogHostContent with the same arguments when the scope is invalidated.
            scope.block = new DialogHostLambda(onCloseClick, behaviour, sheetSlotKey, spec, content, n);
        }

    }

    /**
     * Appends a PointerEventElement holding the callback to the end of the chain.
     */
    public static final Modifier onPointerEvent(
            Modifier modifier,
            BinaryFunction onPointerEvent
    ) {
        return modifier.then(new PointerEventElement(onPointerEvent));
    }

    public static final void boxIntegerValue(int value) {
        new Integer(value);
    }

    /**
     * Returns -1 for skipIndex; otherwise base plus step times max(index - 2, 0) plus extra times
     * min(index - 1, 1), rounded.
     */
    public static final int computeSnapIndex(
            float base,
            float step,
            float extra,
            int index,
            int skipIndex
    ) {
        // For base 10, step 20 and extra 5: index 4 gives 10 + 40 + 5 = 55, index 1 gives 10, and
        // index 0 gives 10 - 5 = 5, because the extra factor is capped at 1 but not floored.
        return index == skipIndex ? -1 : LayoutHelpers.roundToInt(base + step * (index - 2 >= 0 ? index - 2 : 0) + extra * (index - 1 > 1 ? 1 : index - 1));
    }

    /**
     * Builds a map from the first owner's type-parameter constructors to projections of the second
     * owner's type-parameter default types, using the two kotlin.collections helpers, and wraps it
     * in an ArrayOrMapLookup.
     */
    public static final ArrayOrMapLookup mergeTrackItems(
            ParameterizedOwner first,
            ParameterizedOwner second) {
        first.getClass();
        second.getClass();
        first.typeParameters().size();
        second.typeParameters().size();
        Iterable firstItems = first.typeParameters();
        // collectionSizeOrDefault presizes the list and falls back to 10 when the iterable is not
        // a collection.
        ArrayList left = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstItems, 10));
        for (TypeParameterItem item : (Iterable<TypeParameterItem>) firstItems) {
            left.add(item.typeConstructor());
        }

        Iterable secondItems = second.typeParameters();
        ArrayList right = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondItems, 10));
        for (TypeParameterItem item : (Iterable<TypeParameterItem>) secondItems) {
            SimpleTypeRef type = item.defaultType();
            type.getClass();
            right.add(new TypeProjectionItem(type));
        }

        // Variant 1 of ArrayOrMapLookup receives the resulting map.
        Map map = kotlin.collections.b.i0(kotlin.collections.a.u1(left, right));
        return new ArrayOrMapLookup(map, (byte) 1);
    }

    /**
     * Reads compositionLocal from the locals map stored on the node's layout node, so the value
     * follows that node's position in the tree.
     */
    public static final Object readCompositionLocal(LocalConsumerNode local,
                                                    androidx.compose.runtime.CompositionLocal compositionLocal) {
        // A detached node has no layout node to read from, so the error is reported through
        // illegalState first.
        if (!((ModifierNodeBase) local).node.isAttached) {
            ErrorReporting.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }

        LocalValuesMap locals = (LocalValuesMap) NodeTraversal.requireLayoutNode(local).V;
        locals.getClass();
        return LocalReader.read(locals, compositionLocal);
    }

    /**
     * Draws pickRect in color with blendMode, choosing the call by the overlay style. The style is
     * fixed to OverlayStyleFill, so the branch taken depends on how its equals compares it with
     * None and Default.
     */
    public static final void drawOverlayByStyle(
            androidx.compose.ui.graphics.drawscope.a scope,
            DefaultRectF pickRect,
            long color,
            int blendMode
    ) {
        OverlayStyleNone none = OverlayStyleNone.INSTANCE;
        OverlayStyleFill style = OverlayStyleFill.INSTANCE;
        // If the style equals None, nothing is drawn.
        if (!style.equals(none)) {
            if (style.equals(OverlayStyleDefault.INSTANCE)) {
                androidx.compose.ui.graphics.drawscope.a.d0(
                        scope,
                        color,
                        pickRect.topLeft(),
                        pickRect.size(),
                        0f,
                        null,
                        null,
                        blendMode,
                        56
                );
                return;
            }
            // Reached when the Default comparison fails, and draws the rectangle with FillStyle.
            if (style.equals(style)) {
                scope.i(
                        color,
                        pickRect.topLeft(),
                        pickRect.size(),
                        FillStyle.INSTANCE,
                        blendMode
                );
                return;
            }
            Unreachable.noWhenBranchMatched();
        }
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_. All names are read first,
     * so the query statement is closed before any DROP runs.
     */
    public static final void dropFtsSyncTriggers(Continuation2 database) {
        database.getClass();
        ListBuilder tablesAndViews = ListHelpers.createListBuilder();
        // Selects names from sqlite_master restricted to type 'trigger'.
        SqliteStatement statement = database.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            while (statement.step()) {
                tablesAndViews.add(statement.getText(0));
            }
        } catch (Throwable throwable) {
            // The throwable is rethrown after closeFinally closes the statement with it, so a
            // failure while stepping both closes the statement and propagates.
            try {
                throw throwable;
            } finally {
                CloseableHelper.closeFinally(statement, throwable);
            }

        }

        // Normal path: the statement is closed with no pending throwable.
        CloseableHelper.closeFinally(statement, null);

        for (String tableOrViewName : (List<String>) tablesAndViews.build()) {
            // The false argument is passed for the prefix test; matching triggers are dropped with
            // IF EXISTS, so a trigger that is already gone does not fail.
            if (IntParser.startsWith(tableOrViewName, "room_fts_content_sync_", false)) {
                SqliteHelpers.execute(database, "DROP TRIGGER IF EXISTS ".concat(tableOrViewName));
            }
        }
    }

    /**
     * Returns the owner's active focus target when it is attached, and null otherwise;
     * focusModifier only serves to reach its owner.
     */
    public static final FocusableNode findFocusedChild(FocusableNode focusModifier) {
        FocusableNode focusedChild = ((FocusOwnerCore) NodeTraversal.requireOwner(focusModifier).getFocusOwner()).activeFocusTarget();
        if (focusedChild == null || !focusedChild.isAttached) {
            return null;
        }
        return focusedChild;
    }

    /**
     * Returns the node's bounds measured against the coordinates of its own coordinator, or
     * DefaultRectF.EMPTY when the node, its coordinator or those coordinates are not attached.
     */
    public static final DefaultRectF focusRectOrEmpty(FocusableNode c) {
        if (c.isAttached) {
            androidx.compose.ui.node.NodeCoordinator coordinator = c.coordinator;
            if (coordinator != null) {
                CoordinatesRef s = ArdComposables.coordinatesOf(coordinator);
                // Unattached coordinates are treated like a missing coordinator.
                if (!s.isAttached()) {
                    s = null;
                }
                if (s != null) {
                    return c.boundsOf(s);
                }
            }
        }

        return DefaultRectF.EMPTY;
    }

    /**
     * Searches depth-first below focusModifier for the first focusable child whose state is
     * Active, ActiveParent or Captured, and returns null for a detached node or when none is
     * found. It stops at the first focus-kind node on each branch, so deeper descendants of that
     * node are not visited.
     */
    public static final FocusableNode findNextFocusableNode(FocusableNode focusModifier) {
        boolean attached = focusModifier.node.isAttached;
        if (attached) {
            if (!attached) {
                ErrorReporting.illegalState("visitChildren called on an unattached node");
            }

            // Explicit stack with an initial capacity of 16; removing from the end makes the
            // traversal last-in, first-out.
            ListBuilderHolder stack = new ListBuilderHolder(new ModifierNodeBase[16]);
            ModifierNodeBase node = focusModifier.node;
            ModifierNodeBase child = node.child;

            // A node without a child in its own chain continues into the children of its layout
            // node.
            if (child == null) {
                NodeTraversal.addLayoutChildren(stack, node);
            } else {
                stack.add(child);
            }

            while (true) {
                int size = stack.size;
                // An empty stack means every branch was searched without success.
                if (size == 0) {
                    return null;
                }

                size--;
                ModifierNodeBase node1 = (ModifierNodeBase) stack.removeAt(size);
                // If no node in this chain carries the 1024 kind bit, the whole chain is skipped
                // and the search goes straight to its layout children.
                if ((node1.aggregateChildKindSet & 1024) == 0) {
                    NodeTraversal.addLayoutChildren(stack, node1);
                    continue;
                }

                // Walks the chain until the first node carrying the 1024 bit, inspects it, and
                // then breaks; nodes further down that chain are not checked.
                for (; node1 != null; node1 = node1.child) {
                    if ((node1.kindSet & 1024) != 0) {
                        ListBuilderHolder mutableVector = null;
                        while (node1 != null) {
                            if (node1 instanceof FocusableNode) {
                                FocusableNode focusNode = (FocusableNode) node1;
                                if (focusNode.node.isAttached) {
                                    FocusStateImpl focusState = focusNode.focusState();
                                    // Inactive nodes are passed over and the search goes on; any
                                    // unlisted state ends in noWhenBranchMatched and returns null.
                                    switch (focusState) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return focusNode;
                                        case Inactive:
                                            break;
                                        default:
                                            Unreachable.noWhenBranchMatched();
                                            return null;
                                    }
                                }
                            } else if ((node1.kindSet & 1024) != 0 && node1 instanceof DelegatingNodeRef) {
                                ModifierNodeBase delegate = ((DelegatingNodeRef) node1).firstDelegate;
                                int count = 0;

                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        ++count;
                                        // The first matching delegate is held in node1 and only
                                        // moved onto mutableVector once a second match shows that
                                        // a list is needed.
                                        if (count == 1) {
                                            node1 = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new ListBuilderHolder(new ModifierNodeBase[16]);
                                            }

                                            if (node1 != null) {
                                                mutableVector.add(node1);
                                                node1 = null;
                                            }

                                            mutableVector.add(delegate);
                                        }
                                    }
                                }

                                // With exactly one match, node1 already holds it, so the popOrNull
                                // below is skipped.
                                if (count == 1) {
                                    continue;
                                }
                            }

                            // Takes the next pending delegate, or null when mutableVector is empty
                            // or was never created, which ends this node's loop.
                            node1 = NodeTraversal.popOrNull(mutableVector);
                        }
                        // Leaves the chain walk after handling the first focus-kind node, and the
                        // outer loop then pops the next stack entry.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Looks up the Kotlin class for the annotation's Java annotation type through the shared
     * reflection factory.
     */
    public static final KClassRef annotationTypeKotlinClass(Annotation annotation) {
        annotation.getClass();
        Class type = annotation.annotationType();
        type.getClass();
        return ReflectionFactoryHolder.FACTORY.kotlinClassOf(type);
    }

    /**
     * Returns a ConfigValues with all seventeen fields explicitly set to null.
     */
    public static ConfigValues createEmptyConfig() {
        ConfigValues config = new ConfigValues();
        config.first = null;
        config.second = null;
        config.third = null;
        config.fourth = null;
        config.fifth = null;
        config.sixth = null;
        config.seventh = null;
        config.eighth = null;
        config.ninth = null;
        config.tenth = null;
        config.eleventh = null;
        config.twelfth = null;
        config.thirteenth = null;
        config.fourteenth = null;
        config.fifteenth = null;
        config.sixteenth = null;
        config.seventeenth = null;
        return config;
    }

    /**
     * Reads the theme values provided by LOCAL_THEME_VALUES at the caller's position in the
     * composition.
     */
    public static ThemeValues currentThemeValues(ComposerRef composerRef) {
        LocalKey local = DesignTokenResolver.LOCAL_THEME_VALUES;
        return (ThemeValues) ((Composer) composerRef).consume(local);
    }

    /**
     * Returns the Java class unchanged, primitives included; the casts require c to be a
     * KClassProvider.
     */
    public static final Class getJavaClass(KClassRef c) {
        c.getClass();
        Class jClass = ((KClassProvider) c).getJClass();
        jClass.getClass();
        return jClass;
    }

    /**
     * Primitive classes are mapped by name to their wrappers, for example int to Integer and void
     * to Void; non-primitive classes are returned as they are.
     */
    public static final Class getBoxedJavaClass(KClassRef c) {
        c.getClass();
        Class jClass = ((KClassProvider) c).getJClass();
        if (jClass.isPrimitive()) {
            switch (jClass.getName()) {
                case "byte"   -> {
                    return Byte.class;
                }
                case "short"  -> {
                    return Short.class;
                }
                case "int"    -> {
                    return Integer.class;
                }
                case "float"  -> {
                    return Float.class;
                }
                case "long"   -> {
                    return Long.class;
                }
                case "double" -> {
                    return Double.class;
                }
                case "char"   -> {
                    return Character.class;
                }
                case "boolean"-> {
                    return Boolean.class;
                }
                case "void"   -> {
                    return Void.class;
                }
                // A primitive name outside the listed nine returns the class itself.
                default       -> {
                    return jClass;
                }
            }
        } else {
            return jClass;
        }
    }

    /**
     * Primitives are returned as they are, and the nine wrapper classes map to their primitive
     * TYPE; for example Integer gives int.
     */
    public static final Class getPrimitiveJavaClass(KClassRef c) {
        c.getClass();
        Class jClass = ((KClassProvider) c).getJClass();
        if (jClass.isPrimitive()) {
            return jClass;
        } else {
            switch (jClass.getName()) {
                case "java.lang.Boolean"   -> {
                    return Boolean.TYPE;
                }
                case "java.lang.Character" -> {
                    return Character.TYPE;
                }
                case "java.lang.Byte"      -> {
                    return Byte.TYPE;
                }
                case "java.lang.Short"     -> {
                    return Short.TYPE;
                }
                case "java.lang.Integer"   -> {
                    return Integer.TYPE;
                }
                case "java.lang.Float"     -> {
                    return Float.TYPE;
                }
                case "java.lang.Long"      -> {
                    return Long.TYPE;
                }
                case "java.lang.Double"    -> {
                    return Double.TYPE;
                }
                case "java.lang.Void"      -> {
                    return Void.TYPE;
                }
                // Any other class, such as String, yields null, so callers must handle a null
                // result.
                default                    -> {
                    return null;
                }
            }
        }
    }

    /**
     * Calls G on the layout node found from b; requireLayoutNode is the only lookup performed.
     */
    public static final void invalidateDrawNode(androidx.compose.ui.node.b b) {
        NodeTraversal.requireLayoutNode(b).G();
    }

    /**
     * Returns the method's result, and rethrows IllegalAccessException and
     * InvocationTargetException unchecked through Unreachable.throwUnchecked, without unwrapping
     * the target exception.
     */
    public static Object invokeReflectively(
            Method method,
            Object instance,
            Object... args
    ) {
        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException e) {
            // The return null after throwUnchecked only satisfies the compiler's return rule.
            Unreachable.throwUnchecked(e);
            return null;
        } catch (InvocationTargetException e) {
            Unreachable.throwUnchecked(e);
            return null;
        }
    }

    /**
     * Returns true only when the coordinator exists, its N is non-null and both K and J on N
     * return true; any missing piece gives false.
     */
    public static final boolean hasAttachedLayout(FocusableNode focusModifier) {
        androidx.compose.ui.node.NodeCoordinator layoutNode = focusModifier.coordinator;
        if (layoutNode != null) {
            androidx.compose.ui.node.d modifiers = layoutNode.N;
            // The coordinator is read again before J, so the second check sees the coordinator's
            // current value.
            if (modifiers != null && modifiers.K()) {
                androidx.compose.ui.node.NodeCoordinator layoutNode1 = focusModifier.coordinator;
                if (layoutNode1 != null) {
                    androidx.compose.ui.node.d modifiers1 = layoutNode1.N;
                    if (modifiers1 != null && modifiers1.J()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
