/*
 * Composable renderers for option entries. renderContent picks a branch by the runtime type of the
 * entry: a boolean toggle or a flat option becomes one OptionRow with a remembered click action,
 * and a dropdown goes to renderSelection. renderSelection lays out a box holding a row that shows
 * the first selected option and a popup menu whose open state it remembers. renderIndicator hands
 * a filter list to Field3.render, with the action wrapped in a composable lambda. Each function
 * folds parameter changes into a flag word, skips its body when nothing changed, and registers
 * itself to re-run on recomposition.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.IconType;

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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

/**
 * Renders option entries: toggles, selections with a popup menu, plain entries and indicators.
 */
public abstract class ComponentRenderers {

  // ===== Field choices =====

  public static final void renderSelection(
      DropdownSingleSelectParameter state,
      Function1 actionList,
      Modifier modifier,
      Composer composer,
      int i) {
    Composer composerImpl = composer;
    composerImpl.startRestartGroup(-388985282);
    // Each parameter owns three bits of the flag word, starting at bit 1. When the caller left a
    // slot undecided (zero), the composer is asked, and 4 (changed) or 2 (same) is stored; bit 0
    // forces execution.
    int i2 =
        (i & 6) == 0 ? (composerImpl.changedInstance(state) ? 4 : 2) | i : i;
    if ((i & 48) == 0) i2 = (composerImpl.changedInstance(actionList) ? 32 : 16) | i2;
    if ((i & 384) == 0) i2 = (composerImpl.changed(modifier) ? 256 : 128) | i2;
    // Runs the body unless all three slots say same. Example: nothing changed gives 2|16|128 =
    // 146, and 146 & 147 = 146, so the body is skipped. If state changed, 4|16|128 = 148, masked
    // to 144, so it runs.
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {

      // Expanded state of the popup menu
      Object rememberedExpanded = composerImpl.rememberedValue();
      // Remembered slots are read in a fixed order on every pass, so adding, removing or
      // reordering a rememberedValue call shifts which value each later read gets.
      Object composerEmpty = Composer.Companion.getEmpty();

      // The expanded flag starts false and is created only once, so it survives recomposition.
      if (rememberedExpanded == composerEmpty) {
        rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(rememberedExpanded);
      }
      MutableState expanded = (MutableState) rememberedExpanded;

      // First selected value, recomputed when the state changes
      boolean stateChanged = composerImpl.changed(state);
      Object selected = composerImpl.rememberedValue();
      // Recomputed only when state is reported changed or on first composition; otherwise the
      // cached option is reused.
      if (stateChanged || selected == composerEmpty) {
        Iterator iterator = state.getOptions().iterator();
        Object candidate;
        // Walks the options and stops at the first whose getSelected is true; with no selected
        // option, or an empty list, candidate ends as null.
        do {
          if (!iterator.hasNext()) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!((SingleSelectOption) candidate).getSelected());
        selected = (SingleSelectOption) candidate;
        composerImpl.updateRememberedValue(selected);
      }
      SingleSelectOption selectedItem = (SingleSelectOption) selected;

      // Lays out the row and popup in a box aligned top-start and emits the layout node by hand: a
      // new node while inserting, the existing one otherwise, then sets policy, locals, key hash
      // and modifier on it.
      MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composerImpl.useNode();
      }
      composerImpl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
      composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Integer keyHash = hashCode;
      composerImpl.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
      // With no selected option, the row is shown unselected and labelled with the state's title.
      boolean isSelected = selectedItem != null ? selectedItem.getSelected() : false;
      Object openMenu = composerImpl.rememberedValue();

      // Open and close actions are remembered with no keys, so each keeps the expanded state from
      // the first composition; that state is itself remembered, so it is the same object.
      if (openMenu == composerEmpty) {
        openMenu = TeaserCards.showMenu(expanded, true);
        composerImpl.updateRememberedValue(openMenu);
      }
      // The chevron lambda is given the expanded state; the trailing ints are the row's own change
      // flags and default mask.
      OptionRow.render(
          isSelected,
          (Function0) openMenu,
          selectedItem != null ? selectedItem.getLabel() : state.getTitle(),
          null,
          false,
          false,
          null,
          (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(360144689, true, new FilterChipChevron(expanded), composerImpl, 54),
          composerImpl,
          12582960,
          120);

      // Popup menu with the available values
      boolean expandedValue = (Boolean) expanded.getValue();
      Object closeMenu = composerImpl.rememberedValue();

      if (closeMenu == composerEmpty) {
        closeMenu = TeaserCards.showMenu(expanded, false);
        composerImpl.updateRememberedValue(closeMenu);
      }
      // The popup is shown while expanded is true, and its content lambda receives the state, the
      // action list and expanded.
      ContextMenuPopupKt.ContextMenuPopup(expandedValue, (Function0) closeMenu, null, new ContentSlot2(), null,
          (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1614735058, true, new te4(state, actionList, expanded, (byte) 20), composerImpl, 54), composerImpl, 0);
      // Closes the node opened by startReusableNode; the two must pair on every executed pass.
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    // On recomposition the scope re-runs this function with the same arguments, with bit 0 set to
    // force execution.
    ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
      scopeUpdater.updateScope((c, x) -> {
        renderSelection(state, actionList, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
      });
    }
  }

  // ===== Renderers =====

  public static final void renderContent(
      ClientQueryParameter contentUi,
      Function1 onAction,
      Modifier modifier,
      Composer composer,
      int changed) {
    Composer composerImpl = composer;
    composerImpl.startRestartGroup(1300888773);
    // Bit 3 of the first slot selects whether contentUi is compared by equality (changed) or by
    // identity (changedInstance).
    int i2 =
        (changed & 6) == 0
            ? changed | (((changed & 8) == 0 ? composerImpl.changed(contentUi) : composerImpl.changedInstance(contentUi)) ? 4 : 2)
            : changed;
    // The modifier is always treated as defaulted
    int i3 = ((changed & 48) == 0 ? i2 | (composerImpl.changedInstance(onAction) ? 32 : 16) : i2) | 384;
    Modifier usedModifier;
    // Because the modifier slot is fixed by the OR with 384, only contentUi and onAction can cause
    // a run here.
    if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
      Object composerEmpty = Composer.Companion.getEmpty();
      Modifier.Companion defaultModifier = Modifier.Companion;
      // Each type branch uses its own replace-group key, so switching the entry's type replaces
      // the subtree instead of reusing its slots.
      if (contentUi instanceof ClientBooleanQueryParameterUi) {
        composerImpl.startReplaceGroup(1287795453);

        ClientBooleanQueryParameterUi toggle = (ClientBooleanQueryParameterUi) contentUi;
        boolean selected = toggle.active;
        String label = toggle.title;
        IconType icon = toggle.iconType;
        androidx.compose.runtime.internal.ComposableLambda leadingIcon;
        // Both icon branches open a group with different keys, so slot layouts for null and
        // non-null icons stay apart.
        if (icon == null) {
          composerImpl.startReplaceGroup(1288601080);
          composerImpl.endReplaceGroup();
          leadingIcon = null;
        } else {
          composerImpl.startReplaceGroup(1288601081);
          leadingIcon = ComposableLambdaKt.rememberComposableLambda(462034561, true, new ih4(icon, (byte) 21), composerImpl, 54);
          composerImpl.endReplaceGroup();
        }
        // The click action is rebuilt when contentUi is reported changed (slot value 4, or a
        // changed instance when bit 3 is set) or onAction is reported changed (slot value 32).
        int rebuildOnClick =
            ((i3 & 14) != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(contentUi)) ? 0 : 1)
                | ((i3 & 112) != 32 ? 0 : 1);
        Object onClick = composerImpl.rememberedValue();
        if (rebuildOnClick != 0 || onClick == composerEmpty) {
          // et8 is built with 0 here and with 1 in the flat-option branch.
          onClick = new et8(contentUi, onAction, (byte) 0);
          composerImpl.updateRememberedValue(onClick);
        }
        // (i3 << 3) & 7168 moves the modifier's flags from bits 7-9 to bits 10-12, the slot of
        // OptionRow's fourth argument, which is that modifier.
        OptionRow.render(selected, (Function0) onClick, label, defaultModifier, false, false, (kotlin.jvm.functions.Function2) leadingIcon, null, composerImpl, (i3 << 3) & 7168, 176);
        composerImpl.endReplaceGroup();
      } else if (contentUi instanceof DropdownSingleSelectParameter) {
        composerImpl.startReplaceGroup(318682010);

        // i3 & 1022 passes the three slot flags on and drops bit 0.
        renderSelection((DropdownSingleSelectParameter) contentUi, onAction, defaultModifier, composerImpl, i3 & 1022);
        composerImpl.endReplaceGroup();
      } else {
        // Any other subtype throws the exception built by noWhenBranch.
        if (!(contentUi instanceof FlatSingleSelectOption)) {
          throw ResourceUtils.noWhenBranch(composerImpl, 318634608, false);
        }
        composerImpl.startReplaceGroup(1289377538);

        FlatSingleSelectOption linkList = (FlatSingleSelectOption) contentUi;
        boolean selected = linkList.getSelected();
        int rebuildOnClick =
            ((i3 & 14) != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(contentUi)) ? 0 : 1)
                | ((i3 & 112) == 32 ? 1 : 0);
        Object onClick = composerImpl.rememberedValue();
        if (rebuildOnClick != 0 || onClick == composerEmpty) {
          onClick = new et8(contentUi, onAction, (byte) 1);
          composerImpl.updateRememberedValue(onClick);
        }
        OptionRow.render(selected, (Function0) onClick, linkList.getLabel(), defaultModifier, false, false, null, null, composerImpl, (i3 << 3) & 7168, 240);
        composerImpl.endReplaceGroup();
      }
      // When the body ran, the restart lambda gets the default modifier; when skipped, the one
      // passed in.
      usedModifier = defaultModifier;
    } else {
      composerImpl.skipToGroupEnd();
      usedModifier = modifier;
    }
    ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
    final Modifier restartModifier = usedModifier;
    if (scopeUpdater != null) {
      scopeUpdater.updateScope((c, x) -> {
        renderContent(contentUi, onAction, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
    }
  }

  public static final void renderIndicator(
      SectionFilter indicator,
      Function1 action,
      PaddingValues expansion,
      Modifier modifier,
      Composer composer,
      int changed) {
    // getClass throws NullPointerException for a null indicator, action or expansion before any
    // composition work; modifier is not checked.
    indicator.getClass();
    action.getClass();
    expansion.getClass();
    Composer composerImpl = composer;
    composerImpl.startRestartGroup(999164340);
    int i = (changed & 6) == 0 ? (composerImpl.changedInstance(indicator) ? 4 : 2) | changed : changed;
    if ((changed & 48) == 0) i |= composerImpl.changedInstance(action) ? 32 : 16;
    if ((changed & 384) == 0) i |= composerImpl.changed(expansion) ? 256 : 128;
    if ((changed & 3072) == 0) i |= composerImpl.changed(modifier) ? 2048 : 1024;
    // Four slots are tracked, so the mask is 1171 and all-same is 1170.
    if (composerImpl.shouldExecute((i & 1171) != 1170, i & 1)) {
      // The flags are remapped: (i >> 6) & 112 moves the modifier's bits 10-12 to slot 1, i & 896
      // keeps expansion in slot 2, and 3072 marks the lambda in slot 3 as static.
      Field3.render(
          indicator.getFilters(),
          modifier,
          expansion,
          (kotlin.jvm.functions.Function5) ComposableLambdaKt.rememberComposableLambda(-402844795, true, new LambdaAdapter(action, (byte) 2), composerImpl, 54),
          composerImpl,
          ((i >> 6) & 112) | 3072 | (i & 896));
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null)
      scopeUpdater.updateScope((c, x) -> {
        renderIndicator(indicator, action, expansion, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
  }
}
