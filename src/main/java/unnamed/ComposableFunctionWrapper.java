/*
 * Stores five untyped arguments, a change-flags int and a case number. When invoked as a Function2
 * with a Composer and a boxed Integer, it casts the arguments back to the types one composable
 * expects, calls it and returns Unit. The case number picks the target: the general constructor
 * accepts any number, while each typed constructor fixes one case and writes its arguments into
 * the slots that case reads. One field can therefore hold different types in different cases, so a
 * constructor and its case in invoke must be changed together. The Integer argument is unboxed,
 * but its value is not used.
 */
package unnamed;

import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;

import java.util.List;

import kotlin.time.Instant;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

// Calls one of several composables with the captured arguments; caseId selects which one.
public final class ComposableFunctionWrapper implements Function2 {
    /**
     * Read as a Function0 in cases 0, 3, 4 and 5, a ComposableLambda in case 1, an il5 in case 2,
     * a ColorScheme2 in case 6, a ChatMessageDeliveryStatus in case 7 and an AnimatedValueHolder
     * otherwise; the other four slots vary in the same way.
     */
    public final Object modifier;
    public final Object text;
    public final Object element;
    public final Object value;
    public final Object callback;
    /**
     * Never passed as is: each case sends a value derived through AppUtils.mixBits with bit 1 set.
     */
    public final int changedFlags;
    /**
     * Values 0 to 7 select a named case; any other value falls to the default branch.
     */
    public final byte caseId;

