/*
 * Draws two parts of a show page from one ShowPageData, picked by the mode byte. Mode 0 fills a
 * row with share, bookmark and shortcut buttons; any other mode draws the page header inside a
 * lazy list item. Both paths skip their work when the composer allows it. Both pass on the same
 * onBookmarkToggle callback, either through remembered click lambdas or by handing it to the
 * header widget.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.audiothek.ui.show.mobile.widgets.DetailPageHeaderWidgetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType;
import de.dradefen.audiothek.ui.show.mobile.widgets.DetailPageHeaderWidgetFormFactor;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ShowContentLambda implements Function3 {
    public final byte mode;
    public final ShowPageData state;
    public final Function1 onBookmarkToggle;

    public ShowContentLambda(byte mode, Function1 callback, ShowPageData showPageData) {
        this.mode = mode;
        this.state = showPageData;
        this.onBookmarkToggle = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        float noBottomPadding = 0.0f;
        ShowPageData showPageData = this.state;
        boolean compactPortrait = false;
        switch (mode) {
            case 0: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // Dereferences the scope so a null scope fails right away.
                rowScope.getClass();
                // Example: flags of 16 give 16 & 17 = 16, so shouldRun is false, and with bit 0
                // clear the composer may skip to the group end. Flags of 17 or 0 make shouldRun
                // true.
                boolean shouldRun = (changedFlags & 17) != 16;
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    String shareUrl = showPageData.shareUrl;
                    if (shareUrl == null) {
                        shareUrl = null;
                    }
                    ShareShortcutActions shareShortcutActions = ShareShortcutActions.INSTANCE;
                    if (shareUrl == null) {
                        // Each branch opens its own replace group with a different key, so
                        // switching between having and not having a share URL swaps the group
                        // instead of reusing its slots.
                        composer.startReplaceGroup(-456946009);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-456946008);
                        shareShortcutActions.shareButton(new ShareClick(shareUrl), composer, 48);
                        composer.endReplaceGroup();
                    }
                    Function1 callback = this.onBookmarkToggle;
                    // Uses | rather than || so both changed() calls run on every pass and the
                    // composer keeps recording both values. The lambda is rebuilt when either
                    // value changed or nothing has been stored yet.
                    boolean changed = composer.changed(callback) | composer.changed(showPageData);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new ShowActionLambda((byte) 0, callback, showPageData);
                        composer.updateRememberedValue(remembered);
                    }
                    // Mode 0 of ShowActionLambda becomes the bookmark button's click; mode 1,
                    // built below from the same callback and data, drives the shortcut button.
                    Function0 onClick = (Function0) remembered;
                    boolean isSubscribed = showPageData.isSubscribed;
                    // isSubscribed selects both the icon (check or add) and the label (the remove
                    // or add string), each in its own replace group.
                    int iconRes = isSubscribed ? R.drawable.ic_check : R.drawable.ic_add;
                    String label;
                    if (isSubscribed) {
                        composer.startReplaceGroup(-455897991);
                        label = StringResources_androidKt.stringResource(de.dradefen.audiothek.ui.compound.R.string.action_bookmark_episode_remove, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-455782020);
                        label = StringResources_androidKt.stringResource(de.dradefen.audiothek.ui.compound.R.string.action_bookmark_episode_add, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The icon button is padded through paddingSymmetric using the GapBaseGap08
                    // spacing token, resolved through the composer, and 0.
                    DoubleUtils.iconButton(onClick, iconRes, label, ComposeJavaBridges.paddingSymmetric(modifierCompanion, DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap08, composer), 0.0f), composer, 0);
                    // The shortcut button needs both a share URL and an image URL; when either is
                    // missing, an empty group keeps the group structure the same.
                    if (showPageData.shareUrl != null && showPageData.imageUrl != null) {
                        composer.startReplaceGroup(-455433084);
                        boolean shortcutChanged = composer.changed(callback) | composer.changed(showPageData);
                        Object shortcutAction = composer.rememberedValue();
                        if (shortcutChanged || shortcutAction == empty) {
                            shortcutAction = new ShowActionLambda((byte) 1, callback, showPageData);
                            composer.updateRememberedValue(shortcutAction);
                        }
                        shareShortcutActions.shortcutButton((Function0) shortcutAction, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-454691192);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When skipping, the content emitted earlier is kept as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                itemScope.getClass();
                boolean shouldRun = (changedFlags & 17) != 16;
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    String publisherTitle = showPageData.publisherTitle;
                    String title = showPageData.title;
                    String imageUrl = showPageData.imageUrl;
                    PlayableContentType playableContentType = showPageData.playableContentType;
                    ButtonContext buttonContext = showPageData.playButtonState;
                    Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    // A width below 600 dp selects the COMPACT header; 600 dp and above keeps
                    // WIDE.
                    boolean isCompact = configuration.screenWidthDp < 600;
                    DetailPageHeaderWidgetFormFactor detailPageHeaderWidgetFormFactor = DetailPageHeaderWidgetFormFactor.WIDE;
                    if (isCompact) {
                        detailPageHeaderWidgetFormFactor = DetailPageHeaderWidgetFormFactor.COMPACT;
                    }
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // No bottom padding only for a compact width in portrait orientation.
                    if (configuration.orientation == 1) {
                        composer.startReplaceGroup(-1206580765);
                        compactPortrait = isCompact;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1250703186);
                        composer.endReplaceGroup();
                    }
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Examples: 400 dp in
                    // portrait gets padding 0; 400 dp in landscape keeps COMPACT but gets 24; 700
                    // dp in portrait gets 24.
                    Modifier headerModifier = ComposeJavaBridges.paddingBottom(fillMaxWidth, !compactPortrait ? 24.0f : noBottomPadding);
                    // The onBookmarkToggle callback used by the row's buttons is passed to the
                    // header widget here, along with the title, publisher, image, content type and
                    // play button state.
                    DetailPageHeaderWidgetKt.DetailPageHeaderWidget(title, publisherTitle, imageUrl, playableContentType, buttonContext, this.onBookmarkToggle, detailPageHeaderWidgetFormFactor, headerModifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
