/*
 * Callback through which a caller reports an int action code for a node.
 */
package unnamed;

public interface TeaserActionListener {
    void onTeaserAction(PointerCountedNode node, int action);
}
