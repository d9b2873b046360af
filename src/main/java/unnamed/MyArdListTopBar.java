package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A My area list's top bar over its state (split out of the merged ComposeContentLambda4, whose kind 12 it was):
 * the list's title with the back button; a loaded list gets the edit toggle, in selection mode the delete action
 * before it where entries can be removed, else the shortcut action after it.
 */
public final class MyArdListTopBar implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public MyArdListTopBar(Object state, Function1 onAction, PaddingValues contentPadding, TopAppBarScrollBehavior scrollBehavior) {
        this.firstArg = state;
        this.secondArg = onAction;
        this.thirdArg = contentPadding;
        this.fourthArg = scrollBehavior;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
                final int intValue = (int)changedArg;
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composer = (Composer)composerArg;
                if (composer.shouldExecute(changed, intValue & 0x1)) {
                    final Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    final Object playlistState = this.firstArg;
                    // The title string is resolved from the state's resource id while composing.
                    final Integer titleRes = MyArdListViews.titleRes(playlistState);
                    final String title = titleRes == null ? null : StringResources_androidKt.stringResource(titleRes, composer, 0);
                    final Function1 onAction = (Function1)this.secondArg;
                    List actions;
                    final boolean loaded = playlistState instanceof GridState;
                    // Selection mode implies GridState, so the cast below cannot fail.
                    final boolean favorite = loaded && ((GridState)playlistState).selectionMode;
                    final ArdTopBarIcon toggleAction = ActionItems.createEditAction(favorite, new PlaylistActionLambda(onAction, (byte)1), new PlaylistActionLambda(onAction, (byte)2));
                    // In selection mode a list whose entries can be removed gets delete and the
                    // toggle, another only the toggle. Outside it a loaded list gets the toggle,
                    // followed by the shortcut action.
                    if (favorite) {
                        actions = ((GridState)playlistState).hasRemoveOption
                                ? CollectionsKt.listOf(new ArdTopBarIcon[] { ActionItems.createTrashAction(new PlaylistActionLambda(onAction, (byte)3)), toggleAction })
                                : CollectionsKt.listOf(toggleAction);
                    }
                    else {
                        final List builder = new ArrayList();
                        if (loaded) {
                            builder.add(toggleAction);
                        }
                        builder.add(ActionItems.createBookmarkAction(new PlaylistActionLambda(onAction, (byte)4)));
                        actions = builder;
                    }
                    final TopBarActions actionGroup = new TopBarActions(2, actions);
                    final boolean callbackChanged = composer.changed(onAction);
                    Object navigationClick = composer.rememberedValue();
                    if (callbackChanged || navigationClick == Composer.Companion.getEmpty()) {
                        composer.updateRememberedValue(navigationClick = new PlaylistActionLambda(onAction, (byte)0));
                    }
                    TopBars.topBarWithActions((PaddingValues)this.thirdArg, (Function0)navigationClick, modifier, actionGroup, (TopAppBarScrollBehavior)this.fourthArg, title, composer, 384);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
    }
}
