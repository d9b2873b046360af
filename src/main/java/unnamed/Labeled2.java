/*
 * A SourceElementFactory that also exposes a string key through getKey.
 */
package unnamed;

public interface Labeled2 extends SourceElementFactory {
    String getKey();
}
