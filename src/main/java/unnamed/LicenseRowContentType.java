package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of the licences list's row at an index: none (R8 had merged it into QueryFilterFunction as kind 4). */
public final class LicenseRowContentType implements Function1 {
    public final List operands;

    public LicenseRowContentType(List operands) {
        this.operands = operands;
    }

    @Override
    public final Object invoke(Object obj) {
        operands.get(((Number) obj).intValue());
        return null;
    }
}
