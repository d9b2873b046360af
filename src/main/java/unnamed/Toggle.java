/*
 * A URL parameter that takes its name from urlParameter and always has the value "true".
 */
package unnamed;

public final class Toggle implements UrlParameter {
    public final String urlParameter;

    public Toggle(String urlParameter) {
        this.urlParameter = urlParameter;
    }

    @Override
    public final String getParameterName() {
        return this.urlParameter;
    }

    @Override
    public final String getParameterValue() {
        // String.valueOf(true) yields "true" on every call.
        return String.valueOf(true);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Toggle)) {
            return false;
        }
        return this.urlParameter.equals(((Toggle) other).urlParameter);
    }

    /**
     * Hashes the name times 31 plus Boolean.hashCode(true), which is 1231. Because the second term
     * never changes, only the name affects the result, just as only the name affects equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.urlParameter.hashCode() * 31);
    }

    /**
     * Always reports isActive=true, since the value never varies.
     */
    public final String toString() {
        return StringFormatter.format("Toggle(urlParameter=", this.urlParameter, ", isActive=true)");
    }
}
