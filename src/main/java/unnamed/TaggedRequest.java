/*
 * Request subtype that passes its id, spec and set unchanged to IdentifiedRequest.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class TaggedRequest extends IdentifiedRequest {
    public TaggedRequest(UUID uuid, RequestSpec spec, Set set) {
        super(uuid, spec, set);
    }
}
