/*
 * A serializable page node with a live flag, time slot, image, content text, subtitle, button
 * names and child nodes, slotted into ContainerNode's child handling. The plain constructor builds
 * it directly. The second constructor is the deserializer's path: it first checks a bitmask of
 * seen properties, then nulls any optional property whose bit is absent. withChildren rebuilds the
 * node around a new child list, and getEventSource reports the id. SERIALIZERS lazily supplies the
 * element serializers for the two list properties, indexed by property position.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A radio show of the page (serial name "x-RadioShow"): its time slot, image, title and subtitle,
 * the buttons it offers and its children. image, cssClass, ariaLabel and ariaRole are optional.
 */
@SerialName("x-RadioShow")
@Serializable
public final class VideoNode extends ContainerNode {
    // the serializers of availableButtons (6) and children (7), built on first use
    public static final Lazy[] SERIALIZERS = {null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 10)), null, null, null, null, null};
    public final boolean isLive;
    public final String timeSlot;
    public final String image;
    public final String content;
    public final String subtitle;
    public final List availableButtons;
    public final List children;
    public final boolean disabled;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;
    public final String id;

    public VideoNode(boolean isLive, String timeSlot, String image, String content, String subtitle, List availableButtons, List children, boolean disabled, String cssClass, String ariaLabel, String ariaRole, String id) {
        this.isLive = isLive;
        this.timeSlot = timeSlot;
        this.image = image;
        this.content = content;
        this.subtitle = subtitle;
        this.availableButtons = availableButtons;
        this.children = children;
        this.disabled = disabled;
        this.cssClass = cssClass;
        this.ariaLabel = ariaLabel;
        this.ariaRole = ariaRole;
        this.id = id;
    }

    /**
     * seen holds one bit per property in declaration order, with bit 0 for the superclass's
     * isFocusRequested. So image is bit 3 (8), cssClass bit 9 (512), ariaLabel bit 10 (1024) and
     * ariaRole bit 11 (2048), and an absent optional one becomes null whatever argument came in.
     */
    public VideoNode(int seen, boolean isFocusRequested, boolean isLive, String timeSlot, String image, String content, String subtitle, List availableButtons, List children, boolean disabled, String cssClass, String ariaLabel, String ariaRole, String id) {
        super(checkRequired(seen), isFocusRequested);
        this.isLive = isLive;
        this.timeSlot = timeSlot;
        this.image = (seen & 8) == 0 ? null : image;
        this.content = content;
        this.subtitle = subtitle;
        this.availableButtons = availableButtons;
        this.children = children;
        this.disabled = disabled;
        this.cssClass = (seen & 512) == 0 ? null : cssClass;
        this.ariaLabel = (seen & 1024) == 0 ? null : ariaLabel;
        this.ariaRole = (seen & 2048) == 0 ? null : ariaRole;
        this.id = id;
    }

    // isLive, timeSlot, content, subtitle, availableButtons, children, disabled and id are required
    private static int checkRequired(int seen) {
        // 4598 sets bits 1, 2, 4 to 8 and 12. Example: seen 502 lacks bit 12 (id), so 502 & 4598 =
        // 502, which differs from 4598, and the missing-field exception is raised. Extra bits such
        // as 8 for image don't affect the check.
        if (4598 != (seen & 4598)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4598, RadioShowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        return seen;
    }

    @Override
    public final List getChildren() {
        return children;
    }

    @Override
    public final VideoNode withChildren(List children) {
        // Goes through the first constructor, so the ContainerNode part comes from its no-argument
        // constructor and not from this node; every other field is passed over unchanged.
        return new VideoNode(isLive, timeSlot, image, content, subtitle, availableButtons, children, disabled, cssClass, ariaLabel, ariaRole, id);
    }

    @Override
    public final String getEventSource() {
        return id;
    }
}
