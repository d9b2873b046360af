/*
 * Requires implementers to supply a title and a subtitle string.
 */
package unnamed;

public interface LabeledItem {
    String getTitle();

    String getSubtitle();
}
