/*
 * Callback interface whose one method receives a new index value.
 */
package unnamed;

public interface IndexListener {

   void onIndexChanged(int newIndex);
}
