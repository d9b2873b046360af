/*
 * Composable body of an app bar whose layout depends on a compact flag. It emits a full-width row
 * node whose semantics come from the scope callback and the title. Inside that row it renders the
 * bar through AppBarLayout, with a toolbar lambda bound to the click callback. The remembered
 * title lambda is placed either in the bar's start slot (not compact) or in a padded full-width
 * row below the bar (compact), so both layouts draw the same title content.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

/**
 * Four-argument composable lambda taking the visibility scope, the compact flag, the composer and
 * the changed-flags bitmask; it always returns Unit.
 */
public final class AppBarContent implements Function4 {
    public final BarAppearance navigation;
    public final ModifierSlot actions;
    public final androidx.compose.animation.q animation;
    public final TextStyle contentColor;
    public final Function0 onClick;
    public final Function1 scope;
    public final long layoutId;
    public final MutableState layoutDirectionHint;
    public final String title;

    public AppBarContent(Function1 scope, String title, androidx.compose.animation.q animation, TextStyle contentColor, long layoutId, MutableState layoutDirectionHint, ModifierSlot actions, BarAppearance navigation, Function0 onClick) {
        this.scope = scope;
        this.title = title;
        this.animation = animation;
        this.contentColor = contentColor;
        this.layoutId = layoutId;
        this.layoutDirectionHint = layoutDirectionHint;
        this.actions = actions;
        this.navigation = navigation;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object contentScope, Object isCompact, Object composer, Object changed) {
        VisibilityScope contentScope2 = (VisibilityScope) contentScope;
        boolean isCompact2 = (boolean) isCompact;
        Composer composer2 = (Composer) composer;
        int flags = (int) changed;
        // Bits 2 and 4 of the changed mask hold the scope's state. When neither is set, the scope
        // is compared with the previous composition, by equality or by instance when bit 8 is set,
        // and 4 is recorded for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            int i2 = 2;
            if ((flags & 8) == 0 ? ((Composer) composer2).changed(contentScope2) : ((Composer) composer2).changedInstance(contentScope2)) {
                i2 = 4;
            }
            flags |= i2;
        }
        // The compact flag works the same way in bits 16 and 32: 32 means it changed and 16 means
        // it is the same as before.
        if ((flags & 48) == 0) {
            flags |= ((Composer) composer2).changedFlag(isCompact2) ? 32 : 16;
        }
        // The masked value equals 146 (128 + 16 + 2) only when both arguments are known unchanged;
        // any changed bit (4 or 32) makes it differ and forces the body to run, otherwise
        // skipToGroupEnd reuses the earlier output.
        if (((Composer) composer2).shouldExecute((flags & 147) != 146, flags & 1)) {
            String title = this.title;
            androidx.compose.runtime.internal.ComposableLambda titleContent = ComposableLambdaKt.rememberLambda(-2030030614, new TitleContent(title, this.animation, contentScope2, isCompact2, this.contentColor, this.layoutId, this.layoutDirectionHint), (Composer) composer2);
            androidx.compose.animation.q animation = this.animation;
            TextStyle contentColor = this.contentColor;
            Modifier coreModifier = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            Composer composerImpl = (Composer) composer2;
            // A non-short-circuit OR makes both changed() calls run every time, so both remembered
            // slots stay in step. The semantics lambda is rebuilt only when the scope or the title
            // changed or nothing was remembered yet; otherwise the cached DispatchFunction3 is
            // reused.
            boolean changedScope = composerImpl.changed(this.scope) | composerImpl.changed(title);
            Object contextValue = composerImpl.rememberedValue();
            if (changedScope || contextValue == Composer.Companion.getEmpty()) {
                Function1 scope = this.scope;
                contextValue = new DispatchFunction3(scope, title, (byte) 1);
                composerImpl.updateRememberedValue(contextValue);
            }
            Modifier semantics = ComposableLambdaKt.withSemantics(coreModifier, (Function1) contextValue);
            MeasurePolicy rowDef = LayoutPolicies.measurePolicy(ArrangementSpacing.DEFAULT, FieldSetRegistry.START, composerImpl, 0);
            int flatHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap contextMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier mergedModifier = SharedUiUtils.rememberModifierState(composerImpl, semantics);
            LayoutKeys.LAYOUT_KEY.getClass();
            // On first insertion a new ComposeUiNode is created, and on later compositions the
            // existing node is reused. Its measure policy, composition locals, key hash and
            // modifier are then set on it in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                androidx.compose.ui.node.d fac = ComposeUiNode.Companion.getConstructor();
                composerImpl.createNode(fac);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_POLICY, rowDef);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCALS, contextMap);
            Integer hashObj = flatHash;
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_KEY_HASH, hashObj);
            ComposerSetters.applyKeyHash(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, mergedModifier);
            // The child modifier passes through the animation helper keyed by app_bar together
            // with the current visibility scope, so the bar follows that scope's visibility.
            Modifier childModifier = androidx.compose.animation.q.c(animation, PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.animation.q.b("app_bar", composerImpl), contentScope2);
            StartTitle startTitle;
            // Each branch opens its own replace group with a distinct key, even when empty, so the
            // group structure differs between compact and regular layouts and toggling the flag
            // swaps the groups cleanly.
            if (isCompact2) {
                composerImpl.startReplaceGroup(88168172);
                composerImpl.end(false);
                startTitle = null;
            } else {
                composerImpl.startReplaceGroup(88232621);
                startTitle = new StartTitle(ComposableLambdaKt.rememberLambda(-732634225, new ContentLambda7(titleContent, contentColor, (byte) 21), composerImpl));
                composerImpl.end(false);
            }
            androidx.compose.runtime.internal.ComposableLambda toolbarContent = ComposableLambdaKt.rememberLambda(-1583962846, new ToolbarLambda(this.onClick, (byte) 4), composerImpl);
            // In compact mode startTitle is null, so the bar has no title slot; the title is drawn
            // below it by the branch that follows.
            AppBarLayout.render(childModifier, this.actions, 0L, 0L, null, startTitle, toolbarContent, this.navigation, composerImpl, 1572864, 28);
            // Compact title padding is built from the safe-area start inset for the current layout
            // direction, the layout-grid left-margin token and the bottom-spacing token, then the
            // shared title lambda is invoked with it.
            if (isCompact2) {
                composerImpl.startReplaceGroup(88624120);
                Modifier fillWidth = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                float startInset = ComposableLambdaKt.asPadding(SafeInsets.current(composerImpl), composerImpl).startPadding((LayoutDirection) composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION));
                float paddingHoriz = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl);
                Modifier outer = PaddingHelper.padding(PaddingHelper.paddingSymmetric(PaddingHelper.padding(fillWidth, startInset, 0.0F, 0.0F, 0.0F, 14), paddingHoriz, 0.0F, 2), 0.0F, 0.0F, 0.0F, DesignTokenResolver.spacingValue(LayoutSpacing.bottomSpacing, composerImpl), 7);
                titleContent.invoke(outer, contentColor, composerImpl, Integer.valueOf(384));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(89216096);
                composerImpl.end(false);
            }
            // Closes the node opened by startReusableNode above; the two calls must stay paired.
            composerImpl.end(true);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        Unit inst = Unit.INSTANCE;
        return inst;
    }
}
