/*
 * One class with three behaviours chosen by mode. Mode 1 collects intents and their parent
 * activities and launches them as one stack. Mode 2 iterates two lists in pairs. Mode 0 iterates
 * over the concatenation of an array of iterables. The items and source fields change meaning with
 * mode, so addNextIntent, addParentStack and startActivities assume the Context constructor was
 * used.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskStackBuilder implements Iterable {
    public final Object items;
    public final byte mode;
    public final Object source;

    public TaskStackBuilder(Context context) {
        this.mode = (byte) 1;
        this.items = new ArrayList();
        this.source = context;
    }

    public TaskStackBuilder(PairedListSource pairSource, List first, List second) {
        this.mode = (byte) 2;
        this.items = first;
        this.source = second;
    }

    public TaskStackBuilder(Iterable[] iterables) {
        this.mode = (byte) 0;
        this.source = iterables;
        // items holds an absent Optional here, so toString falls back to this instance.
        this.items = Optional.absent();
    }

    public void addNextIntent(Intent nextIntent) {
        // An intent with no explicit component is resolved through the package manager. If neither
        // gives a component, no parents are added, but the intent is still queued.
        ComponentName target = nextIntent.getComponent();
        ComponentName target2 = target;
        if (target == null) {
            PackageManager packageManager = ((Context) this.source).getPackageManager();
            target2 = nextIntent.resolveActivity(packageManager);
        }
        if (target2 != null) {
            addParentStack(target2);
        }
        ((ArrayList) this.items).add(nextIntent);
    }

    public void addParentStack(ComponentName sourceActivityName) {
        Context c = (Context) this.source;
        ArrayList intentList = (ArrayList) this.items;
        // Every parent is inserted at the size taken before the walk, so each higher ancestor
        // lands in front of the one found before it. For example, with list [X] and component C
        // whose parent is B, whose parent is R, the list becomes [X, R, B], and addNextIntent then
        // appends C.
        int insertAt = intentList.size();
        try {
            ComponentName target = sourceActivityName;
            while (true) {
                Intent parent = SharedUiUtils.resolveParentIntent(c, target);
                // The walk ends at the first activity with no resolvable parent.
                if (parent == null) {
                    return;
                }
                ComponentName parentTarget = parent.getComponent();
                intentList.add(insertAt, parent);
                target = parentTarget;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            Errors.logException(e);
        }
    }

    public void startActivities() {
        ArrayList intentList = (ArrayList) this.items;
        if (!intentList.isEmpty()) {
            Intent[] intents = (Intent[]) intentList.toArray(new Intent[0]);
            // Only the first intent is copied and given the extra flags. The caller's original
            // intent object is left unchanged.
            intents[0] = new Intent(intents[0]).addFlags(268484608);
            ((Context) this.source).startActivities(intents, null);
            return;
        }
        // An empty list reports an error instead of launching anything.
        CoroutineErrors.reportError("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        byte mode = this.mode;
        Object source = this.source;
        Object items = this.items;
        // Mode 0 concatenates the iterables, mode 1 returns the list's own iterator, and any other
        // mode pairs the two lists element by element.
        switch (mode) {
            case 0:
                IterableArrayIterator sources = new IterableArrayIterator(this, ((Iterable[]) source).length);
                ConcatIterator concat = new ConcatIterator();
                concat.current = ArrayBackedList.EMPTY;
                concat.iterators = sources;
                return concat;
            case 1:
                return ((ArrayList) items).iterator();
            default:
                return new PairedIterator(((List) items).iterator(), ((List) source).iterator());
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // Mode 0 joins the Optional's iterable if one is present, otherwise this builder's
                // own elements.
                return TextHelpers.joinBracketed((Iterable) ((Optional) this.items).or(this));
            default:
                return super.toString();
        }
    }
}
