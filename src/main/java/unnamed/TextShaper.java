/*
 * Base type for measurers identified by a name and a boxed integer limit; subclasses measure the
 * range start to end of a character sequence.
 */
package unnamed;

public abstract class TextShaper {
    public final Integer limit;
    public final String name;

    public TextShaper(String name, Integer limit) {
        this.limit = limit;
        this.name = name;
    }

    public abstract MeasureResult measure(Object obj, CharSequence sequence, int start, int end);
}
