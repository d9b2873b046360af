/*
 * Exposes a count together with a single element of unspecified type.
 */
package unnamed;

public interface CountedElementSource {
   int getCount();

   Object getElement();
}
