/*
 * Holds an array of raw values and turns each element into a typed holder chosen by its runtime
 * kind, recursing into nested arrays.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArgumentList2 extends BaseHolder {
    public final Object[] values;

    public ArgumentList2(ClassContext classContext, Object[] objArr) {
        super(classContext);
        this.values = objArr;
    }

    public final ArrayList createArguments() {
        Object[] objArr = this.values;
        ArrayList arrayList = new ArrayList(objArr.length);
        // Checks are ordered: enums first, then annotations, nested Object[] (wrapped
        // recursively), and Class; anything else becomes a plain value. A null element throws
        // NullPointerException at getClass().
        for (Object obj : objArr) {
            obj.getClass();
            Class<?> cls = obj.getClass();
            List names = NameMangler.names;
            arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumOption(null, (Enum) obj) : obj instanceof Annotation ? new AnnotatedDeclaration(null, (Annotation) obj) : obj instanceof Object[] ? new ArgumentList2(null, (Object[]) obj) : obj instanceof Class ? new ClassScopedHolder(null, (Class) obj) : new PlainValueHolder(null, obj));
        }
        return arrayList;
    }
}
