/*
 * An immutable value that pairs a client type with the cause of a failure and reports it through
 * the ClientStatus interface. Equality, hashing and toString cover both fields.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;

public final class ClientError implements ClientStatus {

    public final ClientType clientType;
    public final ErrorCause reason;

    public ClientError(ClientType clientType, ErrorCause errorCause) {
        this.clientType = clientType;
        this.reason = errorCause;
    }

    @Override
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClientError) {
            ClientError clientError = (ClientError) obj;
            // Client types are compared by reference, while reasons use their own equals.
            if (this.clientType == clientError.clientType && this.reason.equals(clientError.reason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination: the clientType hash times 31, plus the
        // reason hash.
        return this.reason.hashCode() + (this.clientType.hashCode() * 31);
    }

    public final String toString() {
        return "Error(clientType=" + this.clientType + ", reason=" + this.reason + ")";
    }
}
