package unnamed;

import kotlin.Function;

public interface BaseFunction2 extends Function {
    /**
     * Invokes the function.
     *
     * @param arg1 First function argument.
     * @param arg2 Second function argument.
     * @param arg3 Third function argument.
     * @param arg4 Fourth function argument.
     * @return Function result.
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
