/*
 * Wraps a FieldDescriptor2 as a field reference whose identity is the descriptor: equality and
 * hash delegate to it, and both the describe text and the proto's field name come from its
 * asString value.
 */
package unnamed;

import java.util.Objects;

public final class FieldKey extends FieldBase {

  /**
   * requireNonNull makes class initialization fail with a NullPointerException if the default
   * descriptor is null.
   */
  public static final FieldKey DEFAULT_KEY_FIELD = new FieldKey(Objects.requireNonNull(FieldDescriptor2.DEFAULT_KEY));

  public final FieldDescriptor2 key;

  public final String keyName;

  static {
    // These instances are discarded; building them still runs the null checks and asString on each
    // descriptor during class initialization.
    new FieldKey(Objects.requireNonNull(FieldDescriptor2.SECONDARY_KEY));
    new FieldKey(Objects.requireNonNull(FieldDescriptor2.TERTIARY_KEY));
  }

  public FieldKey(FieldDescriptor2 key) {
    this.key = key;
    // The name is cached once here; a null key throws a NullPointerException at this call.
    this.keyName = key.asString();
  }

  @Override
  public final String describe() {
    return "fld(" + this.key.asString() + ")";
  }

  @Override
  public final ValueAdapter createAdapter(ArgumentComparator argumentComparator) {
    return new FieldResolver(this, argumentComparator, (byte)4);
  }

  @Override
  public final FieldProto toProto(ObjectWrapper xbridge) {
    ProtoBuilder builder = FieldProto.newBuilder();
    String name = this.key.asString();
    // The builder's message must be made mutable before it is cast and its field name set.
    builder.ensureMutable();
    ((FieldProto) builder.message).setFieldName(name);
    return (FieldProto) builder.build();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof FieldKey)) return false;

    FieldDescriptor2 other = ((FieldKey)o).key;
    return this.key.equals(other);
  }

  @Override
  public final int hashCode() {
    FieldDescriptor2 fd = this.key;
    return fd.hashCode();
  }
}
