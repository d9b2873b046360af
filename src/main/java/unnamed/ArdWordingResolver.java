package unnamed;

import android.content.Context;
import de.dradefen.apps.ui.design.system.common.ArdWordingType;
import de.dradefen.apps.ui.design.system.common.R;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;

/**
 * The wordings of one theme setting, read from the app's strings. The tree gives two of the texts (play continue,
 * content not available); the network errors use the app's network error text, every other error the content text.
 */
public final class ArdWordingResolver implements WordingResolver {
    public final ThemeSetting setting;
    public final Context context;

    public ArdWordingResolver(ThemeSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    public final String resolve(ArdWordingType type) {
        switch (type) {
            case TEASER_ACTION_PLAY_CONTINUE:
                return context.getString(R.string.action_play_continue);
            case EMPTY_STATE_NETWORK_ERROR_TEXT:
            case PAGING_NETWORK_ERROR_TEXT:
            case SNACKBAR_NETWORK_ERROR_TEXT:
                return context.getString(de.dradefen.apps.ui.compound.common.R.string.network_error);
            default:
                return context.getString(R.string.error_content_not_available);
        }
    }
}
