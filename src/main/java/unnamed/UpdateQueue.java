/*
 * Holds two string lists that are compared, hashed and printed by their contents.
 */
package unnamed;

import java.util.ArrayList;

public final class UpdateQueue implements Trackable {

    public final ArrayList<String> userQueue;
    public final ArrayList<String> moreOf;

    public UpdateQueue(ArrayList<String> userQueue, ArrayList<String> moreOf) {
        this.userQueue = userQueue;
        this.moreOf = moreOf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both lists must match by list equality, with userQueue checked first.
            return (obj instanceof UpdateQueue) && userQueue.equals(((UpdateQueue) obj).userQueue) && moreOf.equals(((UpdateQueue) obj).moreOf);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the userQueue hash plus the moreOf hash, so two empty lists give 31
        // + 1 = 32.
        return this.moreOf.hashCode() + (this.userQueue.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateQueue(userQueue=" + this.userQueue + ", moreOf=" + this.moreOf + ")";
    }
}
