/*
 * Wraps a SortingSettingsViewModel as a one-argument Kotlin function: invoke casts its argument to
 * String and returns whatever validateName returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes the string to SortingSettingsViewModel.validateName. Both argMode branches do the
 * same thing.
 */
public final class StringDelegateFunction implements Function1 {
    public final byte argMode;
    public final SortingSettingsViewModel delegate;


    public StringDelegateFunction(SortingSettingsViewModel delegate, byte argMode) {
        this.argMode = argMode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        byte argMode = this.argMode;
        SortingSettingsViewModel delegate = this.delegate;
        String value = (String) input;

        switch (argMode) {
            case 0 -> {
                // A non-String input fails at the cast above, and a null one throws here, before
                // validateName runs.
                value.getClass();
                return delegate.validateName(value);
            }

            default -> {
                value.getClass();
                return delegate.validateName(value);
            }
        }
    }
}
