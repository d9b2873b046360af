/*
 * Renders a single settings row inside a Compose lazy list, as a three-argument function called
 * with the item scope, the Composer and the change flags. The state and callback are fixed at
 * construction and shared by every branch. Each branch decides whether to run, reads one field of
 * the state, remembers an event lambda over the callback, wraps it in a switch or clickable item
 * type and hands that to ListItemTypes.listItem with a title from string resources. It returns
 * Unit.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;

import android.text.format.Formatter;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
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
 * a different DownloadSettingsUiState field but shares the callback.
 */
public final class DownloadsSettingsSection implements Function3 {
    /**
     * Fixed for the instance's lifetime and switched on at every call, so one instance always
     * draws the same row.
     */
    public final byte kind;
    public final DownloadSettingsUiState state;
    public final Function1 callback;

    public DownloadsSettingsSection(DownloadSettingsUiState downloadsState, Function1 callback, byte kind) {
        this.kind = kind;
        this.state = downloadsState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Compose's empty sentinel, which rememberedValue returns when this slot has never stored
        // anything, so comparing with it detects the first composition.
        Object composerEmpty = Composer.Companion.getEmpty();
        boolean changed = false;
        // Copied to final locals so the remembered lambdas can capture them.
        final Function1 callback = this.callback;
        final DownloadSettingsUiState downloadsState = this.state;
        switch (kind) {
            case 0:
                LazyItemScope lazyListScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // getClass only forces a NullPointerException when the scope is null; the scope is
                // not used otherwise.
                lazyListScope.getClass();
                // The row counts as changed unless the masked flags are exactly 16: flags 16 gives
                // false, while 17 or 0 give true; shouldExecute also receives the lowest bit on
                // its own.
                if ((flags & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl = composer;
                // When shouldExecute says no, skipToGroupEnd keeps the previously emitted row and
                // nothing in this branch runs.
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    boolean deleteCompletedEnabled = downloadsState.getDeleteCompletedAudio();
                    boolean callbackChanged = composerImpl.changed(callback);
                    // The event lambda is rebuilt only when the callback instance differs from the
                    // last composition or nothing is stored yet; otherwise the same lambda object
                    // is reused, so the item gets a stable handler across recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == composerEmpty) {
                        // Each row sends its own setting's event (the merged EventTranslator's kinds
                        // 3, 2 and 4, CallbackLambda's 17 for my-downloads).
                        remembered = (Function1) checked -> callback.invoke(new DeleteCompletedAudioChanged((Boolean) checked));
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    // The switch position mirrors getDeleteCompletedAudio directly.
                    final SwitchItemType switchItem = new SwitchItemType(deleteCompletedEnabled, onChange, null, true);
                    final String deleteCompletedTitle = StringResources_androidKt.stringResource(R.string.settings_downloads_delete_completed_title, composerImpl, 0);
                    // Rows 0 and 2 add bottom padding equal to the design system's small vertical
                    // component gap, resolved in the current composition; the other two rows add
                    // none.
                    ListItemTypes.listItem(switchItem, deleteCompletedTitle, SeekIntervalDialog.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl)), false, composerImpl, 0, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyListScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                lazyListScope2.getClass();
                if ((flags2 & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl2 = composer2;
                // Same skip and remember steps as kind 0; only the state field read and the event
                // sent differ.
                if (composerImpl2.shouldExecute(changed, flags2 & 1)) {
                    boolean externalDownloadsEnabled = downloadsState.getSaveExternal();
                    boolean callbackChanged2 = composerImpl2.changed(callback);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (callbackChanged2 || remembered2 == composerEmpty) {
                        // Toggling sends ExternalStorageChanged carrying the new checked value
                        // unchanged.
                        remembered2 = (Function1) checked -> callback.invoke(new ExternalStorageChanged((Boolean) checked));
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function1 onChange2 = (Function1) remembered2;
                    final SwitchItemType switchItem2 = new SwitchItemType(externalDownloadsEnabled, onChange2, null, true);
                    final String externalTitle = StringResources_androidKt.stringResource(R.string.settings_downloads_external_title, composerImpl2, 0);
                    // This is the only row whose fourth listItem argument (disabled) depends on
                    // state: the external storage can't be switched while the downloads move.
                    final boolean externalUnavailable = downloadsState.getMigrationInProgress();
                    ListItemTypes.listItem(switchItem2, externalTitle, Modifier.Companion, externalUnavailable, composerImpl2, 384, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyListScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                lazyListScope3.getClass();
                if ((flags3 & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl3 = composer3;
                if (composerImpl3.shouldExecute(changed, flags3 & 1)) {
                    // Total size of all downloads, shown as the subtitle.
                    Iterator it = downloadsState.getStorageUsage().iterator();
                    // The sum starts at zero, so an empty usage list shows a zero size; it
                    // accumulates in a long.
                    long totalSize = 0;
                    while (it.hasNext()) {
                        totalSize += ((StorageUsage) it.next()).getDownloadSize();
                    }
                    // formatShortFileSize needs an Android Context, taken from LocalContext of
                    // this composition, and turns the byte count into a short localized size
                    // string.
                    String formattedSize = Formatter.formatShortFileSize((android.content.Context) composerImpl3.consume(AndroidCompositionLocals_androidKt.getLocalContext()), totalSize);
                    // The subtitle below the title (SubtitleItem, placement BOTTOM) is its text.
                    String subtitleItem = formattedSize;
                    boolean callbackChanged3 = composerImpl3.changed(callback);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (callbackChanged3 || remembered3 == composerEmpty) {
                        // Unlike the switch rows this handler takes no argument: a click sends the
                        // MyDownloadsClicked singleton.
                        remembered3 = (Function0) () -> callback.invoke(MyDownloadsClicked.INSTANCE);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    Function0 resultProvider = (Function0) remembered3;
                    // The row ends in a NAVIGATION trailing element, and the formatted size goes
                    // into the subtitle slot of ClickableItemType.
                    ItemTrailing trailing = ItemTrailing.NAVIGATION;
                    final ClickableItemType clickableItem = new ClickableItemType(resultProvider, null, subtitleItem, null, trailing, true);
                    int titleRes = R.string.settings_downloads_my_downloads;
                    final String myDownloadsTitle = StringResources_androidKt.stringResource(titleRes, composerImpl3, 0);
                    ListItemTypes.listItem(clickableItem, myDownloadsTitle, SeekIntervalDialog.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl3)), false, composerImpl3, 0, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyListScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                lazyListScope4.getClass();
                if ((flags4 & 17) != 16) {
                    changed = true;
                }
                Composer composerImpl4 = composer4;
                if (composerImpl4.shouldExecute(changed, flags4 & 1)) {
                    // The switch is inverted relative to the state: it shows on when wifi-only is
                    // off.
                    boolean mobileNetworkAllowed = !downloadsState.getUseWifiOnly();
                    boolean callbackChanged4 = composerImpl4.changed(callback);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (callbackChanged4 || remembered4 == composerEmpty) {
                        // The checked value is inverted back, so turning the switch on sends
                        // WifiOnlyChanged(false) and turning it off sends WifiOnlyChanged(true).
                        remembered4 = (Function1) checked -> callback.invoke(new WifiOnlyChanged(!(Boolean) checked));
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    Function1 onChange4 = (Function1) remembered4;
                    final SwitchItemType switchItem3 = new SwitchItemType(mobileNetworkAllowed, onChange4, null, true);
                    final String mobileNetworkTitle = StringResources_androidKt.stringResource(R.string.settings_downloads_mobile_network_title, composerImpl4, 0);
                    // This row passes null instead of a modifier and so adds no bottom padding.
                    ListItemTypes.listItem(switchItem3, mobileNetworkTitle, null, false, composerImpl4, 0, 12);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
