/*
 * Pairs a class context, handed to the base holder, with one fixed Class.
 */
package unnamed;

public final class ClassScopedHolder extends BaseHolder {
    public final Class type;

    public ClassScopedHolder(ClassContext classContext, Class cls) {
        super(classContext);
        this.type = cls;
    }
}
