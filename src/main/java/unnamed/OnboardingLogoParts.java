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
    public final State visible;
    public final int index;

    public OnboardingLogoParts(State visible, int index) {
        this.visible = visible;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object composerEmpty = Composer.Companion.getEmpty();
        int index = this.index;
        // The boolean state drives all three animations.
        State visible = this.visible;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        Integer zero = 0;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 19) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
            // All sizes scale from max width. For example, 431 gives a base size of about
            // 100, a gap of 8, an overlay of 37.5 and a second part of 33.75.
            float baseSize = OnboardingLayout.maxWidth(scope) / 4.3081074F;
            float gapWidth = 0.08F * baseSize;
            float overlaySize = 0.375F * baseSize;
            float secondLogoSize = baseSize * 0.33749998F;

            Boolean boolValue = (Boolean) visible.getValue();
            boolValue.booleanValue();
            // A transition over the boolean flag; the three part animations below are
            // built on it.
            Transition transition = TransitionKt.updateTransition(boolValue, "SequentialBounce", composerImpl, 48, 0);
            BounceSpecLambda firstSpec = new BounceSpecLambda(index, (byte) 0);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            Object objO3;
            // Outside seeking, the current state is read with read observation switched
            // off and remembered per transition, so a change to it does not by itself
            // recompose this scope. The empty group in the seeking branch keeps both
            // branches' group structure the same.
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean b1 = composerImpl.changed(transition);
                objO3 = composerImpl.rememberedValue();
                if (b1 || objO3 == composerEmpty) {
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = null;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    }
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        objO3 = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composerImpl.updateRememberedValue(objO3);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                objO3 = transition.getCurrentState();
            }
            boolean firstCurrent = (Boolean) objO3;
            composerImpl.startReplaceGroup(-1092744922);
            // The first and third parts map true to 1 and false to 0.
            Float firstInitial = Float.valueOf(firstCurrent ? 1.0F : 0.0F);
            composerImpl.endReplaceGroup();
            boolean b4 = composerImpl.changed(transition);
            Object objO4 = composerImpl.rememberedValue();
            if (b4 || objO4 == composerEmpty) {
                // Derived states are remembered per transition and rebuilt only when the
                // transition instance changes.
                objO4 = SnapshotStateKt.derivedStateOf(transition::getTargetState);
                composerImpl.updateRememberedValue(objO4);
            }
            boolean firstTarget = (Boolean) ((State) objO4).getValue();
            composerImpl.startReplaceGroup(-1092744922);
            Float firstTargetValue = Float.valueOf(firstTarget ? 1.0F : 0.0F);
            composerImpl.endReplaceGroup();
            boolean b5 = composerImpl.changed(transition);
            Object objO5 = composerImpl.rememberedValue();
            if (b5 || objO5 == composerEmpty) {
                objO5 = SnapshotStateKt.derivedStateOf(transition::getSegment);
                composerImpl.updateRememberedValue(objO5);
            }
            // The spec comes from BounceSpecLambda with index and part number, so it can
            // differ per part and per index.
            State firstAnimation = TransitionKt.createTransitionAnimation(transition, firstInitial, firstTargetValue,
                    (FiniteAnimationSpec) firstSpec.invoke(((State) objO5).getValue(), composerImpl, zero), converter, "FloatAnimation", composerImpl, 0);

            BounceSpecLambda secondSpec = new BounceSpecLambda(index, (byte) 1);
            Object objO6;
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean b6 = composerImpl.changed(transition);
                objO6 = composerImpl.rememberedValue();
                if (b6 || objO6 == composerEmpty) {
                    Snapshot snapshot2 = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver2 = null;
                    if (snapshot2 != null) {
                        readObserver2 = snapshot2.getReadObserver();
                    }
                    Snapshot previous2 = Snapshot.Companion.makeCurrentNonObservable(snapshot2);
                    try {
                        objO6 = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot2, previous2, readObserver2);
                    }
                    composerImpl.updateRememberedValue(objO6);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                objO6 = transition.getCurrentState();
            }
            boolean secondCurrent = (Boolean) objO6;
            composerImpl.startReplaceGroup(1832295232);
            // The second part is inverted: 1 while the state is false, 0 once it is true.
            Float secondInitial = Float.valueOf(!secondCurrent ? 1.0F : 0.0F);
            composerImpl.endReplaceGroup();
            boolean b7 = composerImpl.changed(transition);
            Object objO7 = composerImpl.rememberedValue();
            if (b7 || objO7 == composerEmpty) {
                objO7 = SnapshotStateKt.derivedStateOf(transition::getTargetState);
                composerImpl.updateRememberedValue(objO7);
            }
            boolean secondTarget = (Boolean) ((State) objO7).getValue();
            composerImpl.startReplaceGroup(1832295232);
            Float secondTargetValue = Float.valueOf(!secondTarget ? 1.0F : 0.0F);
            composerImpl.endReplaceGroup();
            boolean b8 = composerImpl.changed(transition);
            Object objO8 = composerImpl.rememberedValue();
            if (b8 || objO8 == composerEmpty) {
                objO8 = SnapshotStateKt.derivedStateOf(transition::getSegment);
                composerImpl.updateRememberedValue(objO8);
            }
            State secondAnimation = TransitionKt.createTransitionAnimation(transition, secondInitial, secondTargetValue,
                    (FiniteAnimationSpec) secondSpec.invoke(((State) objO8).getValue(), composerImpl, zero), converter, "FloatAnimation", composerImpl, 0);

            BounceSpecLambda thirdSpec = new BounceSpecLambda(index, (byte) 2);
            Object objO9;
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean b9 = composerImpl.changed(transition);
                objO9 = composerImpl.rememberedValue();
                if (b9 || objO9 == composerEmpty) {
                    Snapshot snapshot3 = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver3 = null;
                    if (snapshot3 != null) {
                        readObserver3 = snapshot3.getReadObserver();
                    }
                    Snapshot previous3 = Snapshot.Companion.makeCurrentNonObservable(snapshot3);
                    try {
                        objO9 = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot3, previous3, readObserver3);
                    }
                    composerImpl.updateRememberedValue(objO9);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                objO9 = transition.getCurrentState();
            }
            boolean thirdCurrent = (Boolean) objO9;
            composerImpl.startReplaceGroup(2108728508);
            Float thirdInitial = Float.valueOf(thirdCurrent ? 1.0F : 0.0F);
            composerImpl.endReplaceGroup();
            boolean b10 = composerImpl.changed(transition);
            Object objO10 = composerImpl.rememberedValue();
            if (b10 || objO10 == composerEmpty) {
                objO10 = SnapshotStateKt.derivedStateOf(transition::getTargetState);
                composerImpl.updateRememberedValue(objO10);
            }
            boolean thirdTarget = (Boolean) ((State) objO10).getValue();
            composerImpl.startReplaceGroup(2108728508);
            Float thirdTargetValue = Float.valueOf(thirdTarget ? 1.0F : 0.0F);
            composerImpl.endReplaceGroup();
            boolean b11 = composerImpl.changed(transition);
            Object objO11 = composerImpl.rememberedValue();
            if (b11 || objO11 == composerEmpty) {
                objO11 = SnapshotStateKt.derivedStateOf(transition::getSegment);
                composerImpl.updateRememberedValue(objO11);
            }
            State thirdAnimation = TransitionKt.createTransitionAnimation(transition, thirdInitial, thirdTargetValue,
                    (FiniteAnimationSpec) thirdSpec.invoke(((State) objO11).getValue(), composerImpl, zero), converter, "FloatAnimation", composerImpl, 0);

            Alignment.Vertical verticalAlign = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            Modifier rowModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlign, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composerImpl.apply(rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composerImpl.apply(localMap, setLocalMap);
            Integer keyHash = hashCode2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            composerImpl.apply(keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composerImpl.apply(materialized, setModifier);
            androidx.compose.ui.graphics.painter.Painter firstPainter = PainterResources_androidKt.painterResource(R.drawable.animation_part_ard, composerImpl, 0);
            ProvidableCompositionLocal paletteKey = DesignTokenResolver.colorKey;
            long firstTint = ((ColorTokens) composerImpl.consume(paletteKey)).onBackgroundTint;
            ColorFilter firstFilter = OnboardingLayout.tintFilter(firstTint);
            Modifier firstModifier = OnboardingLayout.size(modifier, baseSize);
            ContentScale contentScale = ContentScale.Companion.getFit();
            ImageKt.Image(firstPainter, "Acme", firstModifier, null, contentScale, 0.0F, firstFilter, composerImpl, 24632, 40);
            SpacerKt.Spacer(OnboardingLayout.width(modifier, gapWidth), composerImpl, 0);
            Modifier overlayBoxModifier = OnboardingLayout.size(modifier, overlaySize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, overlayBoxModifier);
            // This overlay box holds the third part and then the second part. It keeps
            // overlaySize even when the overlay image is absent.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(boxPolicy, setMeasurePolicy);
            composerImpl.apply(localMap2, setLocalMap);
            composerImpl.apply(hashCode3, setKeyHash);
            composerImpl.apply(materialized2, setModifier);
            // The overlay image is composed only while the third animation is above 0. The
            // empty group in the else branch keeps the group structure stable.
            if (((Number) thirdAnimation.getValue()).floatValue() > 0.0F) {
                composerImpl.startReplaceGroup(1219470075);
                androidx.compose.ui.graphics.painter.Painter overlayPainter = PainterResources_androidKt.painterResource(R.drawable.animation_part_sounds, composerImpl, 0);
                Modifier overlayModifier = OnboardingLayout.size(modifier, overlaySize);

                boolean b12 = composerImpl.changed(thirdAnimation);
                Object objO12 = composerImpl.rememberedValue();
                if (b12 || objO12 == composerEmpty) {
                    objO12 = OnboardingLayout.alphaLayer(thirdAnimation);
                    composerImpl.updateRememberedValue(objO12);
                }

                ImageKt.Image(overlayPainter, "Echoes", GraphicsLayerModifierKt.graphicsLayer(overlayModifier, (Function1) objO12), null, contentScale, 0.0F, null, composerImpl, 24632, 104);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1220080868);
                composerImpl.endReplaceGroup();
            }

            androidx.compose.ui.graphics.painter.Painter secondPainter = PainterResources_androidKt.painterResource(R.drawable.animation_part_audiothek, composerImpl, 0);
            long secondTint = ((ColorTokens) composerImpl.consume(paletteKey)).onBackgroundTint;
            ColorFilter secondFilter = OnboardingLayout.tintFilter(secondTint);
            Modifier secondModifier = OnboardingLayout.size(modifier, secondLogoSize);

            boolean b13 = composerImpl.changed(secondAnimation);
            Object objO13 = composerImpl.rememberedValue();
            if (b13 || objO13 == composerEmpty) {
                objO13 = OnboardingLayout.alphaLayer(secondAnimation);
                composerImpl.updateRememberedValue(objO13);
            }
            // The second part is layered by the second animation and offset by the first.
            // Each lambda is remembered per animation instance.
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(secondModifier, (Function1) objO13);

            boolean b14 = composerImpl.changed(firstAnimation);
            Object objO14 = composerImpl.rememberedValue();
            if (b14 || objO14 == composerEmpty) {
                objO14 = OnboardingLayout.slideDown(firstAnimation, overlaySize);
                composerImpl.updateRememberedValue(objO14);
            }
            // Drawn after the overlay image inside the same box, so it sits on top of it.
            ImageKt.Image(secondPainter, "Listenhub", OffsetKt.offset(layeredModifier, (Function1) objO14), null, contentScale, 0.0F, secondFilter, composerImpl, 24632, 40);
            // The first end closes the overlay box and the second closes the row, matching
            // the two startNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
