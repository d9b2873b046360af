/*
 * Immutable value holding a client type, a library list, an optional selected library, a refresh
 * flag and an optional error. Equality, hashing and the text form cover all five fields, and the
 * text form is labeled Data rather than with the class name.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClientSettings implements DependencyLicensesState {
    public final Library selectedLibrary;

    public final ClientType clientType;
    public final List libraries;
    public final boolean isRefreshing;
    public final ErrorCause error;

    /**
     * clientType and libraries must be non-null, because getClass throws NullPointerException on
     * null; selectedLibrary and error may be null.
     */
    public ClientSettings(ClientType clientType, List libraries, Library selectedLibrary, boolean isRefreshing, ErrorCause error) {
        clientType.getClass();
        libraries.getClass();
        this.clientType = clientType;
        this.libraries = libraries;
        this.selectedLibrary = selectedLibrary;
        this.isRefreshing = isRefreshing;
        this.error = error;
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
        if (!(obj instanceof ClientSettings)) {
            return false;
        }
        ClientSettings clientSettings = (ClientSettings) obj;
        // clientType is compared by reference, the other fields with null-aware equality.
        if (this.clientType != clientSettings.clientType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.libraries, clientSettings.libraries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLibrary, clientSettings.selectedLibrary)) {
            return false;
        }
        if (this.isRefreshing != clientSettings.isRefreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, clientSettings.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31; the nullable selectedLibrary
        // and error contribute 0 when null instead of throwing.
        int hashCombineList = HashUtils.hashCombineList(this.clientType.hashCode() * 31, 31, this.libraries);
        Library selected = this.selectedLibrary;
        int hashCombineBoolean = HashUtils.hashCombineBoolean((hashCombineList + (selected == null ? 0 : selected.hashCode())) * 31, 31, this.isRefreshing);
        ErrorCause errorCause = this.error;
        return hashCombineBoolean + (errorCause != null ? errorCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ClientType clientType = this.clientType;
        List libraries = this.libraries;
        Library selected = this.selectedLibrary;
        boolean refreshing = this.isRefreshing;
        ErrorCause errorCause = this.error;
        StringBuilder sb = new StringBuilder();
        // Produces text such as Data(clientType=..., libraries=[...], selectedLibrary=null,
        // isRefreshing=false, error=null).
        sb.append("Data(clientType=");
        sb.append(clientType);
        sb.append(", libraries=");
        sb.append(libraries);
        sb.append(", selectedLibrary=");
        sb.append(selected);
        sb.append(", isRefreshing=");
        sb.append(refreshing);
        sb.append(", error=");
        sb.append(errorCause);
        sb.append(")");
        return sb.toString();
    }
}
