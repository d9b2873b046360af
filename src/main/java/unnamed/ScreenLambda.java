/*
 * A Compose content function taking a scope, a composer and flags, whose variant picks one of two
 * screens. The default branch, in a row scope, emits a box holding a cover image loaded by URL and
 * an aligned play button wired to a caller-supplied handler. Variant 0, in a column scope, emits a
 * row with a translucent surface-color draw callback. The row holds a countdown text ("Nächste
 * Folge startet in", a line break, then the seconds) and two pill-shaped buttons whose remembered
 * lambdas act on the next-episode controller. The four Object fields are cast differently per
 * branch.
 */
package unnamed;

import kotlin.collections.EmptyList;

import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;

public final class ScreenLambda implements Function3 {
    public final byte variant;
    /**
     * In the default branch this is the cover image's padding. In variant 0, 80% of it becomes the
     * row's width.
     */
    public final float widthFraction;
    /**
     * These fields are typed Object because each branch casts them differently. The default branch
     * expects String, String, Function0 and ButtonContext. Variant 0 expects CanvasNode,
     * ConfigurableDefaults, ValueAccessor and Controller. A mismatched variant throws
     * ClassCastException.
     */
    public final Object state;
    public final Object callbacks;
    public final Object secondsProvider;
    public final Object controller;

    public ScreenLambda(float widthFraction, Object state, Object callbacks, Object secondsProvider, Object controller, byte variant) {
        this.variant = variant;
        this.widthFraction = widthFraction;
        this.state = state;
        this.callbacks = callbacks;
        this.secondsProvider = secondsProvider;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {

        // The default label is listed first but covers every variant except 0, for example 1 or
        // -1.
        switch (this.variant) {
            default: {
                final String coverImageUrl = (String) state;
                final float imageWidth = widthFraction;
                final String audioUrl = (String) callbacks;
                final Function0 clickHandler = (Function0) secondsProvider;
                final ButtonContext buttonContext = (ButtonContext) controller;
                RowScope rowScope = (RowScope) scopeObj;

                Composer composableA = (Composer) composerObj;
                int flag = (Integer) changedObj;

                // getClass throws NullPointerException on a null scope, so a scope must be passed
                // even though nothing else here reads it.
                rowScope.getClass();

                // Bits 0 and 4 decide skipping: flag 16 gives skip false and executeBit 0, while
                // 17 or 0 gives skip true.
                final int flg = flag & 17;
                boolean skip = flg != 16;
                final int executeBit = flag & 1;
                Composer composerImpl = (Composer) composableA;
                if (composerImpl.shouldExecute(executeBit, skip)) {
                    // The box node below follows the same emission sequence as ContentLambda3:
                    // create while inserting, otherwise reuse, then set the policy, locals and
                    // hash, reconcile, and set the modifier.
                    MeasurePolicy measurePolicy = BoxMeasure.createPolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    PersistentHashMap localMapA = composerImpl.localMap();
                    Modifier merged = SharedUiUtils.rememberModifierState(composerImpl, Modifier.Companion);
                    LayoutKeys.LAYOUT_KEY.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_POLICY, measurePolicy);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMapA);
                    Integer hash = hashCode;
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_HASH, hash);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, merged);
                    // The image gets a padding of widthFraction through paddingAllRelative.
                    Modifier mod2 = PaddingModifiers.paddingAllRelative(Modifier.Companion, imageWidth);

                    ContentScale crop = ImageScales.DEFAULT;

                    // The image is emitted before the play button in the same box, so the button
                    // draws on top of it.
                    ComposeHelpers2.coilImage(coverImageUrl, mod2, audioUrl, crop, null, null, 0L, null, composerImpl, 3072, 240);

                    Alignment biasAlignment = FieldSetRegistry.BIAS_ALIGNMENT;

                    // Play button aligned inside the box and sized from the spacing tokens
                    Modifier finalModifier = DoubleUtils.applySize(AlignmentModifiers.INSTANCE.align(Modifier.Companion, biasAlignment), DesignTokenResolver.spacingValue(SpacingTokens.LARGE, composerImpl));

                    // The button's click handler and context come straight from the constructor,
                    // so its action is whatever the creator supplied.
                    PlayButtonKt.PlayButton(clickHandler, buttonContext, finalModifier, true, false, false, composerImpl, 3072, 48);
                    // The box is closed only after both the image and the button, so both are its
                    // children.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 0: {
                CanvasNode canvasNode = (CanvasNode) state;
                ConfigurableDefaults configurableDefaults = (ConfigurableDefaults) callbacks;
                ValueAccessor secondsCountdown = (ValueAccessor) secondsProvider;
                Controller nextController = (Controller) controller;
                ColumnScope columnScope = (ColumnScope) scopeObj;

                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                columnScope.getClass();
                ProvidableCompositionLocal colorSchemeLocal = ColorLocals.COLOR_SCHEME;
                Composer composerImpl = (Composer) composer;
                // Surface color at 75% alpha. As a long it keys the remembered draw callback
                // below.
                long alphaColor = ColorConstants.withAlpha(0.75f, ((ColorScheme2) composerImpl.consume(colorSchemeLocal)).surfaceColor);

                Modifier applyModifiers = DoubleUtils.applyPadding(new ZIndexElement(0.0f), 6.0f, 0.0f, 14.0f, 0.0f, 10);
                boolean colorChanged = composerImpl.changed(alphaColor);
                Object drawCallback = composerImpl.rememberedValue();
                ComposerMarker empty = Composer.Companion.getEmpty();
                // The callback is rebuilt only when the color changed or the slot is still Empty,
                // so recompositions with an unchanged color reuse the same callback instance.
                if (colorChanged || drawCallback == empty) {
                    drawCallback = new DimmedColorLambda(alphaColor, (byte) 6);
                    composerImpl.updateRememberedValue(drawCallback);
                }
                // The draw callback wraps the z-index and padding modifier, and a second padding
                // is applied outside it.
                Modifier applyDrawMod = DoubleUtils.applyPadding(CollectionUtils.withDrawCallback(applyModifiers, (DrawCallback) drawCallback), 0.0f, 0.0f, 18.0f, 0.0f, 11);

                // The row width is 80% of widthFraction; for example, 300 gives 240.
                float rememberPadding = widthFraction * 0.8f;
                Modifier mod = PaddingModifiers.applyIntWidth(applyDrawMod, rememberPadding);

                MeasurePolicy measure = RippleDefaults.rememberRippleConfig(ArrangementSpacing.HORIZONTAL, FieldSetRegistry.ROW_CONFIG, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.keyHash);
                PersistentHashMap density = composerImpl.localMap();
                Modifier merged = SharedUiUtils.rememberModifierState(composerImpl, mod);
                LayoutKeys.LAYOUT_KEY.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }

