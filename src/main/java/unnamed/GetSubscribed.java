/*
 * Labels each instance with the decimal string of a random int picked at creation; equality and
 * hash use only that string, so two instances are equal only when their random values coincide.
 */
package unnamed;

public final class GetSubscribed extends Labeled3 {
    public final String subscriptionId = String.valueOf(kotlin.random.Random.Default.nextInt());

    @Override
    public final String getLabel() {
        return this.subscriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetSubscribed) || !this.subscriptionId.equals(((GetSubscribed) obj).subscriptionId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.subscriptionId.hashCode();
    }

    @Override
    public final String toString() {
        return "GetSubscribed(id=" + this.subscriptionId + ')';
    }
}
