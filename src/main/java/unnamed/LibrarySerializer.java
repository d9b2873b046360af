/*
 * Serializes and deserializes Library values with kotlinx.serialization through a twelve-element
 * descriptor whose indices tie together the descriptor, childSerializers, deserialize and
 * serialize. Indices 0 to 7 are required and 8 to 11 optional. deserialize reads elements in
 * whatever order the decoder reports them and records each in a bitmask passed to the Library
 * constructor. serialize always writes the required elements and skips an optional one that equals
 * its default unless the format asks for defaults.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class LibrarySerializer implements GeneratedSerializer {

  public static final LibrarySerializer INSTANCE;
  /**
   * Built once in the static initializer and shared by every call.
   */
  private static final ValueDescriptor descriptor;

  static {
    LibrarySerializer instance = new LibrarySerializer();
    INSTANCE = instance;
    PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Library", instance, 12);
    // The second argument of addElement marks an element optional; only licenses, funding, tag and
    // targets are.
    g.addElement("uniqueId", false);
    g.addElement("artifactVersion", false);
    g.addElement("name", false);
    g.addElement("description", false);
    g.addElement("website", false);
    g.addElement("developers", false);
    g.addElement("organization", false);
    g.addElement("scm", false);
    g.addElement("licenses", true);
    g.addElement("funding", true);
    g.addElement("tag", true);
    g.addElement("targets", true);
    descriptor = g;
  }

  @Override
  public final ValueDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    ValueDescriptor descriptor = LibrarySerializer.descriptor;
    CompositeDecoder c = decoder.beginStructure(descriptor);
    // Entries 5, 8, 9 and 11 supply the serializers for developers and the three sets; no other
    // entries are read here.
    Lazy[] lazy = Library.childSerializers;
    String stringC = null;
    Set set = null;
    String str3 = null;
    Set set2 = null;
    Set set3 = null;
    boolean dec = true;
    Organization organization = null;
    Scm scm = null;
    String str2 = null;
    String stringC2 = null;
    String stringC3 = null;
    String stringC4 = null;
    List list = null;
    // Bit n is set when element n is decoded; decoding uniqueId, name and developers gives 1 | 4 |
    // 32 = 37, and the mask goes to the Library constructor with the values.
    int i = 0;
    while (dec) {
      int index = c.decodeElementIndex(descriptor);
      switch (index) {
        // -1 is the decoder's signal that no elements remain.
        case -1:
          dec = false;
          break;
        case 0:
          stringC = c.decodeStringElement(descriptor, 0);
          i |= 1;
          break;
        case 1:
          // The value held so far is passed back, so a repeated index is decoded with the earlier
          // value as its previous value.
          stringC3 = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, stringC3);
          i |= 2;
          break;
        case 2:
          str2 = c.decodeStringElement(descriptor, 2);
          i |= 4;
          break;
        case 3:
          stringC2 = (String) c.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, stringC2);
          i |= 8;
          break;
        case 4:
          stringC4 = (String) c.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, stringC4);
          i |= 16;
          break;
        case 5:
          list = (List) c.decodeSerializableElement(descriptor, 5, (KSerializer) lazy[5].getValue(), list);
          i |= 32;
          break;
        case 6:
          organization = (Organization) c.decodeNullableSerializableElement(descriptor, 6, OrganizationSerializer.INSTANCE, organization);
          i |= 64;
          break;
        case 7:
          scm = (Scm) c.decodeNullableSerializableElement(descriptor, 7, ScmSerializer.INSTANCE, scm);
          i |= 128;
          break;
        case 8:
          set3 = (Set) c.decodeSerializableElement(descriptor, 8, (KSerializer) lazy[8].getValue(), set3);
          i |= 256;
          break;
        case 9:
          set2 = (Set) c.decodeSerializableElement(descriptor, 9, (KSerializer) lazy[9].getValue(), set2);
          i |= 512;
          break;
        case 10:
          str3 = (String) c.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, str3);
          i |= 1024;
          break;
        case 11:
          set = (Set) c.decodeSerializableElement(descriptor, 11, (KSerializer) lazy[11].getValue(), set);
          i |= 2048;
          break;
        default:
          // An index outside 0 to 11 goes to Checks.throwUnknownIndex, and null is returned if
          // that call comes back.
          Checks.throwUnknownIndex(index);
          return null;
      }
    }
    c.endStructure(descriptor);
    // Arguments follow descriptor order: uniqueId, artifactVersion, name, description, website,
    // developers, organization, scm, licenses, funding, tag, targets.
    return new Library(i, stringC, stringC3, str2, stringC2, stringC4, list, organization, scm, set3, set2, str3, set);
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] lazy = Library.childSerializers;
    // Array positions must match descriptor indices; the nullable wrappers mark the elements that
    // may be null.
    Object[] serializersArr = new KSerializer[12];
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    serializersArr[0] = stringSerializer;
    serializersArr[1] = Serializers.nullable(stringSerializer);
    serializersArr[2] = stringSerializer;
    serializersArr[3] = Serializers.nullable(stringSerializer);
    serializersArr[4] = Serializers.nullable(stringSerializer);
    serializersArr[5] = lazy[5].getValue();
    serializersArr[6] = Serializers.nullable(OrganizationSerializer.INSTANCE);
    serializersArr[7] = Serializers.nullable(ScmSerializer.INSTANCE);
    serializersArr[8] = lazy[8].getValue();
    serializersArr[9] = lazy[9].getValue();
    serializersArr[10] = Serializers.nullable(stringSerializer);
    serializersArr[11] = lazy[11].getValue();
    return (KSerializer[]) serializersArr;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    Library library = (Library) obj;
    library.getClass();
    ValueDescriptor descriptor = LibrarySerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    Lazy[] lazy = Library.childSerializers;
    String stringC = library.uniqueId;
    String stringC2 = library.artifactVersion;
    String str = library.name;
    String str2 = library.description;
    String stringC3 = library.website;
    List list = library.developers;
    Organization organization = library.organization;
    Scm scm = library.scm;
    Set set = library.licenses;
    Set set2 = library.funding;
    String str3 = library.tag;
    Set set3 = library.targets;
    // Required elements are written unconditionally, in index order.
    composite.encodeStringElement(descriptor, 0, stringC);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, stringC2);
    composite.encodeStringElement(descriptor, 2, str);
    composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, str2);
    composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, stringC3);
    composite.encodeSerializableElement(descriptor, 5, (KSerializer) lazy[5].getValue(), list);
    composite.encodeNullableSerializableElement(descriptor, 6, OrganizationSerializer.INSTANCE, organization);
    composite.encodeNullableSerializableElement(descriptor, 7, ScmSerializer.INSTANCE, scm);
    // Each optional element is written only when the format wants defaults or the value differs
    // from its default, which is an empty set for licenses, funding and targets and null for tag;
    // a library with no licenses therefore omits index 8 by default.
    if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(set, EmptySet.INSTANCE)) {
      composite.encodeSerializableElement(descriptor, 8, (KSerializer) lazy[8].getValue(), set);
    }
    if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(set2, EmptySet.INSTANCE)) {
      composite.encodeSerializableElement(descriptor, 9, (KSerializer) lazy[9].getValue(), set2);
    }
    if (composite.shouldEncodeElementDefault(descriptor) || str3 != null) {
      composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, str3);
    }
    if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(set3, EmptySet.INSTANCE)) {
      composite.encodeSerializableElement(descriptor, 11, (KSerializer) lazy[11].getValue(), set3);
    }
    composite.endStructure(descriptor);
  }
}
