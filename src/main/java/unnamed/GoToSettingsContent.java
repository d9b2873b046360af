/*
 * Composable top-bar content with a settings action, chosen by kind: kind 0 shows a title and any
 * other kind shows none. Both paths skip when the composer allows it and remember a click callback
 * that sends SettingsClicked to onSettingsClick. Both pick a URL image icon or the account
 * drawable and hand a one-action bar, a full-width modifier and the stored state and modifier
 * fields to TopBars.topBarWithTitle. The composer and an Integer flags value arrive as the two
 * untyped arguments.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarScrollBehavior;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GoToSettingsContent implements Function2 {

    public final byte kind;
    public final ImageErrorInfo titleProvider;
    public final Function1 onSettingsClick;
    public final PaddingValues state;
    public final TopAppBarScrollBehavior modifier;

    public GoToSettingsContent(ImageErrorInfo titleProvider, Function1 onSettingsClick, PaddingValues state, TopAppBarScrollBehavior modifier, byte kind) {
        this.kind = kind;
        this.titleProvider = titleProvider;
        this.onSettingsClick = onSettingsClick;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        // Only kind 0 takes the titled branch; every other value falls to default.
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Function1 onClick = this.onSettingsClick;
        ImageErrorInfo titleProvider = this.titleProvider;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flagsInt = (Integer) flags;
                // Low two bits equal to 2, as in flags 2 or 6, make the first argument false, and
                // bit 0 goes in as the mask. When shouldExecute returns false, the group is
                // skipped with skipToGroupEnd.
                boolean required = (flagsInt & 3) != 2;
                int mask = 1 & flagsInt;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(required, mask)) {
                    String screenName = titleProvider.getUserProfileImageUrl();

                    // changed and rememberedValue are called in this order on every run, so the
                    // remembered slot lines up across recompositions. The lambda is rebuilt only
                    // when onSettingsClick changed or nothing is stored yet; otherwise the same
                    // instance is reused.
                    boolean hasOnClick = composerImpl.changed(onClick);
                    Object existing = composerImpl.rememberedValue();
                    if (hasOnClick || existing == empty) {
                        // The lambda captures the current onClick, so a remembered copy keeps
                        // calling the handler it was built with until changed reports a new one.
                        existing = (Function0) () -> { onClick.invoke(SettingsClicked.INSTANCE); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(existing);
                    }

                    Function0 cb = (Function0) existing;
                    cb.getClass();

                    Modifier.Companion outerModifier = Modifier.Companion;

                    ArdTopBarIcon settingsIcon;
                    // A non-null profile image URL becomes the icon image; otherwise the account
                    // drawable is used. Both icons carry the same label string.
                    if (screenName != null) {
                        settingsIcon = new ArdTopBarIcon(new UrlImageIcon(screenName), cb, "Zu den Einstellungen", "Zu den Einstellungen", outerModifier);
                    } else {
                        int settingsDrawable = R.drawable.ic_account;
                        settingsIcon = new ArdTopBarIcon(settingsDrawable, 24, cb, outerModifier, "Zu den Einstellungen");
                    }

                    List actions = CollectionsKt.listOf(settingsIcon);
                    TopBarActions actionBar = new TopBarActions(2, actions);

                    // Only a ShowContentState with a page and a non-null page title supplies the
                    // title. Any other provider, a null page or a null title falls back to
                    // "Podcasts".
                    ShowContentState rubricState = titleProvider instanceof ShowContentState ? (ShowContentState) titleProvider : null;
                    String rubricTitle;
                    if (rubricState != null) {

                        Page pageContent = rubricState.getContent();
                        if (pageContent != null) {
                            rubricTitle = pageContent.getTitle();
                            if (rubricTitle == null) {
                                rubricTitle = "Podcasts";
                            }
                        } else {
                            rubricTitle = "Podcasts";
                        }
                    } else {
                        rubricTitle = "Podcasts";
                    }

                    // Fraction 1.0 fills the whole available width.
                    Modifier layoutModifier = SizeKt.fillMaxWidth(outerModifier, 1.0F);

                    // The stored state and modifier fields are passed through unchanged together
                    // with the chosen title.
                    TopBars.topBarWithTitle(
                            this.state,
                            actionBar,
                            layoutModifier,
                            this.modifier,
                            rubricTitle,
                            composerImpl,
                            384,
                            0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned both when the bar is drawn and when the group is skipped.
                return Unit.INSTANCE;
            }
            // Same settings action as kind 0, rendered without a title.
            default: {
                Composer composer = (Composer) composerObj;
                int flagsInt = (Integer) flags;
                boolean required = (flagsInt & 3) != 2;
                int mask = 1 & flagsInt;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(required, mask)) {
                    String screenName = titleProvider.getUserProfileImageUrl();

                    boolean hasOnClick = composerImpl.changed(onClick);
                    Object existing = composerImpl.rememberedValue();
                    if (hasOnClick || existing == empty) {
                        existing = (Function0) () -> { onClick.invoke(SettingsClicked.INSTANCE); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(existing);
                    }

                    Function0 cb = (Function0) existing;
                    cb.getClass();

                    Modifier.Companion outerModifier = Modifier.Companion;

                    ArdTopBarIcon settingsIcon;
                    // Icon choice matches kind 0: the profile image URL when present, the account
                    // drawable otherwise.
                    if (screenName != null) {
                        settingsIcon = new ArdTopBarIcon(new UrlImageIcon(screenName), cb, "Zu den Einstellungen", "Zu den Einstellungen", outerModifier);
                    } else {
                        int settingsDrawable = R.drawable.ic_account;
                        settingsIcon = new ArdTopBarIcon(settingsDrawable, 24, cb, outerModifier, "Zu den Einstellungen");
                    }

                    List actions = CollectionsKt.listOf(settingsIcon);
                    TopBarActions actionBar = new TopBarActions(2, actions);

                    Modifier layoutModifier = SizeKt.fillMaxWidth(outerModifier, 1.0F);

                    // Passes null for the title and 16 instead of 0 as the last argument;
                    // everything else matches kind 0.
                    TopBars.topBarWithTitle(
                            this.state,
                            actionBar,
                            layoutModifier,
                            this.modifier,
                            null,
                            composerImpl,
                            384,
                            16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
