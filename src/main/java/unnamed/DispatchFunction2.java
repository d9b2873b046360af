/*
 * A single Function1 with thirty branches, chosen by the byte kind fixed at construction. invoke
 * switches on kind and casts its argument to the type that branch expects. Many branches only
 * null-check the argument and return Unit or true. Others read or clear the publisher and queue
 * tables over a SqlConnection, list PROCESS_TEXT activities for a Context, fill an animation track
 * with keyframes, or clip and draw content. Because kind is final, an instance always runs the
 * same branch, and an argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.PreferencesFactory;

import de.dradefen.audiothek.framework.database.queue.MediaTypeEntity;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

import io.piano.android.analytics.model.PrivacyStorageFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;

public final class DispatchFunction2 implements Function1 {
    /**
     * Selects the branch in invoke. The values 0 to 28 have their own cases; every other byte
     * value, negatives included, runs the default queue-entry query.
     */
    public final byte kind;

    public DispatchFunction2(QueueDao queueDao) {
        // This constructor sets kind to 29, which has no case of its own, so such instances run
        // the default branch that loads queue entries.
        this.kind = (byte) 29;
    }

    public DispatchFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Where a branch calls getClass on the argument and ignores the result, the call serves
        // only as a null check: a null argument throws NullPointerException before anything else
        // happens.
        switch (this.kind) {
            case 0:
                ((PropertyReceiver) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ((ArdPlayerLayoutState) obj).getClass();
                // Returns Boolean true for any non-null layout state; case 11 does the same for
                // privacy storage features.
                return true;
            case 2:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 5:
                ((PropertyReceiver) obj).getClass();
                try {
                    // Any throwable from applyFlag, checked or not, reaches the caller unchanged
                    // through rethrowUnchecked, even though invoke declares no exceptions.
                    PropertySetters.applyFlag((PropertyReceiver) obj);
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            case 6:
                ((ExtendedBridge) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ViewModelEvent viewModelEvent = (ViewModelEvent) obj;
                viewModelEvent.getClass();
                return Unit.INSTANCE;
            case 8:
                PopupLayout popupLayout = (PopupLayout) obj;
                DispatchFunction2 positionCallback = PopupLayout.a0;
                // The popup call runs only while the layout is attached to a window; a detached
                // popup returns Unit with no effect.
                if (popupLayout.isAttachedToWindow()) {
                    popupLayout.p();
                }
                return Unit.INSTANCE;
            case 9:
                return PreferenceDataStoreDelegateKt.a((Context) obj);
            case 10:
                ((CorruptionException) obj).getClass();
                // Ignores the details of the corruption and answers any CorruptionException with
                // PreferencesFactory.createEmpty().
                return PreferencesFactory.createEmpty();
            case 11:
                ((PrivacyStorageFeature) obj).getClass();
                return true;
            case 12:
                ((PropertyReceiver) obj).getClass();
                return Unit.INSTANCE;
            case 13: {
                Context context = (Context) obj;
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the number of resolved activities, which is the most the filter can
                // keep.
                ArrayList result = new ArrayList(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    Object item = activities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Own activities are always kept; foreign ones must be exported and permitted.
                    if (!context.getPackageName().equals(packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String permission = activityInfo.permission;
                            // A foreign exported activity is kept if it needs no permission or if
                            // this app holds that permission; 0 is the granted result of
                            // checkSelfPermission. For example, an exported activity guarded by a
                            // permission the app lacks is skipped.
                            if (permission == null || context.checkSelfPermission(permission) == 0) {
                                result.add(item);
                            } else {
                                continue;
                            }
                        }
                    } else {
                        result.add(item);
                    }
                }
                // The list keeps the order returned by queryIntentActivities and may be empty.
                return result;
            }
            case 14:
                ((androidx.compose.ui.graphics.drawscope.a) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                AnimationTrack animationTrack = (AnimationTrack) obj;
                // Sets a 6000-unit cycle of quarter turns. The value steps from 90 to 180 between
                // 1500 and 1800, from 180 to 270 between 3000 and 3300, and from 270 to 360
                // between 4500 and 4800, holding each angle for 1200 in between. Only the first
                // keyframe, at 300 with value 90, gets the STANDARD easing.
                animationTrack.duration = 6000;
                animationTrack.addKeyframe(300, Float.valueOf(90.0f)).easing = KeyframeEasings.STANDARD;
                animationTrack.addKeyframe(1500, Float.valueOf(90.0f));
                animationTrack.addKeyframe(1800, Float.valueOf(180.0f));
                animationTrack.addKeyframe(3000, Float.valueOf(180.0f));
                animationTrack.addKeyframe(3300, Float.valueOf(270.0f));
                animationTrack.addKeyframe(4500, Float.valueOf(270.0f));
                animationTrack.addKeyframe(4800, Float.valueOf(360.0f));
                animationTrack.addKeyframe(6000, Float.valueOf(360.0f));
                return Unit.INSTANCE;
            case 16:
                PropertySetters.applyValue((PropertyReceiver) obj, PropertyValues.DEFAULT);
                return Unit.INSTANCE;
            case 17:
                ((PropertyReceiver) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                ((PropertyReceiver) obj).getClass();
                try {
                    PropertySetters.applyFlag((PropertyReceiver) obj);
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            case 19: {
                SqlConnection connection = (SqlConnection) obj;
                try {
                    connection.getClass();
                    // Reads every publisher row ordered by sortOrder. Column indexes are looked up
                    // by name once, before stepping, rather than for each row.
                    SQLiteStatement statement = connection.prepare("\n            SELECT *\n            FROM publisher\n            ORDER BY sortOrder\n        ");
                    try {
                        int idColumn = SqlColumns.getColumnIndexOrThrow(statement, "id");
                        int streamIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "streamId");
                        int sortOrderColumn = SqlColumns.getColumnIndexOrThrow(statement, "sortOrder");
                        int updatedOnColumn = SqlColumns.getColumnIndexOrThrow(statement, "updatedOn");
                        int likedColumn = SqlColumns.getColumnIndexOrThrow(statement, "isPublisherLiked");
                        ArrayList publishers = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            String streamId = statement.getText(streamIdColumn);
                            // isPublisherLiked is stored as an integer and read as true for any
                            // non-zero value. The entity constructor takes updatedOn first, before
                            // id and streamId.
                            publishers.add(new PublisherUserPreferencesEntity(statement.getLong(updatedOnColumn), id, streamId, statement.getDouble(sortOrderColumn), ((int) statement.getLong(likedColumn)) != 0));
                        }
                        return publishers;
                    } finally {
                        // The finally closes the statement whether the loop finishes or a read
                        // throws.
                        statement.close();
                    }
                } catch (Throwable error) {
                    // Anything thrown, including from prepare, is rethrown unchanged through
                    // rethrowUnchecked.
                    throw rethrowUnchecked(error);
                }
            }
            case 20: {
                SqlConnection connection = (SqlConnection) obj;
                try {
                    connection.getClass();
                    // Returns the streamId of liked publishers only, in sortOrder; the single
                    // selected column is read at index 0.
                    SQLiteStatement statement = connection.prepare("\n            SELECT streamId\n            FROM publisher\n            WHERE isPublisherLiked = 1\n            ORDER BY sortOrder\n        ");
                    try {
                        ArrayList streamIds = new ArrayList();
                        while (statement.step()) {
                            streamIds.add(statement.getText(0));
                        }
                        return streamIds;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            }
            case 21: {
                SqlConnection connection = (SqlConnection) obj;
                try {
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("\n            DELETE\n            FROM publisher\n        ");
                    try {
                        // One step runs the DELETE, which clears every publisher row; the branch
                        // then returns Unit.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            }
            case 22: {
                SqlConnection connection = (SqlConnection) obj;
                try {
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("\n            SELECT MAX(sortOrder)\n            FROM publisher\n            WHERE isPublisherLiked = 1\n        ");
                    try {
                        // Yields the highest sortOrder among liked publishers as a Double, or
                        // null. An aggregate without GROUP BY returns one row even when nothing
                        // matches. With no liked publishers, step succeeds and the null check on
                        // column 0 gives null; the false-step path also returns null. For example,
                        // liked sortOrders 1.0 and 4.5 give 4.5.
                        return statement.step() ? !statement.isNull(0) ? Double.valueOf(statement.getDouble(0)) : null : null;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            }
            case 23: {
                SqlConnection connection = (SqlConnection) obj;
                try {
                    connection.getClass();
                    // Same shape as case 20, but collects id values instead of streamId.
                    SQLiteStatement statement = connection.prepare("\n            SELECT id\n            FROM publisher\n            WHERE isPublisherLiked = 1\n            ORDER BY sortOrder\n        ");
                    try {
                        ArrayList ids = new ArrayList();
                        while (statement.step()) {
                            ids.add(statement.getText(0));
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            }
            case 24: {
                DrawContext drawContext = (DrawContext) obj;
                // The size is captured and the canvas saved before clipping. requestScrollTo is
                // then called with that size after drawContent on both the normal and the failing
                // path, so it runs once whether or not drawing throws.
                Releasable releasable = ((CanvasDrawScope) drawContext).params.releasable;
                long size = releasable.currentSize();
                releasable.canvas().save();
                // The clip rectangle spans -Float.MAX_VALUE to Float.MAX_VALUE horizontally and 0
                // to Float.MAX_VALUE vertically, so in effect its only bound is the top edge y =
                // 0.
                try {
                    ((DrawTransform) releasable.transform).clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    ((CanvasDrawScope) drawContext).drawContent();
                    ArdPlayerUtilsKt.requestScrollTo(releasable, size);
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    ArdPlayerUtilsKt.requestScrollTo(releasable, size);
                    throw error;
                }
            }
            case 25:
                Float f = (Float) obj;
                f.getClass();
                // Wraps a new Animatable, whose initial value is the given float and which uses
                // ComposeHelpers.primaryTokenPair, in an AnimationWrapper.
                return new AnimationWrapper(new androidx.compose.animation.core.Animatable(f, ComposeHelpers.primaryTokenPair, null, 12));
            case 26:
                BooleanFlag flag = (BooleanFlag) obj;
                flag.getClass();
                // Marks the flag as set; no branch here clears it again.
                flag.isSet = true;
                return Unit.INSTANCE;
            case 27: {
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // Loads the single queue context row with id 1. When no such row exists, step
                // returns false and the result is null rather than an exception.
                SQLiteStatement statement = connection.prepare("SELECT * FROM queue_context_table WHERE id = 1");
                try {
                    int idColumn = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int activeItemIndexColumn = SqlColumns.getColumnIndexOrThrow(statement, "activeItemIndex");
                    int moreOfFirstItemIndexColumn = SqlColumns.getColumnIndexOrThrow(statement, "moreOfFirstItemIndex");
                    int moreOfTitleColumn = SqlColumns.getColumnIndexOrThrow(statement, "moreOfTitle");
                    int playableContextIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "playableContextId");
                    QueueDatabaseItem item;
                    if (statement.step()) {
                        int id = (int) statement.getLong(idColumn);
                        int activeItemIndex = (int) statement.getLong(activeItemIndexColumn);
                        int moreOfFirstItemIndex = (int) statement.getLong(moreOfFirstItemIndexColumn);
                        // moreOfTitle and playableContextId may be NULL in the table and become
                        // Java null. The integer columns are read as long and narrowed to int.
                        String moreOfTitle = statement.isNull(moreOfTitleColumn) ? null : statement.getText(moreOfTitleColumn);
                        String playableContextId = statement.isNull(playableContextIdColumn) ? null : statement.getText(playableContextIdColumn);
                        item = new QueueDatabaseItem(id, activeItemIndex, moreOfFirstItemIndex, moreOfTitle, playableContextId);
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                ((SqlConnection) obj).getClass();
                // Runs the same query and mapping as case 27, returning a QueueDatabaseItem, or
                // null when row 1 is absent.
                SQLiteStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM queue_context_table WHERE id = 1");
                try {
                    int idColumn = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int activeItemIndexColumn = SqlColumns.getColumnIndexOrThrow(statement, "activeItemIndex");
                    int moreOfFirstItemIndexColumn = SqlColumns.getColumnIndexOrThrow(statement, "moreOfFirstItemIndex");
                    int moreOfTitleColumn = SqlColumns.getColumnIndexOrThrow(statement, "moreOfTitle");
                    int playableContextIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "playableContextId");
                    QueueDatabaseItem item;
                    if (statement.step()) {
                        int id = (int) statement.getLong(idColumn);
                        int activeItemIndex = (int) statement.getLong(activeItemIndexColumn);
                        int moreOfFirstItemIndex = (int) statement.getLong(moreOfFirstItemIndexColumn);
                        String moreOfTitle = statement.isNull(moreOfTitleColumn) ? null : statement.getText(moreOfTitleColumn);
                        String playableContextId = statement.isNull(playableContextIdColumn) ? null : statement.getText(playableContextIdColumn);
                        item = new QueueDatabaseItem(id, activeItemIndex, moreOfFirstItemIndex, moreOfTitle, playableContextId);
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    statement.close();
                }
            }
            default: {
                ((SqlConnection) obj).getClass();
                try {
                    SqlConnection connection = (SqlConnection) obj;
                    // Loads every queue entry in ascending position order and maps each row to an
                    // EpisodeRecord; an empty table yields an empty list.
                    SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM queue_entry_table \n        ORDER BY queue_entry_table.position ASC\n        ");
                    try {
                        int audioIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "audioId");
                        int positionColumn = SqlColumns.getColumnIndexOrThrow(statement, "position");
                        int isMoreOfColumn = SqlColumns.getColumnIndexOrThrow(statement, "isMoreOf");
                        int titleColumn = SqlColumns.getColumnIndexOrThrow(statement, "title");
                        int subtitleColumn = SqlColumns.getColumnIndexOrThrow(statement, "subtitle");
                        int imageUrlColumn = SqlColumns.getColumnIndexOrThrow(statement, "imageUrl");
                        int mediaTypeColumn = SqlColumns.getColumnIndexOrThrow(statement, "mediaType");
                        int showIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "showId");
                        int publisherIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "publisherId");
                        ArrayList entries = new ArrayList();
                        while (statement.step()) {
                            String audioId = statement.getText(audioIdColumn);
                            int position = (int) statement.getLong(positionColumn);
                            // isMoreOf is stored as an integer, and any non-zero value means true.
                            boolean isMoreOf = ((int) statement.getLong(isMoreOfColumn)) != 0;
                            String title = statement.getText(titleColumn);
                            String subtitle = statement.getText(subtitleColumn);
                            String imageUrl = statement.getText(imageUrlColumn);
                            int mediaTypeValue = (int) statement.getLong(mediaTypeColumn);
                            // First entry with the stored value, UNKNOWN if none matches.
                            Iterator<MediaTypeEntity> it = MediaTypeEntity.getEntries().iterator();
                            MediaTypeEntity match;
                            while (true) {
                                if (it.hasNext()) {
                                    MediaTypeEntity next = it.next();
                                    if (next.getValue() == mediaTypeValue) {
                                        match = next;
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            MediaTypeEntity mediaTypeEntity = match;
                            if (mediaTypeEntity == null) {
                                mediaTypeEntity = MediaTypeEntity.UNKNOWN;
                            }
                            // showId and publisherId are nullable columns that become null when
                            // NULL; the other text columns are read directly.
                            entries.add(new EpisodeRecord(audioId, position, isMoreOf, title, subtitle, imageUrl, mediaTypeEntity, statement.isNull(showIdColumn) ? null : statement.getText(showIdColumn), statement.isNull(publisherIdColumn) ? null : statement.getText(publisherIdColumn)));
                        }
                        // The statement is closed here on success and in the catch below before
                        // rethrowing on failure.
                        statement.close();
                        return entries;
                    } catch (Throwable error) {
                        statement.close();
                        throw error;
                    }
                } catch (Throwable error) {
                    // Errors from prepare, or from the inner rethrow, leave unchanged through
                    // rethrowUnchecked.
                    throw rethrowUnchecked(error);
                }
            }
        }
    }

    // Rethrows any throwable as is, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. Because T is inferred as an unchecked type at call sites, callers need no throws
        // clause. The RuntimeException return type lets them write throw rethrowUnchecked(...) to
        // end a branch.
        throw (T) thrown;
    }
}
