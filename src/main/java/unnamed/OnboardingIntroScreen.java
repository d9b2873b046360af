/*
 * Composable for the onboarding intro page. It passes a title, text and button label from string
 * resources, a launch action and a logo animation to OnboardingContent.Content. Compose change
 * flags for the five parameters are filled in first, so the body can be skipped when nothing
 * changed. The launch action is a PageLaunchAction built from a remembered coroutine scope, the
 * pager state and the finish callback, and it is rebuilt only when one of those changes. On exit,
 * the restart scope can re-invoke the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLayout;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLogoAnimationKt;

import de.dradefen.audiothek.ui.onboarding.R;
import de.dradefen.audiothek.ui.onboarding.components.pages.PageLaunchAction;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;

public abstract class OnboardingIntroScreen {
    public static final void OnboardingIntro(PagerState onboardingPage, PaddingValues contentPadding, float widthFraction, Function0 onOnboardingFinished, Modifier modifier, Composer composer, int i) {
        int i2;
        int settingsBits;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(523739319);
        // Each parameter owns a three-bit slot. When the caller left a slot at 0, the changed
        // check fills in its higher (changed) or lower (unchanged) bit. For example, a changed
        // onboardingPage sets 4 and an unchanged one sets 2.
        if ((i & 6) == 0) {
            if (composerImpl.changed(onboardingPage)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composerImpl.changed(contentPadding)) {
                settingsBits = 32;
            } else {
                settingsBits = 16;
            }
            i2 |= settingsBits;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(widthFraction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onOnboardingFinished) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the unchanged bit of each slot. The first argument is false only
        // when all five slots read unchanged and bit 0 is clear, giving exactly 9362.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                // The coroutine scope is created once and kept in the slot table, so it survives
                // recomposition.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            String title = StringResources_androidKt.stringResource(R.string.onboarding_intro_title, composerImpl, 0);
            String text = StringResources_androidKt.stringResource(R.string.onboarding_intro_text, composerImpl, 0);
            String buttonLabel = StringResources_androidKt.stringResource(R.string.onboarding_intro_button_next, composerImpl, 0);
            // The action is rebuilt when the scope instance changes, when onboardingPage's slot
            // reads 4 (changed), or when onOnboardingFinished's slot reads 2048 (changed).
            boolean invalid = composerImpl.changedInstance(scope) | ((i2 & 14) == 4) | ((i2 & 7168) == 2048);
            Object launchAction = composerImpl.rememberedValue();
            if ((invalid) || launchAction == empty) {
                launchAction = new PageLaunchAction(scope, onboardingPage, onOnboardingFinished, (byte) 0);
                composerImpl.updateRememberedValue(launchAction);
            }
            // Moves the flag slots to Content's parameter positions: the settings slot shifts up
            // one slot to 0x380 and the modifier slot shifts down one to 7168.
            // The page's image (IntroLambda kind 1, which stood nowhere): the logo animation, widthFraction of the page's width.
            OnboardingContent.Content(title, text, contentPadding, modifier, buttonLabel, (Function0) launchAction, null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1521957314, true, (kotlin.jvm.functions.Function2) (c, ch) -> {
                // The lambda is remembered under its own key and captures widthFraction, with a
                // fixed height argument of 160.
                OnboardingLogoAnimationKt.OnboardingLogoAnimation(OnboardingLayout.height(SizeKt.fillMaxWidth(Modifier.Companion, widthFraction), 160f), (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, (i2 << 3 & 0x380) | 805306368 | (i2 >> 3 & 7168), 448);
        } else {
            // When skipped, the group keeps its previous output.
            composerImpl.skipToGroupEnd();
        }
        // A returned scope means the composer can re-run this call on its own, through the lambda
        // registered below.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                // Setting bit 0 makes the restarted call fail the all-unchanged test above, so its
                // body runs again.
                OnboardingIntro(onboardingPage, contentPadding, widthFraction, onOnboardingFinished, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