                ComposerSetters.set(composerImpl, FieldSetRegistry.SET_POLICY, measure);
                // Sets the locals and the key hash in one helper call instead of the two separate
                // setters used elsewhere.
                CommonUtils.setDensityAndHash(composerImpl, density, FieldSetRegistry.SET_DENSITY, hashCode, composerImpl);
                ComposerSetters.reconcile(composerImpl);
                ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, merged);

                long fontSizeSp = FloatArrayUtils.sp(14);
                long fontWeight = FloatArrayUtils.sp(16);

                composerImpl.startReplaceableGroup(-644353197);

                // The text is a fixed prefix ending in a line break, followed by the separately
                // styled seconds count.
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                annotatedBuilder.text.append("Nächste Folge startet in \n");
                // The count is read fresh on each run through getIntValue; for example, 5 gives "5
                // Sekunden". The ValueAccessor must be an IntValueHolder or the cast fails.
                String secondsText = ((IntValueHolder) secondsCountdown).getIntValue() + " Sekunden";

                TextStyle style1 = new TextStyle(((ColorScheme2) composerImpl.consume(colorSchemeLocal)).textColor, 0L, TextStyleDefault.DEFAULT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                AnnotatedString emptyString = StyleHolder.EMPTY;

                // A single style range from 0 to the string's length colors the whole count with
                // the scheme's textColor; for "5 Sekunden" that range is 0 to 10.
                AnnotatedString string = new AnnotatedString(secondsText,
                        ListUtils.singleItem(new StyleRange(style1, 0, secondsText.length())),
                        EmptyList.INSTANCE);

                annotatedBuilder.append(string);
                AnnotatedString annotated = annotatedBuilder.toAnnotatedString();

                composerImpl.endNode(false);

                TextComposable.renderText(annotated, null, 0L, fontSizeSp, null, 0L, fontWeight, 0, false, 2, 0, null, null, null, composerImpl, 24576, 24624, 505838);

                Object rememberedMarker = composerImpl.rememberedValue();
                // The interaction marker is taken from the slot, or created by createMarker when
                // the slot holds Empty. The first button uses it both for clipping and as its own
                // argument.
                InteractionMarker marker = (InteractionMarker) (rememberedMarker == empty ? StringConcat.createMarker(composerImpl) : rememberedMarker);

                RoundedShape small = Dimensions.smallCornerShape;

                RoundedShape small2 = Dimensions.smallCornerShape;
                CornerSize cornerSize = CornerSizes.percent(50);
                small2.getClass();
                // A 50% corner size on all four corners yields a pill shape. Each button builds
                // its own instance of this shape below.
                RoundedShape roundedShape = new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
                FiveFloats fiveDp = ButtonDefaults.createButtonPadding(2.0f, 8.0f, 4.0f, 4.0f, 0);
                Modifier buttonModifier = DoubleUtils.applyPadding(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                CornerSize size = CornerSizes.percent(50);

                RoundedShape shape = new RoundedShape(size, size, size, size);
                Modifier clippedButton = ShapeModifiers.clipShape(buttonModifier, marker, shape, null, 8);

                // The third value is half of baseSpacing from DIMENSION_KEY; for example, 16 gives
                // 8.
                PaddingValues conveniencePadding = new PaddingValues(2.0f, 0F, ((DimensionTokens) composerImpl.consume(DimensionLocals.DIMENSION_KEY)).baseSpacing / 2, 0.0f);
                boolean interactive = composerImpl.changed(canvasNode);
                // The non-short-circuit | makes both changed calls run every time, so each records
                // its key even when the first already reports a change.
                boolean anyChanged = interactive | composerImpl.changed(configurableDefaults);
                Object clickLambda = composerImpl.rememberedValue();
                // The click lambda is keyed on canvasNode and configurableDefaults, and it also
                // captures nextController.
                if (anyChanged || clickLambda == empty) {
                    clickLambda = new ClickLambda(canvasNode, configurableDefaults, nextController, (byte) 8);
                    composerImpl.updateRememberedValue(clickLambda);
                }
                androidx.compose.material3.b.a((Function0) clickLambda, clippedButton, false, roundedShape, null, fiveDp, conveniencePadding, marker, MediaComposable.ICON_SLOT, composerImpl, 905969664, 84);
                CornerSize size5 = CornerSizes.percent(50);
                RoundedShape outlineShape = new RoundedShape(size5, size5, size5, size5);

                Modifier mod3 = DoubleUtils.applyPadding(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                CornerSize cornerSizeReal1 = CornerSizes.percent(50);
                // The second button is full width, clipped to a pill, and then given a 2-wide
                // accentColor border in the same pill shape.
                Modifier clipped = ShapeModifiers.clipShape(mod3, null, new RoundedShape(cornerSizeReal1, cornerSizeReal1, cornerSizeReal1, cornerSizeReal1), null, 13);

                long accentColor = ((ColorScheme2) composerImpl.consume(colorSchemeLocal)).accentColor;
                CornerSize cornerSize2 = CornerSizes.percent(50);
                Modifier mod4 = ImageComposable.border(clipped, 2.0f, accentColor, new RoundedShape(cornerSize2, cornerSize2, cornerSize2, cornerSize2));
                PaddingValues conveniencePadding2 = Dimensions.defaultPadding;

                // The action lambda is keyed only on configurableDefaults and is recreated when
                // that changes or the slot is Empty.
                boolean defaultsChanged = composerImpl.changed(configurableDefaults);
                Object actionLambda = composerImpl.rememberedValue();
                if (defaultsChanged || actionLambda == empty) {
                    actionLambda = new ActionLambda(configurableDefaults, nextController, (byte) 22);
                    composerImpl.updateRememberedValue(actionLambda);
                }
                androidx.compose.material3.b.c((Function0) actionLambda, mod4, false, outlineShape, null, conveniencePadding2, MediaComposable.LABEL_SLOT, composerImpl, 817889280, 372);
                composerImpl.endNode(true);
                return Unit.INSTANCE;
            }
        }
    }
}
