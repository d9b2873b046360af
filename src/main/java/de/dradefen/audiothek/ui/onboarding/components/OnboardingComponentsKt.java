/*
 * Draws the onboarding page's decorative graphic: three concentric tinted circles from a vector
 * resource with an animated cycle of station logos on top. OnboardingPageDataContent emits a
 * centred Box node by hand and composes the circles and StationsAnimation inside it.
 * StationsAnimation remembers four Animatables and a station index, which a launched coroutine
 * drives. Each recomposition reads the index to pick one logo triple from stationLogoTriples.
 * BackgroundCircleImage caches the parsed vector until resources, theme or configuration change.
 */
package de.dradefen.audiothek.ui.onboarding.components;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.EffectsKt;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import de.dradefen.audiothek.ui.onboarding.R;

import java.util.List;

import kotlin.Triple;

import org.xmlpull.v1.XmlPullParserException;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import unnamed.ColorTokens;
import unnamed.StationsContentLambda;
import unnamed.OnboardingLambdaWrapper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DesignTokenResolver;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class OnboardingComponentsKt {

    /**
     * Six triples of logo drawable IDs. StationsAnimation reads the entry at the current station
     * index, so an index outside 0–5 throws IndexOutOfBoundsException.
     */
    public static final List stationLogoTriples = CollectionsKt.listOf(new Triple[]{new Triple<>(R.drawable.station_wdr_1_live, R.drawable.station_ndr_njoy, R.drawable.station_bremen_vier), new Triple<>(R.drawable.station_swr_3, R.drawable.station_bremen_next, R.drawable.station_mdr_jump), new Triple<>(R.drawable.station_hr_3, R.drawable.station_wdr_cosmo, R.drawable.station_rbb_radio_eins), new Triple<>(R.drawable.station_br_3, R.drawable.station_wdr_2, R.drawable.station_swr_1), new Triple<>(R.drawable.station_ndr_2, R.drawable.station_hr_1, R.drawable.station_sr_3), new Triple<>(R.drawable.station_sr_1, R.drawable.station_rbb_fritz, R.drawable.station_mdr_kultur)});

    public static final void OnboardingPageDataContent(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;

        composerImpl.startRestartGroup(1635973406);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Centre-aligned Box policy; with propagateMinConstraints false, children are measured
            // with a minimum size of 0.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);

            composerImpl.startReusableNode();

            // On first composition a new UI node is created; later passes reuse the existing node
            // and the settings below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are applied after
            // createNode or useNode, since they target the current node.
            composerImpl.apply(maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Integer hash = keyHash;
            composerImpl.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());

            Modifier.Companion companion = Modifier.Companion;
            // Children are drawn in call order: first the full-size circle at alpha 0.3, then the
            // 75 % circle at alpha 0.75, then the half-size one. StationsAnimation is composed
            // last and draws over all three.
            OnboardingComponentsKt.BackgroundCircleImage(SizeKt.fillMaxSize(companion, 1.0f), 0.3f, composerImpl, 54, 0);
            Modifier middleCircle = SizeKt.fillMaxSize(companion, 0.75f);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;

            OnboardingComponentsKt.BackgroundCircleImage(alignScope.align(middleCircle, centerAlignment), 0.75f, composerImpl, 48, 0);
            // defaults = 2 marks imageRatio as defaulted, so the 0f passed here becomes 1.0f
            // inside BackgroundCircleImage and the inner circle is fully opaque.
            OnboardingComponentsKt.BackgroundCircleImage(alignScope.align(SizeKt.fillMaxSize(companion, 0.5f), centerAlignment), 0f, composerImpl, 0, 2);
            OnboardingComponentsKt.StationsAnimation(SizeKt.fillMaxSize(companion, 1.0f), composerImpl, 6);
            // Closes the Box node opened by startReusableNode; every child above belongs to it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.updateScope((Function2) (c, ch) -> {
            OnboardingPageDataContent(modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Draws the circle vector fitted and centred in modifier, tinted with the theme's
     * onBackgroundTint. imageRatio is passed as the Image alpha and becomes 1.0 when bit 1 of
     * defaults is set.
     */
    public static final void BackgroundCircleImage(Modifier modifier, float imageRatio, Composer composer, int changed, int defaults) {
        try {
            Composer composerImpl = composer;
            composerImpl.startRestartGroup(-1096183816);
            int dirty;
            // When the caller left the modifier slot empty (changed & 6 == 0), the composer
            // compares the value itself; otherwise the caller's flags are used.
            if ((changed & 6) == 0) {
                dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            int ratioDefault = defaults & 2;
            if (ratioDefault != 0) {
                // A defaulted ratio is marked static (3 in slot 1, i.e. 48), so it never forces
                // the body to run.
                dirty |= 48;
            } else if ((changed & 48) == 0) {
                dirty |= composerImpl.changed(imageRatio) ? 32 : 16;
            }
            // Runs unless both slots report "same" and no force bit is set.
            if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                if (ratioDefault != 0) {
                    imageRatio = 1.0f;
                }
                int resId = R.drawable.background_circle;
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Resources res = context.getResources();
                Resources.Theme theme = context.getTheme();
                Configuration configuration = res.getConfiguration();
                // The cached vector is rebuilt when the resource ID, Resources, theme or
                // configuration changes; otherwise the remembered ImageVector is reused.
                boolean changedResource = composerImpl.changed(resId) | composerImpl.changed(res) | composerImpl.changed(theme);
                boolean changedConfiguration = composerImpl.changed(configuration) | changedResource;
                Object image = composerImpl.rememberedValue();
                if (changedConfiguration || image == Composer.Companion.getEmpty()) {
                    TypedValue value = new TypedValue();
                    // resolveRefs = true fills value, including its changingConfigurations mask,
                    // which is later handed to the vector loader.
                    res.getValue(resId, value, true);
                    XmlResourceParser parser = res.getXml(resId);
                    int next;
                    // advance to the first start tag of the vector drawable
                    for (next = parser.next(); next != 2 && next != 1; next = parser.next()) {
                    }
                    // 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT. Reaching the end first
                    // means there is no root element, and the checked exception is rethrown by the
                    // outer catch.
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    image = VectorResources_androidKt.loadVectorResourceInner(theme, res, parser, value.changingConfigurations).getImageVector();
                    composerImpl.updateRememberedValue(image);
                }
                ImageVector vectorImage = (ImageVector) image;
                long tint = ((ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey)).onBackgroundTint;
                androidx.compose.ui.graphics.ColorFilter tintFilter = OnboardingLayout.tintFilter(tint);
                // The shifts move slot flags to Image's parameter positions. dirty << 6 & 896
                // takes the modifier bits 1–3 to bits 7–9 (third parameter). dirty << 12 & 458752
                // takes the imageRatio bits 4–6 to bits 16–18 (sixth parameter, alpha).
                int flags = dirty << 12 & 458752 | (dirty << 6 & 896 | 24624);
                Alignment centerAlignment = Alignment.Companion.getCenter();
                ImageKt.Image(VectorPainterKt.rememberVectorPainter(vectorImage, composerImpl, 0), null, modifier, centerAlignment, ContentScale.Companion.getFit(), imageRatio, tintFilter, composerImpl, flags & 896 | 24632 | flags & 458752, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }

            ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
            if (endRestartGroup != null) {
                // The restart gets the original changed and defaults values, so a defaulted ratio
                // is reset to 1.0 again on restart.
                endRestartGroup.updateScope(new OnboardingLambdaWrapper(modifier, imageRatio, changed, defaults));
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked XmlPullParserException, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the station logo cycle. It lays out the current triple of logos while a coroutine,
     * launched on first composition, animates four remembered values and the station index.
     */
    public static final void StationsAnimation(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;

        composerImpl.startRestartGroup(1760821369);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The remembers below are slots read by position, so their order and count must stay
            // fixed across recompositions. The index starts at 0, the first triple.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableIntState stationIndex = (MutableIntState) remembered;

            Object remembered1 = composerImpl.rememberedValue();
            if (remembered1 == empty) {
                // Each Animatable starts at 0 with a visibility threshold of 0.01, so an animation
                // counts as finished once within 0.01 of its target.
                remembered1 = AnimatableKt.Animatable(0f, 0.01F);
                composerImpl.updateRememberedValue(remembered1);
            }
            androidx.compose.animation.core.Animatable animatedFloat1State = (androidx.compose.animation.core.Animatable) remembered1;

            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = AnimatableKt.Animatable(0f, 0.01F);
                composerImpl.updateRememberedValue(remembered2);
            }
            androidx.compose.animation.core.Animatable animatedFloat2State = (androidx.compose.animation.core.Animatable) remembered2;

            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = AnimatableKt.Animatable(0f, 0.01F);
                composerImpl.updateRememberedValue(remembered3);
            }
            androidx.compose.animation.core.Animatable animatedFloat3State = (androidx.compose.animation.core.Animatable) remembered3;

            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = AnimatableKt.Animatable(0f, 0.01F);
                composerImpl.updateRememberedValue(remembered4);
            }
            androidx.compose.animation.core.Animatable animatedFloat4State = (androidx.compose.animation.core.Animatable) remembered4;

            // The Animatables are remembered once, so these checks are normally false and the
            // effect lambda is built only on first composition.
            boolean changedStates = composerImpl.changedInstance(animatedFloat1State) | composerImpl.changedInstance(animatedFloat2State)
                    | composerImpl.changedInstance(animatedFloat3State) | composerImpl.changedInstance(animatedFloat4State);
            Object effect = composerImpl.rememberedValue();
            if (changedStates || effect == empty) {
                Object anim = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> OnboardingStationsAnimationKt.runStationsAnimation(launchScope, animatedFloat1State, animatedFloat2State, animatedFloat3State, animatedFloat4State, stationIndex, continuation);
                composerImpl.updateRememberedValue(anim);
                effect = anim;
            }

            // Keyed on Unit, the effect starts once when this composable enters composition and is
            // cancelled when it leaves; a new lambda alone does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
            // Reading the index subscribes this scope, so each index change recomposes with the
            // next triple. For example, index 2 yields hr_3, wdr_cosmo and rbb_radio_eins.
            int index = stationIndex.getIntValue();
            Triple triple = (Triple) OnboardingComponentsKt.stationLogoTriples.get(index);
            int firstLogo = ((Number) triple.component1()).intValue();
            int secondLogo = ((Number) triple.component2()).intValue();
            int thirdLogo = ((Number) triple.component3()).intValue();
            // Each logo ID is paired with the Animatable passed after it (first logo with the
            // first, and so on); the fourth Animatable comes first and has no logo.
            StationsContentLambda content = new StationsContentLambda(animatedFloat4State, firstLogo, animatedFloat1State, secondLogo, animatedFloat2State, thirdLogo, animatedFloat3State);
            OnboardingLayout.box(modifier, Alignment.Companion.getCenter(), false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(866685647, true, content, composerImpl, 54), composerImpl, 3126, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.updateScope((Function2) (c, ch) -> {
            StationsAnimation(modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
