package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A settings info entry's click (SettingsListContent): sends the view model the event of its page. Kinds: 0 the
 * newsletter, 3 privacy, 4 terms of use, 5 imprint, 6 the software licences.
 */
public final class SettingsLinkLambda implements Function0 {
    public final Function1 callback;
    public final byte kind;

    public SettingsLinkLambda(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return callback.invoke(NewsletterClicked.INSTANCE);
            case 3: return callback.invoke(PrivacyClicked.INSTANCE);
            case 4: return callback.invoke(TermsOfUseClicked.INSTANCE);
            case 5: return callback.invoke(ImprintClicked.INSTANCE);
            default: return callback.invoke(DependencyLicensesClicked.INSTANCE);
        }
    }
}
