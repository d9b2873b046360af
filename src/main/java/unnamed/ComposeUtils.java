/*
 * Emits Compose layout nodes directly through the Composer for a loading placeholder, an image
 * grid with a headline over it, and a social-media section built from a spaced column and a flow
 * layout. Each of these wraps its body in a restart group whose update block reruns it with the
 * same arguments. Alongside them are non-UI helpers: choosing a Moshi adapter for a Kotlin type
 * reference, picking text direction at an offset, scanning annotations for links, bit packing,
 * batching map entries and chaining rect observers on a layout node's owner. lenientFormat builds
 * messages through lenientToString, which catches an Exception thrown by an argument's toString.
 * The class also declares view-drag hooks, with zero or no-op defaults and four abstract methods.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.lang.reflect.Type;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Abstract holder of static composables and helpers plus overridable drag hooks; only the hooks
 * need a subclass.
 */
public abstract class ComposeUtils {
    /**
     * Both constants are 0 and are the default drag ranges returned by the getters below.
     */
    public static final int ZERO_INT_A = 0;
    public static final int ZERO_INT_B = 0;

    /**
     * Shows the loading indicator in the given modifier; the body runs unless i reports the
     * argument unchanged ((i & 3) == 2) and the composer allows skipping, in which case
     * skipToGroupEnd keeps the previous output.
     */
    public static final void TeaserPreview(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(567895636);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            InternalUtils.LoadingIndicator(modifier, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures modifier and i so the runtime can rerun just this
            // composable; endRestartGroup yields null when there is no scope to restart.
            endRestartGroup.updateBlock = new TeaserPreviewLambda(modifier, i, (byte) 8);
        }
    }

