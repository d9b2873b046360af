/*
 * Value object for a loading state tagged with a ClientType, which it exposes through
 * ClientTypeHolder. Equality compares the client types by reference, and hashCode and toString
 * come from that one field.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;

public final class LoadingState3 implements ClientTypeHolder {
    public final ClientType clientType;

    public LoadingState3(ClientType clientType) {
        this.clientType = clientType;
    }

    @Override // unnamed.ClientTypeHolder
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState3) && this.clientType == ((LoadingState3) obj).clientType;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if clientType is null, while equals would still work for
        // that case.
        return this.clientType.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(clientType=" + this.clientType + ")";
    }
}
