/*
 * Composable content for several screens' top bars, with the branch chosen by a variant byte fixed
 * at construction. Compose calls invoke with the current Composer and an integer of change flags.
 * Each branch either skips its group when Compose reports nothing to do, or remembers a click
 * handler built around the stored callback and draws TopBars.topBar with the stored slot and style
 * plus a title and modifier for its screen. The remembered handler is rebuilt only when the
 * callback changes or nothing has been remembered yet, so recompositions reuse the same instance.
 */
package unnamed;

import de.dradefen.audiothek.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; any value without its own case, such as 7, takes the default
     * branch.
     */
    public final byte variant;
    /**
     * Slot passed unchanged as the first argument of every topBar call.
     */
    public final ContentSlot event;
    /**
     * Callback wrapped by each remembered click handler; a new instance forces that handler to be
     * rebuilt.
     */
    public final Function1 callback;
    public final TopBarStyle style;

    public ScreenContentLambda(ContentSlot contentSlot, Function1 function1, TopBarStyle topBarStyle, byte b) {
        this.variant = b;
        this.event = contentSlot;
        this.callback = function1;
        this.style = topBarStyle;
    }

    // Each variant renders a top bar with its own title and remembered click handler.
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when the low two bits equal 2, as with flags 2
                // or 6. In that case Compose may skip the body, and the else branch runs instead.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 function1 = this.callback;
                    // changed() compares the callback with the one seen in the previous
                    // composition. If it differs, or the slot is still empty, a new
                    // CallbackInvoker of kind 2 is created and stored; otherwise the stored one is
                    // reused.
                    boolean hChanged = composerImpl.changed(function1);
                    Object next = composerImpl.rememberedValue();
                    if (hChanged || next == Composer.Companion.getEmpty()) {
                        next = new CallbackInvoker(function1, (byte) 2);
                        composerImpl.updateRememberedValue(next);
                    }
                    // The title comes from the account overview string resource, resolved in the
                    // current composition.
                    String accountOverviewTitle = StringResources_androidKt.stringResource(composerImpl, R.string.account_overview_title);
                    TopBars.topBar(this.event, (Invokable) next, null, null, this.style, accountOverviewTitle, false, null, composerImpl, 0, 204);
                } else {
                    // A skipped body must still call skipToGroupEnd so the composer moves past
                    // this group's recorded content.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit, as the Function2 contract requires for content
                // lambdas.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                int intValue2 = (Integer) p1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Function1 function12 = this.callback;
                    boolean hChanged2 = composerImpl2.changed(function12);
                    Object next2 = composerImpl2.rememberedValue();
                    if (hChanged2 || next2 == Composer.Companion.getEmpty()) {
                        next2 = new CallbackInvoker(function12, (byte) 6);
                        composerImpl2.updateRememberedValue(next2);
                    }
                    // This variant passes no title, so topBar gets null where the other variants
                    // pass a string; its handler is a CallbackInvoker of kind 6.
                    TopBars.topBar(this.event, (Invokable) next2, null, null, this.style, null, false, null, composerImpl2, 0, 236);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                int intValue3 = (Integer) p1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The title comes from the auto-downloads module's string resources.
                    String autoDownloadsTitle = StringResources_androidKt.stringResource(composerImpl3, de.dradefen.audiothek.ui.auto.downloads.R.string.auto_downloads_title);
                    Function1 function13 = this.callback;
                    boolean hChanged3 = composerImpl3.changed(function13);
                    Object next3 = composerImpl3.rememberedValue();
                    if (hChanged3 || next3 == Composer.Companion.getEmpty()) {
                        next3 = new CallbackInvoker(function13, (byte) 7);
                        composerImpl3.updateRememberedValue(next3);
                    }
                    // This variant stretches the bar to full width with fillMaxWidth at fraction
                    // 1.0f, and passes 384 instead of 0 in the flags argument that goes with the
                    // modifier.
                    TopBars.topBar(this.event, (Invokable) next3, PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), null, this.style, autoDownloadsTitle, false, null, composerImpl3, 384, 200);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 3, the notification settings' top bar, is NotificationSettingsTopBarContent.
            case 4:
                Composer composer5 = (Composer) p0;
                int intValue5 = (Integer) p1;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Function1 function15 = this.callback;
                    boolean hChanged5 = composerImpl5.changed(function15);
                    Object next5 = composerImpl5.rememberedValue();
                    if (hChanged5 || next5 == Composer.Companion.getEmpty()) {
                        // Cases 4 to 6 remember a ResultCallbackInvoker instead, of kinds 17, 19
                        // and 21, and take their titles from the collections,
                        // items-and-livestreams and program-sets result strings.
                        next5 = new ResultCallbackInvoker(function15, (byte) 17);
                        composerImpl5.updateRememberedValue(next5);
                    }
                    String resultCollections = StringResources_androidKt.stringResource(composerImpl5, de.dradefen.audiothek.datalegacy.R.string.result_collections);
                    TopBars.topBar(this.event, (Invokable) next5, null, null, this.style, resultCollections, false, null, composerImpl5, 0, 204);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p0;
                int intValue6 = (Integer) p1;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Function1 function16 = this.callback;
                    boolean hChanged6 = composerImpl6.changed(function16);
                    Object next6 = composerImpl6.rememberedValue();
                    if (hChanged6 || next6 == Composer.Companion.getEmpty()) {
                        next6 = new ResultCallbackInvoker(function16, (byte) 19);
                        composerImpl6.updateRememberedValue(next6);
                    }
                    String resultItemsAndLivestreams = StringResources_androidKt.stringResource(composerImpl6, de.dradefen.audiothek.datalegacy.R.string.result_items_and_livestreams);
                    TopBars.topBar(this.event, (Invokable) next6, null, null, this.style, resultItemsAndLivestreams, false, null, composerImpl6, 0, 204);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p0;
                int intValue7 = (Integer) p1;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    Function1 function17 = this.callback;
                    boolean hChanged7 = composerImpl7.changed(function17);
                    Object next7 = composerImpl7.rememberedValue();
                    if (hChanged7 || next7 == Composer.Companion.getEmpty()) {
                        next7 = new ResultCallbackInvoker(function17, (byte) 21);
                        composerImpl7.updateRememberedValue(next7);
                    }
                    String resultProgramSets = StringResources_androidKt.stringResource(composerImpl7, de.dradefen.audiothek.datalegacy.R.string.result_program_sets);
                    TopBars.topBar(this.event, (Invokable) next7, null, null, this.style, resultProgramSets, false, null, composerImpl7, 0, 204);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) p0;
                int intValue8 = (Integer) p1;
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    Function1 function18 = this.callback;
                    boolean hChanged8 = composerImpl8.changed(function18);
                    Object next8 = composerImpl8.rememberedValue();
                    if (hChanged8 || next8 == Composer.Companion.getEmpty()) {
                        // The default branch remembers an ActionInvoker of kind 8 and fills the
                        // width like case 2, but shows no title.
                        next8 = new ActionInvoker(function18, (byte) 8);
                        composerImpl8.updateRememberedValue(next8);
                    }
                    TopBars.topBar(this.event, (Invokable) next8, PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), null, this.style, null, false, null, composerImpl8, 384, 232);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
