package unnamed;

import kotlin.time.Instant;

public interface SessionInfo2 {
    Instant getExpiry();

    String getName();

    String getToken();

    boolean isRevoked();

    boolean isValid();
}
