/*
 * Provides a shared ACTIVE Retainable value whose string form is "Active".
 */
package unnamed;

public final class ActiveStatus implements Retainable {
    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
