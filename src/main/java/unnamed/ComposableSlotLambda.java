/*
 * Implements a three-argument function whose body is picked by the kind byte, so one class can
 * serve as several composable bodies. Both constructors only store fields. invoke reads the fields
 * on every call and casts its arguments to the types the chosen branch expects, so callers must
 * pass a matching composer and changed-flag integer. The number-drawing branch keeps three
 * remembered values in a fixed order: a text measurer, a text layout and a draw callback. It then
 * emits a layout node that hosts the stored content.
 */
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
 * content in an aligned box. Any other kind animated three logo parts from a boolean state: that
 * body is OnboardingLogoParts. So content must be a composable lambda for kinds 0 and 1.
 */
public final class ComposableSlotLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 forwards to the content lambda, 1 draws the number, and any
     * other value returns Unit without doing any work. The field is final, so one instance always
     * runs the same branch.
     */
    public final byte kind;
    /**
     * Passed to the lambda as its first argument in kind 0, and drawn as decimal text in kind 1.
     */
    public final int index;
    public final Object content;

    /**
     * Fixes kind to 1, the number-drawing branch, so content given here must be the composable
     * lambda that branch casts it to.
     */
    public ComposableSlotLambda(int index, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 1;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;
        // These locals are read before the switch, but only the number branch uses the node
        // factory, the empty modifier and the empty-slot marker. Unit is the result of every
        // branch.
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
                // Throws NullPointerException when p0 is null, before any composer work is done.
                p0.getClass();
                // When the caller's mask leaves p0's state bits (6) unset, the composer decides.
                // Bit 8 picks the identity check changedInstance instead of changed, and the
                // answer sets 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0
                            ? ((Composer) composer).changed(p0)
                            : ((Composer) composer).changedInstance(p0)) ? 4 : 2;
                }
                // Masks bits 1, 2 and 16. The result is 18 only when p0 is reported unchanged and
                // bit 16 is set with bit 1 clear. A mask of 18 gives 18 & 19 = 18, so shouldRun is
                // false and the composer may skip. A mask of 20 gives 16, so the body runs.
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    // Shifting by 3 and masking with 112 moves p0's state bits into the lambda's
                    // second-parameter slot and leaves the index slot at zero. For example, a mask
                    // of 4 becomes 32.
                    composable.invoke(Integer.valueOf(index), p0, composerImpl, Integer.valueOf((intValue << 3) & 112));
                } else {
                    // Nothing relevant changed, so the composer keeps this group's previous
                    // output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) content;
                ConstraintsBoxScope scope = (ConstraintsBoxScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Same null check and flag handling as kind 0, except that plain changed is always
                // used and changedInstance never is.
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
                    // Uses | rather than || so every changed call runs on each composition. This
                    // keeps the sequence of compared slots the same whether or not an earlier
                    // input changed.
                    boolean measurerChanged = composerImpl.changed(fontResolver) | composerImpl.changed(density)
                            | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(8);
                    Object objO = composerImpl.rememberedValue();
                    // The measurer is rebuilt when the font resolver, density or layout direction
                    // changed. It is also built on first composition, when the slot still holds
                    // the empty marker.
                    if (measurerChanged || objO == composerEmpty) {
                        objO = new TextMeasureHelper(fontResolver, density, layoutDirection);
                        composerImpl.updateRememberedValue(objO);
                    }
                    TextMeasureHelper measureHelper = (TextMeasureHelper) objO;
                    long tokenColor = DesignTokens.colorToken(DesignTokenKeys.NUMBER_COLOR, composerImpl);
                    // Blends the theme's base color with the number color token. The resulting
                    // text color also keys the draw callback below.
                    long textColor = ColorMath.blend(((ThemeColors) composerImpl.consume(DesignTokens.LOCAL_THEME_COLORS)).baseColor, tokenColor);
                    float referenceSize = DesignTokens.floatToken(DesignTokenKeys.NUMBER_REFERENCE_SIZE, composerImpl);
                    Density scopeDensity = scope.density;
                    // The scale computed next is the box's maximum height in dp divided by the
                    // reference-size token. For example, a 240 px bound at density 2 is 120 dp,
                    // and with a reference of 60 the scale is 2. Without a height bound the
                    // numerator is positive infinity, so the scale is infinite for any positive
                    // reference size.
                    long constraints = scope.constraints;
                    // scale the number relative to the available height
                    float scale = (ConstraintsUtil.hasBoundedHeight(constraints)
                            ? scopeDensity.pxToDp(ConstraintsUtil.maxHeight(constraints))
                            : Float.POSITIVE_INFINITY) / referenceSize;
                    // Each startReplaceGroup with its fixed key must stay paired with the end call
                    // that follows it.
                    composerImpl.startReplaceGroup(-482981901);
                    TextStyleSpec baseStyle = DesignTokens.typography(ArdTypographyKeyTokens.Info04, composerImpl);
                    // Takes the numeric value of the Info04 style's font size and converts it from
                    // dp to sp through the current density.
                    long fontSize = ((Density) composerImpl.consume(densityKey)).dpToSp(TextUnits.value(baseStyle.spanStyle.fontSize));
                    TextUnitPacking.requireSpecified(fontSize);
                    // Copies the base style with the blended color and a new font size. The size
                    // value is multiplied by scale, while the masked high bits keep the unit of
                    // fontSize. A value of 16 at scale 2 becomes 32.
                    TextStyleSpec textStyle = TextStyleSpec.copy(baseStyle, textColor,
                            TextUnitPacking.pack(TextUnits.value(fontSize) * scale, 0xff00000000L & fontSize), null, null, 0L, 0L,
                            null, null, 16777212);
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-482972993);
                    // The offset token is converted to pixels and scaled like the text. For
                    // example, 4 dp at density 2 is 8 px, which becomes 16 px at scale 2.
                    float offsetPx = ((Density) composerImpl.consume(densityKey))
                            .dpToPx(DesignTokens.dpToken(DesignTokenKeys.NUMBER_OFFSET, composerImpl)) * scale;
                    composerImpl.end(false);
                    // The text is laid out again only when the index or the scaled style changed,
                    // or while the slot is still empty.
                    boolean layoutChanged = composerImpl.changed(index) | composerImpl.changed(textStyle);
                    Object objO2 = composerImpl.rememberedValue();
                    if (layoutChanged || objO2 == composerEmpty) {
                        // The number is drawn as plain decimal text: index 7 becomes "7", and a
                        // negative index keeps its minus sign.
                        String string = String.valueOf(index);
                        long baseConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
                        LayoutDirection layoutDirection2 = measureHelper.layoutDirection;
                        Density density2 = measureHelper.density;
                        FontResolver fontResolver2 = measureHelper.fontResolver;
                        measureHelper.getClass();
                        AnnotatedText text = new AnnotatedText(string);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        LayoutCache cache = measureHelper.cache;
                        // The request bundles the text, style, line and font settings with the
                        // constraints. It is the source of the cache key and is also stored in the
                        // outcome.
                        TextLayoutRequest request = new TextLayoutRequest(text, textStyle, emptyList, Integer.MAX_VALUE, true, 1,
                                density2, layoutDirection2, fontResolver2, baseConstraints);
                        TextLayoutOutcome cached = null;
                        // When the measurer has a cache, it is read in one of two ways: through an
                        // LRU map keyed by the request, or by comparing a single stored key for
                        // equality and taking its value.
                        if (cache != null) {
                            LayoutCacheKey key = new LayoutCacheKey(request);
                            LruMap lru = (LruMap) cache.lruCache;
                            if (lru != null) {
                                cached = (TextLayoutOutcome) lru.get(key);
                            } else if (Checks.areEqual((LayoutCacheKey) cache.lastKey, key)) {
                                cached = (TextLayoutOutcome) cache.lastValue;
                            }
                            // A cached layout whose resolved fonts are stale is discarded, so the
                            // text is laid out again.
                            if (cached != null && cached.paragraph.intrinsics.hasStaleResolvedFonts()) {
                                cached = null;
                            }
                        }
                        if (cached != null) {
                            ParagraphLayout paragraph = cached.paragraph;
                            // For a reused paragraph, the size puts the ceiled width in the high
                            // 32 bits and the ceiled height in the low 32 bits, then constrains
                            // it. Width 12.3 and height 20.1 pack as 13 << 32 | 21.
                            int width = (int) (float) Math.ceil(paragraph.width);
                            long size = ConstraintsFactory.constrain(baseConstraints,
                                    (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) width << 32);
                            // The new outcome pairs the current request with the reused paragraph.
                            objO2 = new TextLayoutOutcome(request, paragraph, size);
                        } else {
                            TextStyleSpec resolvedStyle = TextStyles.resolveDefaults(textStyle, layoutDirection2);
                            ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, density2, fontResolver2, resolvedStyle, emptyList, true);
                            int minWidth = ConstraintsUtil.minWidth(baseConstraints);
                            int maxWidth;
                            if (ConstraintsUtil.hasBoundedWidth(baseConstraints)) {
                                maxWidth = ConstraintsUtil.maxWidth(baseConstraints);
                            } else {
                                // An unbounded maximum width becomes Integer.MAX_VALUE.
                                maxWidth = Integer.MAX_VALUE;
                            }
                            // When the minimum and maximum widths differ, the ceiled intrinsic
                            // width is clamped between them. With bounds of 0 and MAX_VALUE, an
                            // intrinsic width of 17.2 yields 18. Equal bounds force that exact
                            // width.
                            int width = minWidth != maxWidth
                                    ? Ranges.coerceIn((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()), minWidth, maxWidth)
                                    : maxWidth;
                            ParagraphLayout paragraph = new ParagraphLayout(intrinsics,
                                    LayoutHelpers.fixedConstraints(0, width, 0, ConstraintsUtil.maxHeight(baseConstraints)),
                                    Integer.MAX_VALUE, 1);
                            // Packs the ceiled paragraph size in the same way as the cached branch
                            // before constraining it.
                            TextLayoutOutcome outcome = new TextLayoutOutcome(request, paragraph,
                                    ConstraintsFactory.constrain(baseConstraints,
                                    (long) (int) (float) Math.ceil(paragraph.width) << 32
                                    | (int) (float) Math.ceil(paragraph.height) & 0xffffffffL));
                            // Stores the fresh layout where the lookup above reads it, so a later
                            // identical request can reuse it.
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
                    // The draw callback is recreated only when the offset, the layout instance or
                    // the color changed, so drawing always uses current values.
                    boolean drawChanged = composerImpl.changed(offsetPx) | composerImpl.changedInstance(layout)
                            | composerImpl.changed(textColor);
                    Object objO3 = composerImpl.rememberedValue();
                    if (drawChanged || objO3 == composerEmpty) {
                        objO3 = new NumberDrawer(offsetPx, layout, textColor);
                        composerImpl.updateRememberedValue(objO3);
                    }
                    // Draws the number behind a full-width canvas box through the remembered
                    // callback.
                    BoxLayouts.canvas(DrawModifiers.drawBehind(fillModifier, (Lambda1) objO3), composerImpl, 0);
                    // The stored content is placed in a separate box, aligned within the scope.
                    Modifier alignedModifier = scope.align(modifier, LayoutKeys.CONTENT_ALIGNMENT);
                    MeasurePolicySpec measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutKeys.BOX_ALIGNMENT, false);
                    // The composer's compound key hash is reduced to an int and stored on the
                    // node.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composerImpl, alignedModifier);
                    NodeCompanionHolder.COMPANION.getClass();
                    composerImpl.startNode();
                    // While inserting, a new layout node is built with the UI node constructor.
                    // Otherwise the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are set in this order: measure policy, composition locals
                    // and key hash, then the modifier after markInitialized.
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_KEY_HASH, keyHash);
                    NodeUpdater.markInitialized(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutKeys.SET_MODIFIER, materialized);
                    // Runs the stored content inside the node and closes it.
                    ComposeCalls.invokeContentAndEnd(0, composable, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 or 1 reads no argument and returns Unit.
            default:
                // The logo animation (the other kinds' body) is OnboardingLogoParts.
                return unit;
        }
    }

    /**
     * General constructor: kind is stored as given, so the type of content must fit the branch
     * that kind selects.
     */
    public ComposableSlotLambda(Object content, int index, byte kind) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }
}
