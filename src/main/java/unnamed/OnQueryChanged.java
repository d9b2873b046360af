/*
 * Event carrying a new query string, compared by value on that string. query must not be null,
 * because equals and hashCode call methods on it.
 */
package unnamed;

public final class OnQueryChanged implements QueryEvent {
    public final String query;

    public OnQueryChanged(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OnQueryChanged) {
            String query = ((OnQueryChanged) o).query;
            if (this.query.equals(query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return "OnQueryChanged(query=" + query + ")";
    }
}
