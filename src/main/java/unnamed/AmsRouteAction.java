/*
 * A zero-argument callback whose branch is picked by which. A value of 0 sends
 * AccountDefaults.INSTANCE to the view model's onWebEvent and returns Unit, and 1 returns the view
 * model's scope value as an AccountResult. Any other value builds the web address for the account
 * screen named by the state store's route. That address carries fixed client parameters, the
 * required action and, when present, a token taken from the session authorization.
 */
package unnamed;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$RequiredAction;
import de.dradefen.audiothek.account.ams.AmsSubRoute;
import de.dradefen.audiothek.account.ams.AmsViewModel;
import de.dradefen.audiothek.datalegacy.account.AccountManager;

import kotlin.text.Regex;

import okhttp3.HttpUrl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AmsRouteAction implements Invokable0 {
    public final byte which;
    public final AmsViewModel viewModel;

    public AmsRouteAction(AmsViewModel amsViewModel, byte which) {
        this.which = which;
        this.viewModel = amsViewModel;
    }

    @Override
    public final Object invoke() {
        byte which = this.which;
        AmsViewModel amsViewModel = this.viewModel;
        switch (which) {
            case 0:
                amsViewModel.onWebEvent(AccountDefaults.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return (AccountResult) amsViewModel.scope.get();
            default:
                AmsRequestState amsRequestState = amsViewModel.stateStore;
                AmsSubRoute amsSubRoute = amsRequestState.route;
                AccountServiceEndpoints$RequiredAction requiredAction = amsRequestState.requiredAction;
                String str;
                // Each of the four routes picks one URL field of the view model; any other route
                // is reported through BranchErrors.noWhenBranchMatched and null is returned.
                switch (amsSubRoute) {
                    case Register:
                        str = amsViewModel.registerUrl;
                        break;
                    case Login:
                        str = amsViewModel.accountsUrl;
                        break;
                    case EditAccount:
                        str = amsViewModel.manageAccountUrl;
                        break;
                    case EditAlias:
                        str = amsViewModel.displayNameUrl;
                        break;
                    default:
                        BranchErrors.noWhenBranchMatched();
                        return null;
                }
                HttpUrl.Builder builder = HttpUrl.Companion.b(str).g();
                builder.d("modeType", "inApp");
                builder.d("clientType", "AT");
                builder.d("redirect_uri", "https://www.ardsounds.de/");
                Regex regex = AccountUrls.pattern;
                AccountUrls.addRequiredAction(builder, requiredAction);
                // The authorization value is split on single spaces and only the last piece is
                // kept, so "scheme abc" yields "abc" and a value without spaces is used whole.
                String idToken = (String) CollectionsKt.lastOrNull(StringsKt.split(
                        ((AccountManager) amsViewModel.getAccount()).getSession().getAuthorization(),
                        new String[]{" "}, false, 0));
                // A blank token, such as the empty piece left by a trailing space, is not
                // appended.
                if (idToken != null && !StringsKt.isBlank(idToken)) {
                    builder.f("idToken=".concat(idToken));
                }
                return builder.e().i;
        }
    }
}
