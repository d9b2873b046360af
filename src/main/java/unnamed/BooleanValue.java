/*
 * Wraps one boolean as a value node, boxing it on request and comparing instances by the flag, so
 * two nodes holding true are equal and hash alike.
 */
package unnamed;

public final class BooleanValue extends ValueNode {
  public final boolean value;

  public BooleanValue(boolean z) {
    this.value = z;
  }

  @Override
  public final Object getValue() {
    return Boolean.valueOf(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BooleanValue)) {
      return false;
    }
    BooleanValue bVar = (BooleanValue) other;
    return this.value == bVar.value;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.value);
  }
}
