/*
 * Serializer for a two-string funding record with platform and url elements. read walks element
 * indices until -1, records which elements arrived in a bit mask and passes that mask to
 * FundingEntry; write emits both strings in index order.
 */
package unnamed;

public final class FundingSerializer implements ModelSerializer {
  public static final FundingSerializer INSTANCE = new FundingSerializer();
  private static final ValueDescriptor descriptor;

  static {
    GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.mikepenz.aboutlibraries.entity.Funding", INSTANCE, 2);
    generatedDescriptor.addElement("platform", false);
    generatedDescriptor.addElement("url", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final ValueDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object read(SerialReader decoder) {
    ValueDescriptor descriptor = FundingSerializer.descriptor;
    StructureReader decoder1 = decoder.beginStructure(descriptor);
    int reading = 1;
    // Bit 0 marks platform and bit 1 marks url, so a record with only url yields mask 2 and one
    // with both yields 3.
    int seenMask = 0;
    String platform = null;
    String url = null;
    while (reading != 0) {
      int index = decoder1.nextElementIndex(descriptor);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            url = decoder1.readString(descriptor, 1);
            seenMask |= 2;
            continue;
          }
          // Any index other than 0, 1 or -1 is reported through Checks.unknownField; null is
          // returned only if that call returns.
          Checks.unknownField(index);
          return null;
        }
        platform = decoder1.readString(descriptor, 0);
        seenMask |= 1;
        continue;
      }
      reading = 0;
    }
    decoder1.endStructure(descriptor);
    return new FundingEntry(seenMask, platform, url);
  }

  @Override
  public final ValueSerializer[] childSerializers() {
    ValueSerializer[] serializers = new ValueSerializer[2];
    // Both slots share the string serializer, matching element indices 0 and 1.
    serializers[1] = serializers[0] = StringValueSerializer.INSTANCE;
    return serializers;
  }

  @Override
  public final void write(SerialWriter encoder, Object value) {
    FundingEntry value1 = (FundingEntry) value;
    ValueDescriptor descriptor = FundingSerializer.descriptor;
    SerialWriter writer = encoder.beginStructure(descriptor);
    writer.writeString(descriptor, 0, value1.platform);
    writer.writeString(descriptor, 1, value1.url);
    writer.endStructure(descriptor);
  }
}
