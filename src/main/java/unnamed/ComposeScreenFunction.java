/*
 * Picks one composable to emit per call, fixed by the byte stored at construction. invoke switches
 * on switchId, casts the four untyped arguments to the types that branch expects, and returns Unit
 * from every path. Most screen branches pass the scope, node and int flags to
 * StringConcat.bindScope, then call one screen function with a null first argument, the composer
 * and 0. Branches 9 to 11 gate drawing on the low bits of the int flags, and branch 17 chooses an
 * image source from an ImageSpec. Branch 21 keeps a flow and a callback between calls through the
 * composer. Values with no case, such as 0 or 5, return Unit and emit nothing.
 */
package unnamed;

import android.app.Activity;

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One four-argument function whose whole behaviour is chosen by switchId. Each value from 0 to 28
 * maps to a fixed screen or composable, so the byte given at construction decides what invoke
 * emits. Kinds 0-3, 5, 8, 12, 14, 15, 22, 26 and the default branch (the studio feedback) are
 * split out as NavDestinationBodies.
 */
public final class ComposeScreenFunction implements Function4 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     * Values without a case make invoke a no-op.
     */
    public final byte switchId;

    public ComposeScreenFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer;
        int i;
        byte b = this.switchId;
        // Compared against what O() returns in branch 21. A match means nothing has been stored
        // yet, so the value is built and stored.
        Object composerEmpty = ComposerDefaults.EMPTY;
        // Returned by every branch and by the fall-through after the switch, since this Function4
        // produces no value of its own.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 4:
                // These casts throw ClassCastException if the caller passes other types. This
                // branch then unboxes the flags and returns without drawing anything.
                ComposeScope composeScope5 = (ComposeScope) obj;
                ModelNode modelNode5 = (ModelNode) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                return unit;
            case 6:
                ComposeScope composeScope7 = (ComposeScope) obj;
                ModelNode modelNode7 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope7, modelNode7);
                MediaUtilsKt.DownloadsScreen(null, composer, 0);
                return unit;
            case 7:
                ComposeScope composeScope8 = (ComposeScope) obj;
                ModelNode modelNode8 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope8, modelNode8);
                GroupingsScreenKt.GroupingsScreen(null, composer, 0);
                return unit;
            case 9:
                ((Integer) obj).intValue();
                Modifier modifier2 = (Modifier) obj2;
                composer = (Composer) obj3;
                i = ((Integer) obj4).intValue();
                Composer composerImpl = (Composer) composer;
                // The second argument is false only when bit 7 of the flags is set and bit 0 is
                // clear. Flags 128 give false, while 0, 1 and 129 give true. When T returns false,
                // W is called; otherwise this branch emits nothing.
                if (!composerImpl.T(i & 1, (i & 0x81) != 128)) {
                    composerImpl.W();
                }
                return unit;
            case 10:
                ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                composer = (Composer) obj3;
                i = ((Integer) obj4).intValue();
                Composer composerImpl2 = (Composer) composer;
                // Same test as branch 9. The loading animation is drawn only when T returns true;
                // otherwise W runs. For example, flags 128 pass false as the second argument.
                if (composerImpl2.T(i & 1, (i & 0x81) != 128)) {
                    InternalUtils.LoadingAnimation(composerImpl2, 0);
                } else {
                    composerImpl2.W();
                }
                return unit;
            case 11:
                ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                composer = (Composer) obj3;
                i = ((Integer) obj4).intValue();
                Composer composerImpl3 = (Composer) composer;
                // Same gate as branch 10, but it draws the MediaUtilsKt animation instead of the
                // InternalUtils one.
                if (composerImpl3.T(i & 1, (i & 0x81) != 128)) {
                    MediaUtilsKt.LoadingAnimation(composerImpl3, 0);
                } else {
                    composerImpl3.W();
                }
                return unit;
            case 13:
                ComposeScope composeScope11 = (ComposeScope) obj;
                ModelNode modelNode11 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope11, modelNode11);
                ComposableLambdaKt.render(null, composer, 0);
                return unit;
            case 16:
                ComposeScope composeScope14 = (ComposeScope) obj;
                ModelNode modelNode14 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope14, modelNode14);
                ListScreenKt.ListScreen(null, composer, 0);
                return unit;
            case 17:
                ComposeScope composeScope15 = (ComposeScope) obj;
                ModelNode modelNode15 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope15, modelNode15);
                // The ImageSpec is found by passing the node to ColumnComposable.findProvider. The
                // cast fails if the result is another type.
                ImageSpec imageSpec = (ImageSpec) ColumnComposable.findProvider(modelNode15, d19.a.b(ImageSpec.class));
                String str = imageSpec.url;
                String str2 = imageSpec.resource;
                ImageSource imageSource = null;
                // url takes priority over resource. With both set, a UrlSource is built and
                // resource is ignored; with neither set, imageSource stays null.
                if (str != null) {
                    imageSource = new UrlSource(str);
                } else if (str2 != null) {
                    imageSource = new ResourceSource(str2);
                }
                if (imageSource != null) {
                    Composer composerImpl4 = (Composer) composer;
                    // The drawing path and the empty path each open with c0 using their own int
                    // key and close with s(false). Both therefore make the same call pairing
                    // whichever source was found.
                    composerImpl4.c0(-213639640);
                    CursorUtil.ImageBlock(imageSource, null, composerImpl4, 0);
                    composerImpl4.s(false);
                    return unit;
                }
                Composer composerImpl5 = (Composer) composer;
                // With no url and no resource, the c0/s pair is still made, but nothing is drawn
                // between them.
                composerImpl5.c0(-213573331);
                composerImpl5.s(false);
                return unit;
            case 18:
                ComposeScope composeScope16 = (ComposeScope) obj;
                ModelNode modelNode16 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope16, modelNode16);
                PlayHistoryScreenKt.PlayHistoryScreen(null, composer, 0);
                return unit;
            case 19:
                ComposeScope composeScope17 = (ComposeScope) obj;
                ModelNode modelNode17 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope17, modelNode17);
                PlaylistScreenKt.PlaylistScreen(null, composer, 0);
                return unit;
            case 20:
                ComposeScope composeScope18 = (ComposeScope) obj;
                ModelNode modelNode18 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope18, modelNode18);
                ViewModelScreenKt.ViewModelScreen(null, composer, 0);
                return unit;
            case 21:
                ComposeScope composeScope19 = (ComposeScope) obj;
                ModelNode modelNode19 = (ModelNode) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                // The current selection state is read from the node on every call.
                TabSelectionState tabSelectionState = (TabSelectionState) modelNode19.tabSelection.getValue();
                Composer composerImpl6 = (Composer) composer;
                // The flow is rebuilt only when h reports true for this state or O returns the
                // EMPTY marker, and the new flow is handed to l0. Otherwise the flow stored by an
                // earlier call is reused, so calls with the same state see the same flow object.
                boolean changed = composerImpl6.h(tabSelectionState);
                Object rememberedValue = composerImpl6.O();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = tabSelectionState.createFlow(null, "requestedTab");
                    composerImpl6.l0(rememberedValue);
                }
                TabFlow tabFlow = (TabFlow) rememberedValue;
                // The requested tab is read from the value returned for the remembered flow, with
                // 7 passed as the final int.
                AtMobileNavTarget$BottomTabRoot$Radio$RadioTab requestedTab = (AtMobileNavTarget$BottomTabRoot$Radio$RadioTab) androidx.lifecycle.compose.a.c(tabFlow,
                        null, null, null, composerImpl6, 7).getValue();
                // The callback is kept the same way but checked with j on the same state. A new
                // SwitchTask of kind 21 is created only when j reports true or nothing is stored
                // yet.
                boolean changed2 = composerImpl6.j(tabSelectionState);
                Object rememberedValue2 = composerImpl6.O();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new SwitchTask(tabSelectionState, (byte) 21);
                    composerImpl6.l0(rememberedValue2);
                }
                // RadioScreen receives the requested tab, the stored callback as a Function0, a
                // null third argument and 0.
                de.dradefen.audiothek.ui.radio.mobile.RadioScreenKt.RadioScreen(requestedTab, (Function0) rememberedValue2, null, composerImpl6, 0);
                return unit;
            case 23:
                ComposeScope composeScope21 = (ComposeScope) obj;
                ModelNode modelNode21 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope21, modelNode21);
                FavoritesScreenKt.FavoritesScreen(null, composer, 0);
                return unit;
            case 24:
                ComposeScope composeScope22 = (ComposeScope) obj;
                ModelNode modelNode22 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope22, modelNode22);
                ProfileScreenKt.ProfileScreen(null, composer, 0);
                return unit;
            case 25:
                ComposeScope composeScope23 = (ComposeScope) obj;
                ModelNode modelNode23 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope23, modelNode23);
                SubscriptionsScreenKt.SubscriptionsScreen(null, composer, 0);
                return unit;
            case 27:
                ComposeScope composeScope25 = (ComposeScope) obj;
                ModelNode modelNode25 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope25, modelNode25);
                ShowScreenKt.ShowScreen(null, composer, 0);
                return unit;
            case 28:
                ComposeScope composeScope26 = (ComposeScope) obj;
                ModelNode modelNode26 = (ModelNode) obj2;
                composer = (Composer) obj3;
                StringConcat.bindScope((Integer) obj4, composeScope26, modelNode26);
                OnboardingScreenKt.OnboardingScreen(null, composer, 0);
                return unit;
        }
        // Reached for every switchId without a case and emits nothing.
        return unit;
    }
}
