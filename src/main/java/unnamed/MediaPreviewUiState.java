/*
 * Read-only getters through which the preview screen reads a preview's state.
 */
package unnamed;

import kotlin.time.Instant;

public interface MediaPreviewUiState {
    Instant getExpiry();

    String getName();

    String getToken();

    boolean isRevoked();

    boolean isValid();
}
