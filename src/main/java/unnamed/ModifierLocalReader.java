/*
 * Default methods that let a modifier node read modifier-local values. getModifierLocal starts at
 * the node's parent within its own layout node. It then moves to the chain tail of each following
 * layout node and visits only nodes whose kind mask has bit 32. A node that is itself a
 * ModifierLocalReader answers through localsProvider, and a delegating node is searched through
 * its delegates with a small stack. The implementing object must be a ModifierNode, because the
 * method casts this to one.
 */
package unnamed;

public interface ModifierLocalReader extends MarkerBase {

    default ListUtils localsProvider() {
        return ModifierLocalDefaults.EMPTY;
    }

    // Walks up the node tree and returns the first provided value for the key, else the key's default.
    default Object getModifierLocal(ModifierLocalKey modifierLocalKey) {
        ModifierNode self = (ModifierNode) this;
        if (!self.owner.isAttached) {
            Preconditions.checkState("ModifierLocal accessed from an unattached node");
        }
        // Both checks test the same attachment flag and differ only in their message.
        if (!self.owner.isAttached) {
            Preconditions.fail("visitAncestors called on an unattached node");
        }
        ModifierNode mod = self.owner.parent;
        androidx.compose.ui.node.d layoutNode = DoubleUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            // When the head's aggregate mask lacks bit 32, this layout node's modifiers are not
            // scanned, and the walk goes straight on to the next layout node.
            if ((((ModifierNode) layoutNode.Z.head).aggregateMask & 32) != 0) {
                for (; mod != null; mod = mod.parent) {
                    if ((mod.kindMask & 32) != 0) {
                        ModifierNode next = mod;
                        MutableVector mutableVector = null;
                        while (next != null) {
                            if (next instanceof ModifierLocalReader) {
                                ModifierLocalReader modifierLocalReader = (ModifierLocalReader) next;
                                // A reader that provides the key returns its value at once. A
                                // reader that does not provide it is not searched into further.
                                if (modifierLocalReader.localsProvider().contains(modifierLocalKey)) {
                                    return modifierLocalReader.localsProvider().get(modifierLocalKey);
                                }
                            } else if ((next.kindMask & 32) != 0 && (next instanceof DelegatingModifierNode)) {
                                // The first matching delegate is followed directly. With three
                                // matching delegates A, B and C, all three end up on the vector,
                                // next is null, and the next node is popped from it.
                                ModifierNode delegate = ((DelegatingModifierNode) next).delegateHead;
                                int i = 0;
                                for (; delegate != null; delegate = delegate.nextSibling) {
                                    if ((delegate.kindMask & 32) != 0) {
                                        if (++i == 1) {
                                            next = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (next != null) {
                                                mutableVector.add(next);
                                                next = null;
                                            }
                                            mutableVector.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop continues with it
                                // as next and does not touch the vector.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from the vector, and the inner loop
                            // ends when popOrNull yields null.
                            next = DoubleUtils.popOrNull(mutableVector);
                        }
                    }
                }
            }
            // After the current chain, the walk moves to the layout node returned by v() and
            // resumes from the tail of that node's chain.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.Z;
                if (chain != null) {
                    mod = (TailModifierNode) chain.tail;
                    continue;
                }
            }
            mod = null;
        }
        // Reached only when no provider holds the key anywhere along the walk, so the key's
        // defaultFactory produces the result.
        return modifierLocalKey.defaultFactory.invoke();
    }
}
