/*
 * Supplies Compose content whose behaviour is picked by a variant byte: variants 0 and 1 hand the
 * stored list and spacing to renderList, with item content colored by a fixed value or by the
 * theme's primary color, and any other variant builds a layout node holding a publisher logo.
 * invoke receives the Composer and a changed-flags integer, and every branch asks the composer
 * whether to run its group or skip it. spacing is shared: it is the list spacing in the list
 * variants and the padding amount in the logo variant.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.Publisher;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class BrandColorComposable implements Function2 {
    public final byte variant;
    public final float spacing;
    public final Object content;

    /**
     * Always selects the logo branch, because 2 is neither 0 nor 1; the RadioDeepLink's publisher
     * supplies the logo URLs and the brand color.
     */
    public BrandColorComposable(float brandBarFraction, RadioDeepLink radioDeepLinkUiState) {
        this.variant = 2;
        this.spacing = brandBarFraction;
        this.content = radioDeepLinkUiState;
    }

    /**
     * variant should be 0 or 1 here: any other value reaches the default branch, whose cast of
     * content to RadioDeepLink throws ClassCastException for a List.
     */
    public BrandColorComposable(List list, float spacing, byte variant) {
        this.variant = variant;
        this.content = list;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        // 0 and 1 render the list with a fixed or a themed color, 2 renders the publisher logo
        switch (variant) {
            case 0: {
                List list = (List) content;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The low two bits of p2 decide shouldRender: p2 = 6 gives 6 & 3 = 2, so
                // shouldRender is false and the composer may skip the group; p2 = 1 gives 1, so
                // shouldRender is true and changed is 1.
                boolean shouldRender = (intValue & 3) != 2;
                int changed = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, shouldRender)) {
                    ListComposables.renderList(list, null, new ListItemContent(Assertions.colorOf(4281098411L)), this.spacing, 0.0f, 0.0f, 0.0f, composerImpl, 3072);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                List list = (List) content;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldRender = (intValue & 3) != 2;
                int changed = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, shouldRender)) {
                    // The primary color is resolved through composerImpl each time this branch
                    // runs, so it must be called during composition.
                    ListComposables.renderList(list, null, new ListItemContent(DesignTokenResolver.colorValue(ColorKeys.PRIMARY, composerImpl)), this.spacing, 0.0f, 0.0f, 0.0f, composerImpl, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                RadioDeepLink radioDeepLink = (RadioDeepLink) content;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldRender = (intValue & 3) != 2;
                int changed = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, shouldRender)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier addLeadingLogoPadding = PaddingModifiers.paddingStartEndRelativeWithDefaults(companion, 0.0f, this.spacing, 1);
                    LayoutPolicy measure = BoxMeasure.measurePolicy(FieldSetRegistry.ALIGNMENT, false);
                    // Key hash, composition locals and the remembered modifier are read before the
                    // node is opened, then written into it by the setters below.
                    int keyHash = Long.hashCode(composerImpl.key);
                    LocalValuesMap compositionLocals = composerImpl.getCompositionLocals();
                    Modifier composed = SharedUiUtils.rememberModifierState(composerImpl, addLeadingLogoPadding);
                    LayoutKeys.LAYOUT_KEY.getClass();
                    composerImpl.startRestartGroup();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the setters below apply to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.MEASURE_POLICY, measure);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.LOCAL_MAP, compositionLocals);
                    Integer valueOf = keyHash;
                    ComposerSetters.set(composerImpl, FieldSetRegistry.COMPOSITION_KEY, valueOf);
                    ComposerSetters.finish(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.MODIFIER, composed);
                    Modifier logoModifier = PaddingModifiers.fillMaxWidth(companion, 0.6f);
                    NetworkValueOuterClass publisher = radioDeepLink.publisher;
                    Publisher.BrandColorRequires brandColorRequires = publisher.brandColorRequires;
                    String url;
                    // LIGHT picks logo1x1LightPNG and DARK picks logo1x1DarkPNG. A null
                    // brandColorRequires throws NullPointerException at the switch, and any other
                    // constant calls Unreachable.unreachable(), after which invoke returns null
                    // instead of Unit.
                    switch (brandColorRequires) {
                        case LIGHT:
                            url = publisher.logo1x1LightPNG;
                            break;
                        case DARK:
                            url = publisher.logo1x1DarkPNG;
                            break;
                        default:
                            Unreachable.unreachable();
                            return null;
                    }
                    ComposerSetters.brandText(url, publisher.brandColor, logoModifier, null, composerImpl, 384, 8);
                    // Closes the node that was created or reused above.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
