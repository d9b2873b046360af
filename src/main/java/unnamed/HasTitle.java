package unnamed;

public interface HasTitle {
    /**
     * Returns a ComposeFunction2 rather than a plain string.
     */
    ComposeFunction2 getTitle();
}
