package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A `when` over an enum that met a value none of its branches names. */
public final class WhenFailures {
    private WhenFailures() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
