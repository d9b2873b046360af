/*
 * Static helpers for a Compose teaser UI, plus general utilities that do not depend on
 * composition. The composable methods (a teaser card, two flow-row layouts, two subcompose
 * layouts) follow the composer protocol: restart groups, per-parameter dirty bit fields,
 * remembered slots read in a fixed order, and layout nodes created or reused. calculateTeaserWidth
 * calls calculateColumnCount and getWidthFactor to size grid items from the available width,
 * padding and gap. The remaining helpers check indices, merge and walk maps, follow version paths,
 * inspect playback errors and rewrite URIs. Shared constants, including the feature list, are
 * built once by the static initializer when the class loads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

import com.google.android.gms.common.Feature;

import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserLayoutContext;
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserWidthClass;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.serialization.SerializationException;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import coil3.request.ImageRequest;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.navigation.NavGraphNavigator;
import kotlin.jvm.functions.Function2;

/**
 * Abstract only because of getStyleProvider; every other member is static and is used without an
 * instance.
 */
public abstract class TeaserUiUtils {
   public static final int ZERO = 0;
   /**
    * Spacing constants in dp. Several hold the same value (8 or 4), but each field is its own
    * object, created once in the static initializer.
    */
   public static final androidx.compose.ui.unit.Dp ZeroDp;
   public static final androidx.compose.ui.unit.Dp Dp8;
   public static final androidx.compose.ui.unit.Dp Dp2;
   public static final androidx.compose.ui.unit.Dp Dp4;
   public static final androidx.compose.ui.unit.Dp Dp4Secondary;
   public static final androidx.compose.ui.unit.Dp Dp8Gap;
   public static final androidx.compose.ui.unit.Dp Dp8Inset;
   public static final androidx.compose.ui.unit.Dp Dp8Offset;
   /**
    * Holds 999 dp.
    */
   public static final androidx.compose.ui.unit.Dp MaxDp;
   /**
    * Both composable lambdas are built once at class load, so every composition that uses them
    * gets the same instances.
    */
   public static final ComposableLambdaImpl ComposableLambdaOne;
   public static final ComposableLambdaImpl ComposableLambdaTwo;
   public static final ActionHandler ClickHandler;
   public static final ActionHandler DismissHandler;
   public static final DispatchFunction2 Callback;
   public static final LambdaFactoryA Transformer;
   public static final MultiTypeMapper Comparator;
   public static final Object lock;
   /**
    * Four features have their own fields; all fourteen, these four included, are also stored in
    * allFeatures.
    */
   public static final Feature CxlessClientMinimal;
   public static final Feature ModuleFlagControl;
   public static final Feature AnalyticsProtoEnumTranslation;
   public static final Feature IntegerToIntegerMap;
   /**
    * Array of length 14 in the order the static initializer fills it; index 0 is the one feature
    * without its own field.
    */
   public static final Feature[] allFeatures;

   static {
      ZeroDp = new androidx.compose.ui.unit.Dp(0.0F);
      Dp8 = new androidx.compose.ui.unit.Dp(8.0F);
      Dp2 = new androidx.compose.ui.unit.Dp(2.0F);
      Dp4 = new androidx.compose.ui.unit.Dp(4.0F);
      Dp4Secondary = new androidx.compose.ui.unit.Dp(4.0F);
      Dp8Gap = new androidx.compose.ui.unit.Dp(8.0F);
      Dp8Inset = new androidx.compose.ui.unit.Dp(8.0F);
      Dp8Offset = new androidx.compose.ui.unit.Dp(8.0F);
      MaxDp = new androidx.compose.ui.unit.Dp(999.0F);
      ComposableContentLambdas firstBody = new ComposableContentLambdas((byte) 1);
      ComposableLambdaOne = new ComposableLambdaImpl(-2077066331, false, firstBody);
      ComposableContentLambdas secondBody = new ComposableContentLambdas((byte) 27);
      ComposableLambdaTwo = new ComposableLambdaImpl(-305041537, false, secondBody);
      ClickHandler = new ActionHandler((byte) 2);
      DismissHandler = new ActionHandler((byte) 3);
      Callback = new DispatchFunction2((byte) 13);
      Transformer = new LambdaFactoryA((byte) 2);
      Comparator = new MultiTypeMapper((byte) 23);
      lock = new Object();
      // Index 0 is filled at once; slots 1 to 13 are filled further down, after every Feature
      // object exists.
      Feature[] features = new Feature[14];
      features[0] = new Feature("client_side_logging", -1, 1L, true);
      CxlessClientMinimal = new Feature("cxless_client_minimal", -1, 1L, true);
      Feature cxlessCafControl = new Feature("cxless_caf_control", -1, 1L, true);
      ModuleFlagControl = new Feature("module_flag_control", -1, 1L, true);
      Feature discoveryHintSupply = new Feature("discovery_hint_supply", -1, 1L, true);
      Feature relayCastingSetActiveAccount = new Feature("relay_casting_set_active_account", -1, 1L, true);
      AnalyticsProtoEnumTranslation = new Feature("analytics_proto_enum_translation", -1, 1L, true);
      IntegerToIntegerMap = new Feature("integer_to_integer_map", -1, 1L, true);
      Feature relayCastingSetRemoteCastingMode = new Feature("relay_casting_set_remote_casting_mode", -1, 1L, true);
      Feature getRelayAccessToken = new Feature("get_relay_access_token", -1, 1L, true);
      Feature getCastSettings = new Feature("get_cast_settings", -1, 1L, true);
      Feature setBundleSetting = new Feature("set_bundle_setting", -1, 1L, true);
      Feature getClientUpdatedInfo = new Feature("get_client_updated_info", -1, 1L, true);
      Feature deviceSuggestions = new Feature("device_suggestions", -1, 1L, true);
      // The remaining slots take the features in the order they were constructed, so positions in
      // allFeatures match that order.
      features[1] = CxlessClientMinimal;
      features[2] = cxlessCafControl;
      features[3] = ModuleFlagControl;
      features[4] = discoveryHintSupply;
      features[5] = relayCastingSetActiveAccount;
      features[6] = AnalyticsProtoEnumTranslation;
      features[7] = IntegerToIntegerMap;
      features[8] = relayCastingSetRemoteCastingMode;
      features[9] = getRelayAccessToken;
      features[10] = getCastSettings;
      features[11] = setBundleSetting;
      features[12] = getClientUpdatedInfo;
      features[13] = deviceSuggestions;
      allFeatures = features;
   }

   // Murmur3-style mixing of a hash code.
   public static int scrambleHash(int i) {
      // The products are computed as long values and cast back to int, which keeps the same low 32
      // bits an int multiplication would give. The rotation by 15 moves high bits down before the
      // second multiply.
      return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
   }

   public static int hashOf(Object objOrNull) {
      // A null object hashes as 0 before mixing, so null and any object whose hashCode is 0 give
      // the same result.
      return scrambleHash(objOrNull == null ? 0 : objOrNull.hashCode());
   }

   /**
    * Always ends by throwing SerializationException. A null serialName means no class
    * discriminator was found; otherwise the message names the unknown subclass and says how to
    * register it. Both forms name the polymorphic scope through getBaseName.
    */
   public static final void throwSubclassNotFound(TypeToken2 receiver, String serialName) {
      // The getClass call throws NullPointerException for a null receiver before any message is
      // built.
      receiver.getClass();
      String scopeDescription = "in the polymorphic scope of '" + receiver.getBaseName() + "'";
      String text;
      if (serialName == null) {
         text = StringUtils.joinWithChar('.', "Class discriminator was missing and no default serializers were registered ", scopeDescription);
      } else {
         // The hint names serialName three times and the base class once, split between
         // buildMessage, appendSubclassHint and the final append.
         StringBuilder builder = StringBuilderFactory.buildMessage(
            "Serializer for subclass '",
            serialName,
            "' is not found ",
            scopeDescription,
            ".\nCheck if class with serial name '"
         );
         StringFormatter.appendSubclassHint(
            builder,
            serialName,
            "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
            serialName,
            "' has to be '@Serializable', and the base class '"
         );
         text = builder.append(receiver.getBaseName()).append("' has to be sealed and '@Serializable'.").toString();
      }

      throw new SerializationException(text);
   }

