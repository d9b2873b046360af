/*
 * Single Function1 implementation that runs one of many small bodies, chosen by the kind byte set
 * at construction. The bodies cover graph-node reads, Compose node callbacks, a keyframe setup,
 * composition-local lookups, message formatting and play-history SQL. Each body casts its argument
 * to the type it expects, so passing the wrong type fails with ClassCastException. Any throwable
 * raised inside invoke leaves through rethrow without being wrapped.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;

// One class for many small lambdas; the kind selects which body runs.
public final class DispatchFunction implements Function1 {
   /**
    * Fixed at construction. Values outside 0 to 28, including negative bytes, reach the default
    * play-history query.
    */
   public final byte kind;

   /**
    * Pins kind to 26, so every invoke on such an instance throws what Failures.unexpected builds
    * from the argument. The owner argument is not stored.
    */
   public DispatchFunction(ErrorOwner owner) {
      kind = 26;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         switch (kind) {
            case 0: {
               GraphNode node = (GraphNode) o;
               Object result = null;
               // Returns what the holder reads for its own key, or null for any node that is not a
               // ValueNode.
               if (node instanceof ValueNode) {
                  ValueHolder holder = ((ValueNode) node).holder;
                  result = holder.read(holder.key);
               }
               return result;
            }
            case 1: {
               GraphNode root = ((GraphState) ((StateHolder) o).get()).root;
               // The root must be a GroupNode or this cast fails. The walk is run to its end, the
               // nodes are discarded, and the case returns null.
               GroupNode group = (GroupNode) root;
               int noId = GraphNode.NO_ID;
               for (Iterator iterator = NodeWalker.walk(group).iterator(); iterator.hasNext();) {
                  iterator.next();
               }
               return null;
            }
            case 2:
               return ((GraphState) o).current;
            case 3:
               return unit;
            case 4:
               return unit;
            case 5: {
               PendingAction action = ((ActionHolder) o).action;
               // A missing pending action is skipped quietly.
               if (action != null) {
                  action.invoke();
               }
               return unit;
            }
            case 6: {
               androidx.compose.ui.node.NodeCoordinator coordinator = (androidx.compose.ui.node.NodeCoordinator) o;
               androidx.compose.ui.node.d layoutNode = coordinator.N;
               try {
                  if (coordinator.x()) {
                     coordinator.I1(true);
                  }
                  return unit;
               } catch (Throwable e) {
                  layoutNode.c0(e);
                  throw null;
               }
            }
            case 7: {
               InvalidatableLayer layer = ((androidx.compose.ui.node.NodeCoordinator) o).o0;
               // A coordinator without a layer is left alone.
               if (layer != null) {
                  layer.invalidate();
               }
               return unit;
            }
            case 8: {
               ObservedScope scope = (ObservedScope) o;
               if (scope.isValid()) {
                  scope.target.refresh();
               }
               return unit;
            }
            case 9: {
               KeyframesConfig config = (KeyframesConfig) o;
               // Sets a 400 duration with keyframe pairs (0, 1.0), (160, 1.1) and (400, 0.0): a
               // small rise over the first 160, then a fall to zero over the remaining 240.
               config.durationMillis = 400;
               config.addKeyframe(0, 1.0F);
               config.addKeyframe(160, 1.1F);
               config.addKeyframe(400, 0.0F);
               return unit;
            }
            case 10: {
               LocalConsumer consumer = (LocalConsumer) o;
               int version = PlatformInfo.version;
               LocalKey contextKey = AndroidLocals.localContext;
               Context context = (Context) LocalReader.read(consumer, contextKey);
               ScreenDensity density = (ScreenDensity) LocalReader.read(consumer, UiLocals.localDensity);
               EffectConfig config = (EffectConfig) LocalReader.read(consumer, ConfigLocals.localConfig);
               // Context and density are always read, but a result exists only when the config
               // local is non-null; otherwise callers get null.
               return config != null ? new PlatformEffect(context, density, config.first, config.second) : null;
            }
            case 11: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               // Cases 11 to 17 share one shape: cast to the node type, then call a single member
               // only if J() returns true. Cases 14 and 15 have identical bodies, as do 16 and 17.
               if (node.J()) {
                  androidx.compose.ui.node.d.X(node, false, 7);
               }
               return unit;
            }
            case 12: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               if (node.J()) {
                  androidx.compose.ui.node.d.Z(node, false, 7);
               }
               return unit;
            }
            case 13: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               if (node.J()) {
                  node.H();
               }
               return unit;
            }
            case 14: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               if (node.J()) {
                  node.Y(false);
               }
               return unit;
            }
            case 15: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               if (node.J()) {
                  node.Y(false);
               }
               return unit;
            }
            case 16: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               if (node.J()) {
                  node.W(false);
               }
               return unit;
            }
            case 17: {
               androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) o;
               if (node.J()) {
                  node.W(false);
               }
               return unit;
            }
            case 18:
               // Boxed Boolean that is true when the scope is no longer valid.
               return !((ValidScope) o).isValid();
            case 19:
               return o;
            case 20:
               return unit;
            case 21: {
               NoArgFunction function = (NoArgFunction) o;
               function.invoke();
               return unit;
            }
            case 22: {
               PositionedMessage message = (PositionedMessage) o;
               // For position 5 the builder holds "position 5: '", and the supplied text plus a
               // closing quote are then passed to appendAndBuild.
               return StringBuilders.appendAndBuild(new StringBuilder("position ").append(message.position).append(": '"), (String) message.text.invoke(), '\'');
            }
            case 23: {
               Mapping mapping = (Mapping) o;
               // Formats a mapping such as source a and target b as 'a' -> 'b'. Case 24 produces
               // the same text.
               return "'" + mapping.source + "' -> '" + mapping.target + "'";
            }
            case 24: {
               Mapping mapping = (Mapping) o;
               return "'" + mapping.source + "' -> '" + mapping.target + "'";
            }
            case 25:
               return unit;
            case 26:
               throw Failures.unexpected(o);
            case 27: {
               SqlConnection connection = (SqlConnection) o;
               // Deletes every play-history row. The statement is closed in finally even when step
               // throws.
               SQLiteStatement statement = connection.prepare("\n            DELETE\n            FROM playhistory\n        ");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            case 28: {
               SqlConnection connection = (SqlConnection) o;
               // Keeps the 100 rows with the latest updatedOn and deletes the rest. With 100 rows
               // or fewer, nothing is removed.
               SQLiteStatement statement = connection.prepare("\n            DELETE FROM playhistory\n            WHERE id NOT IN (\n                SELECT id FROM playhistory\n                ORDER BY updatedOn DESC\n                LIMIT 100\n            )\n        ");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            default: {
               SqlConnection connection = (SqlConnection) o;
               SQLiteStatement statement = connection.prepare("\n            SELECT *\n            FROM playhistory\n        ");
               ArrayList list;
               try {
                  // Column indices are looked up once before the row loop, not once per row.
                  int idColumn = StatementUtils.columnIndexOf(statement, "id");
                  int playtimeColumn = StatementUtils.columnIndexOf(statement, "playtime");
                  int completedColumn = StatementUtils.columnIndexOf(statement, "completed");
                  int updatedOnColumn = StatementUtils.columnIndexOf(statement, "updatedOn");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idColumn);
                     long playtime = statement.getLong(playtimeColumn);
                     // completed is stored as an integer, and any nonzero value reads as true.
                     boolean completed = (int) statement.getLong(completedColumn) != 0;
                     long updatedOn = statement.getLong(updatedOnColumn);
                     // The constructor takes playtime, updatedOn, completed, id, which is not the
                     // column order, so keep the arguments aligned when editing.
                     list.add(new PlayHistoryEntry(playtime, updatedOn, completed, id));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         // Checked and unchecked throwables alike pass out unchanged. The leading throw lets the
         // compiler treat this path as ending here.
         throw rethrow(thrown);
      }
   }

   /**
    * Used for every kind except the one fixed by the ErrorOwner constructor, and any byte is
    * accepted.
    */
   public DispatchFunction(byte kind) {
      this.kind = kind;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // After erasure the cast checks nothing, so the original throwable is thrown as it is.
      throw (T) thrown;
   }
}
