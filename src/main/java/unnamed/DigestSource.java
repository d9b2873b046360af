/*
 * Wraps a MessageDigest and gives each instance its own IoTimeout, which timeout() returns on
 * every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestSource implements SourceProvider {
    public final IoTimeout timeout = new IoTimeout();
    public final MessageDigest digest;

    public DigestSource(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }
}
