/*
 * Layout modifier that measures its child with the incoming constraints and takes the child's
 * size. Placement goes to a block holding the child and this modifier, whose zIndex field is
 * mutable.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements androidx.compose.ui.node.b {
  public float zIndex;

  @Override
  public final MeasuredLayout d(ElementFactory elementFactory, LayoutChild child, long j) {
    MeasuredChild measured = child.measureChild(j);
    return ElementFactory.createWithCallback(
        elementFactory,
        measured.width,
        measured.height,
        new PlacementBlock(measured, this, (byte) 1));
  }

  @Override
  public final String toString() {
    return StringUtils2.join("ZIndexModifier(zIndex=", this.zIndex, ")");
  }
}
