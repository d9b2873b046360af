/*
 * Holds one Store, created with the holder and never replaced.
 */
package unnamed;

public final class ViewModelHolder {
   public final Store store = new Store();
}
