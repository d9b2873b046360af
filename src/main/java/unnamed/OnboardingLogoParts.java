/*
 * Animates the onboarding logo inside a BoxWithConstraints. All sizes scale from the available
 * maximum width. One boolean transition drives three float animations, each with its own spec from
 * BounceSpecLambda. A row centred on both axes then holds a fixed tinted part, a gap, and a square
 * box in which an overlay image and a tinted second part are stacked. The animation values reach
 * the images through remembered graphics-layer and offset lambdas, and the overlay is composed
 * only while its animation is above zero.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import de.dradefen.audiothek.ui.onboarding.R;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * The onboarding logo's parts (split from ComposableSlotLambda, whose kind 2 this was), in the box of
 * OnboardingLogoAnimation: while [visible] turns, three part animations run in turn over [index] milliseconds each; the
 * first logo part stands, the second fades and slides out as the third fades in over it, and back.
 */
public final class OnboardingLogoParts implements Function3 {
    /**
     * Its Boolean value becomes the transition's target, so flipping it starts all three
     * animations.
     */
    public final State visible;
    /**
     * Given to every BounceSpecLambda together with the part's kind (0, 1 or 2) to build that
     * part's animation spec.
     */
    public final int index;

    public OnboardingLogoParts(State visible, int index) {
        this.visible = visible;
        this.index = index;
    }

