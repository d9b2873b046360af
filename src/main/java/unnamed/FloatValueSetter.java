/*
 * Holds one float and writes it into each FloatTarget it is invoked with.
 */
package unnamed;

public final class FloatValueSetter implements ValueAction {
    public final float value;

    public FloatValueSetter(float f) {
        this.value = f;
    }

    @Override
    public final void invoke(Object obj) {
        float f = this.value;
        ((FloatTarget) obj).setValue(f);
    }
}
