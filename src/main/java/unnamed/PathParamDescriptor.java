/*
 * Shape node that reports the node name "path" and holds a path value.
 */
package unnamed;

public final class PathParamDescriptor extends ShapeBase {
    public PathValue value;

    @Override
    public final String getNodeName() {
        return "path";
    }
}
