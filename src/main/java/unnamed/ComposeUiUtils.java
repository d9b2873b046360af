/*
 * Collects static helpers of several kinds: composable screens built on the Composer restart-group
 * and remembered-slot protocol, a StaticLayout builder, a pager snap-behavior factory,
 * saveable-state remembering, required-value readers for Bundle, and small string and hash
 * helpers. The composables share one pattern: build a dirty mask from changedFlags and
 * Composer.changed, run the body only when shouldExecute allows, keep derived objects in
 * remembered slots that are rebuilt when their inputs change, and attach a restart lambda to the
 * scope returned by endRestartGroup. PlaylistScreen feeds its empty and loaded states into
 * StateContent. rememberWithKeys and rememberWithSaver both funnel into rememberKeyedSaveable, and
 * every getRequired reader sends a missing key to ViewModelResolver.throwMissingKey.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.cast.zzxk;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel;
import de.dradefen.audiothek.myard.playlists.PlaylistScreenContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

public abstract class ComposeUiUtils {

    public static final void PlaylistScreen(PlaylistPageViewModel model, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1103376923);
        // ORing in 2 marks the model parameter as unchanged, so (dirty & 3) != 2 holds only when
        // bit 0 of the caller's flags is set; otherwise shouldExecute decides whether the body may
        // be skipped.
        int dirty = changedFlags | 2;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            impl.startDefaults();
            // With bit 0 set and valid defaults, the defaults group is skipped and the passed
            // model is kept; in every other case the model is resolved from the current
            // ViewModelStoreOwner, replacing whatever was passed in.
            if ((changedFlags & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                StoreOwner owner = CompositionLocalHolder.currentLocal(impl);
                // Without an owner no model can be resolved, so this path fails and returns before
                // endDefaults and the rest of the body run.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ListUtils.rememberFactory(ViewModelStoreKeys.defaultFactory(owner), impl);
                ModelExtras extras = ViewModelStoreKeys.defaultExtras(owner);
                model = (PlaylistPageViewModel) ViewModelResolver.resolveViewModel(ClassRefs.FACTORY.classRef(PlaylistPageViewModel.class), owner, null, factory, extras, impl);
            }
            impl.endDefaults();
            MutableState uiState = androidx.lifecycle.compose.a.c(model.uiState, null, null, null, impl, 7);
            Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
            // The stop handler lives in a remembered slot and is rebuilt only when the model
            // instance changes or the slot is still empty on first composition, so the ON_STOP
            // effect always acts on the current model.
            boolean modelChanged = impl.changedInstance(model);
            Object objRememberedValue = impl.rememberedValue();
            if (modelChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new PlaylistStopHandler(model, (byte) 0);
                impl.updateRememberedValue(objRememberedValue);
            }
            EffectHelpers.lifecycleEffect(stopEvent, null, (Function0) objRememberedValue, impl, 6);
            PlaylistModel playlistModel = (PlaylistModel) uiState.getValue();
            // A null state and any state type other than the three handled below both end in the
            // same invalid-state exception.
            if (playlistModel == null) {
                throw ComposeErrors.invalidState(impl, -511685289, false);
            }
            // Each branch opens a replace group with its own key so one state's slots are never
            // reused by another; the loading branch emits nothing inside its group.
            if (playlistModel instanceof LoadingModel) {
                impl.startReplaceGroup(-511683201);
                impl.endGroup(false);
            } else if (playlistModel instanceof PlaylistItem) {
                impl.startReplaceGroup(1317737664);
                StateContent(EmptyListState.INSTANCE, impl, 6);
                impl.endGroup(false);
            } else {
                if (!(playlistModel instanceof ContentModel)) {
                    throw ComposeErrors.invalidState(impl, -511685289, false);
                }
                impl.startReplaceGroup(1317893160);
                // Flags 0 leave StateContent to compare the new LoadedState itself, whereas the 6
                // passed in the empty branch skips that comparison, which fits the shared
                // EmptyListState instance.
                StateContent(new LoadedState(ComposeHelpers2.toImmutableList(((ContentModel) playlistModel).items)), impl, 0);
                impl.endGroup(false);
            }
            // The content host is shown after every branch, loading included, through a composable
            // lambda that captures the model and the collected state.
            ShowContentWithHost.show(ComposableLambdaKt.composableLambda(-876298860, new PlaylistScreenContent(model, uiState, (byte) 0), impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        // The scope is non-null only when this call can be recomposed on its own; the lambda
        // reruns it with the same model and the original flags.
        if (restartScope != null) {
            restartScope.block = new LambdaWrapper(model, changedFlags, (byte) 19);
        }
    }

    /**
     * Emits one layout node measured by a column policy with a token-sized gap, holding a headline
     * text and a text action bound to helpAction.
     */
    public static final void HelpSection(Modifier modifier, HelpAction helpAction, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1947090847);
        // The modifier takes bits 1-2 (4 changed, 2 same) and helpAction bits 4-5 (32 changed, 16
        // same); if both are the same and bit 0 is clear, dirty & 0x13 is 2 | 16 = 18 and the body
        // may be skipped, while a changed helpAction gives 2 and forces it to run.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changedFlags | (impl.changedInstance(helpAction) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float gap = DesignTokenResolver.spacing(DesignTokens7.GAP, impl);
            Alignment.Vertical verticalAlignment = FieldSetRegistry.CENTER_VERTICALLY;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(gap, false, new SuccessListener(verticalAlignment, (byte) 1)), FieldSetRegistry.START, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifierState = SharedUiUtils.rememberModifierState(impl, modifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            // The node is created only while the composer is inserting and is reused otherwise;
            // the setters then push measure policy, local map and key hash, reconcile, and apply
            // the modifier last.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerSetters.setValue(impl, FieldSetRegistry.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetters.setValue(impl, FieldSetRegistry.SET_LOCAL_MAP, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.setValue(impl, FieldSetRegistry.SET_KEY_HASH, keyHashValue);
            ComposerSetters.reconcile(impl);
            ComposerSetters.setValue(impl, FieldSetRegistry.SET_MODIFIER, modifierRememberModifierState);
            ArrangementSpacing.renderText("Fragen zu Wellenfunk Audio?", HeadlineSize.H6, null, 0L, null, 0, false, 0, 0, false, impl, 54, 2044);
            // Shifting dirty right by 3 moves helpAction's bits 4-6 down to bits 1-3 for the
            // callee, so a changed helpAction (32) arrives as 4.
            ComposeHelpers.TextBlockWithTokens(dirty >> 3 & 0xe | 0x30, 60, null, impl, helpAction, null, null, "Zur Wellenfunk Hilfe", false);
            // Passing true closes the node group opened by startNode above.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HelpSectionLambda(modifier, helpAction, changedFlags, (byte) 5);
        }
    }

    public static final void KeyValueContent(Map data, Composer composer, int changedFlags) {
        // getClass throws NullPointerException for a null map before any group is started.
        data.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1052641252);
        int dirty = (impl.changed(data) ? 4 : 2) | changedFlags;
        boolean dataUnchanged = false;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProviderContext platformContext = (ProviderContext) impl.consume(LocalPlatformContext.LOCAL);
            // A new TrackingData wrapping the map is built on every run and used as the effect's
            // key.
            TrackingData trackingData = new TrackingData(data);
            boolean contextChanged = impl.changedInstance(platformContext);
            int dataFlags = dirty & 0xe;
            // The remembered callback is rebuilt when the platform context instance changed or the
            // map's flag bits read 4 (changed); a map flagged 2 (same) with the same context keeps
            // the stored callback.
            boolean invalid = contextChanged | (dataFlags == 4 ? true : dataUnchanged);
            Object objRememberedValue = impl.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DispatchFunction3(platformContext, data, (byte) 13);
                impl.updateRememberedValue(objRememberedValue);
            }
            EffectHelpers.effectFor(trackingData, null, (Function1) objRememberedValue, impl, dataFlags);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MapContentUpdate(data, changedFlags, (byte) 15);
        }
    }

    /**
     * Runs a keyed effect for uiState whose callback, rebuilt with the platform context when
     * either changes, handles that state.
     */
    public static final void StateContent(ContentState uiState, Composer composer, int changedFlags) {
        uiState.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1159446339);
        int dirty;
        // Only when the caller passes no knowledge of uiState (bits 1-2 both zero) does the
        // composer compare it; for example flags 6 keep dirty at 6, so dirty & 3 is 2 and the body
        // may be skipped.
        if ((changedFlags & 6) == 0) {
            dirty = (impl.changed(uiState) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        boolean stateUnchanged = false;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProviderContext platformContext = (ProviderContext) impl.consume(LocalPlatformContext.LOCAL);
            boolean contextChanged = impl.changedInstance(platformContext);
            int stateFlags = dirty & 0xe;
            boolean invalid = contextChanged | (stateFlags == 4 ? true : stateUnchanged);
            Object objRememberedValue = impl.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DispatchFunction3(platformContext, uiState, (byte) 14);
                impl.updateRememberedValue(objRememberedValue);
            }
            EffectHelpers.effectFor(uiState, null, (Function1) objRememberedValue, impl, stateFlags);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StateContentLambda(uiState, changedFlags, (byte) 2);
        }
    }

    /**
     * Rounds up to the next whole number: 2.1f gives 3 and -2.5f gives -2.
     */
    public static final int ceilRound(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * Validates the counts and widths, then builds a StaticLayout for the text from index 0 to
     * end, with platform-specific options added only on API levels that have them.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int lineSpacingMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            LayoutPreconditions.requireValid("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            LayoutPreconditions.requireValid("invalid end value");
        }
        if (maxLines < 0) {
            LayoutPreconditions.requireValid("invalid maxLines value");
        }
        if (width < 0) {
            LayoutPreconditions.requireValid("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            LayoutPreconditions.requireValid("invalid ellipsizedWidth value");
        }
        // The start is fixed at 0, so end is an exclusive index that must lie between 0 and the
        // text length.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        builder.setTextDirection(textDirectionHeuristic);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(truncateAt);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no extra space and a multiplier of 1.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        // lineSpacingMode, fallback line spacing, line-break styles and the bounds-for-width
        // switch each take effect only at or above their API level; on older devices those
        // arguments are ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            StaticLayoutCompat.setLineSpacingMode(builder, lineSpacingMode);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            PlatformUtils.setLineSpacingFromFallbacks(builder);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            AndroidCompat.applyLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            ApiCompat.disableBoundsForWidth(builder);
        }
        return builder.build();
    }

    /**
     * Remembers one snap fling behavior for the pager, rebuilt when the pager state, decay spec,
     * spring spec, layout info provider, density or layout direction change.
     */
    public static androidx.compose.foundation.gestures.snapping.b rememberPagerSnapBehavior(androidx.compose.foundation.pager.PagerState pagerState, Composer composer, int changedFlags) {
        // The layout info provider and spring spec are new objects on every call and are passed
        // through Composer.changed together with the other inputs.
        SnapCalculatorState snapLayoutInfoProvider = new SnapCalculatorState();
        FlingDecaySpec decayAnimationSpec = FlingDecayHelper.rememberDecaySpec(composer);
        TextBounds defaultCalculator = DefaultBounds.DEFAULT_BOUNDS;
        SnapSpring snapAnimationSpec = ComposeUtilsKt.floatSpringSpec(0.0f, 400.0f, 1.0f, 1);
        ProvidableCompositionLocal colorSchemeLocal = CompositionLocals.LOCAL_DENSITY;
        Composer impl = (Composer) composer;
        Density density = (Density) impl.consume(colorSchemeLocal);
        LayoutDirection layoutDirection = (LayoutDirection) impl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
        // For the pager state's bits, (flags & 0xe) ^ 6 exceeds 4 only when those bits are 0, so
        // only then is changed() consulted; bits equal to 4 mark it changed directly, and bits
        // equal to 2 count as unchanged.
        boolean invalid = ((changedFlags & 0xe ^ 6) > 4 && impl.changed(pagerState) || (changedFlags & 6) == 4) | impl.changed(decayAnimationSpec) | impl.changed(snapAnimationSpec)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && impl.changed(snapLayoutInfoProvider) || (changedFlags & 0x30) == 32) | impl.changed(density) | impl.changed(layoutDirection.ordinal());
        Object objRememberedValue = impl.rememberedValue();
        if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
            // The offset lambda captures pager state and layout direction, so right-to-left
            // layouts get their own snapping offsets when direction changes.
            ComposeLambda4 offsetLambda = new ComposeLambda4(pagerState, layoutDirection, (byte) 14);
            PagerSnapFling snapFling = new PagerSnapFling(pagerState, offsetLambda, snapLayoutInfoProvider);
            androidx.compose.foundation.gestures.snapping.b snapBehavior = new androidx.compose.foundation.gestures.snapping.b(snapFling, decayAnimationSpec, snapAnimationSpec);
            impl.updateRememberedValue(snapBehavior);
            objRememberedValue = snapBehavior;
        }
        return (androidx.compose.foundation.gestures.snapping.b) objRememberedValue;
    }

    /**
     * Builds the error text for a value that the Bundle-based saveable registry cannot store; the
     * object's toString output leads the message.
     */
    public static final String unsavableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Bundle.getInt cannot report absence directly, so the key is read with two different
     * defaults.
     */
    public static final int getRequiredInt(String key, Bundle bundle) {
        key.getClass();
        int i = bundle.getInt(key, Integer.MIN_VALUE);
        // A stored value equals at most one default: a real MIN_VALUE read again with a MAX_VALUE
        // default still gives MIN_VALUE, so only a missing key yields MIN_VALUE then MAX_VALUE.
        if (i == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            ViewModelResolver.throwMissingKey(key);
            throw null;
        }
        return i;
    }

    /**
     * Returns the value mapped to propertyKey, or null when the map has none.
     */
    public static final Object resolveValue(PropertyHolder holder, PropertyKey propertyKey) {
        Object value = holder.properties.get(propertyKey);
        return value == null ? null : value;
    }

    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        Bundle nestedBundle = bundle.getBundle(key);
        if (nestedBundle != null) {
            return nestedBundle;
        }
        ViewModelResolver.throwMissingKey(key);
        throw null;
    }

    public static final ArrayList getRequiredParcelableList(String key, Bundle bundle) {
        Class itemClass = ClassMapping.javaClass(ClassRefs.FACTORY.classRef(Bundle.class));
        ArrayList parcelableArrayList;
        // From API 34 the typed list getter from AndroidCompat is used, below it the untyped
        // getParcelableArrayList; either way a null result counts as missing.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArrayList = AndroidCompat.getParcelableListCompat(bundle, key, itemClass);
        } else {
            parcelableArrayList = bundle.getParcelableArrayList(key);
        }
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        }
        ViewModelResolver.throwMissingKey(key);
        throw null;
    }

    public static final String getRequiredString(String key, Bundle bundle) {
        key.getClass();
        String string = bundle.getString(key);
        if (string != null) {
            return string;
        }
        ViewModelResolver.throwMissingKey(key);
        throw null;
    }

    public static final String[] getRequiredStringArray(String key, Bundle bundle) {
        key.getClass();
        String[] stringArray = bundle.getStringArray(key);
        if (stringArray != null) {
            return stringArray;
        }
        ViewModelResolver.throwMissingKey(key);
        throw null;
    }

    /**
     * True only when the key exists and maps to null; an absent key gives false.
     */
    public static final boolean isNullValue(String key, Bundle bundle) {
        key.getClass();
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    public static final Object rememberWithKeys(Object[] inputs, Function0 init, Composer composer, int changedFlags) {
        // The inputs array is copied first; shifting flags by 6 moves caller bits 4-6 into bits
        // 10-12 (0x70 << 6 = 0x1c00), and 0x180 is added as fixed bits.
        return rememberKeyedSaveable(Arrays.copyOf(inputs, inputs.length), ListUtils.AUTO_SAVER, init, composer, changedFlags << 6 & 0x1c00 | 0x180);
    }

    /**
     * Keeps one value across recomposition and saves it under a key derived from the compound key
     * hash, using two remembered slots in order: the SaveHandle holding value and inputs, then the
     * SaveEffect that registers it.
     */
    public static final Object rememberKeyedSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        long keyHash = impl.compoundKeyHash;
        IconComposable.checkRadix(36);
        // The compound key hash in base 36 names this call site in the saver registry, so two
        // calls at different positions never share a key.
        String key = Long.toString(keyHash, 36);
        key.getClass();
        saver.getClass();
        SaverHolder saverHolder = (SaverHolder) impl.consume(SaverLocal.LOCAL);
        Object objRememberedValue = impl.rememberedValue();
        Object value = null;
        EmptyMarker empty = Composer.Companion.getEmpty();
        // Only on first composition is a value sought from the registry; a restored entry goes
        // through saver.restore, and init runs only if nothing was restored.
        if (objRememberedValue == empty) {
            Object restored;
            Object restoredValue;
            if (saverHolder != null && (restored = saverHolder.consumeRestored(key)) != null) {
                restoredValue = saver.restore(restored);
            } else {
                restoredValue = null;
            }
            Object initialValue = restoredValue == null ? init.invoke() : restoredValue;
            SaveHandle createdHandle = new SaveHandle(saver, saverHolder, key, initialValue, inputs);
            impl.updateRememberedValue(createdHandle);
            objRememberedValue = createdHandle;
        }
        SaveHandle saveHandle = (SaveHandle) objRememberedValue;
        // The stored value is reused only while the inputs equal the stored ones element by
        // element; changed inputs leave value null, so init runs again below.
        if (Arrays.equals(inputs, saveHandle.inputs)) {
            value = saveHandle.value;
        }
        if (value == null) {
            value = init.invoke();
        }
        // For the saver's bits, (flags & 0x70) ^ 0x30 exceeds 32 only when those bits are 0, as
        // with the 0x180 from the two wrappers, so then changedInstance(saver) decides.
        boolean invalid = impl.changedInstance(saveHandle) | ((changedFlags & 0x70 ^ 0x30) > 32 && impl.changedInstance(saver) || (changedFlags & 0x30) == 32) | impl.changedInstance(saverHolder) | impl.changed(key) | impl.changedInstance(value)
                | impl.changedInstance(inputs);
        // This read takes the next slot, so it must follow the SaveHandle slot; a fresh SaveEffect
        // is stored there whenever any input changed.
        Object objRememberedValue2 = impl.rememberedValue();
        Object result;
        if (!invalid && objRememberedValue2 != empty) {
            result = value;
        } else {
            SaveEffect saveEffect = new SaveEffect(saveHandle, saver, saverHolder, key, result = value, inputs);
            impl.updateRememberedValue(saveEffect);
            objRememberedValue2 = saveEffect;
        }
        // The effect is registered on every run, with the currently remembered SaveEffect.
        EffectHelpers.disposableEffect((Function0) objRememberedValue2, impl);
        return result;
    }

    public static final Object rememberWithSaver(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changedFlags) {
        // Same as rememberWithKeys, but the shift is 3, so caller bits 7-9 land in bits 10-12, and
        // the given saver is used.
        return rememberKeyedSaveable(Arrays.copyOf(inputs, inputs.length), saver, init, composer, changedFlags << 3 & 0x1c00 | 0x180);
    }

    /**
     * Appends a slash only when the string does not end in one, so "api" becomes "api/" and "api/"
     * is returned as is.
     */
    public static final String ensureTrailingSlash(String str) {
        Character lastChar = StringExtensions.lastCharOrNull(str);
        if (lastChar == null || lastChar.charValue() != '/') {
            return str.concat("/");
        }
        return str;
    }

    /**
     * Multiplies by a fixed constant, rotates left by 15 bits and multiplies by a second constant,
     * all in wrapping int arithmetic.
     */
    public static int murmurMix(int i) {
        return (int) (Integer.rotateLeft((int) (i * (-862048943)), 15) * 461845907);
    }

    /**
     * Renders each byte as printable text: quote, apostrophe and backslash get a backslash, the
     * usual control bytes get letter escapes, other printable ASCII passes through and all else
     * becomes an octal escape.
     */
    public static String escapeBytes(zzxk bytes) {
        StringBuilder sb = new StringBuilder(bytes.zzc());
        for (int i = 0; i < bytes.zzc(); i++) {
            byte value = bytes.zza(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so every value above 127 arrives here as
                                // negative and is escaped too.
                                if (value < 32 || value > 126) {
                                    // non-printable bytes become three-digit octal escapes
                                    sb.append('\\');
                                    // The top digit keeps only two bits, which matches three octal
                                    // digits for one byte: -1 becomes "\377" and 127 becomes
                                    // "\177".
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) value);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
