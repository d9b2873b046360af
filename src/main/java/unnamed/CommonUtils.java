/*
 * Collects unrelated static helpers: a Compose headline card with an async image, exact-range span
 * replacement, null-aware equality and hashing for ShortcutPerson, throwing argument and state
 * guards, a parenthesis-tolerant string match, collection-to-text formatting, type unwrapping,
 * shape transformation by a Matrix and lenient "%s" formatting. The helpers share no state.
 * areEqualMetadata and hashMetadata apply the same key-first rule, so equal persons hash alike.
 * withTransform feeds the result of unwrapMutable into withTransformChain.
 */
package unnamed;

import android.graphics.Matrix;
import android.text.SpannableStringBuilder;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class CommonUtils {
    /**
     * Emits a box built from modifier with the corner-radius token passed for all four corners and
     * onboardingState attached, holding a widescreen image tinted with the surface color and a
     * padded H5 headline in the primary color. Each parameter owns a slot in changed. When the
     * caller left a slot's bits zero, the composer is asked: unchanged sets the lower bit (2, 16,
     * 128, 1024) and changed sets the upper one (4, 32, 256, 2048).
     */
    public static final void SearchHeadline(String headline, String imageUrl, Function0 onboardingState, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-461355560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(headline) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onboardingState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The first argument is false only when every slot carries its unchanged bit and bit 0 is
        // clear. With all four arguments unchanged, dirty is 2|16|128|1024 = 1170, and 1170 & 1171
        // == 1170, so the group is skipped. A changed headline puts 4 in place of 2, the masked
        // value becomes 1168, and the body runs.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            CornerRadius cornerRadius = DesignTokens.cornerRadiusValue(KeyTokens.cornerRadius, composerImpl);
            CornerShapes cornerShapes = CornerShapeDefaults.defaultShape;
            Modifier clickableModifier = LayoutModifier.applyPlaceholderModifier(ModifierUtils.combineTransform(cornerRadius, cornerRadius, cornerRadius, cornerRadius, modifier), false, null, new PlaceholderConfig(0), onboardingState, 9);
            BiasAlignment center = FieldSetRegistry.center;
            IntrinsicMeasurePolicy boxMeasurePolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composerImpl.keyHash);
            PersistentHashMap compositionLocalMap = composerImpl.compositionLocalMap();
            Modifier materialized = ComposeHelpers.modifierOf(composerImpl, clickableModifier);
            // Node order: start, create or reuse, set measure policy, locals and key hash,
            // finishNode, then modifier.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.measurePolicy, boxMeasurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.compositionLocalMap, compositionLocalMap);
            ComposerSetters.set(composerImpl, FieldSetRegistry.compositeKeyHash, Integer.valueOf(hashCode));
            ComposerSetters.finishNode(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.modifier, materialized);
            float value = AspectRatio.WIDESCREEN.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier imageModifier = AspectRatioModifier.aspectRatio(modifierCompanion, value, false);
            long surface = ((ColorTokens) composerImpl.consume(DesignTokens.colorKey)).surface;
            // (dirty >> 3) & 14 moves imageUrl's slot bits 4-6 down to bits 1-3, the slot of
            // asyncImage's first parameter, so its change state is passed on.
            AsyncImages.asyncImage(imageUrl, imageModifier, null, null, null, new BlendModeColorFilter(surface, 9), 0L, null, composerImpl, (dirty >> 3) & 14, 220);
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Modifier headlineModifier = PaddingModifiers.padding(BorderHelper.instance.border(fillWidth, center), DesignTokens.spacingValue(KeyTokens.spacing, composerImpl));
            // dirty & 14 hands the headline's own slot bits to the first parameter of headline.
            HeadlineText.headline(headline, HeadlineSize.H5, headlineModifier, DesignTokens.colorValue(ColorKeyTokens.primary, composerImpl), new ConstantLambda(3), 0, false, 2, 0, false, composerImpl, (dirty & 14) | 0xc00030, 1888);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original arguments and changed, so the runtime can
            // rerun this function for just this scope.
            endRestartGroup.block = new OnboardingComposableLambda(headline, imageUrl, onboardingState, modifier, changed);
        }
    }

    /**
     * Any span of the same class that covers exactly start..end with flags 33 is removed before
     * the new one is set with 33, so repeated calls on one range keep a single such span. Spans
     * with other bounds or flags stay.
     */
    public static void setExclusiveSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Two nulls match and a single null does not. When either person has a key, only the keys
     * decide, so one set key against a null key is unequal. Without keys, name is compared as
     * text, so a null name matches the name "null"; then uri, bot and important are compared.
     */
    public static final boolean areEqualMetadata(ShortcutPerson shortcutPerson1, ShortcutPerson shortcutPerson2) {
        if (shortcutPerson1 == null && shortcutPerson2 == null) {
            return true;
        }
        if (shortcutPerson1 == null || shortcutPerson2 == null) {
            return false;
        }
        String key1 = shortcutPerson1.key;
        String key2 = shortcutPerson2.key;
        if (key1 == null && key2 == null) {
            return Intrinsics.areEqual(Objects.toString(shortcutPerson1.name), Objects.toString(shortcutPerson2.name)) && Intrinsics.areEqual(shortcutPerson1.uri, shortcutPerson2.uri) && shortcutPerson1.bot == shortcutPerson2.bot && shortcutPerson1.important == shortcutPerson2.important;
        }
        return Intrinsics.areEqual(key1, key2);
    }

    /**
     * These guards take the message first and throw through the named helper only when the check
     * fails; a true condition, a non-negative value or a non-null value returns silently.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            ComposeErrors.throwIllegalArgument(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            Checks.throwNegative();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            ArgumentErrors.throwNullArgument(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            ComposeErrors.throwIllegalState(message);
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // True when the text equals the expected value, or does so after dropping one pair of
    // balanced enclosing parentheses and trimming.
    public static final boolean matchesMethodSignature(String signature, String expected) {
        if (signature.equals(expected)) {
            return true;
        }
        if (signature.length() != 0) {
            // index and position always advance together. Each ')' that brings depth to 0 must be
            // the last character. "(foo)" against "foo" strips to "foo" and matches. "(a)(b)"
            // fails at index 2, and "((x)" ends at depth 1 and fails. "((foo))" loses only its
            // outer pair, so "(foo)" is what gets compared.
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < signature.length()) {
                char charAt = signature.charAt(index);
                int nextPosition = position + 1;
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    if (charAt == ')' && --depth == 0 && position != signature.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            if (depth == 0) {
                return Intrinsics.areEqual(Strings.trim(signature.substring(1, signature.length() - 1)).toString(), expected);
            }
            return false;
        }
        return false;
    }

    public static final boolean areEqualIds(long first, long second) {
        return first == second;
    }

    /**
     * An empty collection yields " }". Otherwise the joined elements go through trimIndent and are
     * followed by "},", so the two cases close differently.
     */
    public static final String formatCollectionMultiline(Collection<?> collection) {
        if (!collection.isEmpty()) {
            return TextIndent.trimIndent(kotlin.collections.a.G0((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Gives the type held by a DescriptorHolder and null for anything else; with that null,
     * withTransformChain returns the innermost non-holder unchanged.
     */
    public static final KotlinType unwrapMutable(KotlinType kotlinType) {
        if (kotlinType instanceof DescriptorHolder) {
            return ((DescriptorHolder) kotlinType).getType();
        }
        return null;
    }

    /**
     * Mirrors areEqualMetadata: a keyed person hashes by key, an unkeyed one by name text, uri,
     * bot and important, and null gives 0. Persons it calls equal therefore get the same hash.
     */
    public static final int hashMetadata(ShortcutPerson shortcutPerson) {
        if (shortcutPerson == null) {
            return 0;
        }
        String key = shortcutPerson.key;
        if (key != null) {
            return key.hashCode();
        }
        return Objects.hash(Objects.toString(shortcutPerson.name), shortcutPerson.uri, shortcutPerson.bot, shortcutPerson.important);
    }

    public static final UnwrappableType withTransform(UnwrappableType unwrappableType, KotlinType kotlinType) {
        return withTransformChain(unwrappableType, unwrapMutable(kotlinType));
    }

    public static final boolean matchesFilter(ClassFilter classFilter, ClassSource classSource) {
        return classFilter.matches(classSource);
    }

    /**
     * Joins with "," like formatCollectionBlock but closes with " }" instead of "},".
     */
    public static final String formatCollectionInline(Collection<?> collection) {
        return TextIndent.trimIndent(kotlin.collections.a.G0((Iterable) collection, ",", null, null, null, 62)).concat(TextIndent.trimIndent(" }"));
    }

    public static final String formatCollectionBlock(Collection<?> collection) {
        return TextIndent.trimIndent(kotlin.collections.a.G0((Iterable) collection, ",", null, null, null, 62)).concat(TextIndent.trimIndent("},"));
    }

    /**
     * Maps the start point and each segment, in order, through one MatrixTransform that reuses a
     * two-float scratch array. The results go into a new list, and a new ShapeGeometry is returned
     * at the transformed start point.
     */
    public static final ShapeGeometry transformShape(ShapeGeometry shapeGeometry, Matrix matrix) {
        float[] point = new float[2];
        MatrixTransform matrixTransform = new MatrixTransform(point, matrix, (byte) 20);
        long transformOffset = OffsetUtils.transformOffset(Offsets.pack(shapeGeometry.x, shapeGeometry.y), matrixTransform);
        ListBuilder listBuilder = ListUtils.createListBuilder();
        List segments = shapeGeometry.segments;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            listBuilder.add(((PathSegment) segments.get(i)).transform(matrixTransform));
        }
        List transformed = listBuilder.build();
        float packedX = OffsetUtils.getPackedX(transformOffset);
        float packedY = OffsetUtils.getPackedY(transformOffset);
        return new ShapeGeometry(transformed, packedX, packedY);
    }

    /**
     * Follows getScope through nested DescriptorHolders to a non-holder. That type is returned as
     * is when kotlinType is null or equal to it. A RuntimeType or ClassType is wrapped with
     * kotlinType, and any other kind reaches Unreachable.fail.
     */
    public static final UnwrappableType withTransformChain(UnwrappableType unwrappableType, KotlinType kotlinType) {
        if (!(unwrappableType instanceof DescriptorHolder)) {
            if (kotlinType == null || kotlinType.equals(unwrappableType)) {
                return unwrappableType;
            }
            if (unwrappableType instanceof RuntimeType) {
                return new RuntimeTypeWrapper((RuntimeType) unwrappableType, kotlinType);
            }
            if (unwrappableType instanceof ClassType) {
                return new ClassTypeWrapper((ClassType) unwrappableType, kotlinType);
            }
            Unreachable.fail();
            return null;
        }
        DescriptorHolder descriptorHolder = (DescriptorHolder) unwrappableType;
        return withTransformChain(descriptorHolder.getScope(), kotlinType);
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        // The first pass overwrites each element of args with its text, so an explicitly passed
        // array is changed. A toString that throws is logged at WARNING and replaced by a marker
        // built from the class name, identity hash and exception class.
        int length = args.length;
        for (int index = 0; index < length; index++) {
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String description = StringFormatter.format(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                    text = Concat.join("<", description, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
        }
        // Sized for the template plus 16 characters per argument; StringBuilder grows past that
        // when needed.
        StringBuilder builder = new StringBuilder(template.length() + length * 16);
        int argIndex = 0;
        int start = 0;
        // Example: "a=%s b=%s" with 1, 2, 3 gives "a=1 b=2 [3]". "x=%s %s" with only 1 gives "x=1
        // %s", leaving the unused placeholder as text.
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
