/*
 * Gathers a class's declared methods into a list in a fixed, sorted order and builds a text from
 * them with the strings "<init>(" and ")V".
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ClassMethods extends ComposeInternalUtils {

    public final List methods;

    public ClassMethods(Class clazz) {
        Object[] methodsArray = clazz.getDeclaredMethods();
        methodsArray.getClass();

        OrderingComparator comp = new OrderingComparator((byte) 25);
        int size = methodsArray.length;
        // getDeclaredMethods returns methods in no particular order, so a copy is sorted. An empty
        // array is kept as is, and a single method needs no sort.
        if (size != 0) {
            Object[] copy = Arrays.copyOf(methodsArray, size);
            if (size > 1) {
                Arrays.sort(copy, comp);
            }
            methodsArray = copy;
        }
        List result = Arrays.asList(methodsArray);
        result.getClass();
        methods = result;
    }

    @Override
    public final String describe() {
        MethodDescriptorMapper transform = MethodDescriptorMapper.INSTANCE;

        return kotlin.collections.a.G0(
                this.methods, "", "<init>(", ")V", transform, 24);
    }

}
