package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.audiothek.ui.onboarding.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;

/**
 * One class serves three composable bodies, chosen by kind. Kind 0 passes index and p0 to a
 * composable lambda. Kind 1 draws index as a number scaled to the box height, then the lambda
 * content in an aligned box. Any other kind animates three logo parts from a boolean state. So
 * content must be a composable lambda for kinds 0 and 1, and a mutable state otherwise.
 */
public final class ComposableSlotLambda implements Function3 {
    public final byte kind;
    public final int index;
    public final Object content;

    /**
     * Always kind 1, so content is the box content composed after the number.
     */
    public ComposableSlotLambda(int index, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 1;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        EmptyValue composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object content = this.content;
        switch (b) {
            case 0: {
                androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) content;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                p0.getClass();
                // When bits 2 and 4 are both clear, the caller has not said whether p0 changed.
                // The composer then compares it and records 4 (changed) or 2 (same). Bit 8 selects
                // an instance comparison instead of equality.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0
                            ? ((Composer) composer).changed(p0)
                            : ((Composer) composer).changedInstance(p0)) ? 4 : 2;
                }
                // The body may be skipped only when the mask says p0 is the same (2) with bit 16
                // set. Bit 1 forces a run regardless.
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    // Shifting left by 3 and masking with 112 moves p0's bits from 2..8 up to
                    // 16..64, its slot as the second argument after index. For example, 4 becomes
                    // 32. Index is passed with no bits set.
                    composable.invoke(Integer.valueOf(index), p0, composerImpl, Integer.valueOf((intValue << 3) & 112));
                } else {
                    // A skipped body must still move past its group so later slots stay aligned.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) content;
                ConstraintsBoxScope scope = (ConstraintsBoxScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    FontResolver fontResolver = (FontResolver) composerImpl.consume(UiLocals.FONT_RESOLVER);
                    LocalKey densityKey = UiLocals.DENSITY;
                    Density density = (Density) composerImpl.consume(densityKey);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(UiLocals.LAYOUT_DIRECTION);
                    // The measurer depends on font resolver, density and layout direction. It is
                    // rebuilt when any of them changes, or when nothing is stored yet, which
                    // ComposerEmpty.EMPTY marks.
                    boolean measurerChanged = composerImpl.changed(fontResolver) | composerImpl.changed(density)
                            | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(8);
                    Object objO = composerImpl.rememberedValue();
                    if (measurerChanged || objO == composerEmpty) {
                        objO = new TextMeasureHelper(fontResolver, density, layoutDirection);
                        composerImpl.updateRememberedValue(objO);
                    }
                    TextMeasureHelper measureHelper = (TextMeasureHelper) objO;
                    long tokenColor = DesignTokens.colorToken(DesignTokenKeys.NUMBER_COLOR, composerImpl);
                    // The number color blends the theme's base color with the number token color.
                    long textColor = ColorMath.blend(((ThemeColors) composerImpl.consume(DesignTokens.LOCAL_THEME_COLORS)).baseColor, tokenColor);
                    float referenceSize = DesignTokens.floatToken(DesignTokenKeys.NUMBER_REFERENCE_SIZE, composerImpl);
                    Density scopeDensity = scope.density;
                    long constraints = scope.constraints;
                    // scale the number relative to the available height
                    float scale = (ConstraintsUtil.hasBoundedHeight(constraints)
                            ? scopeDensity.pxToDp(ConstraintsUtil.maxHeight(constraints))
                            : Float.POSITIVE_INFINITY) / referenceSize;
                    composerImpl.startReplaceGroup(-482981901);
                    TextStyleSpec baseStyle = DesignTokens.typography(ArdTypographyKeyTokens.Info04, composerImpl);
                    long fontSize = ((Density) composerImpl.consume(densityKey)).dpToSp(TextUnits.value(baseStyle.spanStyle.fontSize));
                    TextUnitPacking.requireSpecified(fontSize);
                    // Only the value is scaled. Masking with 0xff00000000 keeps the unit-type bits
                    // of the packed size, so 16 sp at scale 2 becomes 32 sp.
                    TextStyleSpec textStyle = TextStyleSpec.copy(baseStyle, textColor,
                            TextUnitPacking.pack(TextUnits.value(fontSize) * scale, 0xff00000000L & fontSize), null, null, 0L, 0L,
                            null, null, 16777212);
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-482972993);
                    // The offset is in pixels and grows by the same scale as the font.
                    float offsetPx = ((Density) composerImpl.consume(densityKey))
                            .dpToPx(DesignTokens.dpToken(DesignTokenKeys.NUMBER_OFFSET, composerImpl)) * scale;
                    composerImpl.end(false);
                    // Text is measured again only when index or the style changes.
                    boolean layoutChanged = composerImpl.changed(index) | composerImpl.changed(textStyle);
                    Object objO2 = composerImpl.rememberedValue();
                    if (layoutChanged || objO2 == composerEmpty) {
                        String string = String.valueOf(index);
                        long baseConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
                        LayoutDirection layoutDirection2 = measureHelper.layoutDirection;
                        Density density2 = measureHelper.density;
                        FontResolver fontResolver2 = measureHelper.fontResolver;
                        measureHelper.getClass();
                        AnnotatedText text = new AnnotatedText(string);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        LayoutCache cache = measureHelper.cache;
                        TextLayoutRequest request = new TextLayoutRequest(text, textStyle, emptyList, Integer.MAX_VALUE, true, 1,
                                density2, layoutDirection2, fontResolver2, baseConstraints);
                        TextLayoutOutcome cached = null;
                        // The cache works in one of two modes: an LRU map when present, or else a
                        // single last-key/last-value slot that matches only the most recent
                        // request.
                        if (cache != null) {
                            LayoutCacheKey key = new LayoutCacheKey(request);
                            LruMap lru = (LruMap) cache.lruCache;
                            if (lru != null) {
                                cached = (TextLayoutOutcome) lru.get(key);
                            } else if (Checks.areEqual((LayoutCacheKey) cache.lastKey, key)) {
                                cached = (TextLayoutOutcome) cache.lastValue;
                            }
                            // A hit whose resolved fonts are stale counts as a miss, so the text
                            // is measured again with the fonts as now resolved.
                            if (cached != null && cached.paragraph.intrinsics.hasStaleResolvedFonts()) {
                                cached = null;
                            }
                        }
                        if (cached != null) {
                            ParagraphLayout paragraph = cached.paragraph;
                            // Size packs width into the high 32 bits and height into the low 32,
                            // each rounded up. For example, 10.2 by 20.7 gives (11 << 32) | 21,
                            // which is then constrained.
                            int width = (int) (float) Math.ceil(paragraph.width);
                            long size = ConstraintsFactory.constrain(baseConstraints,
                                    (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) width << 32);
                            // The cached paragraph is reused but paired with this request.
                            objO2 = new TextLayoutOutcome(request, paragraph, size);
                        } else {
                            TextStyleSpec resolvedStyle = TextStyles.resolveDefaults(textStyle, layoutDirection2);
                            ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, density2, fontResolver2, resolvedStyle, emptyList, true);
                            int minWidth = ConstraintsUtil.minWidth(baseConstraints);
                            int maxWidth;
                            if (ConstraintsUtil.hasBoundedWidth(baseConstraints)) {
                                maxWidth = ConstraintsUtil.maxWidth(baseConstraints);
                            } else {
                                maxWidth = Integer.MAX_VALUE;
                            }
                            // Width is fixed when min and max agree. Otherwise it is the max
                            // intrinsic width, rounded up and clamped to min..max. Unbounded width
                            // allows up to Integer.MAX_VALUE.
                            int width = minWidth != maxWidth
                                    ? Ranges.coerceIn((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()), minWidth, maxWidth)
                                    : maxWidth;
                            ParagraphLayout paragraph = new ParagraphLayout(intrinsics,
                                    LayoutHelpers.fixedConstraints(0, width, 0, ConstraintsUtil.maxHeight(baseConstraints)),
                                    Integer.MAX_VALUE, 1);
                            TextLayoutOutcome outcome = new TextLayoutOutcome(request, paragraph,
                                    ConstraintsFactory.constrain(baseConstraints,
                                    (long) (int) (float) Math.ceil(paragraph.width) << 32
                                    | (int) (float) Math.ceil(paragraph.height) & 0xffffffffL));
                            // The result goes into whichever cache mode is active; in the
                            // single-slot mode it replaces the previous entry.
                            if (cache != null) {
                                LruMap lru = (LruMap) cache.lruCache;
                                if (lru != null) {
                                    lru.put(new LayoutCacheKey(request), outcome);
                                } else {
                                    cache.lastKey = new LayoutCacheKey(request);
                                    cache.lastValue = outcome;
                                }
                            }
                            objO2 = outcome;
                        }
                        composerImpl.updateRememberedValue(objO2);
                    }
                    TextLayoutOutcome layout = (TextLayoutOutcome) objO2;
                    Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The draw lambda is rebuilt only when offset, layout instance or color
                    // changes.
                    boolean drawChanged = composerImpl.changed(offsetPx) | composerImpl.changedInstance(layout)
                            | composerImpl.changed(textColor);
                    Object objO3 = composerImpl.rememberedValue();
                    if (drawChanged || objO3 == composerEmpty) {
                        objO3 = new NumberDrawer(offsetPx, layout, textColor);
                        composerImpl.updateRememberedValue(objO3);
                    }
                    BoxLayouts.canvas(DrawModifiers.drawBehind(fillModifier, (Lambda1) objO3), composerImpl, 0);
                    Modifier alignedModifier = scope.align(modifier, LayoutKeys.CONTENT_ALIGNMENT);
                    MeasurePolicySpec measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutKeys.BOX_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composerImpl, alignedModifier);
                    NodeCompanionHolder.COMPANION.getClass();
                    composerImpl.startNode();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node in this slot is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_KEY_HASH, keyHash);
                    NodeUpdater.markInitialized(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_MODIFIER, materialized);
                    // Runs the box content and ends the node opened by startNode.
                    ComposeCalls.invokeContentAndEnd(0, composable, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here content must be a mutable boolean state, and it drives all three
                // animations.
                State visible = (MutableStateValue) content;
                ConstraintsBoxScope scope = (ConstraintsBoxScope) p0;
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
                    float baseSize = scope.maxWidth() / 4.3081074F;
                    float gapWidth = 0.08F * baseSize;
                    float overlaySize = 0.375F * baseSize;
                    float secondLogoSize = baseSize * 0.33749998F;

                    Boolean boolValue = (Boolean) visible.getValue();
                    boolValue.booleanValue();
                    // A transition over the boolean flag; the three part animations below are
                    // built on it.
                    AnimTransition transition = androidx.compose.animation.core.h.o(boolValue, "SequentialBounce", composerImpl, 48, 0);
                    StateHolder stateHolder = transition.currentStateHolder;
                    BounceSpecLambda firstSpec = new BounceSpecLambda(index, (byte) 0);
                    VectorConverter converter = Converters.FLOAT;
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
                            SnapshotState snapshot = Snapshots.current();
                            Lambda1 readObserver = null;
                            if (snapshot != null) {
                                readObserver = snapshot.readObserver();
                            }
                            SnapshotState previous = Snapshots.makeCurrentNonObservable(snapshot);
                            try {
                                objO3 = stateHolder.read();
                            } finally {
                                Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                            }
                            composerImpl.updateRememberedValue(objO3);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1666827533);
                        composerImpl.end(false);
                        objO3 = stateHolder.read();
                    }
                    boolean firstCurrent = (Boolean) objO3;
                    composerImpl.startReplaceGroup(-1092744922);
                    // The first and third parts map true to 1 and false to 0.
                    Float firstInitial = Float.valueOf(firstCurrent ? 1.0F : 0.0F);
                    composerImpl.end(false);
                    boolean b4 = composerImpl.changed(transition);
                    Object objO4 = composerImpl.rememberedValue();
                    if (b4 || objO4 == composerEmpty) {
                        // Derived states are remembered per transition and rebuilt only when the
                        // transition instance changes.
                        objO4 = DerivedStates.derivedOf(new TransitionStateLambda(transition, (byte) 0));
                        composerImpl.updateRememberedValue(objO4);
                    }
                    boolean firstTarget = (Boolean) ((State) objO4).getValue();
                    composerImpl.startReplaceGroup(-1092744922);
                    Float firstTargetValue = Float.valueOf(firstTarget ? 1.0F : 0.0F);
                    composerImpl.end(false);
                    boolean b5 = composerImpl.changed(transition);
                    Object objO5 = composerImpl.rememberedValue();
                    if (b5 || objO5 == composerEmpty) {
                        objO5 = DerivedStates.derivedOf(new TransitionStateLambda(transition, (byte) 1));
                        composerImpl.updateRememberedValue(objO5);
                    }
                    // The spec comes from BounceSpecLambda with index and part number, so it can
                    // differ per part and per index.
                    TransitionAnimation firstAnimation = androidx.compose.animation.core.h.j(transition, firstInitial, firstTargetValue,
                            (AnimSpec) firstSpec.invoke(((State) objO5).getValue(), composerImpl, zero), converter, composerImpl, 196608);

                    BounceSpecLambda secondSpec = new BounceSpecLambda(index, (byte) 1);
                    Object objO6;
                    if (!transition.isSeeking()) {
                        composerImpl.startReplaceGroup(1666573488);
                        boolean b6 = composerImpl.changed(transition);
                        objO6 = composerImpl.rememberedValue();
                        if (b6 || objO6 == composerEmpty) {
                            SnapshotState snapshot2 = Snapshots.current();
                            Lambda1 readObserver2 = null;
                            if (snapshot2 != null) {
                                readObserver2 = snapshot2.readObserver();
                            }
                            SnapshotState previous2 = Snapshots.makeCurrentNonObservable(snapshot2);
                            try {
                                objO6 = stateHolder.read();
                            } finally {
                                Snapshots.restoreNonObservable(snapshot2, previous2, readObserver2);
                            }
                            composerImpl.updateRememberedValue(objO6);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1666827533);
                        composerImpl.end(false);
                        objO6 = stateHolder.read();
                    }
                    boolean secondCurrent = (Boolean) objO6;
                    composerImpl.startReplaceGroup(1832295232);
                    // The second part is inverted: 1 while the state is false, 0 once it is true.
                    Float secondInitial = Float.valueOf(!secondCurrent ? 1.0F : 0.0F);
                    composerImpl.end(false);
                    boolean b7 = composerImpl.changed(transition);
                    Object objO7 = composerImpl.rememberedValue();
                    if (b7 || objO7 == composerEmpty) {
                        objO7 = DerivedStates.derivedOf(new TransitionStateLambda(transition, (byte) 2));
                        composerImpl.updateRememberedValue(objO7);
                    }
                    boolean secondTarget = (Boolean) ((State) objO7).getValue();
                    composerImpl.startReplaceGroup(1832295232);
                    Float secondTargetValue = Float.valueOf(!secondTarget ? 1.0F : 0.0F);
                    composerImpl.end(false);
                    boolean b8 = composerImpl.changed(transition);
                    Object objO8 = composerImpl.rememberedValue();
                    if (b8 || objO8 == composerEmpty) {
                        objO8 = DerivedStates.derivedOf(new TransitionStateLambda(transition, (byte) 3));
                        composerImpl.updateRememberedValue(objO8);
                    }
                    TransitionAnimation secondAnimation = androidx.compose.animation.core.h.j(transition, secondInitial, secondTargetValue,
                            (AnimSpec) secondSpec.invoke(((State) objO8).getValue(), composerImpl, zero), converter, composerImpl, 196608);

                    BounceSpecLambda thirdSpec = new BounceSpecLambda(index, (byte) 2);
                    Object objO9;
                    if (!transition.isSeeking()) {
                        composerImpl.startReplaceGroup(1666573488);
                        boolean b9 = composerImpl.changed(transition);
                        objO9 = composerImpl.rememberedValue();
                        if (b9 || objO9 == composerEmpty) {
                            SnapshotState snapshot3 = Snapshots.current();
                            Lambda1 readObserver3 = null;
                            if (snapshot3 != null) {
                                readObserver3 = snapshot3.readObserver();
                            }
                            SnapshotState previous3 = Snapshots.makeCurrentNonObservable(snapshot3);
                            try {
                                objO9 = stateHolder.read();
                            } finally {
                                Snapshots.restoreNonObservable(snapshot3, previous3, readObserver3);
                            }
                            composerImpl.updateRememberedValue(objO9);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1666827533);
                        composerImpl.end(false);
                        objO9 = stateHolder.read();
                    }
                    boolean thirdCurrent = (Boolean) objO9;
                    composerImpl.startReplaceGroup(2108728508);
                    Float thirdInitial = Float.valueOf(thirdCurrent ? 1.0F : 0.0F);
                    composerImpl.end(false);
                    boolean b10 = composerImpl.changed(transition);
                    Object objO10 = composerImpl.rememberedValue();
                    if (b10 || objO10 == composerEmpty) {
                        objO10 = DerivedStates.derivedOf(new TransitionStateLambda(transition, (byte) 4));
                        composerImpl.updateRememberedValue(objO10);
                    }
                    boolean thirdTarget = (Boolean) ((State) objO10).getValue();
                    composerImpl.startReplaceGroup(2108728508);
                    Float thirdTargetValue = Float.valueOf(thirdTarget ? 1.0F : 0.0F);
                    composerImpl.end(false);
                    boolean b11 = composerImpl.changed(transition);
                    Object objO11 = composerImpl.rememberedValue();
                    if (b11 || objO11 == composerEmpty) {
                        objO11 = DerivedStates.derivedOf(new TransitionStateLambda(transition, (byte) 5));
                        composerImpl.updateRememberedValue(objO11);
                    }
                    TransitionAnimation thirdAnimation = androidx.compose.animation.core.h.j(transition, thirdInitial, thirdTargetValue,
                            (AnimSpec) thirdSpec.invoke(((State) objO11).getValue(), composerImpl, zero), converter, composerImpl, 196608);

                    VerticalAlign verticalAlign = LayoutKeys.ROW_VERTICAL_ALIGNMENT;
                    LayoutSpec arrangement = Arrangements.CENTER;
                    Modifier rowModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlign, composerImpl, 54);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composerImpl, rowModifier);
                    NodeCompanionHolder.COMPANION.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
                    NodeUpdater.set(composerImpl, setLocalMap, localMap);
                    Integer keyHash = hashCode2;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(composerImpl, setKeyHash, keyHash);
                    NodeUpdater.markInitialized(composerImpl);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(composerImpl, setModifier, materialized);
                    androidx.compose.ui.graphics.painter.Painter firstPainter = Painters.resourcePainter(R.drawable.animation_part_ard, 0, composerImpl);
                    LocalKey paletteKey = DesignTokens.LOCAL_PALETTE;
                    long firstTint = ((Palette) composerImpl.consume(paletteKey)).logoTint;
                    TintFilter firstFilter = new TintFilter(firstTint, 5);
                    Modifier firstModifier = SizeModifiers.size(modifier, baseSize);
                    LayoutSpec contentScale = ContentScales.FIT;
                    Images.image(firstPainter, "Acme", firstModifier, null, contentScale, 0.0F, firstFilter, composerImpl, 24632, 40);
                    Spacers.spacer(composerImpl, SizeModifiers.width(modifier, gapWidth));
                    Modifier overlayBoxModifier = SizeModifiers.size(modifier, overlaySize);
                    MeasurePolicySpec boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutKeys.OVERLAY_ALIGNMENT, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = Modifiers.materialize(composerImpl, overlayBoxModifier);
                    // This overlay box holds the third part and then the second part. It keeps
                    // overlaySize even when the overlay image is absent.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composerImpl, setLocalMap, localMap2);
                    NodeUpdates.setKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, materialized2);
                    // The overlay image is composed only while the third animation is above 0. The
                    // empty group in the else branch keeps the group structure stable.
                    if (((Number) thirdAnimation.getValue()).floatValue() > 0.0F) {
                        composerImpl.startReplaceGroup(1219470075);
                        androidx.compose.ui.graphics.painter.Painter overlayPainter = Painters.resourcePainter(R.drawable.animation_part_sounds, 0, composerImpl);
                        Modifier overlayModifier = SizeModifiers.size(modifier, overlaySize);

                        boolean b12 = composerImpl.changed(thirdAnimation);
                        Object objO12 = composerImpl.rememberedValue();
                        if (b12 || objO12 == composerEmpty) {
                            objO12 = new AnimatedLayerLambda(thirdAnimation, (byte) 18);
                            composerImpl.updateRememberedValue(objO12);
                        }

                        Images.image(overlayPainter, "Echoes", LayoutHelpers.withLayer(overlayModifier, (Lambda1) objO12), null, contentScale, 0.0F, null, composerImpl, 24632, 104);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1220080868);
                        composerImpl.end(false);
                    }

                    androidx.compose.ui.graphics.painter.Painter secondPainter = Painters.resourcePainter(R.drawable.animation_part_audiothek, 0, composerImpl);
                    long secondTint = ((Palette) composerImpl.consume(paletteKey)).logoTint;
                    TintFilter secondFilter = new TintFilter(secondTint, 5);
                    Modifier secondModifier = SizeModifiers.size(modifier, secondLogoSize);

                    boolean b13 = composerImpl.changed(secondAnimation);
                    Object objO13 = composerImpl.rememberedValue();
                    if (b13 || objO13 == composerEmpty) {
                        objO13 = new AnimatedModifierLambda(secondAnimation, (byte) 8);
                        composerImpl.updateRememberedValue(objO13);
                    }
                    // The second part is layered by the second animation and offset by the first.
                    // Each lambda is remembered per animation instance.
                    Modifier layeredModifier = LayoutHelpers.withLayer(secondModifier, (Lambda1) objO13);

                    boolean b14 = composerImpl.changed(firstAnimation);
                    Object objO14 = composerImpl.rememberedValue();
                    if (b14 || objO14 == composerEmpty) {
                        objO14 = new AnimatedModifierLambda(firstAnimation, (byte) 9);
                        composerImpl.updateRememberedValue(objO14);
                    }
                    // Drawn after the overlay image inside the same box, so it sits on top of it.
                    Images.image(secondPainter, "Listenhub", DrawModifiers.offsetBy(layeredModifier, (Lambda1) objO14), null, contentScale, 0.0F, secondFilter, composerImpl, 24632, 40);
                    // The first end closes the overlay box and the second closes the row, matching
                    // the two startNode calls above.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. Content must match what kind expects, and any kind other than 0 or 1
     * takes the animation branch.
     */
    public ComposableSlotLambda(Object content, int index, byte kind) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }
}
