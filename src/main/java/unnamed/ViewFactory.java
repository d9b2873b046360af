/*
 * Abstract DateTimeConverter subtype whose subclasses return a ViewHandle from createView.
 */
package unnamed;

public abstract class ViewFactory extends DateTimeConverter {
   public abstract ViewHandle createView();
}
