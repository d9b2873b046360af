/*
 * Stores a fixed string and returns it unchanged from toString.
 */
package unnamed;

public abstract class RenderedText implements Renderable {
   public final String text;

   public RenderedText(String text) {
      this.text = text;
   }

   @Override
   public String toString() {
      return this.text;
   }
}
