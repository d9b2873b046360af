/*
 * Wraps a one-argument callback as a no-argument function: invoke passes one fixed action object,
 * chosen by the byte kind given at construction, to the callback and returns Unit. Kinds 0 to 5
 * send start-screen actions, 6 and 7 send consent answers, 8 to 14 send profile actions, 15 to 20
 * send settings actions, and 21 and above send alias actions. Several kinds send the same action
 * object, so the kind does not map one-to-one to an action.
 */
package unnamed;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$RequiredAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AccountActionInvoker implements Function0 {
    /**
     * Chooses the branch in invoke. It is fixed at construction, so one instance sends the same
     * action on every call.
     */
    public final byte kind;
    /**
     * Receives the selected action. Its return value is discarded and never reaches the caller of
     * invoke.
     */
    public final Function1 callback;

    public AccountActionInvoker(Function1 function1, byte kind) {
        this.kind = kind;
        this.callback = function1;
    }

    /**
     * Every branch calls the callback exactly once and then returns Unit.INSTANCE. The callback
     * call is the only effect.
     */
    public final Object invoke() {
        byte b = this.kind;
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        // Kinds 12 and 14 both send ProfileCloseSelected. Kinds 15, 17 and 20 send
        // SettingsCloseSelected, and 16 and 19 send SettingsSaveSelected. Kinds 21 to 24, 27 and
        // 28 all send AliasCloseSelected.
        switch (b) {
            case 0:
                function1.invoke(StartRegisterSelected.INSTANCE);
                return unit;
            case 1:
                function1.invoke(StartPrivacySelected.INSTANCE);
                return unit;
            case 2:
                function1.invoke(StartTermsSelected.INSTANCE);
                return unit;
            case 3:
                function1.invoke(StartLoginSelected.INSTANCE);
                return unit;
            case 4:
                function1.invoke(StartInfoSelected.INSTANCE);
                return unit;
            case 5:
                function1.invoke(StartCloseSelected.INSTANCE);
                return unit;
            case 6:
                function1.invoke(ConsentGranted.INSTANCE);
                return unit;
            case 7:
                function1.invoke(ConsentRejected.INSTANCE);
                return unit;
            case 8:
                function1.invoke(ProfileBackSelected.INSTANCE);
                return unit;
            case 9:
                function1.invoke(ProfileEditSelected.INSTANCE);
                return unit;
            case 10:
                function1.invoke(ProfileLogoutSelected.INSTANCE);
                return unit;
            case 11:
                function1.invoke(ProfileDeleteSelected.INSTANCE);
                return unit;
            case 12:
                function1.invoke(ProfileCloseSelected.INSTANCE);
                return unit;
            case 13:
                function1.invoke(ProfileHelpSelected.INSTANCE);
                return unit;
            case 14:
                function1.invoke(ProfileCloseSelected.INSTANCE);
                return unit;
            case 15:
                function1.invoke(SettingsCloseSelected.INSTANCE);
                return unit;
            case 16:
                function1.invoke(SettingsSaveSelected.INSTANCE);
                return unit;
            case 17:
                function1.invoke(SettingsCloseSelected.INSTANCE);
                return unit;
            case 18:
                function1.invoke(SettingsResetSelected.INSTANCE);
                return unit;
            case 19:
                function1.invoke(SettingsSaveSelected.INSTANCE);
                return unit;
            case 20:
                function1.invoke(SettingsCloseSelected.INSTANCE);
                return unit;
            case 21:
                function1.invoke(AliasCloseSelected.INSTANCE);
                return unit;
            case 22:
                function1.invoke(AliasCloseSelected.INSTANCE);
                return unit;
            case 23:
                function1.invoke(AliasCloseSelected.INSTANCE);
                return unit;
            case 24:
                function1.invoke(AliasCloseSelected.INSTANCE);
                return unit;
            case 25:
                function1.invoke(AliasHelpSelected.INSTANCE);
                return unit;
            case 26:
                // This is the only branch that allocates per call. It wraps the SET_ALIAS required
                // action in a new RequiredActionSelected each time.
                function1.invoke(new RequiredActionSelected(AccountServiceEndpoints$RequiredAction.SET_ALIAS));
                return unit;
            case 27:
                function1.invoke(AliasCloseSelected.INSTANCE);
                return unit;
            case 28:
                function1.invoke(AliasCloseSelected.INSTANCE);
                return unit;
            // Any kind not matched above falls here and sends AliasSubmitSelected. That includes
            // 29, anything larger and any negative byte. A new kind therefore needs its own case,
            // or it will silently submit.
            default:
                function1.invoke(AliasSubmitSelected.INSTANCE);
                return unit;
        }
    }
}
