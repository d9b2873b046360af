/*
 * Builds, once when the class is initialized, a shared AutofillHints instance and an AutofillKey
 * for each of a fixed set of autofill hint strings, passing every string through wrapString. The
 * password, email-address and phone-number keys are kept in final static fields that callers read
 * directly, with no setup call needed first.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Assigned first in the static block, so it is set before any wrapString call runs; the class
     * has no instance fields.
     */
    public static final AutofillHints instance;
    /**
     * Each key field is assigned exactly once, from the wrapString result for its own hint string.
     */
    public static final AutofillKey passwordKey;
    public static final AutofillKey emailAddressKey;
    public static final AutofillKey phoneNumberKey;

    static {
        instance = new AutofillHints();
        // The calls run top to bottom during class initialization; if any one throws,
        // initialization fails and every later use of the class fails as well.
        ObfuscatedUtils.wrapString("username");
        passwordKey = ObfuscatedUtils.wrapString("password");
        emailAddressKey = ObfuscatedUtils.wrapString("emailAddress");
        ObfuscatedUtils.wrapString("newUsername");
        ObfuscatedUtils.wrapString("newPassword");
        ObfuscatedUtils.wrapString("postalAddress");
        ObfuscatedUtils.wrapString("postalCode");
        ObfuscatedUtils.wrapString("creditCardNumber");
        ObfuscatedUtils.wrapString("creditCardSecurityCode");
        ObfuscatedUtils.wrapString("creditCardExpirationDate");
        ObfuscatedUtils.wrapString("creditCardExpirationMonth");
        ObfuscatedUtils.wrapString("creditCardExpirationYear");
        ObfuscatedUtils.wrapString("creditCardExpirationDay");
        ObfuscatedUtils.wrapString("addressCountry");
        ObfuscatedUtils.wrapString("addressRegion");
        ObfuscatedUtils.wrapString("addressLocality");
        ObfuscatedUtils.wrapString("streetAddress");
        ObfuscatedUtils.wrapString("extendedAddress");
        ObfuscatedUtils.wrapString("extendedPostalCode");
        ObfuscatedUtils.wrapString("personName");
        ObfuscatedUtils.wrapString("personGivenName");
        ObfuscatedUtils.wrapString("personFamilyName");
        ObfuscatedUtils.wrapString("personMiddleName");
        ObfuscatedUtils.wrapString("personMiddleInitial");
        ObfuscatedUtils.wrapString("personNamePrefix");
        ObfuscatedUtils.wrapString("personNameSuffix");
        phoneNumberKey = ObfuscatedUtils.wrapString("phoneNumber");
        ObfuscatedUtils.wrapString("phoneNumberDevice");
        ObfuscatedUtils.wrapString("phoneCountryCode");
        ObfuscatedUtils.wrapString("phoneNational");
        ObfuscatedUtils.wrapString("gender");
        ObfuscatedUtils.wrapString("birthDateFull");
        ObfuscatedUtils.wrapString("birthDateDay");
        ObfuscatedUtils.wrapString("birthDateMonth");
        ObfuscatedUtils.wrapString("birthDateYear");
        ObfuscatedUtils.wrapString("smsOTPCode");
    }
}