    public static final void TeaserImageGrid(List list, String str, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2109625721);
        // Each parameter owns a 3-bit slot in the flags: list uses 4 (changed) or 2 (same), str 32
        // or 16, modifier 256 or 128, ORed with the caller's bits in i.
        int i2 = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(str) ? 32 : 16)
                | (composerImpl.changedInstance(modifier) ? 256 : 128);
        // The body is skipped only when all three slots say unchanged (bits 1, 4 and 7 set, 146
        // under mask 0x93) and the composer agrees given bit 0.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // Outer box: horizontal padding from the full-width teaser-image sizing token, a
            // square aspect ratio, and one corner radius passed for all four corners.
            Modifier widthModifier = PaddingModifiers.paddingHorizontalRelative(modifier,
                    DesignTokenResolver.sizingValue(ArdSizingKeyTokens.WidthSpecificsFullWidthTeaserImage, composerImpl));
            AspectRatio aspectRatio = AspectRatio.SQUARE;
            Modifier modifierAspectRatio = AspectRatioModifier.aspectRatio(widthModifier, aspectRatio.getValue(), false);
            androidx.compose.ui.unit.Dp cornerRadius = DesignTokenResolver.cornerRadiusValue(CornerRadiusTokens.DEFAULT, composerImpl);
            CornerShape defaultShape = CornerShapes.defaultShape;
            Modifier modifierRounded = StringUtils2.combineTransform(cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, modifierAspectRatio);
            // Children align bottom-start unless they set their own alignment, as the headline
            // does with CENTER_START.
            MeasurePolicy boxMeasurePolicy = CenterVertically.boxMeasurePolicy(Alignments.BOTTOM_START, false);
            // Node emission order: read the key hash and locals, materialize the modifier, start a
            // reusable node, create it when inserting or reuse the existing one, then write
            // policy, locals, key hash and modifier. The column and both rows repeat this
            // sequence.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materializeModifier(composerImpl, modifierRounded);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.LayoutNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setLocalMap = Alignments.SET_COMPOSITION_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = Alignments.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeSetter setModifier = Alignments.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materializedModifier);
            // Image content depends on list size: nothing for an empty list, a two-by-two grid for
            // exactly four URLs, and otherwise only the first entry; a three-item list shows just
            // list.get(0).
            boolean empty = list.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            if (empty) {
                composerImpl.startReplaceGroup(-881551905);
                composerImpl.endReplaceGroup(false);
            } else if (list.size() == 4) {
                // Two rows of two images each
                composerImpl.startReplaceGroup(-881487518);
                Modifier columnModifier = PaddingModifiers.fillMaxSize(companion, 1.0F);
                MeasurePolicy columnMeasurePolicy = RippleDefaults.rememberRippleConfig(ArrangementSpacing.TOP,
                        Alignments.CENTER_HORIZONTALLY, composerImpl, 0);
                int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifiers.materializeModifier(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
                KeyHashUpdater.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                // Both rows get the same weight in the column, so they split its height equally,
                // and each WeightedLabel takes weight 1 in its row, halving the width.
                Modifier firstRowModifier = ColumnWeights.weighted(PaddingModifiers.fillMaxWidth(companion, 1.0F));
                androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = ArrangementSpacing.START;
                Alignment.Vertical rowAlignment = Alignments.TOP;
                MeasurePolicy firstRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
                int firstRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap firstRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier firstRowMaterialized = ComposedModifiers.materializeModifier(composerImpl, firstRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, firstRowPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, firstRowLocalMap);
                KeyHashUpdater.setKeyHash(firstRowHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, firstRowMaterialized);
                WeightedLabel((String) list.get(0), null, composerImpl, 6);
                WeightedLabel((String) list.get(1), null, composerImpl, 6);
                composerImpl.endReplaceGroup(true);
                Modifier secondRowModifier = ColumnWeights.weighted(PaddingModifiers.fillMaxWidth(companion, 1.0F));
                MeasurePolicy secondRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
                int secondRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap secondRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier secondRowMaterialized = ComposedModifiers.materializeModifier(composerImpl, secondRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, secondRowPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, secondRowLocalMap);
                KeyHashUpdater.setKeyHash(secondRowHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, secondRowMaterialized);
                WeightedLabel((String) list.get(2), null, composerImpl, 6);
                WeightedLabel((String) list.get(3), null, composerImpl, 6);
                StringUtils2.endGroups(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(1357061921);
                // The list is non-empty here, since the empty case was handled above, so first()
                // returns list.get(0), drawn full size with the same square ratio.
                ComposeHelpers2.coilImage((String) kotlin.collections.CollectionsKt.first(list),
                        AspectRatioModifier.aspectRatio(PaddingModifiers.fillMaxSize(companion, 1.0F),
                                aspectRatio.getValue(), false),
                        null, null, null, null, 0L, null, composerImpl, 0, 252);
                composerImpl.endReplaceGroup(false);
            }
            // Added after the images as a full-size child of the same box, with the surface colour
            // and a rectangle shape.
            CenterVertically.Box(ShapedModifiers.background(PaddingModifiers.fillMaxSize(companion, 1.0F),
                    DesignTokenResolver.colorValue(ColorTokens.SURFACE, composerImpl), ComposedModifiers.RECTANGLE_SHAPE),
                    composerImpl, 0);
            TextStyle textStyle = ((ArdTypography) composerImpl.consume(DesignTokenResolver.typographyKey)).heading01;
            long textColor = DesignTokenResolver.colorValue(TextColorTokens.ON_SURFACE, composerImpl);
            BoxAlignment centerStart = Alignments.CENTER_START;
            // i2 >> 3 & 0xe moves str's slot (bits 4-5) into renderText's first-parameter slot; a
            // changed str gives 32 >> 3 = 4.
            TextComposable.renderText(str, BoxScope.INSTANCE.align(companion, centerStart), textColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, i2 >> 3 & 0xe, 0, 131064);
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambda4(list, str, modifier, i, (byte) 23);
        }
    }

    /**
     * Full-width column, centred horizontally, with gapBase spacing between a fixed headline and a
     * flow of items; rememberComposableLambda keeps the item lambda's identity across
     * recompositions while it captures the current list and callback.
     */
    public static final void SocialMediaSection(List list, Modifier modifier, SocialMediaCallback socialMediaCallback,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1545354568);
        // Same slot scheme as TeaserImageGrid, but the callback is compared with changed
        // (equality) instead of changedInstance (identity).
        int i2 = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(modifier) ? 32 : 16)
                | (composerImpl.changed(socialMediaCallback) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            ArdSpacingKeyTokens gapBase = DesignTokens7.gapBase;
            float fSpacingValue = DesignTokenResolver.spacingValue(gapBase, composerImpl);
            SpacedArrangement spacedAligned = new SpacedArrangement(fSpacingValue, true, new ComposeErrors((byte) 3));
            Modifier columnModifier = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnMeasurePolicy = RippleDefaults.rememberRippleConfig(spacedAligned,
                    centerHorizontally, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.LayoutNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Alignments.SET_MEASURE_POLICY, columnMeasurePolicy);
            NodeUpdater.set(composerImpl, Alignments.SET_COMPOSITION_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, Alignments.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, Alignments.SET_MODIFIER, materializedModifier);
            // The headline text is fixed here and does not come from list.
            ArrangementSpacing.headline("Kontaktiere uns auf Social Media", HeadlineSize.H6, null, 0L, null, 0, false,
                    0, 0, false, composerImpl, 54, 2044);
            // spacedAligned2 gives the horizontal gap with centre-horizontal alignment and
            // spacedAligned3 the vertical gap with centre-vertical alignment; each reads gapBase
            // again, so all three gaps match.
            float fSpacingValue2 = DesignTokenResolver.spacingValue(gapBase, composerImpl);
            SpacedArrangement spacedAligned2 = new SpacedArrangement(fSpacingValue2, true,
                    new NoSpacePolicy(centerHorizontally, (byte) 2));
            float fSpacingValue3 = DesignTokenResolver.spacingValue(gapBase, composerImpl);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            SpacedArrangement spacedAligned3 = new SpacedArrangement(fSpacingValue3, false,
                    new NoSpacePolicy(centerVertically, (byte) 1));
            // The flow fills the column's width; SocialMediaItemsLambda composes the items from
            // list and socialMediaCallback.
            TeaserUiUtils.RenderFlowLayoutDefaults(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    spacedAligned2, spacedAligned3, null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(1465154701,
                            new SocialMediaItemsLambda(list, socialMediaCallback, (byte) 16), composerImpl),
                    composerImpl, 1572870, 56);
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambda4(list, modifier, socialMediaCallback, i, (byte) 25);
        }
    }

    /**
     * Draws one square image for the URL str with weight 1 and fill set, so images sharing a row
     * split its width evenly.
     */
    public static final void WeightedLabel(String str, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(23580656);
        // With the callers' flag 6 and an unchanged str, i2 = 6 | 16 | 0x180, which equals 146
        // under 0x93, so the body is skipped; a changed str sets 32 instead of 16, clearing bit 4,
        // and the image is redrawn.
        int i2 = (composerImpl.changedInstance(str) ? 32 : 16) | i | 0x180;
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The weight is fixed at 1.0, which passes the positive check and stays under the
            // Float.MAX_VALUE cap.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            ComposeHelpers2.coilImage(str,
                    AspectRatioModifier.aspectRatio(
                            new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                            AspectRatio.SQUARE.getValue(), false),
                    null, null, null, null, 0L, null, composerImpl, i2 >> 3 & 0xe, 252);
            // Once the body has run, the restart block below captures Modifier.Companion instead
            // of the incoming modifier.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextLambda(str, modifier, i, (byte) 3);
        }
    }

    /**
     * Finds a Moshi adapter for a Kotlin type reference and adjusts it for nullability.
     */
    public static final JsonAdapter resolveJavaType(Moshi adapterRegistry, TypeReference typeReference) {
        Type kotlinType;
        // A KotlinTypeRef may carry a provider that supplies the Java Type directly; when the
        // provider is absent or returns null, computeJavaType derives the Type from the reference.
        if (typeReference instanceof KotlinTypeRef) {
            TypeProvider typeProvider = ((KotlinTypeRef) typeReference).typeProvider;
            if (typeProvider != null) {
                kotlinType = (Type) typeProvider.invoke();
            } else {
                kotlinType = null;
            }
            if (kotlinType == null) {
                kotlinType = kotlin.reflect.TypesJVMKt.computeJavaType(typeReference, false);
            }
        } else {
            kotlinType = kotlin.reflect.TypesJVMKt.computeJavaType(typeReference, false);
        }
        JsonAdapter adapter = adapterRegistry.adapterFor(kotlinType, TypeAdapters.NO_ANNOTATIONS, null);
        // NonNullStore and WrappedStore adapters come back unchanged; any other adapter is turned
        // into asNullable() for a nullable reference, such as String?, and wrapped in WrappedStore
        // otherwise.
        if (!(adapter instanceof NonNullStore)) {
            boolean z = adapter instanceof WrappedStore;
            if (!z) {
                if (typeReference.isNullable()) {
                    return adapter.asNullable();
                }
                if (z) {
                    return adapter;
                }
                return new WrappedStore(adapter);
            }
        }
        return adapter;
    }

    /**
     * Chooses the direction at offset i: when the offset mapping sends i to the same transformed
     * offset as a neighbour, the bidi run direction at i is used; otherwise, and for empty text,
     * the paragraph direction.
     */
    public static final ResolvedTextDirection getParagraphDirection(TextLayoutResult textLayoutResult, int i) {
        TextLayoutInput input = textLayoutResult.input;
        TextOffsetMapping textOffsetMapping = textLayoutResult.offsetMapping;
        if (input.annotated.text.length() != 0) {
            int iTransformOffset = textOffsetMapping.transformOffset(i);
            // The i != 0 and i != length guards keep the neighbour lookups at i - 1 and i + 1
            // within 0..length; if offsets 3 and 4 both map to 5, i = 4 takes the bidi run
            // direction.
            if (i != 0 && iTransformOffset == textOffsetMapping.transformOffset(i - 1)
                    || i != input.annotated.text.length() && iTransformOffset == textOffsetMapping.transformOffset(i + 1)) {
                return textLayoutResult.getBidiRunDirection(i);
            }
        }
        return textLayoutResult.getParagraphDirection(i);
    }

    /**
     * Returns true at the first annotation whose item is a LinkAnnotation and whose range
     * intersects 0..length; a null annotation list gives false.
     */
    public static final boolean containsLinkAnnotation(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.annotations;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange annotationRange = (AnnotationRange) list.get(i);
                if (annotationRange.item instanceof LinkAnnotation
                        && TextRanges.intersects(0, length, annotationRange.start, annotationRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Packs four 15-bit values into one long and sets the sign bit as a marker
    public static long packIntsToLong(int i, int i2, int i3, int i4) {
        // i fills bits 0-14, i2 bits 15-29, i3 bits 30-44 and i4 bits 45-59, leaving bits 60-62
        // zero; each input keeps only its low 15 bits, so 0x8001 packs as 1. (1, 2, 0, 0) gives 1
        // | 65536 = 65537 plus the sign bit, a negative long.
        return (long) (i2 & 0x7fff) << 15 | i & 0x7fff | (long) (i3 & 0x7fff) << 30 | (long) (i4 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    /**
     * Copies entries in index order into one reusable map and hands it to function1 each time it
     * holds 999 entries, then once more for any remainder; 2000 entries give calls with 999, 999
     * and 2 entries, and an empty map gives none.
     */
    public static final void putAllChunked(ArrayMap2 arrayMap2, Function1 function1) {
        ArraySetStorage arrayMap22 = new ArrayMap2(999);
        int size = arrayMap2.size;
        int i = 0;
        int i2 = 0;
        while (i < size) {
            arrayMap22.put(arrayMap2.keyAt(i), arrayMap2.valueAt(i));
            i++;
            if (++i2 == 999) {
                function1.invoke(arrayMap22);
                // The same map instance is cleared after each call, so a callback that keeps a
                // reference sees its contents replaced.
                arrayMap22.clear();
                i2 = 0;
            }
        }
        // Flushes the last partial batch; skipped when the size is an exact multiple of 999.
        if (i2 > 0) {
            function1.invoke(arrayMap22);
        }
    }

    /**
     * Registers function1 for rect updates of modifierNode's layout node: the new DrawCacheEntry
     * is stored in the owner's rect store under the node's semanticsId, or appended to the chain
     * already there, and is returned.
     */
    public static final DrawCacheEntry observeLayoutRect(ModifierNode modifierNode, Function1 function1) {
        androidx.compose.ui.node.LayoutNode layoutNode = DoubleUtils.requireLayoutNode(modifierNode);
        int i = layoutNode.semanticsId;
        RectManager rectManager = LayoutNodeOwners.getOwner(layoutNode).getRectManager();
        RectStore rectStore = rectManager.store;
        IntKeyedMap cache = (IntKeyedMap) rectStore.cache;
        DrawCacheEntry drawCacheEntry = new DrawCacheEntry(rectStore, i, modifierNode, function1);
        // Only the first entry for an id sits in the cache; later ones are reached through next,
        // so appending walks the whole chain.
        Object existing = cache.get(i);
        if (existing == null) {
            cache.set(i, drawCacheEntry);
            existing = drawCacheEntry;
        }
        DrawCacheEntry drawCacheEntry2 = (DrawCacheEntry) existing;
        if (drawCacheEntry2 != drawCacheEntry) {
            // Append the new entry at the end of the chain
            while (true) {
                DrawCacheEntry drawCacheEntry3 = drawCacheEntry2.next;
                if (drawCacheEntry3 == null) {
                    break;
                }
                drawCacheEntry2 = drawCacheEntry3;
            }
            drawCacheEntry2.next = drawCacheEntry;
        }
        androidx.compose.ui.node.LayoutNode parentNode = DoubleUtils.requireLayoutNode(modifierNode.parent);
        // When the parent has a slot (slotIndex != -4), bits 63 and 60 of the word at
        // slotFor(parent) + 2 are set and the other bits are kept.
        if (parentNode.slotIndex != -4) {
            PackedArray packedArray = rectManager.bits;
            int iSlotFor = rectManager.slotFor(parentNode);
            long[] jArr = (long[]) packedArray.words;
            int i2 = iSlotFor + 2;
            jArr[i2] = jArr[i2] & 0x6fffffffffffffffL | 0x9000000000000000L;
        }
        rectManager.dirty = true;
        rectManager.flush();
        return drawCacheEntry;
    }

    /**
     * Returns a RememberedHolder kept by rememberSaveable and refreshes its configHolder from
     * ConfigurationLocal on every call.
     */
    public static final RememberedHolder rememberLazyValue(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(1967007413);
        // With no keys, the saved holder is never reset by changing inputs.
        Object[] objArr = new Object[0];
        Object objRememberedValue = composerImpl.rememberedValue();
        // The factory lambda is created only while the remembered slot is still Empty and is
        // reused afterwards, so rememberSaveable always gets the same init function.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ServiceFactory((byte) 26);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        Function0 function0 = (Function0) objRememberedValue;
        RememberedHolder rememberedHolder = (RememberedHolder) SaveableHelpers.rememberSaveable(objArr,
                RememberedHolder.Factory, function0, composerImpl, 384);
        rememberedHolder.configHolder = (ConfigHolder) composerImpl.consume(CompositionLocals.ConfigurationLocal);
        composerImpl.endReplaceGroup(false);
        return rememberedHolder;
    }

    // Converts the long, read as unsigned, to a double
    public static final double toUnitDouble(long j) {
        // The top 53 bits (j >>> 11) convert exactly and are scaled by 2048, then the low 11 bits
        // are added, so only the final addition rounds; j = -1 gives (2^53 - 1) * 2048 + 2047,
        // which rounds to 2^64, about 1.8446744073709552E19.
        return (j >>> 11) * 2048.0 + (j & 0x7ffL);
    }

    /**
     * Replaces each %s in str, left to right, with the next argument through lenientToString;
     * surplus %s tokens stay literal and surplus arguments go into a bracketed tail, so ("x=%s",
     * 1, 2) returns "x=1 [2]".
     */
    public static String lenientFormat(String str, Object... objArr) {
        int length = objArr.length;
        int length1 = str.length();
        // The capacity allows 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb = new StringBuilder(length1 + length * 16);
        int i = 0;
        int i2 = 0;
        int argCount;
        while (true) {
            argCount = objArr.length;
            if (i >= argCount) {
                break;
            }
            // Only str is searched, from just past the last token, so a %s inside an argument's
            // text is never treated as a placeholder.
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i2, indexOf);
            sb.append(lenientToString(objArr[i]));
            i2 = indexOf + 2;
            i++;
        }
        sb.append(str, i2, str.length());
        // Arguments without a placeholder are appended in brackets
        if (i < argCount) {
            String separator = " [";
            while (i < objArr.length) {
                sb.append(separator);
                sb.append(lenientToString(objArr[i]));
                i++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Returns "null" for null and obj.toString() otherwise; if toString throws an Exception, it
     * logs a warning and returns a marker of the form <ClassName@hexIdentityHash threw
     * ExceptionClassName>.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            int length = name.length();
            int length1 = String.valueOf(hash).length();
            String string = StringUtils2.appendToString(new StringBuilder(length + 1 + length1), name, "@", hash);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(string), e);
            String exceptionName = e.getClass().getName();
            // The extra 8 covers "<" and " threw ", and the final 1 covers ">".
            int i = string.length() + 8;
            int length2 = exceptionName.length();
            StringBuilder builder = new StringBuilder(i + length2 + 1);
            StringAppends.appendAll(builder, "<", string, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    /**
     * The ordered child index defaults to 0 for any i, the drag ranges to the zero constants, and
     * the void callbacks below do nothing until overridden.
     */
    public int getOrderedChildIndex(View view, int i) {
        return 0;
    }

    public int getViewHorizontalDragRange(View view) {
        return ZERO_INT_A;
    }

    public int getViewVerticalDragRange() {
        return ZERO_INT_B;
    }

    public void onEdgeDragStarted(int edgeFlags, int ptr) {}

    public void onViewDragStateChanged(int state) {}

    public void onViewCaptured(int viewPos, View capturedChild) {}

    public void onEdgeTouched(int edgeFlags) {}

    /**
     * Subclasses must supply capture, position-change, release and horizontal-clamp handling.
     */
    public abstract int tryCaptureView(int pointerId, View view);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean clampViewPositionHorizontal(int left, View child);
}
