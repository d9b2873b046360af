/*
 * Lazily computes one of three member collections for a reflected Java class context, with the
 * kind byte choosing which. Kind 0 gives the set of declared nested classes after a filter and a
 * mapper, and kind 1 gives a map of enum-constant fields keyed by member name. Any other kind
 * joins two collections taken from the context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class LazyMemberSupplier implements Producer {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a context;
    public final byte kind;

    public LazyMemberSupplier(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a context = this.context;
        switch (kind) {
            case 0:
                Class[] declaredClasses = context.o.jClass.getDeclaredClasses();
                // Calling getClass() on the array serves as a null check, so a null array throws
                // before it is wrapped.
                declaredClasses.getClass();

                ValueSequence classes = ArrayExtensions.asSequence(declaredClasses);
                DeclaredClassFunctions predicate = DeclaredClassFunctions.CLASS_FILTER;
                // The sequence is filtered and mapped lazily and then collected into a set, so
                // results that are equal after mapping collapse into one.
                return CollectionsKt.toSet(kotlin.sequences.a.N(kotlin.sequences.a.M(
                        new FilterSequence(classes, false, predicate), DeclaredClassFunctions.CLASS_MAPPER)));
            case 1:
                Iterable allFields = context.o.getFields();
                ArrayList enumFields = new ArrayList<>();

                for (Object obj : allFields) {
                    ReflectedFieldMember item = (ReflectedFieldMember) obj;
                    // Only fields that Java reports as enum constants are kept.
                    if (item.field.isEnumConstant()) {
                        enumFields.add(obj);
                    }
                }

                int size = kotlin.collections.b.Z(CollectionsKt.collectionSizeOrDefault(enumFields, 10));
                // The initial map capacity is never below 16, whatever size is computed from the
                // count.
                int capacity = size < 16 ? 16 : size;

                // A LinkedHashMap keeps the enum fields in the order the fields were iterated.
                Map result = new LinkedHashMap<>(capacity);

                // enum constants keyed by their member name
                for (Object element : enumFields) {
                    Object key = ((ReflectedFieldMember) element).getMember();
                    // If two fields share a member name, put keeps the later one.
                    result.put(key, element);
                }

                return result;
            default:
                // Every kind other than 0 and 1 lands here.
                return ByteStringUtil.plus(context.a(), (Iterable) context.f());
        }
    }
}
