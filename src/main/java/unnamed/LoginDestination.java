/*
 * A stateless singleton describing a login teaser: a fixed id, the login target and the shared
 * empty tracking map.
 */
package unnamed;

import java.util.Map;

public final class LoginDestination implements ExtendedSchema {
    @Override
    public final String toString() {
        return "Login";
    }

    @Override
    public final int hashCode() {
        return -297724703;
    }

    @Override
    public final boolean equals(Object other) {
        // Any LoginDestination equals any other, matching the constant hashCode, so extra
        // instances still compare equal to INSTANCE.
        return this == other || other instanceof LoginDestination;
    }

    public static final LoginDestination INSTANCE = new LoginDestination();
    public static final Map EMPTY_MAP = TrackingData.EMPTY_MAP;

    @Override
    public final TeaserTarget getTarget() {
        return LoginTarget.INSTANCE;
    }

    @Override
    public final Map getTracking() {
        return EMPTY_MAP;
    }

    @Override
    public final String getId() {
        return "recent-teaser-login";
    }
}
