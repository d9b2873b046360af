/*
 * Immutable holder for one Compose flow-layout overflow type, with CLIP as a shared ready-made
 * instance for the Clip type.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public final class FlowOverflow {
    public static final FlowOverflow CLIP = new FlowOverflow(FlowLayoutOverflow$OverflowType.Clip);
    public final FlowLayoutOverflow$OverflowType overflowType;

    public FlowOverflow(FlowLayoutOverflow$OverflowType overflowType) { this.overflowType = overflowType; }
}
