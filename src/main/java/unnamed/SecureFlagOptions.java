/*
 * Immutable options holding a secure flag read from bit 0 of the constructor argument and a policy
 * that is always SecureFlagPolicy.Inherit; equality compares both fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureFlagOptions {
  public final boolean secure;
  public final SecureFlagPolicy securityPolicy;

  public SecureFlagOptions(int secure) {
    // Only bit 0 counts: 3 gives true and 2 gives false.
    boolean secure_ = (secure & 0x1) != 0x0;
    SecureFlagPolicy securityPolicy = SecureFlagPolicy.Inherit;
    this.securityPolicy = securityPolicy;
    this.secure = secure_;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SecureFlagOptions)) {
      return false;
    }
    SecureFlagOptions o = (SecureFlagOptions) other;
    if (securityPolicy != o.securityPolicy) {
      return false;
    }
    if (secure != o.secure) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash multiplies the policy's hash by 31, folds in secure through
    // HashUtils.hashCombineBoolean with 29791, then adds Boolean.hashCode(true).
    int i = securityPolicy.hashCode() * 31;
    int i__ = HashUtils.hashCombineBoolean(
            i,
            29791,
            secure);
    return Boolean.hashCode(true) + i__;
  }
}
