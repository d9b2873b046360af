package unnamed;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

/**
 * A line break of the page (serial name "br"); it renders nothing. Every element is optional: a
 * missing content is "", the others null.
 */
@SerialName("br")
@Serializable
public final class SpacerNode extends DecorativeNode {
    public final String content;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;

    // bits 1 to 4 of seen mark content, cssClass, ariaLabel and ariaRole
    public SpacerNode(int seen, String content, String cssClass, String ariaLabel, String ariaRole, boolean isFocusRequested) {
        super(seen, isFocusRequested);
        this.content = (seen & 2) == 0 ? "" : content;
        this.cssClass = (seen & 4) == 0 ? null : cssClass;
        this.ariaLabel = (seen & 8) == 0 ? null : ariaLabel;
        this.ariaRole = (seen & 16) == 0 ? null : ariaRole;
    }
}
