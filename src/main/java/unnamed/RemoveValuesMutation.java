/*
 * Removes from a field's list value every element equal to any of this transform's elements, and
 * returns the result as a new FieldProto. A field with no list value starts from an empty list, so
 * the result is empty.
 */
package unnamed;

import java.util.List;

public final class RemoveValuesMutation extends ListTransform {
    @Override // unnamed.TransformOperation
    public final FieldProto applyTo(FieldProto fieldProto) {
        ListValueBuilder builder;
        if (TransformChecks.hasField(fieldProto)) {
            builder = (ListValueBuilder) fieldProto.getListValue().toBuilder();
        } else {
            builder = ListValue.newBuilder();
        }
        for (FieldProto fieldProto2 : (List<FieldProto>) this.elements) {
            // i is not advanced after a removal, because the next element shifts into slot i.
            // Removing x from [x, x, y] deletes at 0 twice, then keeps y.
            int i = 0;
            while (i < ((ListValue) builder.instance).size()) {
                if (((ListValue) builder.instance).get(i).equals(fieldProto2)) {
                    // Called before each removal so the builder's list may be changed.
                    builder.ensureMutable();
                    ((ListValue) builder.instance).remove(i);
                    continue;
                }
                i++;
            }
        }
        ProtoBuilderWrapper protoBuilder = FieldProto.newBuilder();
        // The new FieldProto is filled from the edited list builder.
        protoBuilder.mergeFrom(builder);
        return (FieldProto) protoBuilder.build();
    }

    public RemoveValuesMutation(TransformSource transformSource) {
        super(transformSource);
    }
}
