package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.audiothek.ui.notificationsettings.R;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PushTopicComposable implements Function3 {

    public final byte kind;
    public final Function1 onToggle;
    public final MenuHolder topicState;

    /**
     * The order of the constructor parameters picks the branch. (Function1, MenuHolder) gives kind 0,
     * and (MenuHolder, Function1) gives kind 1. Swapping the arguments at a call site changes what is
     * rendered.
     */
    public PushTopicComposable(Function1 onToggle, MenuHolder topicState) {
        this.kind = 0;
        this.onToggle = onToggle;
        this.topicState = topicState;
    }

    // kind 0 renders the push button, kind 1 the channel list or its empty state
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When shouldExecute is false, the group is skipped and nothing is emitted. The same check
                // guards both branches.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    float topPadding = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer);
                    Modifier modifier = SeekIntervalDialog.padding(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F);
                    // The click handler is rebuilt when onToggle or topicState changes, or when
                    // nothing has been remembered yet.
                    boolean changed = composer.changedInstance(this.onToggle) | composer.changed(this.topicState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The click (SettingsLambda kind 27) asks for the system's settings of the topic's channel.
                        Function1 onToggle = this.onToggle;
                        String topicId = this.topicState.topic.getId();
                        rememberedValue = (Function0) () -> onToggle.invoke(new PushSettingsClicked(topicId));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function2 content = NotificationSettingsSingletons.composableLambda;
                    // The button is the design system's clickable list row with its end content.
                    ClickableItemType button = new ClickableItemType((Function0) rememberedValue, null, null, null, content, true);
                    String label;
                    // Each branch opens its own group with a distinct key and closes it with
                    // endReplaceGroup. The start/end pairs must stay balanced in both branches.
                    if (this.topicState.isTopicEnabled) {
                        composer.startReplaceGroup(-1869809817);
                        label = StringResources_androidKt.stringResource(R.string.notification_settings_manage_push, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1869693753);
                        label = StringResources_androidKt.stringResource(R.string.notification_settings_enable_push, composer, 0);
                        composer.endReplaceGroup();
                    }
                    ListItemTypes.listItem(button, label, modifier, false, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 falls through to this branch.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // A true isShowSubscriptionsTopic renders SubscriptionsEmptyState. A false one renders the
                    // GenericCause message. Each gets its own remembered AccountActionInvoker
                    // (variant 11 or 12).
                    if (this.topicState.isShowSubscriptionsTopic) {
                        composer.startReplaceGroup(-4976796);
                        Function1 toggle = this.onToggle;
                        boolean changedInstance = composer.changedInstance(toggle);
                        Object rememberedValue = composer.rememberedValue();
                        // This handler is keyed on onToggle only, so a change to topicState alone
                        // reuses the previous one.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            // AccountActionInvoker kind 11: of the topic's events the one no other part sends.
                            rememberedValue = (Function0) () -> toggle.invoke(SaveClicked.INSTANCE);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SubscriptionsEmptyStateKt.SubscriptionsEmptyState(0, composer, (Function0) rememberedValue, null);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-4750186);
                        GenericCause emptyState = new GenericCause("this push topic has no channels");
                        Function1 toggle = this.onToggle;
                        boolean changedInstance = composer.changedInstance(toggle);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            // AccountActionInvoker kind 12: the topic's retry, as its error view's (kind 14).
                            rememberedValue = (Function0) () -> toggle.invoke(RefreshAll.INSTANCE);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ErrorContent.errorContent(emptyState, (Function0) rememberedValue, Modifier.Companion, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order is the reverse of the kind-0 constructor, which is how the two are told
     * apart.
     */
    public PushTopicComposable(MenuHolder topicState, Function1 onToggle) {
        this.kind = 1;
        this.topicState = topicState;
        this.onToggle = onToggle;
    }
}
