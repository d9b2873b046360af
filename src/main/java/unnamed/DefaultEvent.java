/*
 * A UI node that holds an event handler; getKey returns the constant NodeKeys.DEFAULT.
 */
package unnamed;

public final class DefaultEvent extends UiNode implements KeyedNode {
    public TaggedFunction handler;

    @Override
    public final Object getKey() {
        return NodeKeys.DEFAULT;
    }
}
