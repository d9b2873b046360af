/*
 * Adds no behavior: both constructors forward to FallbackNodeBase, with or without insets.
 */
package unnamed;

public class FallbackNode extends FallbackNodeBase {

    public FallbackNode() {
        super();
    }

    public FallbackNode(WindowInsetsCompat insetsCompat) {
        super(insetsCompat);
    }
}