   /**
    * Returns textRange1 as it stands after the characters in textRange2 are deleted. A range
    * before the deletion is unchanged, a range after it shifts left, and an overlapping range is
    * clipped or shrunk. Both ranges and the result are packed longs read through TextRangeUtils.
    */
   public static final long coerceTextRange(long textRange1, long textRange2) {
      int start1 = TextRangeUtils.start(textRange1);
      int end1 = TextRangeUtils.end(textRange1);
      int start2 = TextRangeUtils.start(textRange2);
      int firstEnd = TextRangeUtils.end(textRange1);
      int deletedLength;
      // Overlap test with strict bounds, so ranges that only touch do not overlap. For example,
      // range [5,10) and deletion [10,12) skip this block and the range stays unchanged.
      if (((start2 < firstEnd ? 1 : 0) & (TextRangeUtils.start(textRange1) < TextRangeUtils.end(textRange2) ? 1 : 0)) != 0) {
         // The deletion covers the whole range, so the range collapses to an empty range at the
         // deletion start. For example, range [4,6) with deletion [2,8) gives [2,2).
         if (((TextRangeUtils.start(textRange2) <= TextRangeUtils.start(textRange1) ? 1 : 0) & (TextRangeUtils.end(textRange1) <= TextRangeUtils.end(textRange2) ? 1 : 0)) != 0) {
            start1 = TextRangeUtils.start(textRange2);
            end1 = start1;
         } else if (((TextRangeUtils.start(textRange1) <= TextRangeUtils.start(textRange2) ? 1 : 0) & (TextRangeUtils.end(textRange2) <= TextRangeUtils.end(textRange1) ? 1 : 0)) != 0) {
            // The deletion lies inside the range, so only the end moves back by the deleted
            // length. For example, range [2,10) with deletion [4,6) gives [2,8).
            deletedLength = TextRangeUtils.length(textRange2);
            end1 -= deletedLength;
         } else {
            // Partial overlap. Either the deletion cuts off the tail of the range, or it cuts off
            // the head.
            int deletedStart = TextRangeUtils.start(textRange2);
            if (start1 >= TextRangeUtils.end(textRange2) || deletedStart > start1) {
               // Tail case: the range keeps its start and now ends where the deletion began. For
               // example, range [5,10) with deletion [8,12) gives [5,8).
               end1 = TextRangeUtils.start(textRange2);
            } else {
               // Head case: the range now starts at the deletion start and the end moves back by
               // the deleted length. For example, range [5,10) with deletion [3,7) gives [3,6).
               start1 = TextRangeUtils.start(textRange2);
               deletedLength = TextRangeUtils.length(textRange2);
               end1 -= deletedLength;
            }
         }
      } else if (end1 > TextRangeUtils.start(textRange2)) {
         // No overlap, and the range lies after the deletion start, so both ends shift left by the
         // deleted length. For example, range [5,10) with deletion [3,5) gives [3,8). A range
         // wholly before the deletion falls through unchanged.
         start1 -= TextRangeUtils.length(textRange2);
         deletedLength = TextRangeUtils.length(textRange2);
         end1 -= deletedLength;
      }

      return TextRangeFactory.create(start1, end1);
   }

