/*
 * Builds two tables that map enum ordinals to 1-based case numbers, for switches over
 * RenderingFormat and ParameterNameRenderingPolicy; an entry left at 0 has no case.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RenderingSwitchMaps {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat;
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

   static {
      int[] formatMap = new int[RenderingFormat.values().length];
      // Catching NoSuchFieldError lets the class initialize when a constant is absent from the
      // enum at run time; that slot simply stays 0.
      try {
         formatMap[RenderingFormat.PLAIN.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         formatMap[RenderingFormat.HTML.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = formatMap;
      int[] policyMap = new int[ParameterNameRenderingPolicy.values().length];
      try {
         policyMap[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         // The slot at ONLY_NON_SYNTHESIZED's ordinal holds 2, so a switch on that policy takes
         // its second case.
         policyMap[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         policyMap[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = policyMap;
   }
}
