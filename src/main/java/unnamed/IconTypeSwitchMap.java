/*
 * Maps IconType ordinals to switch case numbers: HEART gives 1 and every other constant gives 0. A
 * NoSuchFieldError for HEART is ignored.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.IconType;

public abstract class IconTypeSwitchMap {
   public static final int[] $SwitchMap$de$ard$apps$functionality$shared$entities$IconType;

   static {
      int[] map = new int[IconType.values().length];

      try {
         map[IconType.HEART.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$de$ard$apps$functionality$shared$entities$IconType = map;
   }
}
