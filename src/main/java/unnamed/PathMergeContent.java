/*
 * Merges the paths of the shape contents that precede it into one path, following the mode and
 * hidden flag in its spec. absorbContent must run first, because it moves those contents out of
 * the drawing list into this object's own list. getPath then either appends them all or, for the
 * boolean modes, combines the first absorbed path against the union of the rest with a Path.Op.
 * The three Path fields are reused and reset on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMergeContent implements PathProvider, GreedyContent {
    public final Path firstPath = new Path();
    public final Path remainderPath = new Path();
    public final Path path = new Path();
    /**
     * Filled backwards by absorbContent, so index 0 is the path content nearest before this one in
     * the drawing list.
     */
    public final ArrayList contents = new ArrayList<>();
    public final MergePathsSpec spec;

    public PathMergeContent(MergePathsSpec spec) {
        this.spec = spec;
    }

    @Override
    public final Path getPath() {
        Path path = this.path;
        path.reset();
        MergePathsSpec spec = this.spec;
        // A hidden spec, or a mode matching no case, yields the empty path left by reset.
        if (!spec.hidden) {
            switch (spec.mode) {
                case MERGE:
                    {
                        int i = 0;
                        while (true) {
                            ArrayList contents = this.contents;
                            if (i >= contents.size()) {
                                break;
                            }
                            path.addPath(((PathProvider) contents.get(i)).getPath());
                            i++;
                        }
                        break;
                    }
                case ADD:
                    // Each boolean mode calls combinePaths, which writes into path. For SUBTRACT,
                    // REVERSE_DIFFERENCE removes the first content's area from the union of the
                    // others.
                    combinePaths(Path.Op.UNION);
                    return path;
                case SUBTRACT:
                    combinePaths(Path.Op.REVERSE_DIFFERENCE);
                    return path;
                case INTERSECT:
                    combinePaths(Path.Op.INTERSECT);
                    return path;
                case EXCLUDE_INTERSECTIONS:
                    combinePaths(Path.Op.XOR);
                    return path;
                default:
                    break;
            }
        }
        return path;
    }

    // Combines the first content's path with the union of all others using the given operation
    public final void combinePaths(Path.Op op) {
        Path remainderPath = this.remainderPath;
        remainderPath.reset();
        Path firstPath = this.firstPath;
        firstPath.reset();
        ArrayList contents = this.contents;
        // Contents from index 1 upward go into remainderPath. The contents.get(0) call below
        // requires at least one content.
        for (int i = contents.size() - 1; i >= 1; i--) {
            PathProvider content = (PathProvider) contents.get(i);
            if (content instanceof GroupContent) {
                GroupContent group = (GroupContent) content;
                ArrayList list = (ArrayList) group.pathList();
                // Each child of a group is transformed before being added, by the group's animated
                // matrix or, when there is no transform animation, by the group's own matrix reset
                // to identity.
                for (int j = list.size() - 1; j >= 0; j--) {
                    Path childPath = ((PathProvider) list.get(j)).getPath();
                    Matrix matrix = group.matrix;
                    TransformAnimation transform = group.transform;
                    if (transform != null) {
                        matrix = transform.matrix();
                    } else {
                        matrix.reset();
                    }
                    childPath.transform(matrix);
                    remainderPath.addPath(childPath);
                }
            } else {
                remainderPath.addPath(content.getPath());
            }
        }
        int i = 0;
        // The first content alone forms firstPath. A group contributes its transformed children in
        // forward order, and any other content is copied with set.
        PathProvider first = (PathProvider) contents.get(0);
        if (first instanceof GroupContent) {
            GroupContent group = (GroupContent) first;
            List list = group.pathList();
            while (true) {
                ArrayList pathList = (ArrayList) list;
                if (i >= pathList.size()) {
                    break;
                }
                Path childPath = ((PathProvider) pathList.get(i)).getPath();
                Matrix matrix = group.matrix;
                TransformAnimation transform = group.transform;
                if (transform != null) {
                    matrix = transform.matrix();
                } else {
                    matrix.reset();
                }
                childPath.transform(matrix);
                firstPath.addPath(childPath);
                i++;
            }
        } else {
            firstPath.set(first.getPath());
        }
        // The result replaces path. The operands are firstPath then remainderPath, so their order
        // decides the outcome of REVERSE_DIFFERENCE.
        this.path.op(firstPath, remainderPath, op);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Forwards the same before and after lists to every absorbed content.
        int i = 0;
        while (true) {
            ArrayList contents = this.contents;
            if (i >= contents.size()) {
                return;
            }
            ((PathProvider) contents.get(i)).setContents(contentsBefore, contentsAfter);
            i++;
        }
    }

    @Override
    public final void absorbContent(ListIterator iterator) {
        // Skip back to this content, then take over every preceding path content
        while (iterator.hasPrevious() && iterator.previous() != this) {}
        // Continues backwards from just before this content, removing each PathProvider from the
        // iterator's list and leaving other content in place. If this content is not found, the
        // first loop ends at the start and nothing is absorbed.
        while (iterator.hasPrevious()) {
            DrawContent content = (DrawContent) iterator.previous();
            if (content instanceof PathProvider) {
                contents.add((PathProvider) content);
                iterator.remove();
            }
        }
    }
}
