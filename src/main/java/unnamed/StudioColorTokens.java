/*
 * Maps studio UI color roles onto color scheme keys and default colors. Several roles share a
 * value: CONTENT equals ACCENT, DISABLED_CONTENT equals DISABLED_TEXT, and DISABLED_CONTENT_COLOR
 * equals DISABLED_CONTAINER_COLOR.
 */
package unnamed;

import de.dradefen.apps.ui.designTokens.ColorSchemeKeyTokens;

public abstract class StudioColorTokens
{
   public static final ColorSchemeKeyTokens CONTAINER;
   public static final ColorSchemeKeyTokens ACCENT;
   public static final ColorSchemeKeyTokens CONTENT;
   public static final ColorSchemeKeyTokens SHADOW;
   public static final ColorSchemeKeyTokens SURFACE;
   public static final ColorSchemeKeyTokens DISABLED_CONTAINER;
   public static final ColorSchemeKeyTokens DISABLED_TEXT;
   public static final ColorSchemeKeyTokens DISABLED_CONTENT;
   public static final long DISABLED_CONTAINER_COLOR;
   public static final long DISABLED_CONTENT_COLOR;

   static {
      CONTAINER = ColorSchemeKeyTokens.ButtonSecondaryDefault;
      ACCENT = ColorSchemeKeyTokens.Accent06Temp;
      // Must run after ACCENT is assigned, or CONTENT would read null.
      CONTENT = StudioColorTokens.ACCENT;
      SHADOW = ColorSchemeKeyTokens.Shadow01Temp;
      SURFACE = ColorSchemeKeyTokens.Surface03Temp;
      final int marker = ColorDefaults.MARKER;
      DISABLED_CONTAINER = ColorSchemeKeyTokens.ButtonSecondaryDisabled;
      DISABLED_TEXT = ColorSchemeKeyTokens.TextDisabled;
      // Depends on DISABLED_TEXT being assigned on the line before.
      DISABLED_CONTENT = DISABLED_TEXT;
      DISABLED_CONTAINER_COLOR = ColorDefaults.DISABLED;
      // Copies the container color assigned just above, so both disabled colors are the same
      // value.
      DISABLED_CONTENT_COLOR = DISABLED_CONTAINER_COLOR;
   }
}
