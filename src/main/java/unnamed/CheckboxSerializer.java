/*
 * kotlinx.serialization serializer, used as a singleton, that maps DisplayNodeCheckbox to and from
 * a structure named "checkbox" with eight elements. deserialize accepts elements in whatever order
 * the decoder reports them, sets one bit per element it reads, and passes that mask with the
 * values to the DisplayNodeCheckbox constructor. serialize first hands the value to
 * SerializableBase.write$Self and then writes elements 1 to 7 itself, leaving out the three
 * nullable strings when they are null unless the encoder asks for defaults. childSerializers
 * reports the element serializers in descriptor order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CheckboxSerializer implements GeneratedSerializer {
  public static final CheckboxSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    // The instance is made before the descriptor because the descriptor takes the serializer
    // itself.
    CheckboxSerializer serializer = (new CheckboxSerializer());
    INSTANCE = serializer;
    // Order of addElement fixes the indices used below (0 isFocusRequested through 7 id); true
    // marks an element optional, so isFocusRequested, cssClass, ariaLabel and ariaRole may be
    // absent, while checked, content, disabled and id are declared required.
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descr = (new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "checkbox",
            serializer,
            8));
    descr.addElement(
            "isFocusRequested",
            true);
    descr.addElement(
            "checked",
            false);
    descr.addElement(
            "content",
            false);
    descr.addElement(
            "cssClass",
            true);
    descr.addElement(
            "ariaLabel",
            true);
    descr.addElement(
            "ariaRole",
            true);
    descr.addElement(
            "disabled",
            false);
    descr.addElement(
            "id",
            false);
    descriptor = descr;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(
          kotlinx.serialization.encoding.Decoder decoder) {
    SerialDescriptor descriptor_ = descriptor;
    CompositeDecoder decoder_ = (decoder)
      .beginStructure(descriptor_);
    // Bit i is set when element i is read; input holding only content and id gives 4 | 128 = 132.
    int seen = 0;
    boolean isFocusRequested = false;
    boolean checked = false;
    String content = null;
    String cssClass = null;
    String ariaLabel = null;
    String ariaRole = null;
    boolean disabled = false;
    String id = null;
    boolean readMore = true;
    // Loops until decodeElementIndex returns -1, which ends the structure.
    while (readMore) {
      int elementIndex = (decoder_).decodeElementIndex(descriptor_);
      switch (elementIndex) {
        case -1: {
          readMore = false;
          break;
        }
        case 0: {
          isFocusRequested = (decoder_)
                  .decodeBooleanElement(descriptor_, 0);
          seen |= 1;
          break;
        }
        case 1: {
          checked = (decoder_)
                  .decodeBooleanElement(descriptor_, 1);
          seen |= 2;
          break;
        }
        case 2: {
          content = (decoder_)
                  .decodeStringElement(descriptor_, 2);
          seen |= 4;
          break;
        }
        case 3: {
          // The current value is passed in as the previous value for the nullable decode.
          cssClass = (String) (decoder_)
                  .decodeNullableSerializableElement(
                          descriptor_,
                          3,
                          (kotlinx.serialization.internal.StringSerializer.INSTANCE),
                          cssClass);
          seen |= 8;
          break;
        }
        case 4: {
          ariaLabel = (String) (decoder_)
                  .decodeNullableSerializableElement(
                          descriptor_,
                          4,
                          (kotlinx.serialization.internal.StringSerializer.INSTANCE),
                          ariaLabel);
          seen |= 16;
          break;
        }
        case 5: {
          ariaRole = (String) (decoder_)
                  .decodeNullableSerializableElement(
                          descriptor_,
                          5,
                          (kotlinx.serialization.internal.StringSerializer.INSTANCE),
                          ariaRole);
          seen |= 32;
          break;
        }
        case 6: {
          disabled = (decoder_)
                  .decodeBooleanElement(descriptor_, 6);
          seen |= 64;
          break;
        }
        case 7: {
          id = (decoder_)
                  .decodeStringElement(descriptor_, 7);
          seen |= 128;
          break;
        }
        // An index outside 0 to 7 aborts decoding with UnknownFieldException.
        default: {
          throw new kotlinx.serialization.UnknownFieldException(elementIndex);
        }
      }
    }
    (decoder_)
            .endStructure(descriptor_);
    return new DisplayNodeCheckbox(
            seen,
            isFocusRequested,
            checked,
            content,
            cssClass,
            ariaLabel,
            ariaRole,
            disabled,
            id);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One shared StringSerializer; the three nullable wrappers match elements 3, 4 and 5.
    kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    KSerializer cssClassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer ariaLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer ariaRoleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    return new KSerializer[] {
            (kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
            (kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
            (stringSerializer),
            cssClassSerializer,
            ariaLabelSerializer,
            ariaRoleSerializer,
            (kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
            (stringSerializer),
    };
  }

  @Override
  public final void serialize(
          kotlinx.serialization.encoding.Encoder encoder,
          Object value) {
    DisplayNodeCheckbox value_ = (DisplayNodeCheckbox) value;
    // Fails with a NullPointerException on a null value before anything is written.
    value_.getClass();
    SerialDescriptor descriptor_ = descriptor;
    CompositeEncoder encoder_ = (encoder)
      .beginStructure(descriptor_);
    // Element 0 is not written in this method; SerializableBase.write$Self receives the value,
    // encoder and descriptor first.
    SerializableBase.write$Self(
            value_,
            encoder_,
            descriptor_);
    boolean checked = value_.checked;
    String ariaRole = value_.ariaRole;
    String ariaLabel = value_.ariaLabel;
    String cssClass = value_.cssClass;
    (encoder_)
            .encodeBooleanElement(
                    descriptor_,
                    1,
                    checked);
    (encoder_)
            .encodeStringElement(
                    descriptor_,
                    2,
                    value_.content);
    // A null cssClass is left out unless the encoder wants default values written; a non-null one
    // is always written. Elements 4 and 5 follow the same rule.
    if ((encoder_)
            .shouldEncodeElementDefault(descriptor_, 3)
            || (cssClass != null)) {
      (encoder_)
              .encodeNullableSerializableElement(
                      descriptor_,
                      3,
                      (kotlinx.serialization.internal.StringSerializer.INSTANCE),
                      cssClass);
    }
    if ((encoder_)
            .shouldEncodeElementDefault(descriptor_, 4)
            || (ariaLabel != null)) {
      (encoder_)
              .encodeNullableSerializableElement(
                      descriptor_,
                      4,
                      (kotlinx.serialization.internal.StringSerializer.INSTANCE),
                      ariaLabel);
    }
    if ((encoder_)
            .shouldEncodeElementDefault(descriptor_, 5)
            || (ariaRole != null)) {
      (encoder_)
              .encodeNullableSerializableElement(
                      descriptor_,
                      5,
                      (kotlinx.serialization.internal.StringSerializer.INSTANCE),
                      ariaRole);
    }
    (encoder_)
            .encodeBooleanElement(
                    descriptor_,
                    6,
                    value_.disabled);
    (encoder_)
            .encodeStringElement(
                    descriptor_,
                    7,
                    value_.id);
    (encoder_)
            .endStructure(descriptor_);
  }
}
