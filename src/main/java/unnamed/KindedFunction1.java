/*
 * A Function1 whose behaviour is fixed by a byte tag from the constructor, with invoke switching
 * over kinds 0 to 28 plus a default. Kinds cover null and type predicates and constant results,
 * code-entry text formatting with German number words for 1 to 12, and one-step context
 * unwrapping. Others halve a float, set semantic markers or a level on the argument, post a
 * pending update to a view's handler, or add five nested navigation graphs to a graph builder.
 * Kinds that work by side effect return Unit.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import kotlin.text.StringsKt;

public final class KindedFunction1 implements Function1 {
    public final byte kind;

    public KindedFunction1(byte i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // i is used only as the character index in kind 5, and unit is the result of every
        // side-effect kind.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Flag flag = (Flag) obj;
                KProperty[] kPropertyArr = AbstractArdPlayer.propertyDelegates;
                // True exactly when the flag is null; the static read above does not affect the
                // result.
                return flag == null;
            }
            case 1: {
                Mode mode = (Mode) obj;
                // True unless the mode is non-null with type 2. So null gives true, and type 2
                // gives false.
                return !(mode != null && mode.type == 2);
            }
            case 2:
            case 3: {
                // Kinds 2 and 3 ignore the argument and return Unit.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return unit;
            }
            case 4: {
                String str = (String) obj;
                // ComponentName.unflattenFromString returns null for a string without a slash.
                return ComponentName.unflattenFromString(str);
            }
            case 5: {
                CodeEntry entry = (CodeEntry) obj;
                // Slashes become commas, and then every character becomes its own element. For
                // example, "1/2" becomes "1,2" and then "1 , 2".
                String str = StringsKt.replace(((CodeEntryImpl) entry).getValue(), "/", ",", false);
                ArrayList list = new ArrayList<>(str.length());
                // one list element per character, joined with spaces
                for (; i < str.length(); i++) {
                    list.add(String.valueOf(str.charAt(i)));
                }
                return kotlin.collections.a.G0(list, " ", null, null, null, 62);
            }
            case 6:
                // The first capture group is parsed as an int, formatted by NumberText and
                // followed by a space. A non-numeric group throws NumberFormatException.
                return NumberText.format(Integer.parseInt((String) ((GroupValues) ((CodeEntryImpl) ((CodeEntry) obj)).regionMatches()).get(1))).concat(" ");
            case 7: {
                CodeEntryImpl codeEntryImpl = (CodeEntryImpl) ((CodeEntry) obj);
                int parseInt = Integer.parseInt((String) ((GroupValues) codeEntryImpl.regionMatches()).get(1));
                String str;
                // Values 1 to 12 become German number words and anything else stays as digits. For
                // example, group "3" gives "Drei" and "13" gives "13". The word is then combined
                // with spaces and the second capture group.
                switch (parseInt) {
                    case 1:
                        str = "Eins";
                        break;
                    case 2:
                        str = "Zwei";
                        break;
                    case 3:
                        str = "Drei";
                        break;
                    case 4:
                        str = "Vier";
                        break;
                    case 5:
                        str = "Fünf";
                        break;
                    case 6:
                        str = "Sechs";
                        break;
                    case 7:
                        str = "Sieben";
                        break;
                    case 8:
                        str = "Acht";
                        break;
                    case 9:
                        str = "Neun";
                        break;
                    case 10:
                        str = "Zehn";
                        break;
                    case 11:
                        str = "Elf";
                        break;
                    case 12:
                        str = "Zwölf";
                        break;
                    default:
                        str = String.valueOf(parseInt);
                        break;
                }
                return StringHelpers.concat(" ", str, " ", (String) ((GroupValues) codeEntryImpl.regionMatches()).get(2));
            }
            case 8:
                // The whole entry value is parsed, not a capture group.
                return NumberText.format(Integer.parseInt(((CodeEntryImpl) ((CodeEntry) obj)).getValue()));
            case 9: {
                Context context = (Context) obj;
                // This is one unwrapping step. It returns a wrapper's base context and null for
                // any other context, so applying it repeatedly walks a wrapper chain until null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 10:
                // Halves the value; for example, 3.0 gives 1.5.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            case 11: {
                Mode mode = (Mode) obj;
                return true;
            }
            case 12: {
                Integer index = (Integer) obj;
                // Every index maps to NaN.
                return Float.valueOf(Float.NaN);
            }
            case 13:
                return true;
            case 14: {
                LayoutElement element = (LayoutElement) obj;
                Class viewClass = AndroidComposeView.b1;
                return true;
            }
            case 15:
                // Kind 18 below does the same check.
                return TreeNodes.check((TreeNode) obj);
            case 16:
                return (ValueHolder) obj;
            case 17: {
                LocalConsumer consumer = (LocalConsumer) obj;
                LocalKey configurationKey = AndroidLocals.localConfiguration;
                // read only for its side effect
                ComposeInternalUtils.currentValue(consumer, configurationKey);
                // The resources come from whichever context the local currently provides.
                return ((Context) ComposeInternalUtils.currentValue(consumer, AndroidLocals.localContext)).getResources();
            }
            case 18:
                return TreeNodes.check((TreeNode) obj);
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                KProperty[] kPropertyArr = SemanticSetters.propertyDelegates;
                // Kinds 19 and 20 differ only in which marker key they set to Unit.
                connection.set(SemanticKeys.primaryMarker, unit);
                return unit;
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                KProperty[] kPropertyArr = SemanticSetters.propertyDelegates;
                connection.set(SemanticKeys.secondaryMarker, unit);
                return unit;
            }
            case 21: {
                Token token = (Token) obj;
                return unit;
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                KindedFunction1 holderFunction = AndroidViewHolder.T;
                return unit;
            }
            case 23: {
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) obj;
                KindedFunction1 holderFunction = AndroidViewHolder.T;
                Handler handler = androidViewHolder.getHandler();
                PendingUpdate update = androidViewHolder.K;
                // The update is posted to the view's handler, so it runs later on that handler's
                // queue rather than inside this call.
                handler.post(new KindedRunnable(update, (byte) 4));
                return unit;
            }
            case 24: {
                Token token = (Token) obj;
                return unit;
            }
            case 25: {
                View view = (View) obj;
                return unit;
            }
            case 26:
                return Boolean.valueOf(!((StyleItem) obj instanceof ParagraphStyle));
            case 27: {
                ValueBox box = (ValueBox) obj;
                return box.value;
            }
            case 28: {
                // one nested graph with a single composable destination per route
                GraphBuilder builder = (GraphBuilder) obj;
                // The same steps repeat for five routes. Each builds a nested GraphBuilder that
                // shares the parent's provider and uses its screen and graph classes. It then
                // registers one composable under the screen route, with an empty type map and no
                // deep links, and appends the built graph to the parent's destinations. Order of
                // appends sets destination order.
                KClassFactory factory = ReflectionFactory.factory;
                ClassRef entryScreen = factory.getKClass(EntryScreenRoute.class);
                Map entryMap = kotlin.collections.b.X();
                ClassRef entryGraph = factory.getKClass(EntryGraphRoute.class);
                NavigatorRegistry provider = builder.provider;
                GraphBuilder entryBuilder = new GraphBuilder(provider, entryScreen, entryGraph, entryMap);
                androidx.compose.runtime.internal.ComposableLambda entryContent = ComposeInternalUtils.defaultSpec;
                Map entryTypes = kotlin.collections.b.X();
                EmptyList entryLinks = EmptyList.INSTANCE;
                GraphDestinations.composable(entryBuilder, ReflectionFactory.factory.getKClass(EntryScreenRoute.class), entryTypes, entryLinks, entryContent);
                ArrayList destinations = builder.destinations;
                // build runs after the composable is registered, so the nested graph contains its
                // destination.
                destinations.add(((DestinationBuilder) entryBuilder).build());
                ClassRef listScreen = factory.getKClass(ListScreenRoute.class);
                Map listMap = kotlin.collections.b.X();
                ClassRef listGraph = factory.getKClass(ListGraphRoute.class);
                GraphBuilder listBuilder = new GraphBuilder(provider, listScreen, listGraph, listMap);
                androidx.compose.runtime.internal.ComposableLambda listContent = UiHelpers.screenContent;
                Map listTypes = kotlin.collections.b.X();
                EmptyList listLinks = EmptyList.INSTANCE;
                GraphDestinations.composable(listBuilder, ReflectionFactory.factory.getKClass(ListScreenRoute.class), listTypes, listLinks, listContent);
                destinations.add(((DestinationBuilder) listBuilder).build());
                ClassRef detailScreen = factory.getKClass(DetailScreenRoute.class);
                Map detailMap = kotlin.collections.b.X();
                ClassRef detailGraph = factory.getKClass(DetailGraphRoute.class);
                GraphBuilder detailBuilder = new GraphBuilder(provider, detailScreen, detailGraph, detailMap);
                androidx.compose.runtime.internal.ComposableLambda detailContent = ComposeHelpers2.screenContent;
                Map detailTypes = kotlin.collections.b.X();
                EmptyList detailLinks = EmptyList.INSTANCE;
                GraphDestinations.composable(detailBuilder, ReflectionFactory.factory.getKClass(DetailScreenRoute.class), detailTypes, detailLinks, detailContent);
                destinations.add(((DestinationBuilder) detailBuilder).build());
                ClassRef searchScreen = factory.getKClass(SearchScreenRoute.class);
                Map searchMap = kotlin.collections.b.X();
                ClassRef searchGraph = factory.getKClass(SearchGraphRoute.class);
                GraphBuilder searchBuilder = new GraphBuilder(provider, searchScreen, searchGraph, searchMap);
                androidx.compose.runtime.internal.ComposableLambda searchContent = CharUtils.screenContent;
                Map searchTypes = kotlin.collections.b.X();
                EmptyList searchLinks = EmptyList.INSTANCE;
                GraphDestinations.composable(searchBuilder, ReflectionFactory.factory.getKClass(SearchScreenRoute.class), searchTypes, searchLinks, searchContent);
                destinations.add(((DestinationBuilder) searchBuilder).build());
                ClassRef profileScreen = factory.getKClass(ProfileScreenRoute.class);
                Map profileMap = kotlin.collections.b.X();
                ClassRef profileGraph = factory.getKClass(ProfileGraphRoute.class);
                GraphBuilder profileBuilder = new GraphBuilder(provider, profileScreen, profileGraph, profileMap);
                androidx.compose.runtime.internal.ComposableLambda profileContent = XmlLayoutBuilder.screenContent;
                Map profileTypes = kotlin.collections.b.X();
                EmptyList profileLinks = EmptyList.INSTANCE;
                GraphDestinations.composable(profileBuilder, ReflectionFactory.factory.getKClass(ProfileScreenRoute.class), profileTypes, profileLinks, profileContent);
                destinations.add(((DestinationBuilder) profileBuilder).build());
                return unit;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Sets the level on the argument to 0 and returns Unit.
                SemanticSetters.setLevel(connection, 0);
                return unit;
            }
        }
    }
}
