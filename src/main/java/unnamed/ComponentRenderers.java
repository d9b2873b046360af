package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.IconType;

import java.util.Iterator;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/**
 * Renders option entries: toggles, selections with a popup menu, plain entries and indicators.
 */
public abstract class ComponentRenderers {

  // ===== Field choices =====

  public static final void renderSelection(
      SelectOption state,
      Function1 actionList,
      Modifier modifier,
      Composer composer,
      int i) {
    Composer gVarF = (Composer) composer;
    gVarF.startRestartGroup(-388985282);
    // Each parameter has a 3-bit change slot: state at 6, actionList at 48, modifier at 384. A
    // slot the caller left at 0 is compared now, with the higher value meaning changed.
    int i2 =
        (i & 6) == 0 ? (gVarF.changedInstance(state) ? 4 : 2) | i : i;
    if ((i & 48) == 0) i2 = (gVarF.changedInstance(actionList) ? 32 : 16) | i2;
    if ((i & 384) == 0) i2 = (gVarF.changed(modifier) ? 256 : 128) | i2;
    // 147 covers bit 0 plus the "unchanged" bit of all three slots. A value of 146 means all three
    // are known unchanged, so the body may be skipped.
    if (gVarF.shouldExecute((i2 & 147) != 146, i2 & 1)) {

      // Expanded state of the popup menu
      Object objO = gVarF.rememberedValue();
      Object composerEmpty = ComposerCompanion.EMPTY;

      // The expanded flag starts false and keeps the same state object across recompositions, even
      // when state changes.
      if (objO == composerEmpty) {
        objO = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        gVarF.updateRememberedValue(objO);
      }
      MutableState expanded = (MutableState) objO;

      // First selected value, recomputed when the state changes
      boolean stateChanged = gVarF.changed(state);
      Object selected = gVarF.rememberedValue();
      if (stateChanged || selected == composerEmpty) {
        // Picks the first value whose selected is true, or null if none is selected or the list is
        // empty.
        Iterator iterator = state.values.iterator();
        Object candidate;
        do {
          if (!iterator.hasNext()) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!((SelectValue) candidate).selected);
        selected = (SelectValue) candidate;
        gVarF.updateRememberedValue(selected);
      }
      SelectValue selectedItem = (SelectValue) selected;

      LayoutPolicy policy = BoxPolicies.rememberBoxPolicy(FieldSetRegistry.DEFAULT_ALIGNMENT, false);
      int hashCode = Long.hashCode(gVarF.compoundKeyHash);
      CompositionLocalMap locals = gVarF.getCurrentCompositionLocalMap();
      Modifier modifier2 = SharedUiUtils.rememberModifierState(gVarF, modifier);
      LayoutKeys.LAYOUT_KEY.getClass();
      // Starts a layout node, created when inserting and reused otherwise. The setters below must
      // run before end(true) closes it.
      gVarF.startReusableNode();
      if (gVarF.inserting) {
        gVarF.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        gVarF.useNode();
      }
      ComposerSetters.set(gVarF, FieldSetRegistry.SET_POLICY, policy);
      ComposerSetters.set(gVarF, FieldSetRegistry.SET_LOCALS, locals);
      Integer keyHash = hashCode;
      ComposerSetters.set(gVarF, FieldSetRegistry.SET_KEY_HASH, keyHash);
      ComposerSetters.applyKeyHash(gVarF);
      ComposerSetters.set(gVarF, FieldSetRegistry.SET_MODIFIER, modifier2);
      // With no selected value, the row shows as unselected and uses state.label as its text.
      boolean z5 = selectedItem != null ? selectedItem.selected : false;
      Object objO2 = gVarF.rememberedValue();

      // These callbacks capture only expanded, so they are created once and never rebuilt.
      if (objO2 == composerEmpty) {
        objO2 = new xb(expanded, (byte) 22);
        gVarF.updateRememberedValue(objO2);
      }
      OptionRow.render(
          z5,
          (Function0) objO2,
          selectedItem != null ? selectedItem.label : state.label,
          null,
          false,
          false,
          null,
          ComposableLambdaKt.rememberLambda(360144689, new od(expanded, (byte) 6), gVarF),
          gVarF,
          12582960,
          120);

      // Popup menu with the available values
      boolean expandedValue = (Boolean) expanded.getValue();
      Object objO3 = gVarF.rememberedValue();

      if (objO3 == composerEmpty) {
        objO3 = new xb(expanded, (byte) 23);
        gVarF.updateRememberedValue(objO3);
      }
      // The popup is limited to a height of 512 dp. Its content lambda receives state, actionList
      // and expanded.
      ContextMenuKt.ContextMenuPopup(expandedValue, (Function0) objO3, SizeModifiers.heightIn(Modifier.Companion, 0.0f, 512.0f, 1), null, null,
          ComposableLambdaKt.rememberLambda(1614735058, new te4(state, actionList, expanded, (byte) 20), gVarF), gVarF, 197040, 24);
      gVarF.end(true);
    } else {
      gVarF.skipToGroupEnd();
    }
    // Null when recomposition can't restart this scope. Otherwise the block re-invokes with the
    // same arguments and flags.
    ScopeUpdateScope updaterV = gVarF.endRestartGroup();
    if (updaterV != null) {
      qj block = new qj((byte) 16, i, state, actionList, modifier);
      updaterV.updateBlock = block;
    }
  }

  // ===== Renderers =====

