/*
 * Immutable keyboard settings with value equality. The constructor derives capitalization,
 * auto-correct, IME action and show-on-focus from a bit mask, and equals, hashCode and toString
 * work over those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardOptions {

  /**
   * Mask 127 sets bits 1, 2, 8 and 32, so DEFAULT has capitalization -1, null auto-correct, IME
   * action -1 and null show-on-focus.
   */
  public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 127);
  public final int capitalization;
  public final Boolean autoCorrectEnabled;
  public final int imeAction;

  public final Boolean showKeyboardOnFocus;

  public KeyboardOptions(int i, int i2) {
    Boolean bool = Boolean.TRUE;
    Boolean bool2 = null;
    // bits of i2 mark the arguments left at their defaults
    int capitalization = (i2 & 1) != 0 ? -1 : 2;
    Boolean autoCorrect = (i2 & 2) != 0 ? bool2 : bool;
    int i3 = (i2 & 8) != 0 ? -1 : i;
    Boolean showKeyboard = (i2 & 32) != 0 ? bool2 : bool;
    this.capitalization = capitalization;
    this.autoCorrectEnabled = autoCorrect;
    this.imeAction = i3;
    this.showKeyboardOnFocus = showKeyboard;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof KeyboardOptions)) return false;
    KeyboardOptions k = (KeyboardOptions) other;
    return this.capitalization == k.capitalization
        && Intrinsics.areEqual(this.autoCorrectEnabled, k.autoCorrectEnabled)
        && this.imeAction == k.imeAction
        && Intrinsics.areEqual(this.showKeyboardOnFocus, k.showKeyboardOnFocus);
  }

  @Override
  public final int hashCode() {
    // Null booleans hash as 0, matching the null-safe comparison in equals.
    return (IteratorUtils.mixHash(
                this.imeAction,
                IteratorUtils.mixHash(
                    0,
                    ((Integer.hashCode(this.capitalization) * 31)
                            + (this.autoCorrectEnabled == null
                                ? 0
                                : this.autoCorrectEnabled.hashCode()))
                        * 31,
                    31),
                961)
            + (this.showKeyboardOnFocus == null ? 0 : this.showKeyboardOnFocus.hashCode()))
        * 31;
  }

  @Override
  public final String toString() {
    String a = CapitalizationNames.nameOf(this.capitalization);
    // The keyboard type is not stored, so its name always comes from 0.
    String j = KeyboardTypeNames.nameOf(0);
    String a2 = ImeActionNames.nameOf(this.imeAction);
    StringBuilder sb = new StringBuilder("KeyboardOptions(capitalization=");
    sb.append(a);
    sb.append(", autoCorrectEnabled=");
    sb.append(this.autoCorrectEnabled);
    sb.append(", keyboardType=");
    IteratorUtils.appendAll(sb, j, ", imeAction=", a2, ", platformImeOptions=nullshowKeyboardOnFocus=");
    return sb.append(this.showKeyboardOnFocus).append(", hintLocales=null)").toString();
  }
}
