/*
 * Provides shared splitters for "\n" and "\r\n" line endings, plus a holder carrying "\n".
 */
package unnamed;

public abstract class LineSeparators {
    public static final LineSplitter newlineSeparator = LineSplitter.of("\n");
    public static final LineSplitter crlfSeparator = LineSplitter.of("\r\n");
    public static final StreamTracerNameHolder newlineSplitter = new StreamTracerNameHolder("\n", (byte)7);
}
