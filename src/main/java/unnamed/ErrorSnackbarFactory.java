/*
 * Turns a UiError into SnackbarVisuals made of a message, an optional icon, a short duration and
 * an optional action. The message comes from the wording resolver for errors with a network or
 * generic cause, from a fixed literal for a denied microphone, or from a string resource for
 * TextById errors. An icon is set only when themeSetting.isAudiothek() is true. The action label
 * and the click callback both come from the ConsumableMessageAction of a NamedValueProvider error.
 * Error or cause types that match no branch go to Unreachable.fail().
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarDuration;

import de.dradefen.apps.ui.design.system.common.ArdWordingType;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import de.dradefen.apps.ui.design.system.icons.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorSnackbarFactory implements SnackbarVisualsFactory {

    public final WordingResolver wordingResolver;
    public final Context context;
    public final ThemeSetting themeSetting;

    public ErrorSnackbarFactory(WordingResolver wordingResolver, Context context, ThemeSetting themeSetting) {
        this.wordingResolver = wordingResolver;
        this.context = context;
        this.themeSetting = themeSetting;
    }

    @Override
    public final SnackbarVisuals toVisuals(UiError error) {
        // Computed once because both the message branch and the icon branch test it.
        boolean hasCause = error instanceof ErrorWithCause;
        String message;

        if (hasCause) {
            ErrorCause cause = ((ErrorWithCause) error).cause;

            if (Intrinsics.areEqual(cause, NetworkCause.INSTANCE)) {
                // The resolver is cast to ArdWordingResolver, so any other WordingResolver
                // implementation throws here.
                message = ((ArdWordingResolver) wordingResolver).resolve(ArdWordingType.SNACKBAR_NETWORK_ERROR_TEXT);
            } else if (cause instanceof GenericCause) {
                message = ((ArdWordingResolver) wordingResolver).resolve(ArdWordingType.SNACKBAR_GENERIC_ERROR_TEXT);
            } else {
                Unreachable.fail();
                return null;
            }
        } else if (error instanceof MicrophoneDeniedError) {
            message = "Mikrofonzugriff wurde verweigert.";
        } else if (error instanceof TextById) {
            int textResId = ((TextById) error).textResId;
            // Resolved through the Android Context, so an id that is not a string resource throws
            // Resources.NotFoundException.
            message = context.getString(textResId);
        } else {
            Unreachable.fail();
            return null;
        }

        Integer icon;
        // Under this theme, errors with a cause pick an icon by cause, and any other error reaches
        // Unreachable.fail() unless it is a NamedValueProvider, whose getPriority() value is used
        // as the icon.
        if (themeSetting.isAudiothek()) {
            if (hasCause) {
                ErrorCause cause = ((ErrorWithCause) error).cause;
                if (Intrinsics.areEqual(cause, NetworkCause.INSTANCE)) {
                    icon = R.drawable.ic_offline;
                } else if (cause instanceof GenericCause) {
                    icon = R.drawable.ic_help;
                } else {
                    Unreachable.fail();
                    return null;
                }
            } else if (error instanceof NamedValueProvider) {
                icon = ((NamedValueProvider) error).getPriority();
            } else {
                Unreachable.fail();
                return null;
            }
        } else {
            // Under any other theme, every error gets no icon.
            icon = null;
        }

        SnackbarDuration duration = SnackbarDuration.Short;

        // The action is read twice, once here for its label and once below for its callback; if
        // the error is not a NamedValueProvider or getSource() returns null, both stay null.
        NamedValueProvider notificationHolder = error instanceof NamedValueProvider ? ((NamedValueProvider) error) : null;
        String actionLabel = null;
        if (notificationHolder != null) {
            ConsumableMessageAction action = notificationHolder.getSource();
            if (action != null) {
                // labelResId is a string resource id and is resolved through the Context.
                actionLabel = context.getString(action.labelResId);
            }
        }

        NamedValueProvider notificationHolder2 = error instanceof NamedValueProvider ? ((NamedValueProvider) error) : null;
        Function0 didFinish = null;
        if (notificationHolder2 != null) {
            ConsumableMessageAction action2 = notificationHolder2.getSource();
            if (action2 != null) {
                didFinish = action2.onActionClick;
            }
        }

        return new SnackbarVisuals(message, icon, duration, actionLabel, didFinish);
    }
}
