/*
 * Tracks the current node of a tree while it is being edited, keeping the chain of saved nodes on
 * a list used as a stack. push saves the current node and makes the new one current, and pop
 * restores the last saved node. reset empties the stack, returns to the root and calls invalidate.
 * toString shows createNode only when kind is 2.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ComposeNodeStack implements NodeApplier {

    public final Object stack;

    public final Object root;

    public Object current;

    public final byte kind;

    @Override
    public void push(Object obj) {
        ((ArrayList) this.stack).add(current);

        current = obj;
    }

    /**
     * The stack argument must be an ArrayList, since push, pop and reset all cast it to one.
     */
    public ComposeNodeStack(Object root, Object current, Object stack, byte kind) {

        this.root = root;
        this.current = current;
        this.stack = stack;

        this.kind = kind;
    }

    public void reset() {
        ((ArrayList) stack).clear();
        current = root;
        invalidate();
    }

    @Override
    public Object getCurrent() {
        return current;
    }


    /**
     * Begins with an empty ArrayList and kind 0, so toString uses the default form.
     */
    public ComposeNodeStack(Object root) {

        this.kind = 0;

        this.root = root;
        stack = new ArrayList<>();
        current = root;
    }

    @Override
    public void pop() {
        // More pops than pushes throws IndexOutOfBoundsException, because remove(-1) fails on an
        // empty list.
        ArrayList list = (ArrayList) stack;
        current = list.remove(list.size() - 1);
    }

    public void invalidate() {

        ((androidx.compose.ui.node.d) root).T();
    }

    @Override
    public String toString() {

        switch (kind) {
            case 2:
                StringBuilder stringBuilder = new StringBuilder(getClass().getSimpleName()).append(": ");

                return stringBuilder.append(createNode()).toString();

            default:
                        return super.toString();
        }

    }

    public abstract ClassSource createNode();
}
