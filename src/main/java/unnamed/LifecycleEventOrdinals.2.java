/*
 * Builds a lookup table from Lifecycle event ordinals to switch cases: 1 for start, 2 for stop, 3
 * for resume and 4 for pause. Every other event stays 0. Each NoSuchFieldError catch lets a
 * constant missing at runtime leave its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

public abstract class LifecycleEventOrdinals
{
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      final int[] array = new int[Lifecycle$Event.values().length];
      try {
         array[Lifecycle$Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         array[Lifecycle$Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         array[Lifecycle$Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         array[Lifecycle$Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = array;
   }
}
