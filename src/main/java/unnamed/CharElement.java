/*
 * Base for elements that mark an inclusive range of a shared char array. start begins at -1, and
 * end stays at Long.MAX_VALUE while the element is open. setEnd closes the element once and tells
 * the parent container, while toString and getText cut the covered characters out of the array.
 * asFloat and asInt fall back to NaN and 0 for elements that are not NumberElement.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

// An element covering a range [start, end] of a character buffer.
public abstract class CharElement implements Cloneable {
    public final char[] data;

    public ElementContainer parent = null;

    /**
     * Stays -1 until the code that creates the element assigns a start offset.
     */
    public long start = -1;

    /**
     * Long.MAX_VALUE means the element has not been closed by setEnd yet.
     */
    public long end =  Long.MAX_VALUE;

    public CharElement(char content[]) {
        this.data = content;
    }

    public final String getSimpleName() {
        String className = this.getClass().toString();
        return className.substring(className.lastIndexOf('.') + 1);
    }

    @Override
    public String toString() {
        // An open element, or one whose start lies past its end, prints as INVALID instead of
        // slicing text.
        if (start > end || end == Long.MAX_VALUE) {
            return getClass() + " (INVALID, " + start + "-" + end + ")";
        }
        final java.lang.String content = new java.lang.String(data);
        // end is inclusive, hence the +1; for example, start 2 and end 4 yield characters 2, 3 and
        // 4.
        final String actualContent = content.substring((int) start, (int) end + 1);
        return getSimpleName() + " (" + start + " : " + end + ") <<" + actualContent + ">>";
    }


    public float asFloat() {
        if (this instanceof NumberElement) {
            return ((NumberElement) this).asFloat();
        }
        return Float.NaN;
    }

    public int asInt() {
        if (this instanceof NumberElement) {
            return ((NumberElement) this).asInt();
        }
        return 0;
    }

    public final void setEnd(long end) {
        // Only the first call takes effect, so the parent is notified at most once per element.
        if (this.end != Long.MAX_VALUE) {
            return;
        }
        this.end = end;
        if (parent != null) {
            parent.onElementEnded(this);
        }
    }

    @Override
    public CharElement clone()  {
        try {
            // Object.clone makes a shallow copy, so the clone shares the char array and the
            // parent.
            return (CharElement) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected to run, since the class implements Cloneable.
            FailureHelpers.throwAssertionError();
            return null;
        }
    }

    public final String getText() {
        String text = new String(this.data);
        if (text.length() < 1) {
            return "";
        }
        if (this.end != Long.MAX_VALUE && this.end >= this.start) {
            return text.substring((int) this.start, (int) this.end + 1);
        }
        // For an open element, or one with end before start, only the single character at start is
        // returned.
        return text.substring((int) this.start, (int) this.start + 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharElement)) return false;

        CharElement that = (CharElement) o;

        // Elements are equal when their offsets, array contents and parents all match; hashCode
        // mixes the same four values.
        if (start != that.start) return false;
        if (end != that.end) return false;
        if (!Arrays.equals(data, that.data)) return false;
        return Objects.equals(parent, that.parent);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(data);
        result = 31 * result + (int) (start ^ (start >>> 32));
        result = 31 * result + (int) (end ^ (end >>> 32));
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return 31 * result;
    }
}
