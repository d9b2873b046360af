/*
 * Holds the serializable root of a display-node tree and produces updated copies of it rather than
 * changing nodes in place. An update is matched against this list's id, and its target container
 * is found by event source with findNodeById. replaceChild then swaps the new node in by walking
 * up each node's parent link, rebuilding every ancestor with its new child list until it reaches a
 * DisplayList, which it returns as the new root. Events go to the player through the weak
 * reference in player, so an absent or collected player makes dispatch do nothing.
 */
package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class DisplayList implements ParentNode {

    /**
     * One lazy entry per serialized field in declaration order. Only index 3, the children list,
     * has a serializer, built on first use in publication mode: concurrent first calls may each
     * build one, but a single value is kept.
     */
    public static final kotlin.Lazy[] childSerializers = {null, null, null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 10)), null};
    public final String id;
    public final String title;
    public final boolean showBack;
    public final List children;
    public final String focusRequest;
    /**
     * Left null by the deserialization constructor; it is the only non-final field.
     */
    public WeakReference player;

    // deserialization constructor: the first four fields are required, focusRequest is optional
    public DisplayList(int seenFields, String id, String title, boolean showBack, List children, String focusRequest) {
        // Bits 0 to 3 must all be set. For example, seenFields 0x1b gives 0x1b & 0xf = 11, not 15,
        // so the missing-field exception is thrown, while 0x0f passes and leaves focusRequest null
        // because bit 0x10 is clear.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, DisplayListSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is not reached.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.showBack = showBack;
        this.children = children;
        if ((seenFields & 0x10) == 0) {
            this.focusRequest = null;
        } else {
            this.focusRequest = focusRequest;
        }
        this.player = null;
    }

    public DisplayList(String id, String title, boolean showBack, List children, String focusRequest, WeakReference player) {
        // The getClass calls act as null checks: a null id or title fails here with a
        // NullPointerException before any field is set.
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
        this.showBack = showBack;
        this.children = children;
        this.focusRequest = focusRequest;
        this.player = player;
    }

    /**
     * Rebuilds one container's child order, and only when update.listId equals this id and
     * update.nodeId names a ContainerNode; otherwise this is returned unchanged. Children follow
     * the order of delta.ids. Each id takes the delta.nodes entry with that event source if there
     * is one, else the container's current child with that source, else it is dropped. For
     * example, ids [a, b, c], delta.nodes [b'] and children [a, c, d] give [a, b', c], so d is
     * removed.
     */
    public final DisplayList applyUpdate(DisplayNodeChildDeltaUpdate update) {
        ChildDelta delta = update.delta;
        if (Intrinsics.areEqual(id, update.listId)) {
            InputEventReporter found = findNodeById(this, update.nodeId);
            ContainerNode container;
            if (found instanceof ContainerNode) {
                container = (ContainerNode) found;
            } else {
                container = null;
            }

            if (container != null) {
                String[] ids = delta.ids;
                ArrayList reordered = new ArrayList();

                for (int idIndex = 0; idIndex < ids.length; idIndex++) {
                    Object match = null;
                    String childId = ids[idIndex];
                    InputEventReporter[] nodes = delta.nodes;
                    int nodeCount = nodes.length;

                    for (int nodeIndex = 0; nodeIndex < nodeCount; ++nodeIndex) {
                        InputEventReporter node = nodes[nodeIndex];
                        if (Intrinsics.areEqual(node.getEventSource(), childId)) {
                            match = node;
                            break;
                        }
                    }

                    // No fresh node matches this id, so fall back to the container's existing
                    // child. Children that are not InputEventReporter have a null source and are
                    // skipped unless childId is itself null.
                    if (match == null) {
                        Iterator childIterator = container.getChildren().iterator();

                        while (true) {
                            Object candidate;
                            if (childIterator.hasNext()) {
                                candidate = childIterator.next();
                                SerializableBase child = (SerializableBase) candidate;
                                InputEventReporter reporter;
                                if (child instanceof InputEventReporter) {
                                    reporter = (InputEventReporter) child;
                                } else {
                                    reporter = null;
                                }

                                String source;
                                if (reporter != null) {
                                    source = reporter.getEventSource();
                                } else {
                                    source = null;
                                }

                                if (!Intrinsics.areEqual(source, childId)) {
                                    continue;
                                }
                            } else {
                                // The iterator is exhausted with no match, so candidate stays null
                                // and the id is skipped below.
                                candidate = null;
                            }

                            match = candidate;
                            break;
                        }
                    }

                    if (match != null) {
                        reordered.add(match);
                    }
                }

                // replaceChild walks up from container through its parent links; an unattached
                // container leaves the list unchanged.
                return replaceChild(container, container.withChildren(reordered));
            }
        }

        return this;
    }

    /**
     * Replaces a container's own properties but keeps its current children. The update's container
     * is looked up by its event source and given the existing node's children, and each child is
     * bound to this list and the new container before the tree is rebuilt. Does nothing if the id
     * differs or no ContainerNode with that source exists.
     */
    public final DisplayList withNewChildUpdate(ChildrenUpdate update) {
        ContainerNode container = update.container;
        if (Intrinsics.areEqual(id, update.id)) {
            InputEventReporter found = findNodeById(this, container.getEventSource());
            ContainerNode existing;
            if (found instanceof ContainerNode) {
                existing = (ContainerNode) found;
            } else {
                existing = null;
            }

            if (existing != null) {
                ContainerNode updated = container.withChildren(existing.getChildren());
                for (Object child : updated.getChildren()) {
                    ((SerializableBase) child).bind(this, updated);
                }

                return replaceChild(existing, updated);
            }
        }

        return this;
    }

    /**
     * Goes through dispatchEvent, so the close event is dropped when no player is attached.
     */
    public final void close() {
        dispatchEvent("{type: 'BSNative.DisplayList.close'}");
    }

    /**
     * Logs every event, then forwards it only if player is set and its referent has not been
     * collected; otherwise the event is silently dropped.
     */
    public final void dispatchEvent(String event) {
        Log.v("[ARDP][DisplayList]", "dispatchEvent ".concat(event));
        Reference playerRef = player;
        if (playerRef != null) {
            AbstractArdPlayer ardPlayer = (AbstractArdPlayer) playerRef.get();
            if (ardPlayer != null) {
                ardPlayer.sendEvent(event);
            }
        }

    }

    // rebuilds every ancestor of the replaced node, up to the list itself
    public final DisplayList replaceChild(InputEventReporter original, InputEventReporter replacement) {
        // Each pass swaps currentReplacement in for current within current's parent, copies that
        // parent as the same type with the new child list, and moves one level up. For example, in
        // list L > row R > leaf X, pass one builds R' holding X', and pass two reaches L and
        // returns L' holding R'.
        Object current = original;
        SerializableBase currentReplacement = replacement;
        while (true) {
            ParentNode parent = ((SerializableBase) current).parent;
            // A missing parent link returns this list unchanged, even if lower levels were already
            // rebuilt.
            if (parent == null) {
                return this;
            }

            Iterable siblings = parent.getChildren();
            ArrayList newChildren = new ArrayList(CollectionsKt.collectionSizeOrDefault(siblings, 10));
            for (Object sibling : siblings) {
                SerializableBase child = (SerializableBase) sibling;
                // Matching uses equals, not identity, so every sibling equal to current is
                // replaced.
                if (Intrinsics.areEqual(child, current)) {
                    child = currentReplacement;
                }
                newChildren.add(child);
            }

            if (parent instanceof DisplayList) {
                DisplayList parentList = (DisplayList) parent;
                String parentId = parentList.id;
                String parentTitle = parentList.title;
                boolean parentShowBack = parentList.showBack;
                WeakReference parentPlayer = parentList.player;
                parentId.getClass();
                parentTitle.getClass();
                // focusRequest is passed as null, so the rebuilt list does not carry the old
                // list's focus request. Id, title, showBack and the same player reference are
                // kept.
                DisplayList rebuilt = new DisplayList(parentId, parentTitle, parentShowBack, newChildren, null, parentPlayer);
                // Each direct child is bound with the new list passed for both arguments.
                for (Object child : newChildren) {
                    ((SerializableBase) child).bind(rebuilt, rebuilt);
                }

                return rebuilt;
            }

            if (parent instanceof DisplayContainerNode) {
                DisplayContainerNode holder = (DisplayContainerNode) parent;
                if (holder instanceof AlignedRowNode) {
                    AlignedRowNode row = (AlignedRowNode) parent;
                    HContainerAlign align = row.align;
                    String cssClass = row.cssClass;
                    String ariaLabel = row.ariaLabel;
                    String ariaRole = row.ariaRole;
                    String tag = row.content;
                    // The non-null fields are checked before copying. Each container branch keeps
                    // every field except the child list.
                    align.getClass();
                    cssClass.getClass();
                    currentReplacement = new AlignedRowNode(align, newChildren, cssClass, ariaLabel, ariaRole, tag);
                } else if (holder instanceof ColumnListNode) {
                    ColumnListNode column = (ColumnListNode) parent;
                    String content = column.content;
                    String cssClass = column.cssClass;
                    String ariaLabel = column.ariaLabel;
                    String ariaRole = column.ariaRole;
                    String tag = column.contentSelector;
                    content.getClass();
                    currentReplacement = new ColumnListNode(content, cssClass, ariaLabel, ariaRole, tag, newChildren);
                } else if (holder instanceof RowNode) {
                    RowNode row = (RowNode) parent;
                    boolean wrap = row.wrap;
                    String cssClass = row.cssClass;
                    String ariaLabel = row.ariaLabel;
                    String ariaRole = row.ariaRole;
                    String tag = row.tag;
                    cssClass.getClass();
                    currentReplacement = new RowNode(wrap, newChildren, cssClass, ariaLabel, ariaRole, tag);
                } else {
                    if (!(holder instanceof SelectGroupNode)) {
                        // Any other DisplayContainerNode type ends in Unreachable.fail.
                        Unreachable.fail();
                        return null;
                    }

                    SelectGroupNode group = (SelectGroupNode) parent;
                    // A select group keeps only DisplayNodeSelect children; any other replacement
                    // child is dropped.
                    ArrayList selects = new ArrayList();
                    for (Object item : newChildren) {
                        if (item instanceof DisplayNodeSelect) {
                            selects.add(item);
                        }
                    }

                    String content = group.content;
                    String cssClass = group.cssClass;
                    String ariaLabel = group.ariaLabel;
                    String ariaRole = group.ariaRole;
                    content.getClass();
                    currentReplacement = new SelectGroupNode(selects, content, cssClass, ariaLabel, ariaRole);
                }
            } else {
                if (!(parent instanceof ContainerNode)) {
                    if (parent instanceof ContainerInputNode) {
                        // An ImageNode2 is copied with the new children and the loop continues one
                        // level up; any other ContainerInputNode ends in Unreachable.fail.
                        if ((ContainerInputNode) parent instanceof ImageNode2) {
                            ImageNode2 image = (ImageNode2) parent;
                            double x = image.x;
                            double y = image.y;
                            double scale = image.scale;
                            String src = image.src;
                            String alt = image.alt;
                            boolean cropped = image.cropped;
                            String url = image.url;
                            String caption = image.caption;
                            String cssClass = image.cssClass;
                            String ariaLabel = image.ariaLabel;
                            String ariaRole = image.ariaRole;
                            url.getClass();
                            caption.getClass();
                            ImageNode2 rebuiltImage = new ImageNode2(x, y, scale, src, alt, cropped, url, caption, newChildren, cssClass, ariaLabel, ariaRole);
                            current = parent;
                            currentReplacement = rebuiltImage;
                            continue;
                        }

                        Unreachable.fail();
                        return null;
                    }

                    // A parent of no known kind stops the walk with an error log and returns the
                    // unchanged list.
                    Log.e("[ARDP][DisplayList]", "UNHANDLED UPDATE - unclassified parent", (Throwable) null);
                    return this;
                }

                ContainerNode container = (ContainerNode) parent;
                if (container instanceof FlowNode) {
                    FlowNode flow = (FlowNode) parent;
                    boolean vertical = flow.vertical;
                    String cssClass = flow.cssClass;
                    String ariaLabel = flow.ariaLabel;
                    String ariaRole = flow.ariaRole;
                    String name = flow.name;
                    String label = flow.label;
                    cssClass.getClass();
                    ariaLabel.getClass();
                    currentReplacement = new FlowNode(vertical, cssClass, newChildren, ariaLabel, ariaRole, name, label);
                } else if (container instanceof VideoNode) {
                    // VideoNode and PlaceholderNode supply withChildren themselves, so no fields
                    // are copied here.
                    currentReplacement = ((VideoNode) parent).withChildren(newChildren);
                } else {
                    if (!(container instanceof PlaceholderNode)) {
                        Unreachable.fail();
                        return null;
                    }

                    currentReplacement = ((PlaceholderNode) parent).withChildren(newChildren);
                }
            }

            current = parent;
        }
    }

    /**
     * Compares all six fields, including player. WeakReference does not override equals, so two
     * lists that refer to the same player through different references are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisplayList)) {
            return false;
        } else {
            DisplayList that = (DisplayList) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            } else if (showBack != that.showBack) {
                return false;
            } else if (!Intrinsics.areEqual(children, that.children)) {
                return false;
            } else if (!Intrinsics.areEqual(focusRequest, that.focusRequest)) {
                return false;
            } else {
                return Intrinsics.areEqual(player, that.player);
            }
        }
    }

    /**
     * Returns the first InputEventReporter whose event source equals id, or null if none does. For
     * example, if root holds container A, whose child has id x, followed by B with id x, then B is
     * returned, because it is found before the search descends into A.
     */
    public static InputEventReporter findNodeById(ParentNode root, String id) {
        // check direct children first
        Iterable children = root.getChildren();
        Iterator<?> it = children.iterator();

        while (it.hasNext()) {
            Object item = it.next();

            // A node that is both a reporter and a ParentNode is checked here and searched again
            // below.
            if (item instanceof InputEventReporter) {
                InputEventReporter interactive = (InputEventReporter) item;

                if (Intrinsics.areEqual(interactive.getEventSource(), id)) {
                    return interactive;
                }
            }
        }

        // now recurse into child nodes
        for (Object child : root.getChildren()) {
            if (child instanceof ParentNode) {
                ParentNode node = (ParentNode) child;
                InputEventReporter result = findNodeById(node, id);

                if (result != null) return result;
            }
        }

        // no match anywhere
        return null;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public final List getChildren() {
        return this.children;
    }

    /**
     * Hashes the same six fields that equals compares, in the same order, with multiplier 31. A
     * null focusRequest or player adds 0.
     */
    @Override
    public final int hashCode() {
        int combined = ResourceUtils.hashCombineList(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineString(id.hashCode() * 31, 31, title), 31, showBack), 31, children);
        String focus = focusRequest;
        int withFocus = (combined + (focus == null ? 0 : focus.hashCode())) * 31;
        WeakReference playerRef = player;
        return withFocus + (playerRef != null ? playerRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        WeakReference playerRef = player;
        return new StringBuilder("DisplayList(id=").append(id).append(", title=").append(title).append(", showBack=").append(showBack).append(", children=").append(children)
                .append(", focusRequest=").append(focusRequest).append(", player=").append(playerRef).append(")").toString();
    }
}
