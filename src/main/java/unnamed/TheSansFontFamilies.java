/*
 * Defines one font family from four bundled font resources, each paired with its weight, and
 * exposes weight constants with semi-light as the default. Static fields initialize in source
 * order, so sansFontFamily exists before the static block runs.
 */
package unnamed;

import de.dradefen.apps.ui.fonts.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class TheSansFontFamilies {
   public static final TypefaceFamily sansFontFamily = new TypefaceFamily(Objects.requireNonNull(Arrays.asList(FontFactories.newFactory(R.font.the_sans_c5s_semi_light, TextStyleDefault.SEMI_LIGHT), FontFactories.newFactory(R.font.the_sans_c5s_plain, TextStyleDefault.PLAIN), FontFactories.newFactory(R.font.the_sans_c5s_semi_bold, TextStyleDefault.SEMI_BOLD), FontFactories.newFactory(R.font.the_sans_c5s_bold, TextStyleDefault.BOLD))));
   public static final TextStyleDefault boldWeight;
   public static final TextStyleDefault mediumWeight;
   public static final TextStyleDefault semiLightWeight;
   public static final TextStyleDefault plainWeight;
   public static final TextStyleDefault semiBoldWeight;
   public static final TextStyleDefault defaultWeight;

   static {
      // Builds the same four entries again only to check the list is not empty, calling
      // ErrorHelpers.illegalArgument otherwise; with four literal entries the check always passes.
      Collection collection = Arrays.asList(new FontResource[]{FontFactories.newFactory(R.font.the_sans_c5s_semi_light, TextStyleDefault.SEMI_LIGHT),
              FontFactories.newFactory(R.font.the_sans_c5s_plain, TextStyleDefault.PLAIN), FontFactories.newFactory(R.font.the_sans_c5s_semi_bold, TextStyleDefault.SEMI_BOLD),
              FontFactories.newFactory(R.font.the_sans_c5s_bold, TextStyleDefault.BOLD)});
      if (collection.isEmpty()) {
         ErrorHelpers.illegalArgument("At least one font should be passed to FontFamily");
      }

      boldWeight = TextStyleDefault.BOLD;
      mediumWeight = TextStyleDefault.MEDIUM;
      semiLightWeight = TextStyleDefault.SEMI_LIGHT;
      plainWeight = TextStyleDefault.PLAIN;
      semiBoldWeight = TextStyleDefault.SEMI_BOLD;
      // Same constant as semiLightWeight.
      defaultWeight = semiLightWeight;
   }
}
