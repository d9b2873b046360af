package unnamed;

public final class PlaylistDataHolder {
   public final PlaylistDataWrapper data;

   /**
    * The variant is only switched on and is never stored.
    */
   public PlaylistDataHolder(PlaylistDataWrapper data, byte variant) {
      // Every variant stores the value the same way.
      switch (variant) {
         case 1:
            this.data = data;
            return;
         default:
            this.data = data;
            return;
      }
   }
}
