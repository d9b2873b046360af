/*
 * A Compose content function whose variant picks one of two behaviors. Variant 0 renders text
 * styled with the button label typography. The text's content is a nested variant-1 instance
 * sharing the same settings and content, wrapped by composableLambda under a fixed key. Variant 1
 * emits a layout node with a policy built from ArrangementSpacing.VERTICAL and a vertical
 * alignment. It sets the node's policy, locals, key hash and modifier, then invokes the wrapped
 * content inside it. Both branches call skipToGroupEnd instead when shouldExecute says not to run.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentLambda3 implements Function2 {
    public final byte variant;
    public final Settings3 state;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ContentLambda3(Settings3 settings, androidx.compose.runtime.internal.ComposableLambda content, byte variant) {
        this.variant = variant;
        this.state = settings;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flag = (Integer) changedObj;
                final Settings3 settings = state;
                byte c = 1;
                // The low two flag bits feed shouldExecute: for example, flag 2 gives skip false
                // and flg 0, while flag 3 gives skip true and flg 1.
                boolean skip = (flag & 3) != 2;
                final int flg = flag & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(flg, skip)) {
                    // The mask 48 is passed to render as its changed flags. The nested lambda is
                    // built with variant 1, so the text's content becomes the layout emitted by
                    // the default branch.
                    TextComposable.render(DesignTokenResolver.typographyValue(ButtonTokens.LABEL_TYPOGRAPHY, impl), ComposableLambdaKt.composableLambda(-1664530248, new ContentLambda3(settings, content, c), impl), impl, 48);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composableA = (Composer) composerObj;
                int flags = (Integer) changedObj;
                final Settings3 settingsHolder = state;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = content;
                // The same bit test as variant 0: flags 2 gives false, and 0 or 3 gives true.
                boolean changedFlag = (flags & 3) != 2;
                int i1 = flags & 1;
                Composer composerImpl = (Composer) composableA;
                if (composerImpl.shouldExecute(i1, changedFlag)) {
                    Dispatcher dispatcher = ArrangementSpacing.VERTICAL;
                    Alignment.Vertical verticalAlignment = FieldSetRegistry.VERTICAL_ALIGNMENT;
                    // The node's modifier is derived from the captured settings rather than passed
                    // in.
                    Modifier mod = DoubleUtils.applyState(Modifier.Companion, settingsHolder);

                    MeasurePolicy measurePolicy = MeasurePolicies.measurePolicy(dispatcher, verticalAlignment, composerImpl, 54);
                    // The composer's long key hash is folded to an int and stored on the node
                    // through SET_HASH below.
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    PersistentHashMap localMap = composerImpl.localMap();
                    Modifier composed = SharedUiUtils.rememberModifierState(composerImpl, mod);
                    LayoutKeys.LAYOUT_KEY.getClass();
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node is reused, and the setters below update it in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_POLICY, measurePolicy);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
                    Integer hash = hashCode;
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_HASH, hash);
                    // reconcile runs between the hash and modifier setters, the same sequence that
                    // ScreenLambda uses for its node emissions.
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, composed);
                    Integer changedArg = 6;
                    // The content runs while the node is open, with ContentBlocks.DEFAULT as its
                    // scope and changed flag 6, so whatever it emits becomes this node's children.
                    composableLambda.invoke(ContentBlocks.DEFAULT, composerImpl, changedArg);

                    // Closes the node opened by startReusableNode above; the two calls pair up.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
