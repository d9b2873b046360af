/*
 * FrameNode subclass that forwards host, parent and name straight to FrameNode.
 */
package unnamed;

public final class ChildFrame extends FrameNode {
    public ChildFrame(FrameHost host, FrameNode parent, String name) {
        super(host, parent, name);
    }
}
