/*
 * Packs many small, unrelated callbacks into a single Function1, and the byte kind fixed at
 * construction picks the branch that invoke runs. The branches include notifying registered
 * observers under a lock, reading grouping rows, configuring an EffectScope, and pruning date sets
 * in preferences. Others run single-character tests, build a descriptor of JSON element kinds,
 * format a map entry, or build paging keys and lazy list and grid state from their arguments.
 * Several kinds simply return a constant such as Unit.INSTANCE, null, true, an empty list or -1.
 * Kinds 2, 4 and 29, and any other unlisted byte, go to default and return Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.paging.compose.PagingPlaceholderKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;

public final class MultiActionFunction implements Function1 {
    /**
     * Branch selector read by invoke; the (int, Owner) constructor fixes it to 29.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0:
                // The observer list is read and each callback is invoked while holding
                // ObserverRegistry.lock. Observers therefore run under that lock, in list order,
                // each receiving obj.
                synchronized(ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    int size = observers.size();
                    for(int index = 0; index < size; ++index) {
                        ((Function1)observers.get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ValueHolder holder = (ValueHolder)obj;
                return holder.value;
            case 3: {
                Database database1 = (Database)obj;
                SQLiteStatement limitedStatement = database1.prepare("\n            SELECT *\n            FROM grouping\n            ORDER BY createdOn DESC\n            LIMIT ?\n        ");
                try {
                    // 0x7FFFFFFF is 2147483647, Integer.MAX_VALUE, so the LIMIT admits every
                    // grouping row, newest createdOn first.
                    limitedStatement.bindLong(1, 0x7FFFFFFFL);
                    int idIndex = ng7.j(limitedStatement, "id");
                    int updatedOnIndex = ng7.j(limitedStatement, "updatedOn");
                    int createdOnIndex = ng7.j(limitedStatement, "createdOn");
                    ArrayList groupings = new ArrayList();
                    while(limitedStatement.step()) {
                        // A NULL createdOn becomes a null Long rather than 0.
                        groupings.add(new GroupingEntity(limitedStatement.getLong(updatedOnIndex), (limitedStatement.isNull(createdOnIndex) ? null : limitedStatement.getLong(createdOnIndex)), limitedStatement.getText(idIndex)));
                    }
                    return groupings;
                }
                finally {
                    limitedStatement.close();
                }
            }
            case 5: {
                EffectScope effectScope = (EffectScope)obj;
                // 0x1F is 31, so the effect is enabled only on API level 31 and above.
                effectScope.setEnabled(Build.VERSION.SDK_INT >= 0x1F);
                effectScope.setRadius(20.0f);
                effectScope.setNoiseFactor(0.15f);
                effectScope.setColor(ColorConstants.defaultColor);
                effectScope.setTints(EmptyList.INSTANCE);
                effectScope.setFallback(null);
                effectScope.setAlpha(1.0f);
                effectScope.setMask(null);
                // reset runs after the other setters and before setMode, so the mode is applied
                // last.
                effectScope.reset();
                effectScope.setMode(EffectMode.DEFAULT);
                return Unit.INSTANCE;
            }
            case 6: {
                MutablePreferences preferences = (MutablePreferences)obj;
                Preferences.Key countKey = PreferenceKeys.countKey;
                long count = 0L;
                for(Object item: preferences.asMap().entrySet()) {
                    Object value = ((Map.Entry)item).getValue();
                    // Only Set-valued entries are touched; other preference values are neither
                    // counted nor removed.
                    if((value instanceof Set)) {
                        Preferences.Key key = (Preferences.Key)((Map.Entry)item).getKey();
                        Set dates = (Set)((Map.Entry)item).getValue();
                        // The current time is formatted once per entry. A set containing that
                        // string is cut down to just that string, and any other set is removed.
                        // For example, with sets {x, today} and {x}, the first becomes {today},
                        // the second key disappears, and count ends at 1.
                        String s = PreferenceKeys.formatDate(System.currentTimeMillis());
                        if(dates.contains(s)) {
                            Object[] elements = {s};
                            HashSet hashSet = new HashSet(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if(!hashSet.add(element)) {
                                CoroutineErrors.fail(StringConcat.concat(element, "duplicate element: "));
                                return null;
                            }
                            preferences.set(key, Collections.unmodifiableSet(hashSet));
                            ++count;
                        }
                        else {
                            preferences.remove(key);
                        }
                    }
                }
                // When nothing matched, countKey is removed instead of being set to 0.
                if(count == 0L) {
                    preferences.remove(countKey);
                }
                else {
                    preferences.set(countKey, count);
                }
                return null;
            }
            case 7: {
                return Boolean.TRUE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                // 45 is the character '-'.
                return ((Character)obj).charValue() == 45 ? true : false;
            }
            case 11: {
                return ((Character)obj).charValue() == 45 ? true : false;
            }
            case 12: {
                char c = (char)(((Character)obj));
                // 84 and 116 are 'T' and 't', so either case matches.
                return c == 84 || c == 116 ? true : false;
            }
            case 13: {
                // 0x3A is the character ':'.
                return ((Character)obj).charValue() == 0x3A ? true : false;
            }
            case 14: {
                return ((Character)obj).charValue() == 0x3A ? true : false;
            }
            case 15: {
                char digit = (char)(((Character)obj));
                // 58 is ':', the character after '9', so this accepts exactly '0' through '9'.
                return '0' <= digit && digit < 58 ? true : false;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                DescriptorBuilder builder = (DescriptorBuilder)obj;
                // Adds five elements to the builder in this order: JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject and JsonArray. Each is a DeferredDescriptor wrapping a
                // LayoutNodeFactory, of kinds 11 to 15 in turn.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(new LayoutNodeFactory((byte) 11)));
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(new LayoutNodeFactory((byte) 12)));
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(new LayoutNodeFactory((byte) 13)));
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(new LayoutNodeFactory((byte) 14)));
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(new LayoutNodeFactory((byte) 15)));
                return Unit.INSTANCE;
            }
            case 18: {
                Map.Entry entry = (Map.Entry)obj;
                String key = (String)entry.getKey();
                a65 element = (a65)entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                // The result is the key as written by JsonEscaper.appendQuoted, then ':', then the
                // value's toString.
                JsonEscaper.appendQuoted(stringBuilder, key);
                return stringBuilder.append(':').append(element).toString();
            }
            case 19: {
                ((androidx.compose.ui.node.d)obj).Y = true;
                return Unit.INSTANCE;
            }
            case 20: {
                return null;
            }
            case 21: {
                int index = (int)(((Integer)obj));
                return new PagingPlaceholderKey(index);
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                List pair = (List)obj;
                // The list must hold at least two Numbers, and both are narrowed to int.
                return new androidx.compose.foundation.lazy.grid.b(((Number)pair.get(0)).intValue(), ((Number)pair.get(1)).intValue());
            }
            case 24: {
                return EmptyList.INSTANCE;
            }
            case 25: {
                return -1;
            }
            case 26: {
                return null;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                List pair = (List)obj;
                // Elements 0 and 1 become the LazyListState's first visible item index and its
                // scroll offset.
                return new androidx.compose.foundation.lazy.LazyListState(((Number)pair.get(0)).intValue(), ((Number)pair.get(1)).intValue());
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Presets kind 29, which reaches the default branch.
     */
    public MultiActionFunction(int i, Owner owner) {
        this.kind = 29;
    }

    public MultiActionFunction(byte kind) {
        this.kind = kind;
    }

    public MultiActionFunction(Object object, byte kind) {
        this.kind = kind;
    }
}
