package unnamed;

import android.content.res.Configuration;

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
    public final Callback1 onBookmarkToggle;

    public ShowContentLambda(byte b, Callback1 callback, ShowPageData showPageData) {
        this.mode = b;
        this.state = showPageData;
        this.onBookmarkToggle = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        float f = 0.0f;
        ShowPageData showPageData = this.state;
        boolean z = false;
        switch (b) {
            case 0: {
                ElevationFactory elevationFactory = (ElevationFactory) obj;
                Composer composerHandle = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                elevationFactory.getClass();
                boolean shouldRun = (changedFlags & 17) != 16;
                Composer composer = (Composer) composerHandle;
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    String str = showPageData.shareUrl;
                    if (str == null) {
                        str = null;
                    }
                    ShareShortcutActions shareShortcutActions = ShareShortcutActions.INSTANCE;
                    if (str == null) {
                        composer.startGroup(-456946009);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-456946008);
                        shareShortcutActions.ShareButton(new ShareClick(str), composer, 48);
                        composer.endGroup(false);
                    }
                    Callback1 callback = this.onBookmarkToggle;
                    boolean changed = composer.changed(callback) | composer.changed(showPageData);
                    Object remembered = composer.rememberedValue();
                    SharedSentinel empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new ShowActionLambda((byte) 0, callback, showPageData);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 onClick = (Callback0) remembered;
                    boolean isSubscribed = showPageData.isSubscribed;
                    int iconRes = isSubscribed ? R.drawable.ic_check : R.drawable.ic_add;
                    String label;
                    if (isSubscribed) {
                        composer.startGroup(-455897991);
                        label = ResourceStrings.string(composer, de.dradefen.audiothek.ui.compound.R.string.action_bookmark_episode_remove);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-455782020);
                        label = ResourceStrings.string(composer, de.dradefen.audiothek.ui.compound.R.string.action_bookmark_episode_add);
                        composer.endGroup(false);
                    }
                    DoubleUtils.iconButton(onClick, iconRes, label, DoubleUtils.paddingSymmetric(modifierCompanion, DesignTokens3.spacingValue(Spacings.ACTION_GAP, composer), 0.0f, 2), null, null, false, false, composer, 0, 240);
                    if (showPageData.shareUrl != null && showPageData.imageUrl != null) {
                        composer.startGroup(-455433084);
                        boolean changed2 = composer.changed(callback) | composer.changed(showPageData);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ShowActionLambda((byte) 1, callback, showPageData);
                            composer.updateRememberedValue(remembered2);
                        }
                        shareShortcutActions.ShortcutButton((Callback0) remembered2, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-454691192);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                HeaderItemScope itemScope = (HeaderItemScope) obj;
                Composer composerHandle = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                itemScope.getClass();
                boolean shouldRun = (changedFlags & 17) != 16;
                Composer composer = (Composer) composerHandle;
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    String publisherTitle = showPageData.publisherTitle;
                    String title = showPageData.title;
                    String imageUrl = showPageData.imageUrl;
                    PlayableContentType playableContentType = showPageData.playableContentType;
                    ButtonContext buttonContext = showPageData.playButtonState;
                    WidthClass widthClass = ReflectionHelper.widthClass(composer);
                    WidthClass compact = WidthClass.COMPACT;
                    boolean isCompact = widthClass.equals(compact);
                    DetailPageHeaderWidgetFormFactor detailPageHeaderWidgetFormFactor = DetailPageHeaderWidgetFormFactor.WIDE;
                    if (isCompact) {
                        detailPageHeaderWidgetFormFactor = DetailPageHeaderWidgetFormFactor.COMPACT;
                    }
                    Modifier fillMaxWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // No bottom padding only for a compact width in portrait orientation.
                    if (((Configuration) composer.currentValue(ContextKeys.LOCAL_CONFIGURATION)).orientation == 1) {
                        composer.startGroup(-1206580765);
                        z = ReflectionHelper.widthClass(composer).equals(compact);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1250703186);
                        composer.endGroup(false);
                    }
                    Modifier headerModifier = DoubleUtils.paddingEdges(fillMaxWidth, 0.0f, 0.0f, 0.0f, !z ? 24.0f : f, 7);
                    ArrangementSpacing.headerWidget(title, publisherTitle, imageUrl, playableContentType, buttonContext, this.onBookmarkToggle, detailPageHeaderWidgetFormFactor, headerModifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
