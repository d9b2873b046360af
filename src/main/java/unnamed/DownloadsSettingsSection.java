package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.list.ListItemType$Item$Subtitle$SubtitlePlacement;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class draws four settings rows, chosen by kind. Kind 0 is delete-completed, kind 1 is
 * external storage, kind 2 is my-downloads, and any other value is mobile network. Each row reads
 * a different DownloadsState field but shares the callback.
 */
public final class DownloadsSettingsSection implements Function3 {
    public final byte kind;
    public final DownloadsState state;
    public final Function1 callback;

    public DownloadsSettingsSection(DownloadsState downloadsState, Function1 callback, byte kind) {
        this.kind = kind;
        this.state = downloadsState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        rxc composerEmpty = Composer.Companion.getEmpty();
        boolean changed = false;
        final Function1 callback = this.callback;
        final DownloadsState downloadsState = this.state;
        switch (kind) {
            case 0:
                il5 lazyListScope = (il5) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                lazyListScope.getClass();
                // changed is false only when bit 16 is set and bit 1 is clear in flags. For
                // example, 16 gives false, while 17 or 0 give true. The other rows repeat this
                // test.
                if ((flags & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(flags & 1, changed)) {
                    boolean deleteCompletedEnabled = downloadsState.deleteCompletedEnabled;
                    boolean callbackChanged = composerImpl.h(callback);
                    Object remembered = composerImpl.O();
                    // A new EventTranslator is built only when the callback differs or nothing was
                    // stored yet (EMPTY). Otherwise the stored instance is reused, so the switch
                    // keeps the same listener object.
                    if (callbackChanged || remembered == composerEmpty) {
                        // The tag byte differs per row: 3 here, 2 for external storage, 17 for
                        // my-downloads and 4 for mobile network. Swapping them routes events to
                        // the wrong setting.
                        remembered = new EventTranslator(callback, (byte) 3);
                        composerImpl.l0(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    final SwitchItemType switchItem = new SwitchItemType(deleteCompletedEnabled, onChange, null, true, 12);
                    final String str = StringResources_androidKt.stringResource(composerImpl, R.string.settings_downloads_delete_completed_title);
                    CollectionUtils.listItem(switchItem, str, PaddingHelper.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, LayoutTokens.resolve(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl), 7), false, composerImpl, 0, 8);
                } else {
                    composerImpl.W();
                }
                return unit;
            case 1:
                il5 lazyListScope2 = (il5) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                lazyListScope2.getClass();
                if ((flags2 & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.T(flags2 & 1, changed)) {
                    boolean externalDownloadsEnabled = downloadsState.externalStorageEnabled;
                    boolean callbackChanged2 = composerImpl2.h(callback);
                    Object remembered2 = composerImpl2.O();
                    if (callbackChanged2 || remembered2 == composerEmpty) {
                        remembered2 = new EventTranslator(callback, (byte) 2);
                        composerImpl2.l0(remembered2);
                    }
                    Function1 onChange2 = (Function1) remembered2;
                    final SwitchItemType switchItem2 = new SwitchItemType(externalDownloadsEnabled, onChange2, null, true, 12);
                    final String str2 = StringResources_androidKt.stringResource(composerImpl2, R.string.settings_downloads_external_title);
                    // This is the only row whose fourth listItem argument depends on state. It is
                    // true when external storage is not available, and the other rows pass false.
                    final boolean externalUnavailable = !downloadsState.externalStorageAvailable;
                    CollectionUtils.listItem(switchItem2, str2, Modifier.Companion, externalUnavailable, composerImpl2, 384, 0);
                } else {
                    composerImpl2.W();
                }
                return unit;
            case 2:
                il5 lazyListScope3 = (il5) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                lazyListScope3.getClass();
                if ((flags3 & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.T(flags3 & 1, changed)) {
                    // Total size of all downloads, shown as the subtitle.
                    Iterator it = downloadsState.downloads.iterator();
                    // A long accumulator keeps large totals exact. For example, 1,500,000,000 +
                    // 1,000,000,000 = 2,500,000,000 exceeds Integer.MAX_VALUE. An empty download
                    // list shows a size of 0.
                    long totalSize = 0;
                    while (it.hasNext()) {
                        totalSize += ((DownloadEntry) it.next()).sizeBytes;
                    }
                    String formattedSize = ViewModelStoreKeys.formatSize(totalSize);
                    ListItemType$Item$Subtitle$SubtitlePlacement listItemType$Item$Subtitle$SubtitlePlacement = ListItemType$Item$Subtitle$SubtitlePlacement.BOTTOM;
                    SubtitleItem subtitleItem = new SubtitleItem(formattedSize, listItemType$Item$Subtitle$SubtitlePlacement);
                    boolean callbackChanged3 = composerImpl3.h(callback);
                    Object remembered3 = composerImpl3.O();
                    // Same reuse rule as the switch rows, but this row stores a CallbackLambda
                    // used as the click ResultProvider.
                    if (callbackChanged3 || remembered3 == composerEmpty) {
                        remembered3 = new CallbackLambda(callback, (byte) 17);
                        composerImpl3.l0(remembered3);
                    }
                    Function0 resultProvider = (Function0) remembered3;
                    ItemTrailing trailing = ItemTrailing.NAVIGATION;
                    final ClickableItemType clickableItem = new ClickableItemType(resultProvider, null, subtitleItem, null, trailing, true, 10);
                    int titleRes = R.string.settings_downloads_my_downloads;
                    final String str3 = StringResources_androidKt.stringResource(composerImpl3, titleRes);
                    CollectionUtils.listItem(clickableItem, str3, PaddingHelper.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, LayoutTokens.resolve(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl3), 7), false, composerImpl3, 0, 8);
                } else {
                    composerImpl3.W();
                }
                return unit;
            default:
                il5 lazyListScope4 = (il5) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                lazyListScope4.getClass();
                if ((flags4 & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.T(flags4 & 1, changed)) {
                    // The switch is inverted: wifiOnly true shows the switch off, and wifiOnly
                    // false shows it on.
                    boolean mobileNetworkAllowed = !downloadsState.wifiOnly;
                    boolean callbackChanged4 = composerImpl4.h(callback);
                    Object remembered4 = composerImpl4.O();
                    if (callbackChanged4 || remembered4 == composerEmpty) {
                        remembered4 = new EventTranslator(callback, (byte) 4);
                        composerImpl4.l0(remembered4);
                    }
                    Function1 onChange4 = (Function1) remembered4;
                    final SwitchItemType switchItem3 = new SwitchItemType(mobileNetworkAllowed, onChange4, null, true, 12);
                    final String str4 = StringResources_androidKt.stringResource(composerImpl4, R.string.settings_downloads_mobile_network_title);
                    CollectionUtils.listItem(switchItem3, str4, null, false, composerImpl4, 0, 12);
                } else {
                    composerImpl4.W();
                }
                return unit;
        }
    }
}