    /**
     * Receives the box scope, the composer and the caller's changed flags. It builds the whole row
     * on each run that shouldExecute allows.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The node constructor is fetched once and used for both the row node and the box node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object composerEmpty = Composer.Companion.getEmpty();
        int index = this.index;
        // The boolean state drives all three animations.
        State visible = this.visible;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The changed flags handed to each spec lambda.
        Integer zero = 0;
        scope.getClass();
        // Only when the caller left the scope's change bits unset does the composer compare the
        // scope itself.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 19) != 18;
        if (composer.shouldExecute(shouldRun, intValue & 1)) {
            // All sizes scale with the width. A maximum width of about 430.8 gives a baseSize of
            // 100, so the gap is 8, the overlay box 37.5 and the second part about 33.75.
            float baseSize = OnboardingLayout.maxWidth(scope) / 4.3081074F;
            float gapWidth = 0.08F * baseSize;
            float overlaySize = 0.375F * baseSize;
            float secondLogoSize = baseSize * 0.33749998F;

            // Reading the state during composition subscribes this body to it, so a flip
            // recomposes it and gives the transition its new target.
            Boolean boolValue = (Boolean) visible.getValue();
            boolValue.booleanValue();
            // updateTransition remembers the transition across recompositions and animates from
            // its current state towards each new target.
            Transition transition = TransitionKt.updateTransition(boolValue, "SequentialBounce", composer, 48, 0);
            BounceSpecLambda firstSpec = new BounceSpecLambda(index, (byte) 0);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            Object firstState;
            // While the transition is not seeking, its current state is read once per transition
            // without recording the snapshot read, and is remembered. A change of current state
            // alone therefore does not recompose this body. While seeking, the state is read
            // directly on every run.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean firstStateChanged = composer.changed(transition);
                firstState = composer.rememberedValue();
                if (firstStateChanged || firstState == composerEmpty) {
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = null;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    }
                    // The finally block restores the previous snapshot and read observer even if
                    // the read throws, so later reads are tracked again.
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        firstState = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(firstState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                firstState = transition.getCurrentState();
            }
            boolean firstCurrent = (Boolean) firstState;
            composer.startReplaceGroup(-1092744922);
            // The first animation is 1 when the state is true and 0 when false. For example, a
            // state that stays true gives an initial and target of 1, with nothing to animate
            // until it flips.
            Float firstInitial = Float.valueOf(firstCurrent ? 1.0F : 0.0F);
            composer.endReplaceGroup();
            boolean firstTargetChanged = composer.changed(transition);
            Object firstTargetState = composer.rememberedValue();
            if (firstTargetChanged || firstTargetState == composerEmpty) {
                // The target state and the segment are wrapped in derived states remembered per
                // transition, so they are recreated only when the transition object changes.
                firstTargetState = SnapshotStateKt.derivedStateOf(transition::getTargetState);
                composer.updateRememberedValue(firstTargetState);
            }
            boolean firstTarget = (Boolean) ((State) firstTargetState).getValue();
            composer.startReplaceGroup(-1092744922);
            Float firstTargetValue = Float.valueOf(firstTarget ? 1.0F : 0.0F);
            composer.endReplaceGroup();
            boolean firstSegmentChanged = composer.changed(transition);
            Object firstSegment = composer.rememberedValue();
            if (firstSegmentChanged || firstSegment == composerEmpty) {
                firstSegment = SnapshotStateKt.derivedStateOf(transition::getSegment);
                composer.updateRememberedValue(firstSegment);
            }
            // The spec comes from BounceSpecLambda kind 0 applied to the current segment, the pair
            // of initial and target states, so it is rebuilt as the segment changes.
            State firstAnimation = TransitionKt.createTransitionAnimation(transition, firstInitial, firstTargetValue,
                    (FiniteAnimationSpec) firstSpec.invoke(((State) firstSegment).getValue(), composer, zero), converter, "FloatAnimation", composer, 0);

            BounceSpecLambda secondSpec = new BounceSpecLambda(index, (byte) 1);
            Object secondState;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean secondStateChanged = composer.changed(transition);
                secondState = composer.rememberedValue();
                if (secondStateChanged || secondState == composerEmpty) {
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = null;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    }
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        secondState = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(secondState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                secondState = transition.getCurrentState();
            }
            boolean secondCurrent = (Boolean) secondState;
            composer.startReplaceGroup(1832295232);
            // The second animation is inverted: 1 while the state is false, 0 while true. A flip
            // from false to true runs it from 1 down to 0, while the first and third run from 0 up
            // to 1.
            Float secondInitial = Float.valueOf(!secondCurrent ? 1.0F : 0.0F);
            composer.endReplaceGroup();
            boolean secondTargetChanged = composer.changed(transition);
            Object secondTargetState = composer.rememberedValue();
            if (secondTargetChanged || secondTargetState == composerEmpty) {
                secondTargetState = SnapshotStateKt.derivedStateOf(transition::getTargetState);
                composer.updateRememberedValue(secondTargetState);
            }
            boolean secondTarget = (Boolean) ((State) secondTargetState).getValue();
            composer.startReplaceGroup(1832295232);
            Float secondTargetValue = Float.valueOf(!secondTarget ? 1.0F : 0.0F);
            composer.endReplaceGroup();
            boolean secondSegmentChanged = composer.changed(transition);
            Object secondSegment = composer.rememberedValue();
            if (secondSegmentChanged || secondSegment == composerEmpty) {
                secondSegment = SnapshotStateKt.derivedStateOf(transition::getSegment);
                composer.updateRememberedValue(secondSegment);
            }
            // It uses kind 1 of the spec lambda with the same converter, so its timing is set
            // apart from the other two parts only by that kind.
            State secondAnimation = TransitionKt.createTransitionAnimation(transition, secondInitial, secondTargetValue,
                    (FiniteAnimationSpec) secondSpec.invoke(((State) secondSegment).getValue(), composer, zero), converter, "FloatAnimation", composer, 0);

            BounceSpecLambda thirdSpec = new BounceSpecLambda(index, (byte) 2);
            Object thirdState;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean thirdStateChanged = composer.changed(transition);
                thirdState = composer.rememberedValue();
                if (thirdStateChanged || thirdState == composerEmpty) {
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = null;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    }
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        thirdState = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(thirdState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                thirdState = transition.getCurrentState();
            }
            boolean thirdCurrent = (Boolean) thirdState;
            composer.startReplaceGroup(2108728508);
            // The third animation follows the state like the first (true gives 1) but takes its
            // spec from kind 2.
            Float thirdInitial = Float.valueOf(thirdCurrent ? 1.0F : 0.0F);
            composer.endReplaceGroup();
            boolean thirdTargetChanged = composer.changed(transition);
            Object thirdTargetState = composer.rememberedValue();
            if (thirdTargetChanged || thirdTargetState == composerEmpty) {
                thirdTargetState = SnapshotStateKt.derivedStateOf(transition::getTargetState);
                composer.updateRememberedValue(thirdTargetState);
            }
            boolean thirdTarget = (Boolean) ((State) thirdTargetState).getValue();
            composer.startReplaceGroup(2108728508);
            Float thirdTargetValue = Float.valueOf(thirdTarget ? 1.0F : 0.0F);
            composer.endReplaceGroup();
            boolean thirdSegmentChanged = composer.changed(transition);
            Object thirdSegment = composer.rememberedValue();
            if (thirdSegmentChanged || thirdSegment == composerEmpty) {
                thirdSegment = SnapshotStateKt.derivedStateOf(transition::getSegment);
                composer.updateRememberedValue(thirdSegment);
            }
            State thirdAnimation = TransitionKt.createTransitionAnimation(transition, thirdInitial, thirdTargetValue,
                    (FiniteAnimationSpec) thirdSpec.invoke(((State) thirdSegment).getValue(), composer, zero), converter, "FloatAnimation", composer, 0);

            Alignment.Vertical verticalAlign = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            Modifier rowModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // The row fills the available size and centres its children on both axes; the parts
            // below are its children from left to right.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlign, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // This begins the row's layout node: a new node on first composition, the existing one
            // reused afterwards. Its measure policy, composition locals, key hash and modifier are
            // then applied to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The same four setters are applied again to the box node below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(localMap, setLocalMap);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            composer.apply(keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, setModifier);
            // The first part is tinted with the palette's onBackgroundTint, drawn at baseSize with
            // Fit scaling, and never animated.
            androidx.compose.ui.graphics.painter.Painter firstPainter = PainterResources_androidKt.painterResource(R.drawable.animation_part_ard, composer, 0);
            ProvidableCompositionLocal paletteKey = DesignTokenResolver.colorKey;
            // Reading the palette through the composition local means a theme change recomposes
            // this body with the new tint.
            long firstTint = ((ColorTokens) composer.consume(paletteKey)).onBackgroundTint;
            ColorFilter firstFilter = OnboardingLayout.tintFilter(firstTint);
            Modifier firstModifier = OnboardingLayout.size(modifier, baseSize);
            ContentScale contentScale = ContentScale.Companion.getFit();
            ImageKt.Image(firstPainter, "Acme", firstModifier, null, contentScale, 0.0F, firstFilter, composer, 24632, 40);
            // A fixed gap of gapWidth separates the first part from the animated box.
            SpacerKt.Spacer(OnboardingLayout.width(modifier, gapWidth), composer, 0);
            // The square box of overlaySize centres its children. Later children draw over earlier
            // ones, so the second part covers the overlay.
            Modifier overlayBoxModifier = OnboardingLayout.size(modifier, overlaySize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, overlayBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(boxPolicy, setMeasurePolicy);
            composer.apply(boxLocalMap, setLocalMap);
            composer.apply(boxKeyHash, setKeyHash);
            composer.apply(boxMaterialized, setModifier);
            // The overlay image exists only while the third animation is above zero; at exactly 0
            // it leaves composition. The empty replace group in the else branch keeps a group for
            // each branch, so switching between them stays consistent.
            if (((Number) thirdAnimation.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(1219470075);
                androidx.compose.ui.graphics.painter.Painter overlayPainter = PainterResources_androidKt.painterResource(R.drawable.animation_part_sounds, composer, 0);
                Modifier overlayModifier = OnboardingLayout.size(modifier, overlaySize);

                // The alpha lambda is keyed on the State object, not its value, so it is rebuilt
                // only when the animation object itself changes.
                boolean overlayAlphaChanged = composer.changed(thirdAnimation);
                Object overlayAlpha = composer.rememberedValue();
                if (overlayAlphaChanged || overlayAlpha == composerEmpty) {
                    overlayAlpha = OnboardingLayout.alphaLayer(thirdAnimation);
                    composer.updateRememberedValue(overlayAlpha);
                }

                // Unlike the two tinted parts, the overlay is drawn with no color filter.
                ImageKt.Image(overlayPainter, "Echoes", GraphicsLayerModifierKt.graphicsLayer(overlayModifier, (Function1) overlayAlpha), null, contentScale, 0.0F, null, composer, 24632, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1220080868);
                composer.endReplaceGroup();
            }

            // The second part is tinted from the palette like the first, but drawn at
            // secondLogoSize inside the box.
            androidx.compose.ui.graphics.painter.Painter secondPainter = PainterResources_androidKt.painterResource(R.drawable.animation_part_audiothek, composer, 0);
            long secondTint = ((ColorTokens) composer.consume(paletteKey)).onBackgroundTint;
            ColorFilter secondFilter = OnboardingLayout.tintFilter(secondTint);
            Modifier secondModifier = OnboardingLayout.size(modifier, secondLogoSize);

            // The second part's alpha lambda comes from the second animation and is remembered per
            // State object, like the overlay's.
            boolean secondAlphaChanged = composer.changed(secondAnimation);
            Object secondAlpha = composer.rememberedValue();
            if (secondAlphaChanged || secondAlpha == composerEmpty) {
                secondAlpha = OnboardingLayout.alphaLayer(secondAnimation);
                composer.updateRememberedValue(secondAlpha);
            }
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(secondModifier, (Function1) secondAlpha);

            // The offset lambda comes from OnboardingLayout.slideDown, fed the first animation and
            // overlaySize, and is remembered per animation object.
            boolean slideChanged = composer.changed(firstAnimation);
            Object slide = composer.rememberedValue();
            if (slideChanged || slide == composerEmpty) {
                slide = OnboardingLayout.slideDown(firstAnimation, overlaySize);
                composer.updateRememberedValue(slide);
            }
            // The graphics layer carrying the second animation's alpha is applied before the
            // offset from the first animation.
            ImageKt.Image(secondPainter, "Listenhub", OffsetKt.offset(layeredModifier, (Function1) slide), null, contentScale, 0.0F, secondFilter, composer, 24632, 40);
            // The first endNode closes the box and the second closes the row, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
