package unnamed;

/**
 * Both bounds are boxed Integers, so either may be null.
 */
public interface IntegerRange {
    void setMinimum(Integer num);

    Integer getMinimum();

    void setMaximum(Integer num);

    Integer getMaximum();
}
