/*
 * Immutable value holding a loading progress number, with value-based equality.
 */
package unnamed;

public final class LoadingState implements o6c {
    public final float progress;

    public LoadingState(float progress) {
        this.progress = progress;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LoadingState)) {
                return false;
            } else {
                LoadingState state = (LoadingState) other;
                // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f,
                // which keeps equals consistent with Float.hashCode.
                return Float.compare(this.progress, state.progress) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        float value = this.progress;
        // Built from the prefix, the progress value and a closing parenthesis.
        return ArdPlayerUtilsKt.appendFloat("Loading(progress=", value, ")");
    }
}
