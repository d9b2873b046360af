package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalSettingItem;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The download settings list's content (R8 had merged it into MultiActionFunction as its default kind, 29; its lines
 * moved here): the description and the settings' header (DownloadSettingsTexts, there as SettingsComposables' first
 * and second item), the entry row to the auto-downloads (ContentWrapper kind 2, which stands nowhere: the settings'
 * row with the auto-download title, sending AutoDownloadsClicked), then the sections (DownloadsSettingsSection) and the
 * storages (ListItemContent).
 */
public final class DownloadSettingsListContent implements Function1 {
    public final DownloadSettingsUiState owner;
    public final Function1 argument;

    public DownloadSettingsListContent(DownloadSettingsUiState owner, Function1 argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        DownloadSettingsUiState state = this.owner;
        Function1 onAction = this.argument;
        LazyListScope builder = (LazyListScope)input;
        builder.getClass();
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-1529553722, true, new DownloadSettingsTexts((byte)3)));
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-1801836305, true, new DownloadSettingsTexts((byte)4)));
        SeekIntervalSettingItem.addSettingItem(builder, R.string.settings_downloads_auto_download_title, true, () -> {
            onAction.invoke(AutoDownloadsClicked.INSTANCE);
            return Unit.INSTANCE;
        });
        DownloadsSettingsSection topSection = new DownloadsSettingsSection(state, onAction, ((byte)3));
        builder.item(null, null, (Function3) new ComposableLambdaImpl(968317694, true, topSection));
        DownloadsSettingsSection middleSection = new DownloadsSettingsSection(state, onAction, ((byte)0));
        builder.item(null, null, (Function3) new ComposableLambdaImpl(541047965, true, middleSection));
        List entries = state.getStorageUsage();
        // True for more than one entry, or for a single entry that is active (the removable volume)
        boolean multipleOrActive = false;
        // For example, two entries give true without looking at their flags, one entry
        // gives its own isActive, and an empty list gives false.
        if(entries.size() > 1) {
            multipleOrActive = true;
        }
        else if(!entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while(iterator.hasNext()) {
                if(((StorageUsage)iterator.next()).isExternal()) {
                    multipleOrActive = true;
                    break;
                }
            }
        }
        // Sections are added in a fixed order: header, top, middle, an optional extra
        // section, then bottom. The extra section's flag (showExtraSection) names no field of the state: it shows
        // where there is a removable volume to move the downloads to.
        boolean showExtraSection = multipleOrActive;
        if(showExtraSection) {
            DownloadsSettingsSection extraSection = new DownloadsSettingsSection(state, onAction, ((byte)1));
            builder.item(null, null, (Function3) new ComposableLambdaImpl(1967089692, true, extraSection));
        }

        DownloadsSettingsSection bottomSection = new DownloadsSettingsSection(state, onAction, ((byte)2));
        builder.item(null, null, (Function3) new ComposableLambdaImpl(113778236, true, bottomSection));
        int size = entries.size();
        ListItemContent content = new ListItemContent(entries, multipleOrActive);
        // No key function is passed for the entries, only a content type (QueryFilterFunction kind 5: none).
        Function1 contentType = index -> null;
        builder.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, content));
        return Unit.INSTANCE;
    }
}
