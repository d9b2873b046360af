/*
 * Iterates over the lines of a CharSequence, splitting on \n, \r or \r\n and dropping the
 * separators. hasNext finds the next line end, caches it and sets state to 1. next returns that
 * slice and resets state to 0. A separatorLength of -1 marks the last line, so the following
 * hasNext sets state 2 and returns false.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final CharSequence string;
    public int lineEnd;
    public int position;
    public int separatorLength;
    public byte state;

    public LineIterator(CharSequence text) {
        this.string = text;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int separatorLength = this.separatorLength;
        int nextSeparatorLength = 2;
        if (separatorLength < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence string = this.string;
        int lineEnd = string.length();
        int index = this.position;
        int length = string.length();
        while (true) {
            // Text that ends in a separator yields a final empty line, and empty text yields
            // exactly one empty line.
            if (index >= length) {
                // No more separators: the rest of the text is the last line.
                nextSeparatorLength = -1;
                break;
            }
            char cCharAt = string.charAt(index);
            if (cCharAt != '\n' && cCharAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A \r followed by \n is one two-character separator. A lone \r or a lone \n counts as
            // one character.
            if (cCharAt != '\r' || (nextIndex = index + 1) >= string.length() || string.charAt(nextIndex) != '\n') {
                nextSeparatorLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = (byte) 1;
        this.separatorLength = nextSeparatorLength;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = (byte) 0;
            int i10 = lineEnd;
            int i11 = this.position;
            // Moves past the separator. For "a\r\nb", the first line ends at 1 with a separator of
            // length 2, so the next scan starts at 3 and yields "b".
            this.position = separatorLength + i10;
            return this.string.subSequence(i11, i10).toString();
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
