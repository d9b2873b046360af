/*
 * Holds shared layout constants as static finals: a corner shape of radius 4, padding of 8 on all
 * four sides, float sizes from 1 to 64, and an EdgePadding built from 16, 0, 16, 0.
 */
package unnamed;

public final class Dimensions {
   public static final CornerShape radius = CornerShapes.createShape(4.0F);
   public static final EdgePadding padding = new EdgePadding(8.0F, 8.0F, 8.0F, 8.0F);
   public static final float dp64;
   public static final float dp36;
   public static final float dp48;
   public static final float dp24;
   public static final float dp10;
   public static final float dp4;
   public static final float dp48Alt;
   public static final float dp24Alt;
   public static final float dp1;
   public static final float dp6;
   public static final float dp4Alt;
   public static final float dp8;
   public static final EdgePadding horizontalPadding;

   static {
      dp64 = 64.0F;
      dp36 = 36.0F;
      dp48 = 48.0F;
      dp24 = 24.0F;
      dp10 = 10.0F;
      dp4 = 4.0F;
      // These hold the same values as dp48, dp24 and dp4, but they are separate fields, so each
      // one can change alone.
      dp48Alt = 48.0F;
      dp24Alt = 24.0F;
      dp1 = 1.0F;
      dp6 = 6.0F;
      dp4Alt = 4.0F;
      dp8 = 8.0F;
      horizontalPadding = new EdgePadding(16.0F, 0.0F, 16.0F, 0.0F);
   }
}
