/*
 * Holds VerificationMode.QUIET as the shared default verification mode constant.
 */
package unnamed;

import androidx.window.core.VerificationMode;

public abstract class VerificationDefaults {
    public static final VerificationMode defaultVerificationMode = VerificationMode.QUIET;
}