  public static final void renderContent(
      ClientBooleanQueryParameter2Holder contentUi,
      Function1 onAction,
      Modifier modifier,
      Composer composer,
      int changed) {
    Composer gVarF = (Composer) composer;
    gVarF.startRestartGroup(1300888773);
    // When bit 8 is set, contentUi is compared by instance instead of by equality.
    int i2 =
        (changed & 6) == 0
            ? changed | (((changed & 8) == 0 ? gVarF.changed(contentUi) : gVarF.changedInstance(contentUi)) ? 4 : 2)
            : changed;
    // The modifier is always treated as defaulted
    int i3 = ((changed & 48) == 0 ? i2 | (gVarF.changedInstance(onAction) ? 32 : 16) : i2) | 384;
    Modifier usedModifier;
    if (gVarF.shouldExecute((i3 & 147) != 146, i3 & 1)) {
      Object composerEmpty = ComposerCompanion.EMPTY;
      Modifier.Companion defaultModifier = Modifier.Companion;
      if (contentUi instanceof ToggleOption) {
        gVarF.startReplaceGroup(1287795453);

        ToggleOption toggle = (ToggleOption) contentUi;
        boolean selected = toggle.selected;
        String label = toggle.label;
        IconType icon = toggle.icon;
        androidx.compose.runtime.internal.ComposableLambda leadingIcon;
        if (icon == null) {
          gVarF.startReplaceGroup(1288601080);
          gVarF.end(false);
          leadingIcon = null;
        } else {
          gVarF.startReplaceGroup(1288601081);
          leadingIcon = ComposableLambdaKt.rememberLambda(462034561, new ih4(icon, (byte) 21), gVarF);
          gVarF.end(false);
        }
        // The click callback is rebuilt when contentUi changed (flag 4, or bit 8 with a new
        // instance) or onAction changed (flag 32).
        int i4 =
            ((i3 & 14) != 4 && ((i3 & 8) == 0 || !gVarF.changedInstance(contentUi)) ? 0 : 1)
                | ((i3 & 112) != 32 ? 0 : 1);
        Object objO = gVarF.rememberedValue();
        if (i4 != 0 || objO == composerEmpty) {
          objO = new et8(contentUi, onAction, (byte) 0);
          gVarF.updateRememberedValue(objO);
        }
        // Because i3 always has 384 set, this shift puts 3072 in the modifier slot, marking the
        // default modifier as static.
        OptionRow.render(selected, (Function0) objO, label, defaultModifier, false, false, leadingIcon, null, gVarF, (i3 << 3) & 7168, 176);
        gVarF.end(false);
      } else if (contentUi instanceof SelectOption) {
        gVarF.startReplaceGroup(318682010);

        // i3 & 1022 passes the three parameter slots (bits 1-9) without the force bit 0.
        renderSelection((SelectOption) contentUi, onAction, defaultModifier, gVarF, i3 & 1022);
        gVarF.end(false);
      } else {
        if (!(contentUi instanceof PlainOption)) {
          // Any other subtype throws.
          throw ResourceUtils.noWhenBranch(gVarF, 318634608, false);
        }
        gVarF.startReplaceGroup(1289377538);

        PlainOption linkList = (PlainOption) contentUi;
        boolean selected = linkList.selected;
        int i4 =
            ((i3 & 14) != 4 && ((i3 & 8) == 0 || !gVarF.changedInstance(contentUi)) ? 0 : 1)
                | ((i3 & 112) == 32 ? 1 : 0);
        Object objO = gVarF.rememberedValue();
        if (i4 != 0 || objO == composerEmpty) {
          objO = new et8(contentUi, onAction, (byte) 1);
          gVarF.updateRememberedValue(objO);
        }
        OptionRow.render(selected, (Function0) objO, linkList.label, defaultModifier, false, false, null, null, gVarF, (i3 << 3) & 7168, 240);
        gVarF.end(false);
      }
      // The restart block gets defaultModifier after the body ran, and the caller's modifier when
      // the body was skipped.
      usedModifier = defaultModifier;
    } else {
      gVarF.skipToGroupEnd();
      usedModifier = modifier;
    }
    ScopeUpdateScope updaterV = gVarF.endRestartGroup();
    if (updaterV != null) {
      updaterV.updateBlock = new qj((byte) 17, changed, contentUi, onAction, usedModifier);
    }
  }

  public static final void renderIndicator(
      IndicatorModel indicator,
      Function1 action,
      ExpansionState expansion,
      Modifier modifier,
      Composer composer,
      int changed) {
    // These calls fail with NullPointerException on a null argument, before any group is started.
    indicator.getClass();
    action.getClass();
    expansion.getClass();
    Composer gVarF = (Composer) composer;
    gVarF.startRestartGroup(999164340);
    int i = (changed & 6) == 0 ? (gVarF.changedInstance(indicator) ? 4 : 2) | changed : changed;
    if ((changed & 48) == 0) i |= gVarF.changedInstance(action) ? 32 : 16;
    if ((changed & 384) == 0) i |= gVarF.changed(expansion) ? 256 : 128;
    if ((changed & 3072) == 0) i |= gVarF.changed(modifier) ? 2048 : 1024;
    // 1171 covers bit 0 plus the "unchanged" bits of all four slots; 1170 means everything is
    // unchanged.
    if (gVarF.shouldExecute((i & 1171) != 1170, i & 1)) {
      // Flag remap: (i >> 6) & 112 moves the modifier slot (bits 10-12) to Field3's second slot
      // (bits 4-6), i & 896 keeps expansion in bits 7-9, and 3072 marks the lambda as static.
      Field3.render(
          indicator.content,
          modifier,
          expansion,
          ComposableLambdaKt.rememberLambda(-402844795, new LambdaAdapter(action, (byte) 2), gVarF),
          gVarF,
          ((i >> 6) & 112) | 3072 | (i & 896));
    } else {
      gVarF.skipToGroupEnd();
    }
    ScopeUpdateScope updaterV = gVarF.endRestartGroup();
    if (updaterV != null)
      updaterV.updateBlock = new eu(indicator, action, expansion, modifier, changed);
  }
}