   /**
    * Always throws IllegalArgumentException. The code i chooses both the parameter name and the
    * method name in the message. Values 1 and 2 give companionObject, 3 gives memberDescriptor,
    * and anything else gives propertyDescriptor. For example, i = 0 reports propertyDescriptor of
    * isPropertyWithBackingFieldInOuterClass.
    */
   public static void throwNotNullArgument(int i) {
      Object[] args = new Object[3];
      if (i != 1 && i != 2) {
         if (i != 3) {
            args[0] = "propertyDescriptor";
         } else {
            args[0] = "memberDescriptor";
         }
      } else {
         args[0] = "companionObject";
      }
      // The middle argument is the same class path for every value of i.
      args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
      if (i != 1) {
         if (i != 2) {
            if (i != 3) {
               args[2] = "isPropertyWithBackingFieldInOuterClass";
            } else {
               args[2] = "hasJvmFieldAnnotation";
            }
         } else {
            args[2] = "isMappedIntrinsicCompanionObject";
         }
      } else {
         args[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
      }
      // The three args fill the three %s slots in order: parameter, class, method.
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }

   public static final BrushBorder createBrushBorder(float width, long color) {
      // Wraps the color in a SolidColor brush, so the border paints one flat color at the given
      // width.
      return new BrushBorder(width, new SolidColor(color));
   }

   /**
    * Composes a fixed-size clickable card. It shows a 16:9 image with optional top and corner
    * labels, a title of up to two lines and an optional info line, and it adds a countdown section
    * when data.countdown is set. The changed argument carries two bits per parameter, telling
    * whether the caller already knows a parameter is the same or changed; zero bits mean the
    * composer compares the value itself.
    */
   public static final void teaserCard(TeaserCardData data, Modifier modifier, float width, Composer composer, int changed) {
      // The three nullable fields are read once up front and used later to choose which optional
      // parts to compose.
      Integer countdown = data.countdown;
      String cornerLabel = data.cornerLabel;
      String topLabel = data.topLabel;
      Composer impl = (Composer) composer;
      // The restart group lets this card recompose on its own through the scope block set at the
      // end.
      impl.startRestartGroup(-1041261548);
      int dirty;
      // 4 marks data as changed and 2 as unchanged. They are only computed when the caller left
      // that bit field empty.
      if ((changed & 6) == 0) {
         dirty = changed | (impl.changedInstance(data) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // The width bits are forced to 0x180, so width never counts as changed when deciding whether
      // to skip.
      int flags = ((changed & 0x30) == 0 ? dirty | (impl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
      // Composition runs unless data and modifier are both known unchanged and bit 0 is clear.
      // Otherwise the group is skipped and its earlier output is kept.
      if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
         Object remembered = impl.rememberedValue();
         EmptySlot empty = ComposerDefaults.EMPTY;
         // Remembered values are read in a fixed slot order on every pass. The interaction source
         // comes first and is created only when its slot is still empty.
         InteractionSourceState interactionSource = (InteractionSourceState) (remembered == empty ? StringBuilderFactory.rememberInteractionSource(impl) : remembered);
         MeasurePolicy verticalArrangement = Arrangements.TOP;
         // Fills the full width before adding 3 dp of horizontal padding, so the padding sits
         // inside the filled area.
         Modifier paddedModifier = Paddings.paddingSymmetric(modifier.then(new FractionModifier(1.0F)), 3.0F, 0.0F);
         boolean dataChanged = impl.changedInstance(data);
         Object rememberedCallback = impl.rememberedValue();
         // Both callback objects are rebuilt when data changes, so they never keep a stale data
         // instance. The byte tag picks which callback body each one runs.
         if (dataChanged || rememberedCallback == empty) {
            rememberedCallback = new TeaserCardCallbacks(data, (byte) 0);
            impl.updateRememberedValue(rememberedCallback);
         }
         NoArgFunction attachedCallback = (NoArgFunction) rememberedCallback;
         paddedModifier.getClass();
         attachedCallback.getClass();
         // The first callback is attached to the modifier chain before the click handling, while
         // the second becomes the click action.
         Modifier trackedModifier = ModifierActions.attachCallback(paddedModifier, attachedCallback);
         // The ripple uses the larger of the card's two sizes, 250 dp against 210.9375 dp, so it
         // takes 250.
         RippleIndication ripple = RippleFactory.create(Math.max(210.9375F, 250.0F), 4, 0L, true);
         SemanticsRole role = new SemanticsRole(5);
         boolean dataChangedForClick = impl.changedInstance(data);
         Object rememberedClick = impl.rememberedValue();
         if (dataChangedForClick || rememberedClick == empty) {
            rememberedClick = new TeaserCardCallbacks(data, (byte) 1);
            impl.updateRememberedValue(rememberedClick);
         }
         // The modifier chain runs clickable, then focusable on the same interaction source, then
         // 4 dp padding, width 250 and height 210.9375. Sharing the interaction source ties the
         // ripple and focus to the same events.
         Modifier cardModifier = SizeModifiers.height(SizeModifiers.width(Paddings.paddingAll(InteractionModifiers.focusableDefault(Clickables.clickableDefault(trackedModifier, interactionSource, ripple, false, null, role, (NoArgFunction) rememberedClick, 12), interactionSource, null, null, 14),
               4.0F), 250.0F), 210.9375F);
         // A column with top arrangement and start alignment lays out the image box, title and
         // info line one below another.
         MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, UiConstants.START, impl, 6);
         int hashCode = Long.hashCode(impl.compoundKeyHash);
         LocalValues locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(impl, cardModifier);
         UiNodeFactory.COMPANION.getClass();
         // The same node pattern is used three times in this file. A LayoutNode is created when
         // the composer is inserting new content and reused otherwise. Then the measure policy,
         // locals and key hash are set, the node is reconciled, and the modifier is applied last.
         impl.startReusableNode();
         boolean inserting = impl.inserting;
         Function0 nodeFactory = LayoutNode.Constructor;
         if (inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
         NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = UiConstants.SET_LOCALS;
         ComposeHelpers.setLocalsAndHash(impl, locals, setLocals, hashCode, impl);
         NodeUpdater.reconcile(impl);
         NodeSetter setModifier = UiConstants.SET_MODIFIER;
         NodeUpdater.set(impl, setModifier, materialized);
         BoxAlignment topStart = UiConstants.TOP_START;
         // An inner box stacks the image and both labels at the top start of the card. The box
         // node is closed further down, before the title is composed.
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
         int boxHashCode = Long.hashCode(impl.compoundKeyHash);
         LocalValues boxLocals = impl.getCurrentCompositionLocalMap();
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier boxModifier = ModifierMaterializer.materialize(impl, emptyModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
         ComposeHelpers.setLocalsAndHash(impl, boxLocals, setLocals, boxHashCode, impl);
         NodeUpdater.reconcile(impl);
         NodeUpdater.set(impl, setModifier, boxModifier);
         CompositionLocalKey localContext;
         // The image request uses the application context, not the composition context.
         // requireNonNull fails fast if getApplicationContext returns null.
         ImageRequestBuilder requestBuilder = new ImageRequestBuilder(Objects.requireNonNull(((Context) impl.consume(localContext = AndroidLocals.LOCAL_CONTEXT)).getApplicationContext()));
         ImageRequestOptions.setData(requestBuilder, data.imageUrl);
         CompositionLocalKey localColors = ColorLocals.LOCAL_COLORS;
         // The placeholder color comes from the current theme colors, so it follows whatever color
         // values are in effect.
         ImageRequestOptions.setPlaceholderColor(requestBuilder, ((AppColors) impl.consume(localColors)).imagePlaceholder);
         ImageRequestDefaults.applyDefaults(requestBuilder);
         ImageRequest request = requestBuilder.build();
         ImageLoaderProvider loaderProvider = ImageLoaderProvider.INSTANCE;
         Context applicationContext = ((Context) impl.consume(localContext)).getApplicationContext();
         applicationContext.getClass();
         ImageLoader imageLoader = loaderProvider.get(applicationContext);
         // The image fills the box width at a 1.7777778 (16:9) aspect ratio with 4 dp rounded
         // corners. The image description is used as the accessibility text.
         AsyncImages.asyncImage(request, data.imageDescription, imageLoader, DrawModifiers.clip(AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.7777778F, false), CornerShapes.rounded(4.0F)), null, null, null, impl, 0,
               0, 4080);
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         // A label is shown only when it is non-null and not blank. The empty replace group in the
         // else branch keeps the group structure the same on both paths.
         if (topLabel != null && !Strings.isBlank(topLabel)) {
            impl.startReplaceGroup(-561096369);
            // Locale.ROOT keeps the uppercase text the same on every device locale.
            String label = topLabel.toUpperCase(Locale.ROOT);
            label.getClass();
            long textColor = ((AppColors) impl.consume(localColors)).labelText;
            FontWeights weight = FontWeights.BOLD;
            long fontSize = TextUnits.pack(9.0F, 4294967296L);
            long lineHeight = TextUnits.sp(12);
            TextComposables.text(label, Paddings.paddingSymmetric(Backgrounds.background(Paddings.paddingAll(boxScope.align(emptyModifier, topStart), 4.0F), ((AppColors) impl.consume(localColors)).labelBackground, CornerShapes.rounded(2.0F)), 4.0F, 2.0F), textColor, fontSize, weight,
                  0L, null, lineHeight, 0, false, 1, 0, null, null, impl, 1597440, 24624, 243624);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-560403054);
            impl.end(false);
         }
         // The corner label sits at the top end with 4 dp horizontal and 6 dp vertical padding. It
         // has no background, unlike the top label.
         if (cornerLabel != null && !Strings.isBlank(cornerLabel)) {
            impl.startReplaceGroup(-560319199);
            String label = cornerLabel.toUpperCase(Locale.ROOT);
            label.getClass();
            long textColor = ((AppColors) impl.consume(localColors)).labelText;
            long fontSize = TextUnits.pack(9.0F, 4294967296L);
            long lineHeight = TextUnits.sp(12);
            FontWeights weight = FontWeights.BOLD;
            TextComposables.text(label, boxScope.align(Paddings.paddingSymmetric(emptyModifier, 4.0F, 6.0F), UiConstants.TOP_END), textColor, fontSize, weight, 0L, null, lineHeight, 0, false, 1, 0, null, null, impl,
                  1597440, 24624, 243624);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-559889198);
            impl.end(false);
         }
         // Closes the image box node; the title and info line that follow belong to the outer
         // column.
         impl.end(true);
         String title = data.title;
         long titleFontSize = TextUnits.pack(14.0F, 4294967296L);
         long titleLineHeight = TextUnits.sp(16);
         long titleColor = ((AppColors) impl.consume(localColors)).contentText;
         Modifier titleModifier = Paddings.paddingAll(emptyModifier, 4.0F);
         // The width parameter is overwritten with 250 here, so the restart block created later
         // captures 250 whenever this branch ran.
         width = 250.0F;
         // The title is limited to two lines at the fixed card width of 250 dp.
         TextComposables.text(title, SizeModifiers.width(titleModifier, 250.0F), titleColor, titleFontSize, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, null, impl, 24576, 25008, 239592);
         Collection infoLines = data.infoLines;
         // A null or empty list of info lines composes nothing but still opens and closes a
         // replace group.
         if (infoLines != null && !infoLines.isEmpty()) {
            impl.startReplaceGroup(-997144807);
            // Joins the info lines with " | ", so ["News", "3 min"] becomes "News | 3 min".
            String joined = CollectionsKt.joinToString(data.infoLines, " | ", null, null, null, 62);
            // The info text uses the content color at 75 % alpha to set it apart from the title.
            long infoColor = ColorUtils.withAlpha(0.75F, ((AppColors) impl.consume(localColors)).contentText);
            long infoFontSize = TextUnits.pack(13.0F, 4294967296L);
            long infoLineHeight = TextUnits.sp(15);
            Modifier infoModifier = Paddings.paddingDefault(emptyModifier, 4.0F, 0.0F, 4.0F, 4.0F, 2);
            // The semantics block is rebuilt when data changes, so the accessibility description
            // matches the current data.
            boolean dataChangedForSemantics = impl.changedInstance(data);
            Object rememberedSemantics = impl.rememberedValue();
            if (dataChangedForSemantics || rememberedSemantics == empty) {
               rememberedSemantics = new TeaserCardSemantics(data, (byte) 0);
               impl.updateRememberedValue(rememberedSemantics);
            }
            TextComposables.text(joined, SemanticsModifiers.semantics(infoModifier, false, (OneArgFunction) rememberedSemantics), infoColor, infoFontSize, null, 0L, null, infoLineHeight, 2, false, 1, 0, null, null, impl, 24576,
                  25008, 239592);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-996520808);
            impl.end(false);
         }
         boolean visible = true;
         // Closes the column node; the countdown section below is composed after it, outside the
         // column.
         impl.end(true);
         if (countdown != null) {
            impl.startReplaceGroup(-1964800276);
            PlatformServices services = (PlatformServices) impl.consume(CompositionLocals.LOCAL_PLATFORM_SERVICES);
            Object rememberedCount = impl.rememberedValue();
            if (rememberedCount == empty) {
               // The remaining count takes data.countdown only when the slot is first filled;
               // later values of data.countdown do not reset it while the slot is kept.
               rememberedCount = SnapshotStateKt.mutableIntStateOf(countdown);
               impl.updateRememberedValue(rememberedCount);
            }
            MutableIntState remaining = (MutableIntState) rememberedCount;
            Object rememberedFlag = impl.rememberedValue();
            if (rememberedFlag == empty) {
               // The expired flag starts false and is remembered alongside the count.
               rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
               impl.updateRememberedValue(rememberedFlag);
            }
            State expired = (MutableStateImpl) rememberedFlag;
            // The effect key includes data.id, so a different id disposes the old timer effect and
            // starts a new one.
            String effectKey = ComposeHelpers.concat("timer_", data.id);
            boolean effectInputsChanged = impl.changedInstance(data) | impl.changedInstance(services);
            Object rememberedEffect = impl.rememberedValue();
            PlatformServices effectServices;
            State effectExpired;
            // The effect object is rebuilt only when data or the services instance changes;
            // otherwise the remembered one is passed again with the current state holders.
            if (!effectInputsChanged && rememberedEffect != empty) {
               effectServices = services;
               effectExpired = expired;
            } else {
               TeaserTimerEffect timerEffect = new TeaserTimerEffect(data, effectServices = services, effectExpired = expired, remaining, (byte) 0);
               impl.updateRememberedValue(timerEffect);
               rememberedEffect = timerEffect;
            }
            // The disposable effect runs the timer object and disposes it when the key changes or
            // the card leaves composition.
            Effects.disposableEffect(effectKey, (OneArgFunction) rememberedEffect, impl);
            // The section is visible only while the expired flag is false and the remaining count
            // is above 0. For example, a count of 0 hides it at once. It fades and expands in, and
            // fades and shrinks out.
            AnimatedVisibilityKt.AnimatedVisibility(((Boolean) effectExpired.getValue()).booleanValue() || ((SnapshotIntState) remaining).getIntValue() <= 0 ? false
                  : visible, null, EnterExitTransitionKt.fadeIn(null, 3).plus(EnterExitTransitionKt.expandVertically()),
                  EnterExitTransitionKt.fadeOut(null, 3).plus(EnterExitTransitionKt.shrinkVertically()), null,
                  ComposableLambdaKt.rememberLambda(1741067143, new TeaserTimerContent(250.0F, data, effectServices, remaining, effectExpired, (byte) 0), impl), impl, 200064, 18);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-1959293746);
            impl.end(false);
         }
      } else {
         // Skipping leaves the earlier slots and nodes untouched.
         impl.skipToGroupEnd();
      }
      // A null scope means nothing read during composition can trigger a restart. Otherwise the
      // block recomposes the card with the same arguments.
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new TeaserCardRestart(data, modifier, width, changed);
      }
   }

   /**
    * Packs the eight values into one float array in argument order: x, y, a, b, w, h, t, rotation.
    */
   public static final RenderedSurface createRenderedSurface(float x, float y, float a, float b, float w, float h, float t, float rotation) {
      return new RenderedSurface(new float[]{x, y, a, b, w, h, t, rotation});
   }

   /**
    * Lays items out in wrapping rows. The measure policy and the content list are remembered and
    * rebuilt only when their inputs change. Parameters sit in changed bit fields in order:
    * modifier, horizontal, vertical, item alignment, maxItemsInEachRow, max lines (always
    * Integer.MAX_VALUE here), overflow and content.
    */
   public static final void flowRowLayout(
      Modifier modifier,
      MeasurePolicy horizontalArrangement,
      VerticalRowPolicy verticalArrangement,
      int maxItemsInEachRow,
      FlowOverflow overflow,
      ThreeArgFunction content,
      Composer composer,
      int changed
   ) {
      // Item alignment is fixed to TOP in this method and still takes part in change tracking like
      // a parameter.
      Alignment itemVerticalAlignment = UiConstants.TOP;
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1956591841);
      int dirty;
      // Each parameter takes the next 3-bit slot; within it, the lower value marks "unchanged" and
      // the higher value marks "changed".
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(horizontalArrangement) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(verticalArrangement) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changed(itemVerticalAlignment) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= impl.changed(maxItemsInEachRow) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         // Max lines is not a parameter here; Integer.MAX_VALUE is compared in its slot so the bit
         // layout matches the full flow row.
         dirty |= impl.changed(Integer.MAX_VALUE) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= impl.changed(overflow) ? 1048576 : 524288;
      }
      // The content lambda is compared by instance, since a lambda has no useful equality.
      int flags = (0xc00000 & changed) == 0 ? dirty | (impl.changedInstance(content) ? 8388608 : 4194304) : dirty;
      // Skips only when every tracked slot reports unchanged and bit 0 is clear.
      if (impl.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
         // The overflow field equals 1048576 only when overflow is known changed, which forces a
         // new overflow state.
         int overflowBits = flags & 0x380000;
         int overflowChanged = overflowBits == 1048576 ? 1 : 0;
         Object rememberedState = impl.rememberedValue();
         EmptySlot empty = ComposerDefaults.EMPTY;
         // The overflow state is rebuilt only from overflow.type, so two overflow objects with the
         // same type start from equivalent states.
         if (overflowChanged != 0 || rememberedState == empty) {
            rememberedState = new FlowOverflowState(overflow.type);
            impl.updateRememberedValue(rememberedState);
         }
         FlowOverflowState overflowState = (FlowOverflowState) rememberedState;
         // Shifting right by 3 lines each parameter up with the slot before it. The tests below
         // then either read a known "changed" marker or ask the composer when the caller's info
         // was uncertain.
         int shifted = flags >> 3;
         // Non-short-circuit | evaluates every impl.changed call, so the composer sees the same
         // comparisons in the same order on every pass.
         boolean policyInputsChanged = ((shifted & 0xe ^ 6) > 4 && impl.changed(horizontalArrangement) || (shifted & 6) == 4)
               | ((shifted & 0x70 ^ 0x30) > 32 && impl.changed(verticalArrangement) || (shifted & 0x30) == 32)
               | ((shifted & 0x380 ^ 0x180) > 256 && impl.changed(itemVerticalAlignment) || (shifted & 0x180) == 256)
               | ((shifted & 0x1c00 ^ 0xc00) > 2048 && impl.changed(maxItemsInEachRow) || (shifted & 0xc00) == 2048)
               | ((0xe000 & shifted ^ 0x6000) > 16384 && impl.changed(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | impl.changed(overflowState);
         Object rememberedPolicy = impl.rememberedValue();
         // A new measure policy takes both arrangements, their spacing values, the cross-axis
         // alignment, the row item limit and the overflow state.
         if (policyInputsChanged || rememberedPolicy == empty) {
            float horizontalArrangementSpacing = horizontalArrangement.spacing();
            SpacingHolder crossAxisAlignment = new SpacingHolder(itemVerticalAlignment);
            float verticalArrangementSpacing = verticalArrangement.spacing();
            FlowMeasurePolicy newPolicy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalArrangementSpacing, crossAxisAlignment, verticalArrangementSpacing, maxItemsInEachRow, overflowState);
            impl.updateRememberedValue(newPolicy);
            rememberedPolicy = newPolicy;
         }
         FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) rememberedPolicy;
         // The content list is rebuilt when overflow, content or the max-lines slot is known
         // changed.
         int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((flags & 0x1c00000) == 8388608 ? 1 : 0)
               | ((flags & 0x70000) == 131072 ? 1 : 0);
         Object rememberedColumns = impl.rememberedValue();
         // The list holds one composable lambda wrapping content. The overflow type is read here
         // but adds no entries.
         if (contentChanged != 0 || rememberedColumns == empty) {
            ArrayList newColumns = new ArrayList<>();
            rememberedColumns = newColumns;
            ComposeLambdaDispatcher rowSlot = new ComposeLambdaDispatcher(content, (byte) 28);
            newColumns.add(new ComposableLambdaImpl(-1192950673, true, rowSlot));
            overflow.getClass();
            FlowLayoutOverflow.OverflowType overflowType = overflow.type;
            overflowType.ordinal();
            impl.updateRememberedValue(rememberedColumns);
         }
         List columns = (List) rememberedColumns;
         // All remembered content lambdas are wrapped in one composable lambda, which composes
         // them as the node's children.
         ListLambda columnContent = new ListLambda(columns, (byte) 1);
         ComposableLambdaImpl layoutContent = new ComposableLambdaImpl(1271844412, true, columnContent);
         boolean policyChanged = impl.changed(measurePolicy);
         Object rememberedHolder = impl.rememberedValue();
         // The measure holder is rebuilt only when the policy instance changes, so an unchanged
         // policy keeps the same node measure policy.
         if (policyChanged || rememberedHolder == empty) {
            rememberedHolder = new MeasureHolder(measurePolicy);
            impl.updateRememberedValue(rememberedHolder);
         }
         MeasurePolicy layoutPolicy = (MeasurePolicy) rememberedHolder;
         int hashCode = Long.hashCode(impl.compoundKeyHash);
         LocalValues locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(impl, modifier);
         UiNodeFactory.COMPANION.getClass();
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(LayoutNode.Constructor);
         } else {
            impl.useNode();
         }
         NodeUpdater.set(impl, UiConstants.SET_MEASURE_POLICY, layoutPolicy);
         NodeUpdater.set(impl, UiConstants.SET_LOCALS, locals);
         Integer hash = hashCode;
         // The composite key hash is stored on the node after the locals and before reconcile.
         NodeUpdater.set(impl, UiConstants.SET_COMPOSITE_KEY_HASH, hash);
         NodeUpdater.reconcile(impl);
         NodeUpdater.set(impl, UiConstants.SET_MODIFIER, materialized);
         // Composes the children under the new node and then closes it.
         StringFormatter.invokeAndEnd(0, layoutContent, impl, true);
      } else {
         impl.skipToGroupEnd();
      }
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart block captures the original arguments, so a restart repeats the same
         // decisions.
         scope.block = new FlowRowLayoutRestart(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, overflow, content, changed);
      }
   }

   /**
    * Public entry with default handling. Bits in defaults mark arguments the caller omitted: 2 for
    * horizontal, 4 for vertical, 0x10 for maxItemsInEachRow. Omitted values become START, TOP and
    * Integer.MAX_VALUE, and the call is forwarded to flowRowLayout with the default overflow.
    */
   public static final void flowRow(
      Modifier modifier,
      MeasurePolicy horizontalArrangement,
      VerticalRowPolicy verticalArrangement,
      Alignment itemVerticalAlignment,
      int maxItemsInEachRow,
      int maxLines,
      ThreeArgFunction content,
      Composer composer,
      int changed,
      int defaults
   ) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1303174015);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // A defaulted argument marks its slot as 0x30 or 0x180 (static), so it never triggers
      // recomposition.
      int horizontalDefault = defaults & 2;
      if (horizontalDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= impl.changed(horizontalArrangement) ? 32 : 16;
      }
      int verticalDefault = defaults & 4;
      if (verticalDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= impl.changed(verticalArrangement) ? 256 : 128;
      }
      // Alignment is always marked static here, since TOP is passed down in its place.
      int withAlignment = dirty | 0xc00;
      int maxItemsDefault = defaults & 0x10;
      if (maxItemsDefault != 0) {
         // A defaulted maxItemsInEachRow keeps the static alignment mark and adds a static mark
         // for itself.
         withAlignment = dirty | 0x6c00;
      } else if ((changed & 0x6000) == 0) {
         withAlignment |= impl.changed(maxItemsInEachRow) ? 16384 : 8192;
      }
      // The max-lines slot is marked static too; the method always passes Integer.MAX_VALUE for
      // it.
      int flags = withAlignment | 0x30000;
      if ((changed & 0x180000) == 0) {
         flags |= impl.changedInstance(content) ? 1048576 : 524288;
      }
      Alignment resolvedAlignment;
      VerticalRowPolicy resolvedVertical;
      MeasurePolicy resolvedHorizontal;
      // Skips only when every slot reports unchanged and bit 0 is clear.
      if (impl.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
         resolvedHorizontal = horizontalDefault != 0 ? Arrangements.START : horizontalArrangement;
         if (verticalDefault != 0) {
            resolvedVertical = Arrangements.TOP;
         } else {
            resolvedVertical = verticalArrangement;
         }
         // The item alignment argument is not passed down; flowRowLayout fixes its own alignment
         // to TOP.
         resolvedAlignment = UiConstants.TOP;
         if (maxItemsDefault != 0) {
            maxItemsInEachRow = Integer.MAX_VALUE;
         }
         // The flags are remapped to the callee's layout. Overflow is marked static (0x180000),
         // and the content bits move left by 3 from this method's slot to flowRowLayout's content
         // slot.
         flowRowLayout(modifier, resolvedHorizontal, resolvedVertical, maxItemsInEachRow, FlowOverflow.DEFAULT, content, impl,
               flags & 0xe | 0x180000 | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags | 0x70000 & flags
               | flags << 3 & 0x1c00000);
         // maxLines is set after the call only so the restart block records Integer.MAX_VALUE.
         maxLines = Integer.MAX_VALUE;
      } else {
         // When skipping, the restart block keeps the arguments as received, defaults not applied.
         impl.skipToGroupEnd();
         resolvedHorizontal = horizontalArrangement;
         resolvedVertical = verticalArrangement;
         resolvedAlignment = itemVerticalAlignment;
      }
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowRowRestart(modifier, resolvedHorizontal, resolvedVertical, resolvedAlignment, maxItemsInEachRow, maxLines, content, changed, defaults);
      }
   }

   /**
    * Remembers one state holder per call site, builds it once, and forwards to
    * subcomposeLayoutWithState. Bit 1 of defaults marks an omitted modifier, which becomes
    * Modifier.Companion.
    */
   public static final void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1298353104);
      // A defaulted modifier marks its slot static (6), so it never counts as changed.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(measurePolicy) ? 32 : 16;
      }
      // Skips only when both slots report unchanged and bit 0 is clear.
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }
         Object remembered = impl.rememberedValue();
         // The holder is created only once, on the first pass; later passes read the same instance
         // from the slot.
         if (remembered == ComposerDefaults.EMPTY) {
            remembered = new RenderStateHolderData(ColorLocalsHolder.DEFAULT);
            impl.updateRememberedValue(remembered);
         }
         // Shifting left by 3 moves the modifier and policy bits one slot up, because the state
         // takes slot 0 in the callee. The mask 0x3f0 leaves slot 0 at zero, so the callee
         // compares the state itself.
         subcomposeLayoutWithState((RenderStateHolderData) remembered, modifier, measurePolicy, impl, dirty << 3 & 0x3f0);
      } else {
         impl.skipToGroupEnd();
      }
      Modifier finalModifier = modifier;
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartLambdas(finalModifier, measurePolicy, changed, defaults, (byte) 3);
      }
   }

   /**
    * Creates one layout node whose state, parent composition context and measure policy are
    * installed through setters taken from the state holder. A side effect then runs a remembered
    * action tied to that state after the composition applies.
    */
   public static final void subcomposeLayoutWithState(RenderStateHolderData state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-511989831);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(measurePolicy) ? 256 : 128;
      }
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         int hashCode = Long.hashCode(impl.compoundKeyHash);
         // buildContext links content the node later composes to this composition, so it can read
         // this composition's locals.
         CompositionContext compositionContext = impl.buildContext();
         Modifier materialized = ModifierMaterializer.materialize(impl, modifier);
         LocalValues locals = impl.getCurrentCompositionLocalMap();
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(LayoutNode.Constructor);
         } else {
            impl.useNode();
         }
         // Order matters: state, context and policy are set before the locals and reconcile, and
         // the modifier and key hash follow.
         NodeUpdater.set(impl, state.stateSetter, state);
         NodeUpdater.set(impl, state.contextSetter, compositionContext);
         NodeUpdater.set(impl, state.policySetter, measurePolicy);
         UiNodeFactory.COMPANION.getClass();
         NodeUpdater.set(impl, UiConstants.SET_LOCALS, locals);
         NodeUpdater.reconcile(impl);
         NodeUpdater.set(impl, UiConstants.SET_MODIFIER, materialized);
         Integer hash = hashCode;
         NodeUpdater.set(impl, UiConstants.SET_COMPOSITE_KEY_HASH, hash);
         // Closes the node before the side effect group, so the effect is not a child of the node.
         impl.end(true);
         // The side effect is registered only when the composer is not skipping. The empty replace
         // group in the else branch keeps the group structure the same.
         if (!impl.isSkipping()) {
            impl.startReplaceGroup(-1259245908);
            boolean stateChanged = impl.changedInstance(state);
            Object remembered = impl.rememberedValue();
            if (stateChanged || remembered == ComposerDefaults.EMPTY) {
               remembered = new StateLambdas(state, (byte) 9);
               impl.updateRememberedValue(remembered);
            }
            // The action is rebuilt when the state instance changes, so it never acts on an old
            // holder.
            Effects.sideEffect((NoArgFunction) remembered, impl);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-1259187287);
            impl.end(false);
         }
      } else {
         impl.skipToGroupEnd();
      }
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new GroupRestartLambdas((byte) 20, changed, state, modifier, measurePolicy);
      }
   }

   /**
    * Returns how many items of this width class fit in one row. The result is clamped to 1..5, or
    * 1..6 for COMPACT_SQUARE, and is 1 when the class has no minimum width (NaN). With large fonts
    * in SWIPER one column can be dropped.
    */
   public static final int calculateColumnCount(
      TeaserWidthClass widthClass,
      float availableWidth,
      ColumnSpacing contentPadding,
      float spacing,
      TeaserLayoutContext context,
      Composer composer,
      int changed
   ) {
      widthClass.getClass();
      contentPadding.getClass();
      composer.startReplaceGroup(926626358);
      LayoutDirection direction = LayoutDirection.Ltr;
      // Adding one spacing back lets N items each take minWidth + spacing, even though there are
      // only N-1 gaps. For example, width 400, padding 16 per side and spacing 8 give 376 usable.
      float usableWidth = availableWidth - Paddings.calculateStartPadding(contentPadding, direction) - Paddings.calculateEndPadding(contentPadding, direction) + spacing;
      int maxColumns = widthClass == TeaserWidthClass.COMPACT_SQUARE ? 6 : 5;
      // The shifts remap this method's changed bits into the slots getMinWidth expects for context
      // and composer.
      float minWidthValue = widthClass.getMinWidth_ccRj1GA(context, composer, changed << 3 & 0x70 | changed >> 12 & 0xe);
      DpValue minWidth = new DpValue(minWidthValue);
      // A NaN minimum width means the class has none, and the method falls through to return 1.
      if (DpValue.areEqual(minWidthValue, Float.NaN)) {
         minWidth = null;
      }
      if (minWidth != null) {
         // Truncates toward zero. For example, 376 / (100 + 8) = 3.48 gives 3 columns.
         int fittingColumns = (int) (usableWidth / (minWidth.value + spacing));
         composer.startReplaceGroup(137084514);
         boolean largeFont;
         // Only SWIPER reads the font scale; every other context counts as normal font size.
         if (context == TeaserLayoutContext.SWIPER) {
            composer.startReplaceGroup(-1405761762);
            largeFont = ((DensityProviderHolder) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale() >= 1.5F;
            composer.end(false);
         } else {
            composer.startReplaceGroup(-628940425);
            composer.end(false);
            largeFont = false;
         }
         int removedColumns;
         if (!largeFont) {
            composer.end(false);
            removedColumns = 0;
         } else {
            // With font scale 1.5 or more, one column is removed if the width factor exceeds 1 or
            // at least 3 columns fit. For example, 3 fitting columns become 2 before clamping.
            removedColumns = getWidthFactor(widthClass, context, composer) > 1.0F || fittingColumns - 1 >= 2 ? 1 : 0;
            composer.end(false);
         }
         // Clamping ensures at least 1 and at most the class limit, even when nothing fits or
         // removal goes below 1.
         int columnCount = ArrangementSpacing.coerceIn(fittingColumns - removedColumns, 1, maxColumns);
         composer.end(false);
         return columnCount;
      }
      composer.end(false);
      // Reached only for a NaN minimum width; every group opened so far is closed before
      // returning.
      return 1;
   }

   /**
    * Returns a dp width for the teaser, or NaN when the teaser is null or parentWidth is NaN. The
    * teaser's runtime type picks a width class, and the width splits the usable space across the
    * larger of the column count and the class width factor, less one gap.
    */
   public static final float calculateTeaserWidth(
      int columnCount,
      TeaserModel teaser,
      float parentWidth,
      ColumnSpacing contentPadding,
      boolean fullWidth,
      Composer composer,
      int defaults
   ) {
      contentPadding.getClass();
      composer.startReplaceGroup(-910182005);
      // The gap comes from the horizontal gap spacing token and replaces any caller spacing.
      float gap = DefaultSpacing.resolve(ArdLayoutGridKeyTokens.SpacingGapHorizontal, composer);
      TeaserLayoutContext context = TeaserLayoutContext.SWIPER;
      // Bit 0x40 of defaults marks fullWidth as omitted, and then it counts as false.
      if ((defaults & 0x40) != 0) {
         fullWidth = false;
      }
      float teaserWidth = Float.NaN;
      if (teaser != null) {
         TeaserWidthClass.Companion.getClass();
         boolean isChartsSquare = teaser instanceof ChartsSquareTeaser;
         float fillSpareWidth = 0.0F;
         TeaserWidthClass widthClass;
         // Types are checked in order and the first match wins. Both panorama and wide types map
         // to WIDE.
         if (isChartsSquare) {
            widthClass = TeaserWidthClass.CHARTS_SQUARE;
         } else if (teaser instanceof RecentTeaser) {
            widthClass = TeaserWidthClass.RECENT;
         } else if (teaser instanceof LandscapeTeaser || teaser instanceof LandscapeClipTeaser) {
            widthClass = TeaserWidthClass.COMPACT_LANDSCAPE;
         } else if (teaser instanceof WideTeaser || teaser instanceof WideListTeaser) {
            widthClass = TeaserWidthClass.WIDE;
         } else if (teaser instanceof StageTeaser || teaser instanceof StageSliderTeaser || teaser instanceof StageHeroTeaser || teaser instanceof StageBannerTeaser) {
            widthClass = TeaserWidthClass.STAGE;
         } else if (teaser instanceof CardTeaser || teaser instanceof CardListTeaser) {
            widthClass = TeaserWidthClass.CARD;
         } else if (teaser instanceof PortraitTeaser) {
            widthClass = TeaserWidthClass.COMPACT_PORTRAIT;
         } else if (teaser instanceof PanoramaTeaser) {
            widthClass = TeaserWidthClass.WIDE;
         } else if (teaser instanceof SquareTeaser || teaser instanceof SquareGridTeaser || teaser instanceof SquareListTeaser) {
            widthClass = TeaserWidthClass.COMPACT_SQUARE;
         } else {
            // Types with no width class map to UNDEFINED. Any other teaser type reaches
            // Unreachable.fail, and 0 is returned after it if that call returns.
            if (!(teaser instanceof HeadingTeaser) && !(teaser instanceof TextTeaser) && !(teaser instanceof ButtonTeaser) && !(teaser instanceof DividerTeaser)
                  && !(teaser instanceof LinkTeaser) && !(teaser instanceof InfoTeaser) && !(teaser instanceof PlaceholderTeaser)
                  && !(teaser instanceof EmptyStateTeaser) && !(teaser instanceof MessageTeaser) && !(teaser instanceof ListEntryTeaser)
                  && !(teaser instanceof FooterTeaser)) {
               Unreachable.fail();
               return 0.0F;
            }
            widthClass = TeaserWidthClass.UNDEFINED;
         }
         if (widthClass != null) {
            // A column count of exactly 1 combined with a class that wants a single teaser at full
            // width takes the full-width branch below.
            boolean isFirstElement = columnCount == 1;
            composer.startReplaceGroup(755508250);
            // parentWidth NaN skips the calculation and returns NaN after closing the groups.
            if (!DpValue.areEqual(parentWidth, Float.NaN)) {
               if (widthClass == TeaserWidthClass.CHARTS_SQUARE) {
                  composer.startReplaceGroup(1718025795);
                  // Only CHARTS_SQUARE adds a spare share, (scale - 1) / scale; for example, scale
                  // 1.25 gives 0.2.
                  float scale = InteractionModifiers.scaleFactor(false, composer, 1);
                  fillSpareWidth = (scale - 1.0F) / scale;
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1718221622);
                  composer.end(false);
               }
               LayoutDirection direction = LayoutDirection.Ltr;
               // Same usable width as in calculateColumnCount, with the gap added back; for
               // example, 400 - 16 - 16 + 8 = 376.
               float usableWidth = parentWidth - Paddings.calculateStartPadding(contentPadding, direction) - Paddings.calculateEndPadding(contentPadding, direction) + gap;
               // Full width applies when fullWidth is set or when there is one column and the
               // class wants a lone teaser at full width.
               if (!fullWidth && (!isFirstElement || !widthClass.getSingleTeaserInFullWidth())) {
                  composer.startReplaceGroup(1718469064);
                  float widthFactor = getWidthFactor(widthClass, context, composer);
                  float columns = calculateColumnCount(widthClass, parentWidth, contentPadding, gap, context, composer, 0);
                  // The divisor is the larger of the column count and the width factor, plus the
                  // spare share. For example, 376 / 3 - 8 = 117.3. With one column and factor
                  // 1.33, 376 / 1.33 - 8 ≈ 274.7, so part of the next item stays visible.
                  teaserWidth = (fillSpareWidth * gap + usableWidth) / ((!(columns < widthFactor) ? columns : widthFactor) + fillSpareWidth) - gap;
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1718413636);
                  composer.end(false);
                  // Full width is the usable width minus the gap added back earlier; for example,
                  // 376 - 8 = 368.
                  teaserWidth = usableWidth - gap;
               }
            }
            composer.end(false);
            composer.end(false);
            return teaserWidth;
         }
      }
      composer.end(false);
      // A null teaser closes the single open group and returns NaN.
      return Float.NaN;
   }

   /**
    * Valid element indices are 0 to size - 1; for example, size 3 accepts 0, 1 and 2 and rejects
    * 3.
    */
   public static final void checkElementIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      CodecHelper.throwIndexOutOfBounds(StringBuilderFactory.formatIndexMessage("index: ", index, size, ", size: "));
   }

   /**
    * Position indices may equal size, such as the insert point after the last element; for
    * example, size 3 accepts 3.
    */
   public static final void checkPositionIndex(int index, int size) {
      if (index >= 0 && index <= size) {
         return;
      }
      CodecHelper.throwIndexOutOfBounds(StringBuilderFactory.formatIndexMessage("index: ", index, size, ", size: "));
   }

   /**
    * Bounds are checked before order. For example, from -1 or to 6 with size 5 raises the range
    * error, while from 3 and to 2 with size 5 raises the illegal-argument error.
    */
   public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex <= toIndex) {
            return;
         }
         // The return after the throw helper only ends the method if that helper returns.
         ArgumentChecks.throwIllegalArgument(StringBuilderFactory.formatIndexMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
         return;
      }
      FailureHelpers.throwRangeError(size, StringUtils.concatIndices("fromIndex: ", fromIndex, ", toIndex: ", ", size: ", toIndex));
   }

   /**
    * Builds a holder from a context that must not be null and registers three providers in its
    * store in a fixed order.
    */
   public static final SubcomposeHolder createConfiguredLoader(Context context) {
      SubcomposeHolder loader = new SubcomposeHolder(Objects.requireNonNull(context));
      SessionStore store = loader.store;
      ProviderRegistry providers = store.providers;
      // The first provider is built with the registry it is added to.
      providers.addProvider(new NavGraphNavigator(providers));
      ProviderRegistry registry = store.providers;
      registry.addProvider(new ValueSourceImpl());
      registry.addProvider(new ContextProvider());
      return loader;
   }

   /**
    * Merges source into destination in place, descending into nested maps. For example, merging
    * {a: {y: 2}, b: 3} into {a: {x: 1}} gives {a: {x: 1, y: 2}, b: 3}. Keys are cast to String.
    */
   public static final void deepMergeMaps(Map destination, Map source) {
      destination.getClass();
      for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
         String sourceKey = (String) entry.getKey();
         Object sourceValue = entry.getValue();
         // A key missing from destination, or one whose value is not a mergeable map, is simply
         // overwritten with the source value.
         if (destination.containsKey(sourceKey)) {
            Object existing = destination.get(sourceKey);
            // Kotlin read-only maps carry KMappedMarker without KMutableMap, so they are replaced
            // rather than merged. asMutableMap is only reached for maps it accepts as mutable.
            if (existing instanceof Map && (!(existing instanceof KMappedMarker) || existing instanceof KMutableMap)) {
               Object nested = destination.get(sourceKey);
               nested.getClass();
               Map nestedDestination = TypeIntrinsics.asMutableMap(nested);
               Map nestedSource;
               if (sourceValue instanceof Map) {
                  nestedSource = (Map) sourceValue;
               } else {
                  nestedSource = null;
               }
               // Recursion handles the nested pair, and the outer loop moves on without
               // overwriting.
               if (nestedSource != null) {
                  deepMergeMaps(nestedDestination, nestedSource);
                  continue;
               }
               // A map in destination meeting a non-map in source stops the merge through
               // failWith; keys already handled stay changed.
               ErrorHelpers.failWith("'", sourceKey, "' is an object in destination but not in map");
               return;
            }
         }
         // A source value replaces any existing value, null values included.
         destination.put(sourceKey, sourceValue);
      }
   }

   /**
    * Follows a chain of recorded changes from version start to version end, taking the largest
    * possible jump at each step. It returns the changes in order, an empty list when start equals
    * end, or null when no chain reaches end. entries maps a from-version to a TreeMap of
    * to-versions and their changes.
    */
   public static final List collectEntriesBetween(Settings3 container, int start, int end) {
      if (start == end) {
         return EmptyList.INSTANCE;
      }
      // Direction fixes both the loop bound and which neighbors count as valid next steps.
      boolean upwards = end > start;
      ArrayList diffEntries = new ArrayList<>();
      while (upwards ? start < end : start > end) {
         LinkedHashMap entries = container.entries;
         Pair candidates;
         if (upwards) {
            // Going up, the target keys are read in descending order, so the first valid one is
            // the farthest step not past end.
            TreeMap versions = (TreeMap) entries.get(start);
            if (versions != null) {
               NavigableSet keys = versions.descendingKeySet();
               candidates = new Pair<>(versions, keys);
            } else {
               candidates = null;
            }
         } else {
            // Going down, the keys are read in ascending order, so the first valid one is the
            // farthest step back not below end.
            TreeMap versions = (TreeMap) entries.get(start);
            if (versions != null) {
               Set keys = versions.keySet();
               candidates = new Pair<>(versions, keys);
            } else {
               candidates = null;
            }
         }
         // A version with no recorded changes breaks the chain, so the whole result is null rather
         // than partial.
         if (candidates == null) {
            return null;
         }
         Map nextEntry = (Map) candidates.component1();
         Iterator iterator = ((Iterable) candidates.component2()).iterator();
         boolean found;
         while (true) {
            if (!iterator.hasNext()) {
               found = false;
               break;
            }
            int version = ((Number) iterator.next()).intValue();
            // Up accepts versions in (start, end]; down accepts versions in [end, start). For
            // example, with entries {1: {2: A, 4: B}, 4: {5: C}} and start 1, end 5, the result is
            // [B, C].
            if (upwards ? start + 1 > version || version > end : end > version || version >= start) {
               continue;
            }
            Object change = nextEntry.get(version);
            change.getClass();
            diffEntries.add(change);
            found = true;
            // The accepted version becomes the new start, so the next pass looks up that version's
            // entries.
            start = version;
            break;
         }
         // No valid jump from the current version also makes the result null.
         if (!found) {
            return null;
         }
      }
      return diffEntries;
   }

   /**
    * Returns the HTTP status of the first invalid response code exception among the causes, or
    * null. The search starts at the exception's cause, not the exception itself.
    */
   public static final Integer findHttpResponseCode(PlaybackException exception) {
      exception.getClass();
      Throwable cause = exception.getCause();
      int depth = 0;
      // At most 8 causes are checked, which also bounds a cause chain that loops back on itself.
      for (; cause != null && depth < 8; cause = cause.getCause(), depth++) {
         if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            return ((HttpDataSource.InvalidResponseCodeException) cause).responseCode;
         }
      }
      return null;
   }

   /**
    * Only builds the modifier element; the drag behavior comes from DraggableElement and the given
    * state.
    */
   public static final Modifier createDraggableModifier(DraggableState state, InteractionSource interactionSource, boolean enabled, Orientation orientation) {
      return new DraggableElement(state, interactionSource, enabled, orientation);
   }

   /**
    * 1.33 for portrait and both square classes. 1.5 for landscape and recent only in SWIPER on a
    * COMPACT size class, and 1.0 otherwise.
    */
   public static final float getWidthFactor(TeaserWidthClass widthClass, TeaserLayoutContext context, Composer composer) {
      switch (widthClass) {
         case COMPACT_PORTRAIT:
         case CHARTS_SQUARE:
         case COMPACT_SQUARE:
            return 1.33F;
         case COMPACT_LANDSCAPE:
         case RECENT:
            {
               TeaserLayoutContext swiper = TeaserLayoutContext.SWIPER;
               boolean compactScreen = false;
               // The replace group is opened in both branches, so the group structure does not
               // change with context.
               if (context == swiper) {
                  composer.startReplaceGroup(1194460351);
                  compactScreen = ResourceUtils.currentSizeClass(composer).equals(ScreenSizeClass.COMPACT);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1626433546);
                  composer.end(false);
               }
               // Landscape and recent outside this case fall through to 1.0, like every other
               // class.
               if (compactScreen) {
                  return 1.5F;
               }
               break;
            }
         default:
            break;
      }
      return 1.0F;
   }

   /**
    * Walks a mixed path through nested maps and lists. A List is indexed by the key cast to
    * Integer, and anything else is read as a Map. For example, path ["items", 0, "title"] reads
    * map["items"][0]["title"].
    */
   public static final Object getNestedValue(List path, Map map) {
      Object current = map;
      for (Object key : path) {
         // A list needs an Integer key; a null key throws at getClass, and an out-of-range index
         // throws from List.get.
         if (current instanceof List) {
            List list = (List) current;
            key.getClass();
            current = list.get((Integer) key);
            continue;
         }
         // A null reached before the path ends throws NullPointerException at getClass.
         current.getClass();
         current = ((Map) current).get(key);
      }
      return current;
   }

   /**
    * Mutates animators by inserting the placeholder at index 0 before handing the list to the set.
    * An empty list yields a placeholder with duration 0.
    */
   public static void playTogetherWithDuration(AnimatorSet set, ArrayList animators) {
      int size = animators.size();
      long totalDuration = 0L;
      for (int index = 0; index < size; index++) {
         Animator animator = (Animator) animators.get(index);
         // Each child ends at startDelay + duration, and the longest end wins. For example, delays
         // 100 and 0 with durations 300 and 350 give 400.
         long startDelay = animator.getStartDelay();
         totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }
      // Placeholder animator that keeps the set running for the longest child duration.
      Animator animator = ValueAnimator.ofInt(0, 0);
      animator.setDuration(totalDuration);
      // Index 0 puts the placeholder first in the list passed to playTogether.
      animators.add(0, animator);
      set.playTogether(animators);
   }

   /**
    * Returns a holder that survives recomposition and saved-state restore. After it is obtained,
    * the given providers are registered in its store in array order.
    */
   public static final SubcomposeHolder rememberLoaderWith(ProviderEntry[] providers, Composer composer) {
      CompositionLocalKey localContext = AndroidLocals.LOCAL_CONTEXT;
      Composer impl = (Composer) composer;
      Context context = (Context) impl.consume(localContext);
      // The copied provider array is the input key set, so a different set of providers gives a
      // new holder.
      Object[] inputs = Arrays.copyOf(providers, providers.length);
      SaveLambdas save = new SaveLambdas((byte) 7);
      RestoreLambdas restore = new RestoreLambdas(context, (byte) 12);
      // The saver pairs the save and restore lambdas; restore is given the current context.
      SaverImpl saver = new SaverImpl(save, restore, (byte) 17);
      boolean contextChanged = impl.changedInstance(context);
      Object remembered = impl.rememberedValue();
      // The init lambda is rebuilt when the context changes, so a new holder is built with the
      // current context.
      if (contextChanged || remembered == ComposerDefaults.EMPTY) {
         remembered = new ContextLambdas(context, (byte) 6);
         impl.updateRememberedValue(remembered);
      }
      // The remembered holder is returned if one exists for these inputs; otherwise it is restored
      // through the saver or built by the init lambda.
      SubcomposeHolder loader = (SubcomposeHolder) Saveables.rememberSaveable(inputs, saver, (NoArgFunction) remembered, impl, 0);
      // Registration happens after the holder is obtained, on every call of this method.
      for (ProviderEntry provider : providers) {
         loader.store.providers.addProvider(provider);
      }
      return loader;
   }

   /**
    * Removes every CMCD query parameter and keeps the rest. For example, ?a=1&CMCD=x&a=2 becomes
    * ?a=1&a=2. URIs without CMCD, or non-hierarchical ones, are returned as given.
    */
   public static Uri stripCmcdQuery(Uri uri) {
      // isHierarchical is checked first because getQueryParameter throws on non-hierarchical URIs.
      if (uri.isHierarchical() && uri.getQueryParameter("CMCD") != null) {
         Uri.Builder uriBuilder = uri.buildUpon();
         // The query is cleared and rebuilt, since the builder cannot remove a single parameter.
         uriBuilder.clearQuery();
         // Parameters are regrouped by name in first-seen order, so ?a=1&b=2&a=3 becomes
         // ?a=1&a=3&b=2.
         for (String paramName : uri.getQueryParameterNames()) {
            if (!paramName.equals("CMCD")) {
               for (String value : uri.getQueryParameters(paramName)) {
                  uriBuilder.appendQueryParameter(paramName, value);
               }
            }
         }
         uri = uriBuilder.build();
      }
      return uri;
   }

   /**
    * The only instance member; concrete subclasses supply the style provider.
    */
   public abstract TeaserProvider getStyleProvider();
}
