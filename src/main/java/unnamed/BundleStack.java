/*
 * Keeps a stack of labelled frames in a shared deque while an object graph is walked. Each
 * constructor call with a non-null root pushes a TypeLabel onto the front of the deque, and
 * close() pops the front, so instances nest in try-with-resources blocks. When verbose logging is
 * on for the "CarApp.Bun" tag, each push also logs the root's class description and name, indented
 * by depth. describeStack renders the frames from oldest to newest, capped at eight.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

public final class BundleStack implements AutoCloseable {

    /**
     * Indent strings indexed by depth 0 to 11, built on first use and only when logging is
     * enabled.
     */
    public String[] indentCache;
    public final ArrayDeque frames;

    public BundleStack(Object rootObject, String rootName, ArrayDeque frames) {
        this.frames = frames;
        if (rootObject != null) {
            frames.addFirst(new TypeLabel(rootObject, rootName));
            // Level 2 is Log.VERBOSE.
            if (Log.isLoggable("CarApp.Bun", 2)) {
                // Depth is capped at 11, so a deque of 15 frames still indents by 11 spaces, with
                // "..." appended to show the cut.
                int indentation = Math.min(frames.size(), 11);
                String[] cache = this.indentCache;
                if (cache == null) {
                    cache = new String[12];
                    this.indentCache = cache;
                }

                String indentString = cache[indentation];
                if (indentString == null) {
                    char[] spaces = new char[indentation];
                    Arrays.fill(spaces, ' ');
                    indentString = new String(spaces);
                    if (indentation == 11) {
                        indentString = indentString.concat("...");
                    }
                    this.indentCache[indentation] = indentString;
                }

                Log.v("CarApp.Bun",
                        indentString.concat(new StringBuilder(androidx.car.app.serialization.a.i(rootObject.getClass()))
                        .append(" ").append(rootName).toString()));
            }
        }
    }

    public final String describeStack() {
        StringBuilder sb = new StringBuilder();
        // Pushes go to the front, so descendingIterator starts at the oldest frame. Ten frames
        // give frames 1 to 8 followed by "[...]", while exactly eight frames give no suffix.
        int remaining = Math.min(this.frames.size(), 8);
        Iterator iterator = this.frames.descendingIterator();
        while (iterator.hasNext() && remaining-- > 0) {
            sb.append(((TypeLabel)iterator.next()).describe());
        }
        if (iterator.hasNext()) {
            sb.append("[...]");
        }
        return sb.toString();
    }

    @Override
    public final void close() {
        // Removes the front frame, where the constructor pushes. ArrayDeque.removeFirst throws
        // NoSuchElementException on an empty deque.
        this.frames.removeFirst();
    }
}
