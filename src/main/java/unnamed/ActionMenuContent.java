/*
 * Draws an action bar in Compose: a row of item icons on a shadowed, filled background. When the
 * moreActions list holds entries, the row ends with a box that holds a dropdown menu and an icon
 * button. The single invoke method follows Compose's group protocol: it either emits groups and
 * layout nodes, or skips to the group end when nothing changed. A remembered boolean state is
 * shared by the dropdown, its dismiss callback and the button's toggler, so the menu's open state
 * survives recompositions.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

/**
 * Renders the action menu row: one icon per item and, when more actions exist,
 * a trailing "more" button that opens a dropdown menu.
 */
public final class ActionMenuContent implements ComposeBlock {
    /**
     * Passed as the third padding value of the outer row modifier; the other padding values are
     * zero.
     */
    public final float elevation;
    /**
     * Spacing between item icons, handed to the row's SpacedArrangement.
     */
    public final float width;
    public final List items;
    /**
     * Observed list of extra actions; a non-empty value adds the dropdown and the trailing button.
     */
    public final MutableValue moreActions;
    public final Modifier moreModifier;

    public ActionMenuContent(float elevation, float width, List items, MutableValue moreActions,
            Modifier moreModifier) {
        this.elevation = elevation;
        this.width = width;
        this.items = items;
        this.moreActions = moreActions;
        this.moreModifier = moreModifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
        NodeSetter setLocals = LayoutDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
        ComposerApi composerApi = (ComposerApi) o;
        int changed = (Integer) o1;
        // The low two bits equal to 2 mean no parameter changed, so the body may be skipped; for
        // example changed=2 gives dirty=false, and changed=3 gives 3 != 2, so dirty=true.
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerApi;
        // When no work is needed, the else branch calls skipToGroupEnd so the existing UI is kept
        // as it is.
        if (composer.shouldExecute(dirty, forceFlag)) {
            // Container shape
            ArdCornerRadiusKeyTokens cornerRadius = MenuTokens.cornerRadius;
            // The start corners use the menu radius token and the end corners use
            // FixedCornerRadius00, so the two sides can resolve to different radii.
            ResolvedCorner topStart = TokenResolver.cornerSize(cornerRadius, composer);
            ResolvedCorner bottomStart = TokenResolver.cornerSize(cornerRadius, composer);
            ArdCornerRadiusKeyTokens tokens = ArdCornerRadiusKeyTokens.FixedCornerRadius00;
            ResolvedCorner topEnd = TokenResolver.cornerSize(tokens, composer);
            ResolvedCorner bottomEnd = TokenResolver.cornerSize(tokens, composer);
            // The arguments go clockwise from top start: topStart, topEnd, bottomEnd, bottomStart.
            RoundedShape containerShape = new RoundedShape(topStart, topEnd, bottomEnd, bottomStart);

            long shadowColor = TokenResolver.color(MenuTokens.shadowColor, composer);
            float shadowElevation = TokenResolver.dimension(MenuTokens.shadowElevation, composer);
            ModifierRoot root = ModifierRoot.EMPTY;
            // The shadow is applied first, then the container background in the same shape, then
            // the padding.
            Modifier rootModifier = DoubleUtils.padding(
                    MenuComponents.background(
                            ShadowModifiers.shadow(root, shadowColor, shadowElevation, containerShape),
                            TokenResolver.color(MenuTokens.containerColor, composer),
                            containerShape),
                    0.0F, 0.0F, this.elevation, 0.0F, 11);

            // Row of item icons
            Alignment.Vertical rowAlignment = LayoutDefaults.ROW_ALIGNMENT;
            AlignmentFunction alignment = new AlignmentFunction((byte) 3);
            float width = this.width;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(width, true, alignment),
                    rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ModifierMaterializer.materialize(composer, rootModifier);
            // Creates the row's layout node on first insertion and otherwise reuses the existing
            // one. The setters below then push measure policy, locals, key hash and modifier onto
            // that node, with finishKeyHash right after the key hash.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, measurePolicy);
            Updaters.set(composer, setLocals, locals);
            Updaters.set(composer, setKeyHash, keyHash);
            Updaters.finishKeyHash(composer);
            Updaters.set(composer, setModifier, finalModifier);

            // The item icons sit in their own group so the composer can match them across
            // recompositions; each item is drawn with its own style.
            composer.startGroup(929618201);
            for (ActionMenuItem item : (List<ActionMenuItem>) this.items) {
                MenuComponents.actionIcon(item, item.style, 0L, composer, 0);
            }
            composer.endGroup(false);

            ValueHolder moreActions = this.moreActions;
            // Each branch opens a group with a distinct key so the composer can tell which branch
            // ran last time; the else branch emits an empty group only for that purpose.
            if (!((List) moreActions.getValue()).isEmpty()) {
                composer.startGroup(-1246380012);

                // EMPTY means nothing is remembered at this slot yet, so the state is created
                // once, starting at false, and reused on later passes. The two callbacks below
                // follow the same pattern, which keeps their instances stable.
                Object rememberedState = composer.rememberedValue();
                EmptyMarker empty = ComposerMarkers.EMPTY;
                if (rememberedState == empty) {
                    rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableValue expanded = (MutableValue) rememberedState;

                // Box holding the dropdown menu and the "more" button
                BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutDefaults.BOX_ALIGNMENT, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, root);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                Updaters.set(composer, setLocals, boxLocals);
                Updaters.set(composer, setKeyHash, boxKeyHash);
                Updaters.finishKeyHash(composer);
                Updaters.set(composer, setModifier, boxModifier);

                // Reading expanded during composition makes this scope depend on it, so toggling
                // the state recomposes the menu.
                boolean isExpanded = (Boolean) expanded.getValue();
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateLambda(expanded, (byte) 3);
                    composer.updateRememberedValue(onDismiss);
                }
                // The content lambda has a fixed id and receives both the moreActions holder and
                // the expanded state.
                DropdownMenus.menu(isExpanded, (Callback0) onDismiss, null, null, null,
                        ComposableLambdaKt.composableLambda(-1812178902,
                                new MenuContentLambda(moreActions, expanded, (byte) 2), composer),
                        composer, 196656, 28);

                int icon = R.drawable.ic_more;
                Object actionToggler = composer.rememberedValue();
                if (actionToggler == empty) {
                    actionToggler = new StateLambda(expanded, (byte) 4);
                    composer.updateRememberedValue(actionToggler);
                }
                // The button's toggler is bound to the same expanded state as the dismiss callback
                // and is passed with the text Mehr Aktionen and the more icon.
                MenuComponents.iconButton((Callback0) actionToggler, icon, "Mehr Aktionen", this.moreModifier, false,
                        0L, composer, 390, 48);

                // endGroup(true) closes the box node and endGroup(false) closes the branch group;
                // the endGroup(true) after the branches closes the row node.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1244852983);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
