package unnamed;

public final class PublisherId implements PublisherReference {
    public final String publisherId;

    public PublisherId(String str) {
        // Rejects a null id up front, so equals, hashCode and toString can dereference publisherId
        // without checks.
        str.getClass();
        this.publisherId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherId)) {
            return false;
        }
        return yz4.i(this.publisherId, ((PublisherId) obj).publisherId);
    }

    @Override
    public final int hashCode() {
        return this.publisherId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Publisher(publisherId=", PublisherId2.describe(this.publisherId), ")");
    }
}
