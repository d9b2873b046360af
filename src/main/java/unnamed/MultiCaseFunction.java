/*
 * Holds many small, unrelated Function1 bodies, one per variant. They cover link sort keys, link
 * prefixes, duration parsing, date-format pieces, Compose node updates and database statements.
 * Each case casts its argument to the type it needs, so the variant and the argument must match or
 * a ClassCastException follows. Cases that only act return Unit. Any Throwable a case raises,
 * checked or not, leaves through rethrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;
import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import kotlin.text.StringsKt;

public final class MultiCaseFunction implements Function1 {
   public final byte variant;

   public MultiCaseFunction(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         AuthStore stored = null;
         Object found = null;
         Unit unit = Unit.INSTANCE;
         switch (this.variant) {
            // Variants 0, 1 and 2 ignore their argument and do nothing.
            case 0:
               return unit;
            case 1:
               return unit;
            case 2:
               return unit;
            case 3: {
               LinkMatch match = (LinkMatch)p0;
               // Sort key taken from the start of the match range, so earlier matches come first.
               return match.range().first;
            }
            case 4: {
               LinkMatch match = (LinkMatch)p0;
               // The end of the range is negated, so an ascending sort puts later-ending matches
               // first; an end of 12 gives -12.
               return -match.range().last;
            }
            case 5: {
               String text = (String)p0;
               String trimmed = StringsKt.trim(text).toString();
               String replaced = new Regex("").replace(trimmed, "$1");
               return StringJoins.concat("", new Regex("").replace(replaced, ""));
            }
            case 6: {
               TextMatch textMatch = (TextMatch)p0;
               RegexTextMatch regexMatch = (RegexTextMatch)textMatch;
               String value = regexMatch.value();
               IntProgression range = regexMatch.range();
               // The matched text is split on colons; parts 0 and 1 must exist and parse as ints,
               // or this throws.
               List parts = kotlin.collections.a.X0(StringsKt.split(regexMatch.value(), new String[]{":"}, false, 0));
               DurationCompanion companion = Duration2.companion;
               long minutesAndSeconds = Duration2.plus(ColumnComposable.toDuration(Integer.parseInt((String)parts.get(0)), DurationUnit.SECONDS),
                     ColumnComposable.toDuration(Integer.parseInt((String)parts.get(1)), DurationUnit.MINUTES));
               String hours = (String)kotlin.collections.a.B0(2, parts);
               // A third part is optional; when hours is null, a zero-hour duration is added, so
               // the total comes from the first two parts alone.
               long total = Duration2.plus(minutesAndSeconds,
                     hours != null ? ColumnComposable.toDuration(Integer.parseInt(hours), DurationUnit.HOURS)
                     : ColumnComposable.toDuration(0, DurationUnit.HOURS));
               return new TimeMatch(value, range, total);
            }
            case 7: {
               String address = (String)p0;
               return "mailto:".concat(address);
            }
            case 8: {
               String url = (String)p0;
               String result = url;
               if (!IntParser.startsWith(url, "http", false)) {
                  result = "https://".concat(url);
               }

               return result;
            }
            case 9:
               return "channel_item_editable_false";
            case 10:
               return unit;
            case 11:
               return unit;
            case 12: {
               PersistentHashMap localMap = (PersistentHashMap)p0;
               CompositionLocalKey key = ContextKeys.LOCAL_CONTEXT;
               // Walks the ContextWrapper chain from the composition's local context through each
               // base context. It returns the first Activity it finds, or null when the chain ends
               // without one.
               for (Context context = (Context)UiComponentBase.resolveProvider(localMap, key); context instanceof ContextWrapper; context = ((ContextWrapper)context)
                     .getBaseContext()) {
                  if (context instanceof Activity) {
                     found = context;
                     break;
                  }
               }

               return (Activity)found;
            }
            case 13: {
               DateFormatBuilder builder = (DateFormatBuilder)p0;
               Todo.literal(builder, 't');
               return unit;
            }
            case 14: {
               DateFormatBuilder builder = (DateFormatBuilder)p0;
               Todo.literal(builder, 'T');
               return unit;
            }
            case 15: {
               Database database = (Database)p0;
               PreparedStatement statement = database.prepare("DELETE FROM local_messages");
               try {
                  // The statement is closed in finally, so it is released even when step throws.
                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            case 16:
               return unit;
            case 17: {
               TimeFormatBuilder builder = (TimeFormatBuilder)p0;
               Todo.literal(builder, ':');
               TimeFormatBuilder.appendSeconds(builder);
               // Seconds are followed by an optional section, which variant 18 builds.
               Todo.optional(builder, "", new MultiCaseFunction((byte)18));
               return unit;
            }
            case 18: {
               TimeFormatBuilder builder = (TimeFormatBuilder)p0;
               // Adds a dot, then a fractional-second directive built from FractionFormat's
               // default group list.
               Todo.literal(builder, '.');
               AbstractFormatBuilder formatBuilder = (AbstractFormatBuilder)builder;
               Object defaultGroups = FractionFormat.DEFAULT_GROUPS;
               List groups = FractionFormat.DEFAULT_GROUPS;
               FieldSpec field = kotlinx.datetime.format.h.d;
               FractionFormat format = new FractionFormat(field, groups);
               formatBuilder.add(new FormatDirective(format));
               return unit;
            }
            case 19: {
               StackTraceElement element = (StackTraceElement)p0;
               String className = element.getClassName();
               // Keeps only the text after the last dot of the class name, so class a.b.Foo with
               // method run gives Foo.run().
               Object simpleName = CollectionsKt.last(StringsKt.split(className, new String[]{"."}, false, 0));
               String methodName = element.getMethodName();
               return simpleName + "." + methodName + "()";
            }
            case 20: {
               List list = (List)p0;
               return new ListFunction(list, (byte)17);
            }
            case 21: {
               List list = (List)p0;
               return new ListFunction(list, (byte)16);
            }
            case 22: {
               List params = (List)p0;
               // Exactly one parameter is required; any other count goes to
               // Refinement.throwAssertionError, with the count filled into the %d.
               if (params.size() != 1) {
                  Refinement.throwAssertionError("IsNull function should have exactly 1 params, but %d were given.", params.size());
                  throw null;
               }

               Function1 operand = (Function1)params.get(0);
               // Variant 22 wraps its single operand in EventTranslator variant 12, and variant 23
               // uses variant 11.
               return new EventTranslator(operand, (byte)12);
            }
            case 23: {
               List params = (List)p0;
               if (params.size() != 1) {
                  Refinement.throwAssertionError("IsNotNull function should have exactly 1 params, but %d were given.", params.size());
                  throw null;
               }

               Function1 operand = (Function1)params.get(0);
               return new EventTranslator(operand, (byte)11);
            }
            case 24: {
               NodeUpdate update = (NodeUpdate)p0;
               // The node changes only for a valid update whose node has H false.
               if (update.isValid()) {
                  androidx.compose.ui.node.e node = update.node;
                  if (!node.H) {
                     Function1 callback = update.element.getCallback();
                     // With a delegate present, only V0 is called. With neither a delegate nor a
                     // callback, r, x and g are cleared before V0. With only a callback, r and x
                     // are cleared, F0 is called and g takes the callback.
                     if (update.element.getDelegate() != null) {
                        node.V0();
                     } else if (callback == null) {
                        node.r = null;
                        node.x = null;
                        node.g = null;
                        node.V0();
                     } else {
                        node.r = null;
                        node.x = null;
                        node.F0(update, 9223372034707292159L, 0L);
                        node.g = callback;
                     }
                  }
               }

               return unit;
            }
            case 25: {
               NodeUpdate update = (NodeUpdate)p0;
               if (update.isValid()) {
                  FloatCombiner key = update.key;
                  if (key != null) {
                     androidx.compose.ui.node.e node = update.node;
                     NodeCache cache = node.K;
                     if (cache != null) {
                        // found mirrors stored, so the null check below covers both a missing
                        // cache and a missing entry.
                        stored = (AuthStore)cache.get(key);
                        found = stored;
                     }

                     // A cached entry is removed from J when J exists, then passed to T0 and
                     // released.
                     if (found != null) {
                        NodeRegistry registry = node.J;
                        if (registry != null) {
                           registry.remove(key);
                        }

                        node.T0(stored);
                        stored.release();
                     }
                  }
               }

               return unit;
            }
            case 26:
               ((androidx.compose.ui.node.d)p0).r = true;
               return unit;
            case 27: {
               SQLiteConnection connection = (SQLiteConnection)p0;
               DatabaseStatements.run(connection);
               return unit;
            }
            case 28: {
               Database database = (Database)p0;
               // Deletes every row of loopstream.
               PreparedStatement statement = database.prepare("\n            DELETE\n            FROM loopstream\n        ");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            default: {
               Database database = (Database)p0;
               PreparedStatement statement = database.prepare("\n            SELECT *\n            FROM loopstream\n            ORDER BY sortOrder\n        ");
               ArrayList list;
               try {
                  // Column indexes are looked up once, before the loop. Each row then becomes a
                  // LoopstreamEntity built from its text, sortOrder and updatedOn, in ascending
                  // sortOrder.
                  int textColumn = CursorUtil.columnIndexOf(statement, "");
                  int sortOrderColumn = CursorUtil.columnIndexOf(statement, "sortOrder");
                  int updatedOnColumn = CursorUtil.columnIndexOf(statement, "updatedOn");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String text = statement.getText(textColumn);
                     double sortOrder = statement.getDouble(sortOrderColumn);
                     long updatedOn = statement.getLong(updatedOnColumn);
                     list.add(new LoopstreamEntity(updatedOn, sortOrder, text));
                  }
               } finally {
                  statement.close();
               }

               return list;
            }
         }
      } catch (Throwable thrown) {
         // rethrow throws the caught throwable itself, so callers see the same type the case
         // raised.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchecked, so statement.close() needs no throws clause here.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