    /**
     * The first argument must be a Composer and the second an Integer. A wrong type there or in
     * any slot fails with ClassCastException when the selected case casts it, and a null second
     * argument fails on intValue.
     */
    @Override
    public final Object invoke(Object o, Object changed) {
        byte b = this.caseId;
        Object cb = this.callback;
        Object element = this.element;
        Object value = this.value;
        Object text = this.text;
        Unit u = Unit.INSTANCE;
        Object mod = this.modifier;
        int changeFlags = this.changedFlags;
        switch (b) {
            case 0: {
                Function0 modifier = (Function0) mod;
                String text1 = (String) (text);
                Modifier modifier2 = (Modifier) (element);
                TeaserColors textColor = (TeaserColors) value;
                InputChangeListener inputFieldChangedListener = (InputChangeListener) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                // Slots are passed in the order mod, text, element, value, callback, which for
                // this case matches the field order.
                ComposeHelpers.GradientBackground(modifier, text1, modifier2, textColor, inputFieldChangedListener, composer, AppUtils.mixBits(changeFlags | 1));
                return u;
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) mod;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                // Unlike every other case, bit 1 is ORed onto the result of mixBits rather than
                // onto changeFlags before it.
                int adjustedChangeFlags = AppUtils.mixBits(changeFlags) | 1;
                // Only the lambda itself is cast; the other four slots are passed uncast, so their
                // types are whatever the lambda expects.
                content.g(this.text, this.element, this.value, this.callback, composer, adjustedChangeFlags);
                return u;
            }
            case 2: {
                il5 lazyListScope = (il5) mod;
                DragDropState dragDropState = (DragDropState) text;
                Modifier modifier = (Modifier) element;
                androidx.compose.runtime.internal.ComposableLambda testTagValue = (androidx.compose.runtime.internal.ComposableLambda) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                int composerFlags = AppUtils.mixBits(changeFlags | 1);
                // value is passed uncast in third position, ahead of element, matching the key
                // that the case 2 constructor stores in value.
                ComposeHelpers2.animateDragItem(lazyListScope, dragDropState, value, modifier, testTagValue, composer, composerFlags);
                return u;
            }
            case 3: {
                String text2 = (String) (text);
                String title = (String) value;
                String text3 = (String) (cb);
                Function0 modifier3 = (Function0) mod;
                Modifier modifier1 = (Modifier) element;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                // The three strings come from text, value and callback in that order, matching the
                // first, second and third constructor arguments.
                LabeledTextComposables.LabeledText(text2, title, text3, modifier3, modifier1, composer, AppUtils.mixBits(changeFlags | 1));
                return u;
            }
            case 4: {
                ContentWidth contentWidth = (ContentWidth) element;
                List publishers = (List) value;
                String selectedPublisherLink = (String) text;
                Function0 modifier2 = (Function0) mod;
                TeaserInteractorImpl teaserInteractor = (TeaserInteractorImpl) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                int nonLoadingInt = AppUtils.mixBits(changeFlags | 1);
                // contentWidth is read from element and the selected link from text, so the call
                // order differs from the slot order.
                FavoritePublishersComposables.FavoritePublisherList(contentWidth, publishers, selectedPublisherLink, modifier2, teaserInteractor, composer, nonLoadingInt);
                return u;
            }
            case 5: {
                TeaserContainerData modifier4 = (TeaserContainerData) text;
                TeaserItem2 mainTeaserItem = (TeaserItem2) element;
                UiTeaserTrackingData trackingData = (UiTeaserTrackingData) value;
                Function0 modifier1 = (Function0) mod;
                Function1 onItemClicked = (Function1) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                int paddingValues = AppUtils.mixBits(changeFlags | 1);
                // Arguments arrive in the order of the case 5 constructor: container data, teaser
                // item, tracking data, the Function0 and the click callback.
                de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget.MainPermanentLivestreamTeaserWidgetKt.MainTeaserContainer(modifier4, mainTeaserItem, trackingData, modifier1, onItemClicked, composer, paddingValues);
                return u;
            }
            case 6: {
                ColorScheme2 originalShape = (ColorScheme2) mod;
                PaddingSpec baseAbsolutePadding = (PaddingSpec) text;
                ContentLayout primaryHorizontalBottomAlignContentLayout = (ContentLayout) element;
                TypographyStyle body1 = (TypographyStyle) value;
                androidx.compose.runtime.internal.ComposableLambda tailwindAction = (androidx.compose.runtime.internal.ComposableLambda) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                int id = AppUtils.mixBits(changeFlags | 1);
                // Reachable only through the general constructor with case number 6, since no
                // typed constructor sets it.
                ThemedComposables.ThemedContent(originalShape, baseAbsolutePadding, primaryHorizontalBottomAlignContentLayout, body1, tailwindAction, composer, id);
                return u;
            }
            case 7: {
                ChatMessageDeliveryStatus status = (ChatMessageDeliveryStatus) mod;
                Modifier layoutModifier = (Modifier) element;
                String shape = (String) text;
                Instant color = (Instant) value;
                androidx.compose.runtime.internal.ComposableLambda composableContent = (androidx.compose.runtime.internal.ComposableLambda) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                int onItemClick = AppUtils.mixBits(changeFlags | 1);
                // The status sits in the modifier slot and the Instant in value, as the case 7
                // constructor stores them.
                ChatMessageComposables.DeliveryStatusRow(status, layoutModifier, shape, color, composableContent, composer, onItemClick);
                return u;
            }
            // Covers every case number not listed above; element and value are passed uncast.
            default: {
                AnimatedValueHolder scaleValue = (AnimatedValueHolder) mod;
                AnimationMode scaleMode = (AnimationMode) text;
                Transformer layoutDirection = (Transformer) cb;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                int flags = AppUtils.mixBits(changeFlags | 1);
                androidx.compose.animation.core.h.a(scaleValue, scaleMode, element, value, layoutDirection, composer, flags);
                return u;
            }
        }
    }

    /**
     * General constructor: slots are filled in field order and caseId is taken as given, which is
     * the only way to reach cases 0, 1, 6 and the default branch.
     */
    public ComposableFunctionWrapper(Object o, Object o1, Object o2, Object o3, Object o4, int i, byte caseId) {
        this.caseId = caseId;
        this.modifier = o;
        this.text = o1;
        this.element = o2;
        this.value = o3;
        this.callback = o4;
        this.changedFlags = i;
    }

    /**
     * Fixes case 5 and places the arguments into text, element, value, modifier and callback,
     * where invoke's case 5 reads them.
     */
    public ComposableFunctionWrapper(TeaserContainerData containerData, TeaserItem2 teaserItem, UiTeaserTrackingData trackingData, Function0 modifier, Function1 onItemClicked, int i) {
        this.caseId = 5;
        this.text = containerData;
        this.element = teaserItem;
        this.value = trackingData;
        this.modifier = modifier;
        this.callback = onItemClicked;
        this.changedFlags = i;
    }

    /**
     * Fixes case 4; the width goes to element and the link string to text.
     */
    public ComposableFunctionWrapper(ContentWidth contentWidth, List publishers, String selectedPublisherLink, Function0 modifier, TeaserInteractorImpl teaserInteractor, int i) {
        this.caseId = 4;
        this.element = contentWidth;
        this.value = publishers;
        this.text = selectedPublisherLink;
        this.modifier = modifier;
        this.callback = teaserInteractor;
        this.changedFlags = i;
    }

    /**
     * Fixes case 3; the three strings go to text, value and callback, the Function0 to modifier
     * and the layout Modifier to element.
     */
    public ComposableFunctionWrapper(String first, String second, String third, Function0 modifier, Modifier layoutModifier, int i) {
        this.caseId = 3;
        this.text = first;
        this.value = second;
        this.callback = third;
        this.modifier = modifier;
        this.element = layoutModifier;
        this.changedFlags = i;
    }

    /**
     * Fixes case 7, with the status stored in the modifier slot.
     */
    public ComposableFunctionWrapper(ChatMessageDeliveryStatus status, Modifier layoutModifier, String shape, Instant instant, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.caseId = 7;
        this.modifier = status;
        this.element = layoutModifier;
        this.text = shape;
        this.value = instant;
        this.callback = content;
        this.changedFlags = i;
    }

    /**
     * Fixes case 2; key may be any object and is stored in value.
     */
    public ComposableFunctionWrapper(il5 lazyListScope, DragDropState dragDropState, Object key, Modifier itemModifier, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.caseId = 2;
        this.modifier = lazyListScope;
        this.text = dragDropState;
        this.value = key;
        this.element = itemModifier;
        this.callback = content;
        this.changedFlags = i;
    }

}
