package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveConstantValue
extends ValueHolder8 {
    public final byte valueKind;

    public PrimitiveConstantValue(double number) {
        super(number);
        this.valueKind = 1;
    }

    public PrimitiveConstantValue(float f) {
        super(Float.valueOf(f));
        this.valueKind = 2;
    }

    public PrimitiveConstantValue(Object object) {
        super(object);
        this.valueKind = 0;
    }

    @Override
    public final KotlinType resolveType(ContentNode module) {
        switch (this.valueKind) {
            default: {
                KotlinBuiltIns builtIns = module.getMeta();
                return builtIns.getPrimitiveKotlinType(PrimitiveType.FLOAT);
            }
            case 1: {
                KotlinBuiltIns builtIns = module.getMeta();
                return builtIns.getPrimitiveKotlinType(PrimitiveType.DOUBLE);
            }
            // Kind 0 leaves the switch with no statement and falls through to the BOOLEAN lookup
            // below.
            case 0: 
        }
        KotlinBuiltIns builtIns = module.getMeta();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN);
    }

    @Override
    public String toString() {
        switch (this.valueKind) {
            default: {
                return super.toString();
            }
            case 2: {
                // For example, 1.5f prints as "1.5.toFloat()".
                return ((Number) this.value).floatValue() + ".toFloat()";
            }
            case 1: 
        }
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
