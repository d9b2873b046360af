/*
 * One function object whose behavior is picked by the byte passed to the constructor, with each
 * case mapping two arguments to a result. Most cases merge a parent and a child semantics value by
 * keeping the parent, concatenating lists or refusing to merge. Others compare nodes by traversal
 * index, look up serializers for a class and its type arguments, save sheet, dismiss-box or
 * scroller state, query intrinsic sizes, draw a text composable, or fold over context elements.
 * The byte never changes after construction, so each instance always runs the same case.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SwipeToDismissBoxValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;

public final class SemanticsMergePolicy implements RefreshRateUtils {
    /**
     * Selects the case in invoke; the values 0 to 28 have their own branch and any other value
     * falls to the default.
     */
    public final byte mergeType;

    public SemanticsMergePolicy(byte mergeType) {
        this.mergeType = mergeType;
    }

    @Override
    public final Object invoke(Object parent, Object child) {
        switch (this.mergeType) {
            case 0: {
                List parentList = (List) parent;
                // Child elements come first, then parent elements; a null parent adds nothing, so
                // child [a] with parent [b] gives [a, b] and with no parent gives [a].
                return CollectionsKt.plus((List) child, parentList == null ? EmptyList.INSTANCE : parentList);
            }
            case 1: {
                List parentList = (List) parent;
                List childList = (List) child;
                // Parent elements come first in a fresh list; with a null parent the child list
                // itself is returned uncopied, so parent [a] and child [b] give a new [a, b].
                if (parentList != null) {
                    ArrayList merged = new ArrayList(parentList);
                    merged.addAll(childList);
                    childList = merged;
                }
                return childList;
            }
            case 2: {
                // The child is only checked for null, throwing NullPointerException if it is
                // absent; the parent is returned even when null.
                Float parentFloat = (Float) parent;
                ((Float) child).getClass();
                return parentFloat;
            }
            case 3: {
                // Throws for any input; both arguments are cast first, so an argument of the wrong
                // type surfaces as ClassCastException rather than this message.
                Unit parentUnit = (Unit) parent;
                Unit childUnit = (Unit) child;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 4: {
                Unit parentUnit = (Unit) parent;
                Unit childUnit = (Unit) child;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 5: {
                // In this case and in cases 6, 7, 9, 11, 12 and 13 the parent is returned
                // unchanged and the child is ignored, even when the parent is null.
                SemanticsRole parentRole = (SemanticsRole) parent;
                SemanticsRole childRole = (SemanticsRole) child;
                return parentRole;
            }
            case 6: {
                String parentString = (String) parent;
                String childString = (String) child;
                return parentString;
            }
            case 7: {
                Unit parentUnit = (Unit) parent;
                Unit childUnit = (Unit) child;
                return parentUnit;
            }
            case 8: {
                List parentList = (List) parent;
                List childList = (List) child;
                // Same parent-then-child concatenation as case 1.
                if (parentList != null) {
                    ArrayList merged = new ArrayList(parentList);
                    merged.addAll(childList);
                    childList = merged;
                }
                return childList;
            }
            case 9: {
                SemanticsGroupInfo parentInfo = (SemanticsGroupInfo) parent;
                SemanticsGroupInfo childInfo = (SemanticsGroupInfo) child;
                return parentInfo;
            }
            case 10: {
                String parentString = (String) parent;
                String childString = (String) child;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 11: {
                SemanticsItemInfo parentInfo = (SemanticsItemInfo) parent;
                SemanticsItemInfo childInfo = (SemanticsItemInfo) child;
                return parentInfo;
            }
            case 12: {
                SemanticsActionInfo parentInfo = (SemanticsActionInfo) parent;
                SemanticsActionInfo childInfo = (SemanticsActionInfo) child;
                return parentInfo;
            }
            case 13: {
                SemanticsStateInfo parentInfo = (SemanticsStateInfo) parent;
                SemanticsStateInfo childInfo = (SemanticsStateInfo) child;
                return parentInfo;
            }
            case 14: {
                // Same as case 2 for Booleans: a null child throws, and the parent is returned.
                Boolean parentBoolean = (Boolean) parent;
                ((Boolean) child).getClass();
                return parentBoolean;
            }
            case 15:
                // Accepts only two nulls; any non-null argument goes to MergeChecks.fail.
                if (parent != null || child != null) {
                    MergeChecks.fail();
                }
                return null;
            case 16:
                // Default merge: the parent value wins when present
                return parent == null ? child : parent;
            case 17: {
                // Orders nodes by their traversal index, missing indices count as 0
                SemanticsNode parentNode = (SemanticsNode) parent;
                SemanticsNode childNode = (SemanticsNode) child;
                Object defaultIndex = 0.0F;
                SemanticsConfiguration parentConfig = parentNode.config;
                SemanticsPropertyKey traversalIndex = SemanticsProperties.TraversalIndex;
                Object parentIndex = parentConfig.props.get(traversalIndex);
                float parentValue = ((Number) (parentIndex == null ? defaultIndex : parentIndex)).floatValue();
                Object childIndex = childNode.config.props.get(traversalIndex);
                // Returns the Float.compare result boxed; parent index 2 against a child with no
                // index, counted as 0, gives 1, and parent 0 against child 1.5 gives -1.
                return Float.compare(parentValue, ((Number) (childIndex != null ? childIndex : defaultIndex)).floatValue());
            }
            case 18: {
                ClassReference classRef = (ClassReference) parent;
                List typeArguments = (List) child;
                classRef.getClass();
                typeArguments.getClass();
                // Serializers for the type arguments are resolved against the empty module, then
                // combined with the class into a parametrized serializer, or null if none is
                // found.
                ArrayList serializers = SerializerLookup.serializersForArguments(SerializersModules.EMPTY, typeArguments, true);
                serializers.getClass();
                return SerializerLookup.parametrizedSerializerOrNull(classRef, serializers, new TypeArgumentsLambda(typeArguments, (byte) 4));
            }
            case 19: {
                ClassReference classRef = (ClassReference) parent;
                List typeArguments = (List) child;
                classRef.getClass();
                typeArguments.getClass();
                ArrayList serializers = SerializerLookup.serializersForArguments(SerializersModules.EMPTY, typeArguments, true);
                serializers.getClass();
                KSerializer serializer = SerializerLookup.parametrizedSerializerOrNull(classRef, serializers, new TypeArgumentsLambda(typeArguments, (byte) 5));
                // Same lookup as case 18, but a found serializer is wrapped to accept null; a
                // failed lookup still yields null.
                return serializer != null ? Serializers.nullable(serializer) : null;
            }
            case 20: {
                StateSaverScope scope = (StateSaverScope) parent;
                // The saver scope is unused; only the sheet's current value is returned for
                // saving.
                return (SheetValue) ((ObservableState) ((androidx.compose.material3.SheetState) child).d.currentValueState).getValue();
            }
            case 21: {
                StateSaverScope scope = (StateSaverScope) parent;
                return (SwipeToDismissBoxValue) ((ObservableState) ((DismissBoxState) child).draggableState.currentValueState).getValue();
            }
            case 22:
                // Cases 22 to 25 pass the Integer argument to the matching intrinsic width or
                // height query on the parent.
                return ((IntrinsicSizeSource) parent).minIntrinsicWidth((Integer) child);
            case 23:
                return ((IntrinsicSizeSource) parent).maxIntrinsicWidth((Integer) child);
            case 24:
                return ((IntrinsicSizeSource) parent).minIntrinsicHeight((Integer) child);
            case 25:
                return ((IntrinsicSizeSource) parent).maxIntrinsicHeight((Integer) child);
            case 26: {
                StateSaverScope scope = (StateSaverScope) parent;
                ScrollerPosition position = (ScrollerPosition) child;
                // Saves the scroller as a two-element list: the current offset, then whether the
                // orientation is vertical.
                return CollectionsKt.toList(position.offsetState.getFloatValue(), (Orientation) ((ObservableState) position.orientationState).getValue() == Orientation.Vertical);
            }
            case 27: {
                BaseComposer composer = (BaseComposer) parent;
                int flags = (Integer) child;
                // Flags 2 yields changed false and low bit 0; flags 3 yields changed true and low
                // bit 1; both are passed to shouldExecute.
                boolean changed = (flags & 3) != 2;
                int lowBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(lowBit, changed)) {
                    ArdTextStyle label = ((ArdTypography) composerImpl.consume(DesignTokens.typographyKey)).label01;
                    // Draws an empty string in the label01 style, using the canvasElevated0 color
                    // at half alpha; style and color are both read through the composer.
                    TextRenderer.TextComposable("", null, ColorConstants.withAlpha(0.5F, ((ColorProvider) composerImpl.consume(DesignTokens.colorKey)).canvasElevated0), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            label, composerImpl, 0, 0, 131066);
                } else {
                    // When shouldExecute declines, the group is skipped and nothing is drawn.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Counts thread-local context elements; a zero count yields the element itself
                ContextElement element = (ContextElement) child;
                Object result = parent;
                // Elements that are not thread-local leave the accumulator unchanged. A
                // non-Integer accumulator counts as 1, so the first thread-local element turns it
                // into 2; Integer 3 becomes 4, and Integer 0 is replaced by the element.
                if (element instanceof ThreadLocalElement) {
                    Integer count = parent instanceof Integer ? (Integer) parent : null;
                    int newCount;
                    if (count != null) {
                        newCount = count;
                    } else {
                        newCount = 1;
                    }
                    if (newCount == 0) {
                        result = element;
                    } else {
                        result = newCount + 1;
                    }
                }
                return result;
            }
            default: {
                ThreadLocalElement found = (ThreadLocalElement) parent;
                ContextElement element = (ContextElement) child;
                // Keeps the first ThreadLocalElement found: a non-null accumulator is returned as
                // is, otherwise the child if it is one, else null.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadLocalElement) {
                    return (ThreadLocalElement) element;
                }
                return null;
            }
        }
    }
}
