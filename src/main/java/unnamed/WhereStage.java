/*
 * Pipeline stage named "where" that holds one condition. It sends the condition's proto value as
 * its only argument, renders its canonical text with the condition in parentheses, and filters
 * inputs locally by evaluating the condition on each item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WhereStage extends com.google.firebase.firestore.pipeline.c {
    public final FieldBase condition;

    public WhereStage(FieldBase condition, StageOptions options) {
        super("where", options);
        this.condition = condition;
    }

    @Override
    public final ValueSequence a(ObjectWrapper wrapper) {
        return ProtoLists.of(new FieldProto[]{this.condition.toProtoValue(wrapper)});
    }

    @Override
    public final String b() {
        // The superclass prefix followed by the condition's canonical string in parentheses; for
        // example, prefix "where" and condition "c" give where(c).
        return new StringBuilder(a_2).append('(').append(this.condition.canonicalString()).append(')').toString();
    }

    @Override
    public final List c(ArgumentComparator comparator, List inputs) {
        Function1 predicate = this.condition.evaluator(comparator);
        ArrayList output = new ArrayList();
        Iterator iter = inputs.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            FieldProto v = ((EvaluateResult) predicate.invoke(((com.google.firebase.firestore.model.a) item))).value();
            // A null value counts as false, so the item is dropped; kept items stay in input
            // order.
            if ((v != null ? v.booleanValue() : false)) {
                output.add(item);
            }
        }

        return output;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret_val;
        if (this == other) {
            ret_val = true;
        } else if (!(other instanceof WhereStage)) {
            ret_val = false;
        }
        else {
            // Equal only when both the condition and the inherited field match.
            if (this.condition.equals(((WhereStage) other).condition)) {
                if (Intrinsics.areEqual(b, ((WhereStage) other).b)) {
                    ret_val = true;
                } else {
                    ret_val = false;
                }
            } else {
                ret_val = false;
            }
        }

        return ret_val;
    }

    @Override
    public final int hashCode() {
        // The condition's hash times 31, plus the options hash.
        return b.options.hashCode() + this.condition.hashCode() * 0x1F;
    }
}
