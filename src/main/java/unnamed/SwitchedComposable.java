/*
 * Runs one of seven fixed layouts around the stored content lambda when invoked with a composer
 * and a changed flag word; the variant byte picks the layout. Variants 0 to 5 emit a layout node
 * with a box measure policy and render content inside it. Variants 0 and 1 first pass
 * ComponentTokens.IconSize or TrailingIconSize to sizeInWithDefaults, while 2 to 5 use the bare
 * Modifier.Companion. Any other variant renders content through TextComposable, with a text style
 * coloured from ThemeTokens.PRIMARY. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public final class SwitchedComposable implements Function2 {
   public final Function2 content;
   public final byte variant;

   public SwitchedComposable(Function2 content, byte variant) {
      // variant is fixed at construction, so one instance always takes the same branch.
      this.variant = variant;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      // The node factory, modifier companion and Unit value are fetched once before the switch,
      // because the branches share them.
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      Function2 content = this.content;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // changedArg arrives as a boxed Number and intValue unwraps it; an argument that is not a
         // Number fails the cast.
         int changed = ((Number)changedArg).intValue();
         // The low two bits of changed decide the second argument to T. A value of 2 gives false,
         // while 0, 1 or 3 give true; changed 6 has low bits 2 and gives false. Bit 0 is passed on
         // separately as force.
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.T(force, shouldRender)) {
            // sizeInWithDefaults receives IconSize, 0 and flag 2; this size value is the only
            // difference from case 1.
            Modifier sizedModifier = PaddingModifiers.sizeInWithDefaults(modifierCompanion, ComponentTokens.IconSize, 0.0F, 2);
            ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            f28 localMap = composerImpl.n();
            // The modifier is materialized before f0 and the node step. It is set only after the
            // measure policy, local map and hash.
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, sizedModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.f0();
            // When S is set a node is created from the factory, otherwise o0 is called; the
            // setters below run in both cases.
            if (composerImpl.S) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.o0();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
            ComposeSlotLambda setHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            // The hash is emitted only when S is set or the value from O() differs. A hash of 42
            // read back as 42 skips emitBoxed.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), compositeKeyHash)) {
               ComposeUtils.emitBoxed(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            // Content is rendered last, after all four setters.
            StringFormatter.renderContent(0, content, composerImpl, true);
         } else {
            // On the false path W is called, and nothing is set or rendered.
            composerImpl.W();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.T(force, shouldRender)) {
            // Same steps as case 0, except that the size comes from
            // ComponentTokens.TrailingIconSize.
            Modifier sizedModifier = PaddingModifiers.sizeInWithDefaults(modifierCompanion, ComponentTokens.TrailingIconSize, 0.0F, 2);
            ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            f28 localMap = composerImpl.n();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, sizedModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.o0();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
            ComposeSlotLambda setHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            // Intrinsics.areEqual compares the boxed int from O() by value, not identity, so an
            // equal hash held in a separate box still skips the emit.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), compositeKeyHash)) {
               ComposeUtils.emitBoxed(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            StringFormatter.renderContent(0, content, composerImpl, true);
         } else {
            composerImpl.W();
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.T(force, shouldRender)) {
            ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            f28 localMap = composerImpl.n();
            // No size bound here: the empty Modifier.Companion is materialized, and cases 3 to 5
            // repeat this branch step for step.
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, modifierCompanion);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.o0();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
            ComposeSlotLambda setHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), compositeKeyHash)) {
               ComposeUtils.emitBoxed(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            StringFormatter.renderContent(0, content, composerImpl, true);
         } else {
            composerImpl.W();
         }

         return unit;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.T(force, shouldRender)) {
            // Identical to case 2, and reached by a SwitchedComposable built with variant 3.
            // Editing one of cases 2 to 5 alone makes those variants differ.
            ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            f28 localMap = composerImpl.n();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, modifierCompanion);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.o0();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
            ComposeSlotLambda setHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), compositeKeyHash)) {
               ComposeUtils.emitBoxed(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            StringFormatter.renderContent(0, content, composerImpl, true);
         } else {
            composerImpl.W();
         }

         return unit;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.T(force, shouldRender)) {
            // As in every node-emitting case, the measure policy is built from BOX_ALIGNMENT and
            // false.
            ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            f28 localMap = composerImpl.n();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, modifierCompanion);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.o0();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
            ComposeSlotLambda setHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), compositeKeyHash)) {
               ComposeUtils.emitBoxed(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            StringFormatter.renderContent(0, content, composerImpl, true);
         } else {
            composerImpl.W();
         }

         return unit;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         // With changed 0, shouldRender is true and force is 0; with changed 2, shouldRender is
         // false.
         if (composerImpl.T(force, shouldRender)) {
            ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            f28 localMap = composerImpl.n();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, modifierCompanion);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.o0();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
            ComposeSlotLambda setHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), compositeKeyHash)) {
               ComposeUtils.emitBoxed(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            StringFormatter.renderContent(0, content, composerImpl, true);
         } else {
            composerImpl.W();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Any variant outside 0 to 5 lands here, including negative bytes such as -1.
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.T(force, shouldRender)) {
            // The style takes its colour from ThemeTextColors.resolve for ThemeTokens.PRIMARY,
            // passes zero or null for the other arguments and 16744447 last, and renders content
            // with flags 0.
            TextComposable.render(TextStyle.create(ThemeTextColors.resolve(ThemeTokens.PRIMARY, composerImpl), 0L, 0L, null, null, 0L, 0L, null, null, 16744447), content, composerImpl, 0);
         } else {
            // As in the other branches, W runs in place of rendering.
            composerImpl.W();
         }

         return unit;
      }
      }
   }
}
