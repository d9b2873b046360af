/*
 * Base type whose subclasses each supply a text label through getLabel.
 */
package unnamed;

public abstract class Labeled3 {
    public abstract String getLabel();
}
