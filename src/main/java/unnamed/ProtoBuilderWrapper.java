/*
 * Builder wrapper that sets fields on a FieldProto message held in instance. It accepts either
 * finished values or nested builders, and it builds a nested builder before storing the result.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ProtoBuilder {
  public ProtoBuilderWrapper(com.google.protobuf.n defaultInstance) {
    super(defaultInstance);
  }

  public void setValue(ValueMessageBuilder builder) {
    // Every setter calls copyOnWrite before writing to instance, and any new setter should keep
    // that order.
    copyOnWrite();
    ((FieldProto) this.instance).setValue((ValueMessage) builder.build());
  }

  public void setDouble(double value) {
    copyOnWrite();
    ((FieldProto) this.instance).setDouble(value);
  }

  public void setLong(long value) {
    copyOnWrite();
    ((FieldProto) this.instance).setLong(value);
  }

  public void setNestedFromBuilder(NestedMessageBuilder value) {
    copyOnWrite();
    ((FieldProto) this.instance).setNested((NestedMessage) value.build());
  }

  public void setNested(NestedMessage value) {
    copyOnWrite();
    ((FieldProto) this.instance).setNested(value);
  }

  public void setString(String value) {
    copyOnWrite();
    ((FieldProto) this.instance).setString(value);
  }

  public void setOtherString(String value) {
    copyOnWrite();
    ((FieldProto) this.instance).setOtherString(value);
  }
}
