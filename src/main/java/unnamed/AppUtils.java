/*
 * Static helpers for several areas, plus an abstract lifecycle contract that subclasses implement.
 * The areas are: TextView layout compatibility (direction heuristics, baseline padding, line
 * height), opening a media-output picker, a Compose text-field section, precondition checks with
 * lenient message formatting, and building navigation arguments and routes from serializers. The
 * check methods build their messages only on failure, through the format helpers,
 * buildBadIndexMessage and lenientToString, and formatTemplate uses the same lenientToString for
 * each argument. The navigation helpers share a serializer's descriptor as the source of element
 * names, order and types. AppUtils declares no fields, so the static methods keep no state between
 * calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRouter2;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.serialization.InternalType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.compose.runtime.MutableState;

public abstract class AppUtils {
   /**
    * Builds the text layout parameters for a view: API 28 and later take the platform's own
    * measurement params, and older levels rebuild them from the view's paint, direction, break
    * strategy and hyphenation.
    */
   public static TextLayoutParams createTextParams(AppCompatTextView view) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 28) {
         return new TextLayoutParams(PlatformUtils.getTextMetricsParams(view));
      }
      // Copying the paint means later changes to the view's paint do not alter the returned
      // parameters.
      TextPaint paint = new TextPaint(view.getPaint());
      // Starting heuristic; switch case 6 and a default case in a non-RTL layout both keep it
      // unchanged.
      TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      int breakStrategy = view.getBreakStrategy();
      int hyphenationFrequency = view.getHyphenationFrequency();
      // Password fields are always laid out left to right, whatever the view's text direction
      // setting says.
      if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
         heuristic = TextDirectionHeuristics.LTR;
      } else {
         boolean rtlLayout = true;
         if (sdk >= 28 && (view.getInputType() & 15) == 3) {
            // numeric input follows the direction of the locale's digits
            byte directionality = Character.getDirectionality(PlatformUtils.getDigitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0].codePointAt(0));
            if (directionality != 1 && directionality != 2) {
               heuristic = TextDirectionHeuristics.LTR;
            } else {
               heuristic = TextDirectionHeuristics.RTL;
            }
         } else {
            // rtlLayout stays true only when the layout direction is 1, and only the default case
            // of the switch reads it.
            if (view.getLayoutDirection() != 1) {
               rtlLayout = false;
            }

            // Maps the view's text-direction setting to the heuristic of the same meaning, for
            // example 4 gives RTL and 7 gives FIRSTSTRONG_RTL.
            switch (view.getTextDirection()) {
               case 2:
                  heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                  break;
               case 3:
                  heuristic = TextDirectionHeuristics.LTR;
                  break;
               case 4:
                  heuristic = TextDirectionHeuristics.RTL;
                  break;
               case 5:
                  heuristic = TextDirectionHeuristics.LOCALE;
                  break;
               case 6:
                  break;
               case 7:
                  heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                  break;
               // Values not listed fall back to first-strong detection, with the fallback side
               // taken from the layout direction.
               default:
                  if (rtlLayout) {
                     heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                  }
                  break;
            }
         }
      }

      return new TextLayoutParams(paint, heuristic, breakStrategy, hyphenationFrequency);
   }

   /**
    * True only when three things hold together: the kind equals SerialKinds.kindValue, the
    * descriptor reports isInline, and it has exactly one element.
    */
   public static final boolean isInlineValueClass(ValueDescriptor descriptor) {
      boolean inline;
      if (Intrinsics.areEqual(descriptor.getKind(), SerialKinds.kindValue) && descriptor.isInline() && descriptor.getElementsCount() == 1) {
         inline = true;
      } else {
         inline = false;
      }

      return inline;
   }

   /**
    * Interpolates each field separately. The weight and length go through the lerp helpers, and
    * the packed long is split into two floats, interpolated, then repacked, because interpolating
    * the raw bits would not blend the floats.
    */
   public static final FloatTriple lerp(FloatTriple start, FloatTriple stop, float fraction) {
      FloatTriple defaultValue = FloatTriple.defaultValue;
      long length = Assertions.lerpLong(fraction, start.length, stop.length);
      long startPair = start.packedPair;
      long stopPair = stop.packedPair;
      // The high 32 bits hold the first float and the low 32 bits the second. Each half is turned
      // back into a float from its raw bits before it is interpolated.
      float first = Equality.lerpFloat(Float.intBitsToFloat((int)(startPair >> 32)), Float.intBitsToFloat((int)(stopPair >> 32)), fraction);
      float second = Equality.lerpFloat(Float.intBitsToFloat((int)(startPair & 4294967295L)), Float.intBitsToFloat((int)(stopPair & 4294967295L)), fraction);
      // Masking the second float's bits with 4294967295L stops a negative int from sign-extending
      // into the high half and overwriting the first float.
      long packed = (long)Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 4294967295L;
      return new FloatTriple(Equality.lerpFloat(start.weight, stop.weight, fraction), length, packed);
   }

   /**
    * Moves the first baseline to height pixels below the top of the view; height must not be
    * negative.
    */
   public static void setFirstBaselineTopPadding(TextView view, int height) {
      CommonUtils.checkNonNegative(height);
      if (Build.VERSION.SDK_INT >= 28) {
         PlatformUtils.setFirstBaselineHeight(view, height);
      } else {
         // Font metrics above the baseline are negative, so top is negative here. Includeable font
         // padding uses top, and otherwise the ascent is used.
         Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
         int top;
         if (view.getIncludeFontPadding()) {
            top = fontMetrics.top;
         } else {
            top = fontMetrics.ascent;
         }

         int topAbs = Math.abs(top);
         // Padding is only added when the requested distance exceeds the font's own extent; a
         // smaller height leaves the padding untouched. Example: height 40 with ascent -30 gives a
         // top padding of 40 + (-30) = 10.
         if (height > topAbs) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
         }
      }

   }

   /**
    * Mirror of setFirstBaselineTopPadding for the bottom edge, applied on every API level; bottom
    * and descent are positive below the baseline.
    */
   public static void setLastBaselineBottomPadding(TextView view, int height) {
      CommonUtils.checkNonNegative(height);
      Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
      int bottom;
      if (view.getIncludeFontPadding()) {
         bottom = fontMetrics.bottom;
      } else {
         bottom = fontMetrics.descent;
      }

      int bottomAbs = Math.abs(bottom);
      // Example: height 20 with descent 8 sets the bottom padding to 20 - 8 = 12. A height of 8 or
      // less changes nothing.
      if (height > bottomAbs) {
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
      }

   }

   /**
    * Turns an absolute line height into extra spacing on top of the font's natural line height,
    * keeping the multiplier at 1.
    */
   public static void setLineHeightCompat(TextView view, int lineHeight) {
      CommonUtils.checkNonNegative(lineHeight);
      // Called with null, getFontMetricsInt only returns the font's line height. Example: 19 with
      // a requested lineHeight of 24 adds 5 pixels of spacing; a smaller lineHeight gives negative
      // spacing.
      int fontHeight = view.getPaint().getFontMetricsInt((Paint.FontMetricsInt)null);
      if (lineHeight != fontHeight) {
         view.setLineSpacing((float)(lineHeight - fontHeight), 1.0F);
      }

   }

   /**
    * Tries one route to a media output chooser by API level, then falls back to a Bluetooth picker
    * on watches. It returns true as soon as something was sent or started.
    */
   public static boolean openMediaOutput(Context context) {
      int sdk = Build.VERSION.SDK_INT;
      boolean opened;
      found: {
         notFound: {
            // On API 34 and later the result comes only from MediaRouter2Helper.isOutputAvailable.
            // The nested sdk checks are always true inside this branch.
            if (sdk >= 34) {
               if (sdk >= 30) {
                  MediaRouter2 router = ShortcutManagerCompat.getMediaRouter(context);
                  if (sdk >= 34) {
                     opened = MediaRouter2Helper.isOutputAvailable(router);
                     break found;
                  }
               }
            } else {
               // API 31 to 33: send the system UI broadcast, or, if no suitable receiver exists,
               // fall back to the settings panel.
               if (sdk >= 31) {
                  // The extra carries this app's package name, so the dialog can be tied to the
                  // calling app.
                  Intent intent = new Intent().setAction("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG").setPackage("com.android.systemui").putExtra("package_name", context.getPackageName());
                  Iterator<ResolveInfo> iterator = context.getPackageManager().queryBroadcastReceivers(intent, 0).iterator();
                  while (true) {
                     if (!iterator.hasNext()) {
                        // Reached only after every receiver was rejected. A successful panel
                        // launch breaks out to opened = true, and a failed one jumps to opened =
                        // false.
                        if (!openMediaOutputSettings(context)) {
                           break notFound;
                        }
                        break;
                     }

                     ActivityInfo activityInfo = iterator.next().activityInfo;
                     if (activityInfo == null) {
                        continue;
                     }

                     // Receivers without activity or application info are skipped. The broadcast
                     // goes out once, at the first receiver that passes the flag test, and the
                     // loop then stops.
                     ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                     // only system apps may receive the broadcast
                     if (applicationInfo != null && (applicationInfo.flags & 129) != 0) {
                        context.sendBroadcast(intent);
                        break;
                     }
                  }

                  opened = true;
                  break found;
               }

               // API 30 has no broadcast route and only tries the settings panel. Levels below 30
               // drop through to opened = false.
               if (sdk == 30) {
                  opened = openMediaOutputSettings(context);
                  break found;
               }
            }
         }

         opened = false;
      }

      if (opened) {
         return true;
      }

      // The fallback only applies to devices reporting the watch hardware feature; anything else
      // returns false.
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
         Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS").addFlags(268468224).putExtra("EXTRA_CONNECTION_ONLY", true).putExtra("android.bluetooth.devicepicker.extra.FILTER_TYPE", 1);
         // Scans the connected devices until one has a type from the fixed list below. An empty
         // array leaves hasAudioOutput false.
         AudioDeviceInfo[] devices = context.getSystemService(AudioManager.class).getDevices(2);
         int length = devices.length;
         int index = 0;
         boolean hasAudioOutput;
         while (true) {
            if (index >= length) {
               hasAudioOutput = false;
               break;
            }

            int type = devices[index].getType();
            if (type == 3 || type == 4 || type == 5 || type == 6 || type == 8 || type == 11 || type == 30 || type == 22 || type == 23 || type == 26 || type == 27) {
               hasAudioOutput = true;
               break;
            }

            index++;
         }

         // The picker is asked to close on connect only when none of the listed device types is
         // connected yet.
         Intent pickerIntent = intent.putExtra("EXTRA_CLOSE_ON_CONNECT", !hasAudioOutput);
         // Uses the same flag test as the broadcast path. Pinning the intent to that app's package
         // makes startActivity reach that app and not another match.
         for (ResolveInfo info : context.getPackageManager().queryIntentActivities(pickerIntent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
               ApplicationInfo applicationInfo = activityInfo.applicationInfo;
               if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                  continue;
               }

               pickerIntent.setPackage(applicationInfo.packageName);
               context.startActivity(pickerIntent);
               return true;
            }
         }

         return false;
      }

      return false;
   }

   /**
    * Starts the settings media-output panel for this app's package. It chooses the first resolved
    * activity that passes the flag test and returns false when there is none.
    */
   public static boolean openMediaOutputSettings(Context context) {
      Intent intent = new Intent().addFlags(268435456).setAction("com.android.settings.panel.action.MEDIA_OUTPUT").putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
      for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
         ActivityInfo activityInfo = info.activityInfo;
         if (activityInfo != null) {
            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
            if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
               continue;
            }

            intent.setPackage(applicationInfo.packageName);
            context.startActivity(intent);
            return true;
         }
      }

      return false;
   }

   /**
    * Looks up the style tokens for the publisher and keeps only the two colours the palette needs.
    */
   public static final PublisherPalette toPublisherPalette(String publisherId, Composer composer) {
      ColorTokens tokens = PublisherStyles.findPublisherStyle(publisherId, composer);
      return new PublisherPalette(tokens.colorE0, tokens.colorI0);
   }

   /**
    * Checks the registry map first and only falls back to NavTypeResolver.resolve on a miss. This
    * method does not put the resolved entry into the map itself.
    */
   public static final NavTypeEntry lookupSerializer(SerializerKey key) {
      NavTypeEntry registered = (NavTypeEntry)NavTypeRegistry.entries.get(key);
      NavTypeEntry entry = registered;
      if (registered == null) {
         entry = NavTypeResolver.resolve(key);
      }

      return entry;
   }

   /**
    * Puts the pieces together in this order: route, argument name, type name and the received type
    * map, with the fixed phrases between them.
    */
   public static final String buildNavTypeErrorMessage(String argumentName, String typeName, String route, String typeMap) {
      return TextJoin.joinThree(StringConcat.concat("Route ", route, " could not find any NavType for argument ", argumentName, " of type "), typeName, " - typeMap received was ", typeMap);
   }

   /**
    * Counterpart of wrapActionModeCallback: it returns the wrapped delegate on API 26 and later
    * and passes any other callback through unchanged.
    */
   public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
      if (callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
         callback = ((ActionModeCallbackWrapper)callback).delegate;
      }

      return callback;
   }

   // In every 3-bit group, bit 1 becomes the OR and bit 2 the AND of the original bits 1 and 2.
   public static final int mixBits(int value) {
      // 306783378 selects bit 1 and 613566756 selects bit 2 of each 3-bit group, and the third
      // mask keeps bit 0 of each group unchanged.
      int middleBits = 306783378 & value;
      int highBits = 613566756 & value;
      // Worked through one group: 4 gives 2 (OR is 1, AND is 0), 6 stays 6, 2 stays 2, and bit 0
      // passes through unchanged.
      return value & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
   }

   /**
    * Wraps only on API 26 and 27, and never wraps null or an existing wrapper, so calling it twice
    * does not nest wrappers.
    */
   public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 26 && sdk <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
         return new ActionModeCallbackWrapper(callback, view);
      }

      return callback;
   }

   /**
    * Replaces each "%s" in order with the next argument. Arguments left over are appended as " [a,
    * b]"; placeholders left over stay as literal "%s".
    */
   public static String formatTemplate(String template, Object... args) {
      int argCount = args.length;
      int templateLength = template.length();
      // The buffer is sized for the template plus 16 characters per argument. This is only a
      // starting capacity, so longer values still fit.
      StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
      int argIndex = 0;
      int templateStart = 0;
      int totalArgs;
      while (true) {
         totalArgs = args.length;
         if (argIndex >= totalArgs) {
            break;
         }

         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         // Copies the text between the previous placeholder and this one, then the argument.
         // Skipping two characters moves past "%s".
         builder.append(template, templateStart, placeholderStart);
         builder.append(lenientToString(args[argIndex]));
         templateStart = placeholderStart + 2;
         argIndex++;
      }

      builder.append(template, templateStart, template.length());
      // Example: formatTemplate("x %s", 1, 2, 3) gives "x 1 [2, 3]". The separator changes from "
      // [" to ", " after the first extra argument.
      if (argIndex < totalArgs) {
         String separator = " [";
         while (argIndex < args.length) {
            builder.append(separator);
            builder.append(lenientToString(args[argIndex]));
            argIndex++;
            separator = ", ";
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Null-safe equality: two nulls are equal through the identity check, and a null first argument
    * never calls equals.
    */
   public static boolean objectsEqual(Object first, Object second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else if (first != null && first.equals(second)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Returns "null" for null and otherwise toString. If toString throws, it logs the exception and
    * returns a marker, so formatting never fails because of a bad argument.
    */
   public static String lenientToString(Object value) {
      if (value == null) {
         return "null";
      }

      try {
         return value.toString();
      } catch (Exception exception) {
         // The fallback description is the class name, "@", and the identity hash in hex, which
         // does not depend on the failing toString.
         String className = value.getClass().getName();
         String hash = Integer.toHexString(System.identityHashCode(value));
         int classNameLength = className.length();
         int hashLength = String.valueOf(hash).length();
         String description = TextJoin.joinThree(new StringBuilder(classNameLength + 1 + hashLength), className, "@", hash);
         Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), exception);
         String exceptionName = exception.getClass().getName();
         // The 8 extra characters cover "<" and " threw ", and the final +1 covers ">". For a
         // description like "Foo@1a2b" the result reads "<Foo@1a2b threw
         // java.lang.IllegalStateException>".
         int prefixLength = description.length() + 8;
         int exceptionNameLength = exceptionName.length();
         StringBuilder builder = new StringBuilder(prefixLength + exceptionNameLength + 1);
         StringFormatter.appendParts(builder, "<", description, " threw ", exceptionName);
         return builder.append(">").toString();
      }
   }

   /**
    * Composable section that shows a text field, a focus-dependent border and trailing content,
    * and tracks speech-recognition availability in remembered state. The changed and defaults bit
    * sets follow the Compose calling convention.
    */
   public static final void AnimatedIconSection(String text, Action onClick, Action onValueChange, Action onStateChange, Function0 onImeAction, Function0 trailingContent, Modifier modifier, InteractionMarker interactionSource, Composer composer, int changed, int defaults) {
      // getClass() throws NullPointerException on null, so each required argument is checked
      // before composition starts.
      text.getClass();
      onClick.getClass();
      onValueChange.getClass();
      onStateChange.getClass();
      onImeAction.getClass();
      trailingContent.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-2072023389);
      // Each parameter has its own 3-bit field in dirty, starting at bit 1 for text and moving 3
      // bits per parameter. A field is filled in only when the caller left it zero, with 4 meaning
      // changed and 2 meaning the same.
      int dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onStateChange) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.changedInstance(onImeAction) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composerImpl.changedInstance(trailingContent) ? 131072 : 65536;
      }

      int modifierDefault = defaults & 64;
      int dirtyWithModifier;
      Modifier currentModifier;
      // When the default bit for the modifier is set, the passed modifier is ignored and replaced
      // by Modifier.Companion below. Its field is then marked fixed, so it never forces
      // recomposition.
      if (modifierDefault != 0) {
         dirtyWithModifier = dirty | 1572864;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 1048576 : 524288);
      }

      int flags = dirtyWithModifier | 12582912;
      InteractionMarker source;
      // The mask test decides whether the body runs. When it does not, skipToGroupEnd reuses the
      // previous output.
      if (composerImpl.shouldExecute((flags & 4793491) != 4793490, flags & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion.companion;
         }

         // rememberedValue reads slots in call order, so the remember blocks below must run in the
         // same order on every composition. Reordering them would hand one block another block's
         // stored value.
         Object rememberedSource = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         source = (InteractionMarker)(rememberedSource == empty ? StringConcat.rememberFallback(composerImpl) : rememberedSource);
         Context context = (Context)composerImpl.consume(ContextKeys.contextKey);
         // Availability is computed once and stored as observable state, so later updates
         // recompose only the readers of this state.
         Object rememberedState = composerImpl.rememberedValue();
         if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(SpeechRecognition.isSpeechRecognitionAvailable(context), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedState);
         }

         State contextState = (MutableState)rememberedState;
         // The effect object is rebuilt when the Context instance changes, so it never holds an
         // outdated context together with the state.
         boolean contextChanged = composerImpl.changedInstance(context);
         Object effect = composerImpl.rememberedValue();
         if (contextChanged || effect == empty) {
            effect = new DispatchFunction3(context, contextState, (byte)2);
            composerImpl.updateRememberedValue(effect);
         }

         Encoder.installEffect(context, null, (Action)effect, composerImpl, 0);
         boolean contextValue = (Boolean)contextState.getValue();
         int shifted = flags >> 9;
         ListHolder listHolder = new ListHolder((byte)4);
         // shifted puts the onStateChange field in the low bits. The translator is rebuilt either
         // when the caller marked the field changed, or when the field is uncertain and changed()
         // now reports a difference.
         int stateChanged = (shifted & 14 ^ 6) > 4 && composerImpl.changed(onStateChange) || (shifted & 6) == 4 ? 1 : 0;
         Object stateTranslator = composerImpl.rememberedValue();
         if (stateChanged != 0 || stateTranslator == empty) {
            stateTranslator = new EventTranslator(onStateChange, (byte)24);
            composerImpl.updateRememberedValue(stateTranslator);
         }

         SnapshotStateHolder snapshot = Equality.rememberSnapshot(listHolder, (Action)stateTranslator, composerImpl);
         ConfigurableDefaults configurable = (ConfigurableDefaults)composerImpl.consume(CompositionLocals.LocalConfigurable);
         State focusState = androidx.compose.foundation.interaction.a.b(source, composerImpl, 6);
         boolean focused = (Boolean)focusState.getValue();
         boolean configurableChanged = composerImpl.changedInstance(configurable);
         Object invoker = composerImpl.rememberedValue();
         if (configurableChanged || invoker == empty) {
            invoker = new TaggedInvoker(configurable, (byte)21);
            composerImpl.updateRememberedValue(invoker);
         }

         // The focus value drives ListItem.render, and the invoker is remembered per
         // ConfigurableDefaults instance.
         ListItem.render(focused, (Function0)invoker, composerImpl, 0, 0);
         long borderColor;
         // Each branch runs in its own replaceable group with a distinct key, so switching focus
         // swaps the group without disturbing the slots that follow.
         if ((Boolean)focusState.getValue()) {
            composerImpl.startReplaceableGroup(-377927525);
            borderColor = ComposeHelpers4.themeColors(composerImpl).accentColor;
            composerImpl.endReplaceableGroup(false);
         } else {
            composerImpl.startReplaceableGroup(-377853621);
            borderColor = ComposeHelpers4.themeColors(composerImpl).baseColor;
            composerImpl.endReplaceableGroup(false);
         }

         CompositionKey cornerRadiusKey = DesignTokenResolver.cornerRadiusKey;
         Modifier background = ImageComposable.withBackground(currentModifier, 1.0F, borderColor, CornerShapes.createShape(((CornerRadiusTokens)composerImpl.consume(cornerRadiusKey)).baseCornerRadius04));
         // The click handler is rebuilt only when the onClick field says changed (32). The same
         // pattern with mask 57344 and value 16384 handles onImeAction below.
         int clickChanged = (flags & 112) == 32 ? 1 : 0;
         Object clickHandler = composerImpl.rememberedValue();
         if (clickChanged != 0 || clickHandler == empty) {
            clickHandler = new EventTranslator(onClick, (byte)16);
            composerImpl.updateRememberedValue(clickHandler);
         }

         // Order of modifiers: the caller's modifier first, then the background and border, then
         // the click handler on top.
         Modifier clickable = UiComponentBase.withClickHandler(background, (Action)clickHandler);
         TextStyle textStyle = ((TypographyTokens)composerImpl.consume(DesignTokenResolver.typographyKey)).label01;
         long colorF = ColorConstants.colorF;
         long baseColor = ComposeHelpers4.themeColors(composerImpl).baseColor;
         long baseColor2 = ComposeHelpers4.themeColors(composerImpl).baseColor;
         long edgeColor = ComposeHelpers4.themeColors(composerImpl).edgeColor;
         long contentColor = ComposeHelpers4.themeColors(composerImpl).contentColor;
         long contentColor2 = ComposeHelpers4.themeColors(composerImpl).contentColor;
         long colorG = ColorConstants.colorG;
         long contentColor3 = ComposeHelpers4.themeColors(composerImpl).contentColor;
         long contentColor4 = ComposeHelpers4.themeColors(composerImpl).contentColor;
         long contentColor5 = ComposeHelpers4.themeColors(composerImpl).contentColor;
         SwitchColors colors = ViewModelStoreKeys.createSwitchColors(ComposeHelpers4.themeColors(composerImpl).contentColor, contentColor5, 0L, baseColor, baseColor2, 0L, edgeColor, colorF, colorF, contentColor2, contentColor, colorG, colorG, contentColor3, contentColor4, composerImpl, 1719559884);
         CornerShape shape = CornerShapes.createShape(((CornerRadiusTokens)composerImpl.consume(cornerRadiusKey)).baseCornerRadius04);
         KeyboardOptions keyboardOptions = new KeyboardOptions(3, 119);
         int imeChanged = (flags & 57344) != 16384 ? 0 : 1;
         Object imeHandler = composerImpl.rememberedValue();
         if (imeChanged != 0 || imeHandler == empty) {
            imeHandler = new ContentWrapper(onImeAction, (byte)6);
            composerImpl.updateRememberedValue(imeHandler);
         }

         Action imeAction = (Action)imeHandler;
         TextFieldParams fieldParams = new TextFieldParams(null, imeAction, 47);
         // Text, trailing content, speech availability and the snapshot holder are captured here.
         // The fixed key keeps the lambda's identity stable across recompositions.
         androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(1733203660, new LambdaContent(text, trailingContent, contextValue, snapshot), composerImpl);
         // The changed flags passed on forward text's field as is (mask 14) and shift
         // onValueChange's field down 3 bits into the callee's second slot (mask 112).
         KeyType.renderTextField(text, onValueChange, clickable, false, textStyle, ComposableLambdaConstants.lambda1, ComposableLambdaConstants.lambda2, content, null, false, null, keyboardOptions, fieldParams, true, 0, 0, source, shape, colors, composerImpl, 918552576 | flags & 14 | flags >> 3 & 112, 12779520, 6, 818264);
      } else {
         composerImpl.skipToGroupEnd();
         source = interactionSource;
      }

      // endRestartGroup returns null when nothing read state inside this group. Otherwise the
      // stored block re-runs the function with the same arguments, including the resolved modifier
      // and interaction source.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new UpdateScopeBlock(text, onClick, onValueChange, onStateChange, onImeAction, trailingContent, currentModifier, source, changed, defaults);
      }

   }

   /**
    * Builds the message for a bad index: negative indexes are reported first, then indexes past
    * the size. A negative size fails outright, and the null after it is never a usable result.
    */
   public static String buildBadIndexMessage(int index, int size, String description) {
      if (index < 0) {
         return QueueItems.format("%s (%s) must not be negative", description, index);
      }

      if (size >= 0) {
         return QueueItems.format("%s (%s) must not be greater than size (%s)", description, index, size);
      }

      CoroutineErrors.fail(IntStrings.concatIntString(size, "negative size: "));
      return null;
   }

   /**
    * With useWrapper set, a primitive runtime type becomes a NamedClassType naming its wrapper
    * class. Every other value, or useWrapper false, returns the input unchanged.
    */
   public static final Object resolveTypeOrWrapper(Object value, boolean useWrapper) {
      // Fails fast with a NullPointerException before the cast, even when useWrapper is false.
      value.getClass();
      if (useWrapper) {
         RuntimeType runtimeType = (RuntimeType)value;
         if (runtimeType instanceof PrimitiveType) {
            JvmPrimitiveType primitiveType = ((PrimitiveType)runtimeType).primitiveType;
            if (primitiveType != null) {
               String wrapperName = ClassIdUtils.fromFqName(primitiveType.getWrapperFqName()).asString();
               wrapperName.getClass();
               return new NamedClassType(wrapperName);
            }
         }
      }

      return value;
   }

   /**
    * Each check helper only formats its message when the condition is false, so passing calls do
    * no string work.
    */
   public static void checkArgumentInts(int first, int second, String template, boolean condition) {
      if (!condition) {
         CoroutineErrors.fail(QueueItems.format(template, first, second));
      }

   }

   public static void checkArgumentLongs(long first, long second, boolean condition, String template) {
      if (!condition) {
         CoroutineErrors.fail(QueueItems.format(template, first, second));
      }

   }

   public static void checkArgumentLong(long value, String template, boolean condition) {
      if (!condition) {
         CoroutineErrors.fail(QueueItems.format(template, value));
      }

   }

   public static void checkArgumentObject(Object value, String template, boolean condition) {
      if (!condition) {
         CoroutineErrors.fail(QueueItems.format(template, value));
      }

   }

   public static void checkArgumentInt(String template, int value, boolean condition) {
      if (!condition) {
         CoroutineErrors.fail(QueueItems.format(template, value));
      }

   }

   /**
    * Same check with a ready-made message, so nothing needs formatting.
    */
   public static void checkArgumentMessage(String message, boolean condition) {
      if (!condition) {
         CoroutineErrors.fail(message);
      }

   }

   /**
    * Fails through Checks.fail without any message.
    */
   public static void ensureTrue(boolean condition) {
      if (!condition) {
         Checks.fail();
      }

   }

   /**
    * Argument check with two object values, filled into the template in the given order.
    */
   public static void checkArgumentTwoObjects(boolean condition, String template, Object first, Object second) {
      if (!condition) {
         CoroutineErrors.fail(QueueItems.format(template, first, second));
      }

   }

   /**
    * Valid element indexes satisfy 0 <= index < size. Example: index 3 with size 3 reports that 3
    * must be less than size 3.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         // A negative index is reported before the size is looked at. A negative size with a
         // non-negative index fails through CoroutineErrors.fail and does not throw
         // IndexOutOfBoundsException here.
         if (index >= 0) {
            if (size < 0) {
               CoroutineErrors.fail(IntStrings.concatIntString(size, "negative size: "));
               return;
            }

            message = QueueItems.format("%s (%s) must be less than size (%s)", "index", index, size);
         } else {
            message = QueueItems.format("%s (%s) must not be negative", "index", index);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Relies on getClass() throwing NullPointerException for null; the returned class is not used.
    */
   public static void requireNonNullObject(Object value) {
      value.getClass();
   }

   /**
    * Unlike requireNonNullObject, this passes a caller-supplied message to
    * ThrowHelpers.throwNullMessage.
    */
   public static void checkNotNullMessage(Object value, String message) {
      if (value == null) {
         ThrowHelpers.throwNullMessage(message);
      }

   }

   /**
    * Position indexes may equal size (one past the last element), unlike checkElementIndex.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         CodecHelper.throwIndexOutOfBounds(buildBadIndexMessage(index, size, "index"));
      }

   }

   /**
    * Requires 0 <= start <= end <= size. The message checks start first, then end, then their
    * order. Example (2, 1, 5): both are in range, so it reports that end index 1 must not be less
    * than start index 2.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = QueueItems.format("end index (%s) must not be less than start index (%s)", end, start);
            } else {
               message = buildBadIndexMessage(end, size, "end index");
            }
         } else {
            message = buildBadIndexMessage(start, size, "start index");
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * State checks mirror the argument checks but fail through failIllegalState.
    */
   public static void checkStateObject(Object value, String template, boolean condition) {
      if (!condition) {
         CoroutineErrors.failIllegalState(QueueItems.format(template, value));
      }

   }

   public static void checkStateInt(String template, int value, boolean condition) {
      if (!condition) {
         CoroutineErrors.failIllegalState(QueueItems.format(template, value));
      }

   }

   public static void checkStateMessage(String message, boolean condition) {
      if (!condition) {
         CoroutineErrors.failIllegalState(message);
      }

   }

   /**
    * State check without any message.
    */
   public static void checkStateFlag(boolean condition) {
      if (!condition) {
         Checks.failState();
      }

   }

   /**
    * Finds the NavType for a descriptor. It takes the first typeMap key whose nullability and
    * serializer descriptor match, and otherwise falls back to a built-in NavType chosen by the
    * descriptor's internal type. It returns null when neither applies.
    */
   public static final ArgumentNavType resolveNavType(ValueDescriptor descriptor, Map typeMap) {
      Iterator iterator = typeMap.keySet().iterator();
      Object key;
      boolean matches;
      do {
         if (!iterator.hasNext()) {
            key = null;
            break;
         }

         key = iterator.next();
         ArgumentType type = (ArgumentType)key;
         descriptor.getClass();
         type.getClass();
         // A nullability mismatch skips the key without looking up its serializer.
         if (descriptor.isNullable() != type.isMarkedNullable()) {
            matches = false;
         } else {
            // A key whose nullability matches but which has no serializer stops the whole search
            // with an error, even if a later key would have matched.
            RouteSerializer serializer = SerializerRegistry.serializerOrNull(SerialModules.defaults, type);
            if (serializer == null) {
               CodecHelper.throwIllegalState(StringFormatter.format("Cannot find KSerializer for [", descriptor.getSerialName(), "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration."));
               return null;
            }

            matches = descriptor.equals(serializer.getDescriptor());
         }
      } while (!matches);

      // key is null only when the loop ran out of keys, and then the built-in fallback below is
      // used.
      ArgumentType matchedType = (ArgumentType)key;
      ArgumentNavType navType;
      if (matchedType != null) {
         navType = (ArgumentNavType)typeMap.get(matchedType);
      } else {
         navType = null;
      }

      if (navType == null) {
         navType = null;
      }

      NavTypeSentinels noType = NavTypeSentinels.noType;
      resolved: {
         if (navType == null) {
            descriptor.getClass();
            InternalType internalType = androidx.navigation.serialization.b.a(descriptor);
            int[] switchMap = androidx.navigation.serialization.a.$SwitchMap$androidx$navigation$serialization$InternalType;
            // The switch map turns the descriptor's internal type into a case number. Cases 19 and
            // 20 also look at element 0 of the descriptor to pick a list or array type.
            lookup: switch (switchMap[internalType.ordinal()]) {
               case 1:
                  navType = ComposeHelpers2.flagSpecL;
                  break resolved;
               case 2:
                  navType = ArgumentNavType.typeN;
                  break resolved;
               case 3:
                  navType = ArgumentNavType.typeB;
                  break resolved;
               case 4:
                  navType = ArgumentNavType.typeK;
                  break resolved;
               case 5:
                  navType = ComposeHelpers2.flagSpecH;
                  break resolved;
               case 6:
                  navType = ArgumentNavType.typeH;
                  break resolved;
               case 7:
                  navType = ArgumentNavType.typeE;
                  break resolved;
               case 8: {
                  Class<Parcelable> parcelableClass = Parcelable.class;
                  Class javaClass = SerialClasses.resolveJavaClass(descriptor);
                  // The order of checks matters: a class may pass more than one check. Enums are
                  // also Serializable, so the enum check must come before the Serializable one.
                  if (parcelableClass.isAssignableFrom(javaClass)) {
                     navType = new ParcelableNavType(javaClass);
                  } else if (Enum.class.isAssignableFrom(javaClass)) {
                     navType = new EnumNavType(javaClass);
                  } else if (Serializable.class.isAssignableFrom(javaClass)) {
                     navType = new SerializableNavType(javaClass);
                  } else {
                     navType = null;
                  }

                  if (navType == null) {
                     break;
                  }

                  break resolved;
               }
               case 9:
                  navType = ComposeHelpers2.flagSpecF;
                  break resolved;
               case 10:
                  navType = ComposeHelpers2.flagSpecG;
                  break resolved;
               case 11:
                  navType = ComposeHelpers2.flagSpecI;
                  break resolved;
               case 12:
                  navType = ComposeHelpers2.flagSpecJ;
                  break resolved;
               case 13:
                  navType = ComposeHelpers2.flagSpecK;
                  break resolved;
               case 14:
                  navType = ArgumentNavType.typeC;
                  break resolved;
               case 15:
                  navType = ArgumentNavType.typeL;
                  break resolved;
               case 16:
                  navType = ComposeHelpers2.sizeSpecO;
                  break resolved;
               case 17:
                  navType = ArgumentNavType.typeI;
                  break resolved;
               case 18:
                  navType = ArgumentNavType.typeF;
                  break resolved;
               case 19:
                  // Only two element kinds have a NavType in this case; any other element kind
                  // ends at the noType sentinel.
                  switch (switchMap[androidx.navigation.serialization.b.a(descriptor.getElementDescriptor(0)).ordinal()]) {
                     case 1:
                        navType = ArgumentNavType.typeO;
                        break;
                     case 2:
                        navType = ComposeHelpers2.sizeSpecM;
                        break;
                     default:
                        break lookup;
                  }

                  break resolved;
               case 20:
                  switch (switchMap[androidx.navigation.serialization.b.a(descriptor.getElementDescriptor(0)).ordinal()]) {
                     case 1:
                        navType = ArgumentNavType.typeP;
                        break;
                     case 2:
                        navType = ComposeHelpers2.sizeSpecN;
                        break;
                     case 3:
                        navType = ArgumentNavType.typeD;
                        break;
                     case 4:
                        navType = ArgumentNavType.typeM;
                        break;
                     case 5:
                        navType = ComposeHelpers2.sizeSpecP;
                        break;
                     case 6:
                        navType = ArgumentNavType.typeJ;
                        break;
                     case 7:
                        navType = ArgumentNavType.typeG;
                        break;
                     case 8:
                        navType = new ObjectListNavType(SerialClasses.resolveJavaClass(descriptor.getElementDescriptor(0)));
                        break;
                     default:
                        break lookup;
                  }

                  break resolved;
               // Only enum classes get an array NavType; other classes fall through to noType.
               case 21: {
                  Class<Enum> enumClass = Enum.class;
                  Class javaClass = SerialClasses.resolveJavaClass(descriptor);
                  if (enumClass.isAssignableFrom(javaClass)) {
                     navType = new EnumArrayNavType(javaClass);
                     break resolved;
                  }

                  break;
               }
               default:
                  break;
            }

            // Reached from every case that found no match, including the default and the inner
            // defaults through break lookup.
            navType = noType;
         }
      }

      // The sentinel is turned into null here, so callers never see noType itself.
      if (navType.equals(noType)) {
         return null;
      }

      return navType;
   }

   /**
    * Combines the serial name's hash with each element name's hash using a factor of 31, wrapping
    * on int overflow. Example: serial name "A" (65) and one element "x" (120) give 65 * 31 + 120 =
    * 2135.
    */
   public static final int hashSerialDescriptor(RouteSerializer serializer) {
      int hash = serializer.getDescriptor().getSerialName().hashCode();
      int count = serializer.getDescriptor().getElementsCount();

      for(int i = 0; i < count; ++i) {
         hash = hash * 31 + serializer.getDescriptor().getElementName(i).hashCode();
      }

      return hash;
   }

   /**
    * Builds one name-to-argument pair per descriptor element, in element order. Polymorphic
    * serializers are rejected because they have no fixed element list.
    */
   public static final ArrayList buildNavArguments(RouteSerializer serializer, Map typeMap) {
      typeMap.getClass();
      if (!(serializer instanceof PolymorphicRouteSerializer)) {
         int count = serializer.getDescriptor().getElementsCount();
         ArrayList arguments = new ArrayList<>(count);

         for(int i = 0; i < count; ++i) {
            String name = serializer.getDescriptor().getElementName(i);
            // Each pair carries the element index, serializer, type map and name, so that argument
            // details can be produced later from them.
            arguments.add(ArgumentPairs.pairWith(name, new DeleteStatementBody((byte)3, i, serializer, typeMap, name)));
         }

         return arguments;
      }

      IteratorUtils.throwPolymorphic("Cannot generate NavArguments for polymorphic serializer ", serializer, ". Arguments can only be generated from concrete classes or objects.");
      return null;
   }

   /**
    * Serializes a route object into route text. The serializer is found from the object's runtime
    * class, its values are gathered into a map, and each element is then passed in order with its
    * NavType.
    */
   public static final String serializeToRoute(Object route, LinkedHashMap typeMap) {
      route.getClass();
      Class routeClass = route.getClass();
      RouteSerializer serializer = SerializerRegistry.serializerFor(ReflectionFactoryHolder.factory.getOrCreateKotlinClass(routeClass));
      ArgumentCollector collector = new ArgumentCollector(serializer, typeMap);
      // The collector records the encoded argument values while the serializer walks the object;
      // its collected data is copied into a map right after.
      serializer.serialize(collector, route);
      Map collected = kotlin.collections.b.j0(collector.collected);
      TaggedHolder holder = new TaggedHolder(serializer);
      androidx.navigation.serialization.d appender = new androidx.navigation.serialization.d(collected, holder);
      int count = serializer.getDescriptor().getElementsCount();

      // typeMap is keyed by element name here. Every element needs an entry, and the first missing
      // one stops with an illegal-state error.
      for(int i = 0; i < count; ++i) {
         String name = serializer.getDescriptor().getElementName(i);
         ArgumentNavType navType = (ArgumentNavType)typeMap.get(name);
         if (navType == null) {
            CodecHelper.throwIllegalState(StringFormatter.format("Cannot locate NavType for argument [", name, "]"));
            return null;
         }

         appender.invoke(i, name, navType);
      }

      // The route is the three holder strings joined in order; they are filled in during the
      // appender calls above.
      return (String)holder.secondary + (String)holder.tertiary + (String)holder.quaternary;
   }

   /**
    * Lifecycle contract left to subclasses; the class is abstract, so only subclass instances
    * exist.
    */
   public abstract TextBounds createDelegate();

   public abstract boolean isReady();

   public abstract void release();

   /**
    * Default does nothing, so subclasses only override it when they react to visibility changes.
    */
   public void onVisibilityChanged(boolean visible) {
   }

   public abstract void setActive(boolean active);

   public abstract void clearState();
}
