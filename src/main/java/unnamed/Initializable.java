package unnamed;

/**
 * Any class that can report whether it is initialized.
 */
public interface Initializable {
    /**
     * Whether this instance has been initialized.
     * @return true if initialized
     */
    boolean isInitialized();
}
