/*
 * Getter and setter pairs for a nullable Integer minimum and maximum.
 */
package unnamed;

public interface IntegerRange {
    void setMinimum(Integer minimum);

    Integer getMinimum();

    void setMaximum(Integer maximum);

    Integer getMaximum();
}
