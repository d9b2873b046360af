/*
 * Holds a MutatePriority with a ChildHandle block in final fields set once by the constructor.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;

public final class MutateRequest {
    public final MutatePriority priority;
    public final ChildHandle block;

    public MutateRequest(MutatePriority priority, ChildHandle block) {
        this.priority = priority;
        this.block = block;
    }
}
