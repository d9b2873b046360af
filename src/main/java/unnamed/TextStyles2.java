/*
 * Builds one shared style once at class load. It passes v9b.d, zero and null values,
 * StyleValues.DEFAULT and a default StyleOptions to v9b.a.
 */
package unnamed;

public abstract class TextStyles2 {

    public static final v9b DEFAULT_STYLE;

    static {
        StyleOptions defaultParagraphStyle = new StyleOptions(0, StyleOptionDefaults.standard, 0);
        DEFAULT_STYLE = v9b.a(v9b.d, 0L, 0L, null, null, 0L, 0L, StyleValues.DEFAULT, defaultParagraphStyle, 15204351);
    }
}
