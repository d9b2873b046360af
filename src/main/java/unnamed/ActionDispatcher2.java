/*
 * Routes one Function1 call to one of thirty unrelated small actions, picked by the byte given to
 * the constructor. Most branches cast the argument to the type they need and reject null through
 * getClass() before acting. The side-effect-only branches return Unit. The others return a value:
 * a decoded player configuration, a TaggedList wrapper, audio_table rows as AudioEntity lists, a
 * merge decision or a stored value. The selector is the only state and is final, so an instance
 * always takes the same branch. Any throwable from a branch, checked or not, leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import de.dradefen.audiothek.datalegacy.account.UserDataMergeDecision;
import de.dradefen.audiothek.dialog.DecisionModalOutcome;
import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerConfigType;
import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;
import de.briritra.ardplayer.lib.model.LegacyFormatException;

import java.util.ArrayList;
import java.util.List;

import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import kotlinx.serialization.KSerializer;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Raw Function1, so the input arrives as Object; a wrong runtime type fails with
 * ClassCastException at the branch's cast.
 */
public final class ActionDispatcher2 implements Function1 {

   /**
    * Selects the branch. Values 0 to 28 each have a case; every other value falls through to the
    * gradient-drawing default, including the 29 that case 28 creates.
    */
   public final byte listener;

   public ActionDispatcher2(byte listener) {
      this.listener = listener;
   }

   /**
    * Where a branch calls getClass() on its cast argument, a null input throws
    * NullPointerException there, before any side effect of that branch.
    */
   @Override
   public final Object invoke(Object input) {
      // The outer try only hands every throwable to rethrow, which throws it as-is. Only case 1
      // catches anything itself.
      try {
         byte kind = this.listener;
         // Kotlin's no-result value, returned by the branches that act only through side effects.
         Unit unit = Unit.INSTANCE;
         switch (kind) {
            case 0:
               {
                  // The cast needs an ExoArdPlayer specifically; any other AbstractArdPlayer
                  // subclass fails here with ClassCastException before any setter runs.
                  AbstractArdPlayer player2 = (ExoArdPlayer) input;
                  player2.getClass();
                  // Hands null to the activity-context setter and then to all six handler setters,
                  // in this fixed order.
                  player2.setActivityContext(null);
                  player2.setPlayerEventHandler(null);
                  player2.setPlayerCallbackHandler(null);
                  player2.setPlayerContentCallbackHandler(null);
                  player2.setPlayerContextHandler(null);
                  player2.setPlayerPlaylistHandler(null);
                  player2.setPlayerSettingsHandler(null);
                  return unit;
               }
            case 1:
               {
                  ArdPlayerConfigType configType = (ArdPlayerConfigType) input;
                  configType.getClass();
                  // The history duration is read in seconds by toDuration and is the only
                  // non-literal part of the config text.
                  long historyDuration = Durations.DEFAULT_DELAY;
                  ReadonlyDispatcher dispatcher = Utils.DISPATCHER;
                  // Built from two literal fragments with the formatted duration passed alongside.
                  // The first fragment ends right after the historyDurationSeconds key and the
                  // second only closes the open objects, so the duration becomes that key's value.
                  String json = StringFormatter.format(Utils.toDuration(historyDuration, DurationUnit.SECONDS),
                        "\n            {\n                \"generic\": {\n                        \"isAutoplay\": false,\n                        \"isDvrEnabled\": true\n                },\n                \"web\": {\n                        \"baseUrl\": \"../dist/\",\n                        \"isForcedAutoplay\": false,\n                        \"enablePostMessage\": false,\n                        \"isAudioSticky\": true\n                },\n                \"pluginData\": {\n                        \"airplay@all\": {\n                                \"enabled\": true\n                        },\n                        \"chromecast@all\": {\n                                \"receiverApplicationId\": \"YOUR_RECEIVER_APP_ID\"\n                        },\n                        \"jumpmarks@all\": {\n                                \"isEnabled\": true,\n                                \"historyDurationSeconds\": ",
                        "\n                        }\n                }\n            }\n            ");
                  PlayerConfigDataCompanion companion = PlayerConfigData.Companion;
                  companion.getClass();
                  PlayerConfigData config;
                  try {
                     // Decoding uses the shared JsonFormat from LazyHolderProvider with the
                     // PlayerConfigData serializer.
                     JsonFormat format = LazyHolderProvider.value;
                     SerializerRegistry module = format.serializersModule;
                     // kotlinx SerializationException extends IllegalArgumentException, so
                     // malformed or mismatched JSON lands in the first catch, not the Throwable
                     // catch.
                     config = (PlayerConfigData) format.decodeFromString((KSerializer) SerializerUtils.wrap(companion.serializer()), json);
                  } catch (IllegalArgumentException e) {
                     // Keys of the old config format are reported as a legacy format
                     if (!StringsKt.contains(json, "_autoplay", false) && !StringsKt.contains(json, "_baseUrl", false)) {
                        // Reached when neither key occurs, so the original decode error is
                        // rethrown unchanged. The key check is case-sensitive because ignoreCase
                        // is false.
                        throw e;
                     }
                     // An exception thrown inside a catch block is not caught by the sibling catch
                     // below. This throw and the rethrow above both leave invoke through the outer
                     // handler.
                     throw new LegacyFormatException(null, 1, null);
                  } catch (Throwable e) {
                     // Any other failure goes to ErrorHandler.handle and the branch returns null
                     // instead of a config, so callers must accept a null result.
                     ErrorHandler.handle(e);
                     config = null;
                  }
                  return config;
               }
            case 2:
               {
                  SQLiteConnection connection2 = (SQLiteConnection) input;
                  // Only rejects a null connection; nothing else is done with it before Unit is
                  // returned.
                  connection2.getClass();
                  return unit;
               }
            case 3:
               {
                  Function0 pair = (Function0) input;
                  pair.getClass();
                  // Runs the zero-argument function for its side effect, drops its return value
                  // and returns Unit instead.
                  pair.invoke();
                  return unit;
               }
            case 4:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  connection.getClass();
                  // Runs DatabaseStatements.execute with code 4 on the connection; a failure
                  // propagates through the outer handler.
                  DatabaseStatements.execute(connection, 4);
                  return unit;
               }
            case 5:
               {
                  // Cases 5 to 15 all wrap the given list in a TaggedList and differ only in the
                  // tag: 5→6, 6→1, 7→8, 8→4, 9→5, 10→11, 11→7, 12→3, 13→10, 14→9, 15→2. Each tag
                  // from 1 to 11 is used exactly once, so changing one branch's tag breaks that
                  // one-to-one mapping.
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 6);
               }
            case 6:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 1);
               }
            case 7:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 8);
               }
            case 8:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 4);
               }
            case 9:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 5);
               }
            case 10:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 11);
               }
            case 11:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 7);
               }
            case 12:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 3);
               }
            case 13:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 10);
               }
            case 14:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 9);
               }
            case 15:
               {
                  List list = (List) input;
                  list.getClass();
                  return new TaggedList(list, (byte) 2);
               }
            case 16:
               // No null check here: a null input passes the cast and comes back as null, while a
               // non-SavedItem fails with ClassCastException.
               return (SavedItem) input;
            case 17:
               {
                  Database db2 = (Database) input;
                  db2.getClass();
                  // Rows whose playbackDate is 0 are left out; the rest come back highest
                  // playbackDate first.
                  SQLiteStatement stmt2 = db2.prepare("\n            SELECT *\n            FROM audio_table\n            WHERE playbackDate != 0\n            ORDER BY playbackDate DESC\n        ");
                  ArrayList entries;
                  try {
                     // Column positions are looked up by name once, before stepping, so the loop
                     // reads rows by index and does not depend on the column order of SELECT *.
                     int idIndex = CursorUtil.getColumnIndex(stmt2, "id");
                     int audioTypeIndex = CursorUtil.getColumnIndex(stmt2, "audioType");
                     int titleIndex = CursorUtil.getColumnIndex(stmt2, "title");
                     int mediaCollectionIndex = CursorUtil.getColumnIndex(stmt2, "mediaCollection");
                     int showIdIndex = CursorUtil.getColumnIndex(stmt2, "showId");
                     int showTitleIndex = CursorUtil.getColumnIndex(stmt2, "showTitle");
                     int publicationServiceIdIndex = CursorUtil.getColumnIndex(stmt2, "publicationServiceId");
                     int publicationServiceTitleIndex = CursorUtil.getColumnIndex(stmt2, "publicationServiceTitle");
                     int imageUrlIndex = CursorUtil.getColumnIndex(stmt2, "imageUrl");
                     int durationIndex = CursorUtil.getColumnIndex(stmt2, "duration");
                     int releaseDateIndex = CursorUtil.getColumnIndex(stmt2, "releaseDate");
                     int downloadSizeIndex = CursorUtil.getColumnIndex(stmt2, "downloadSize");
                     int bookmarkDateIndex = CursorUtil.getColumnIndex(stmt2, "bookmarkDate");
                     int shareUrlIndex = CursorUtil.getColumnIndex(stmt2, "shareUrl");
                     int downloadUrlIndex = CursorUtil.getColumnIndex(stmt2, "downloadUrl");
                     int isNewSubscriptionEpisodeIndex = CursorUtil.getColumnIndex(stmt2, "isNewSubscriptionEpisode");
                     int playbackDateIndex = CursorUtil.getColumnIndex(stmt2, "playbackDate");
                     int pushDateIndex = CursorUtil.getColumnIndex(stmt2, "pushDate");
                     int isAutoDownloadIndex = CursorUtil.getColumnIndex(stmt2, "isAutoDownload");
                     int trackingIndex = CursorUtil.getColumnIndex(stmt2, "tracking");
                     int isPublishedIndex = CursorUtil.getColumnIndex(stmt2, "isPublished");
                     int categoryTitleIndex = CursorUtil.getColumnIndex(stmt2, "categoryTitle");
                     entries = new ArrayList<>();
                     // step() returns false after the last row, so a query with no matching rows
                     // yields an empty list, not null.
                     while (stmt2.step()) {
                        String id = stmt2.getString(idIndex);
                        // audioType and downloadSize are read as long and narrowed to int, which
                        // keeps only the low 32 bits; a stored downloadSize of 4294967297 becomes
                        // 1.
                        int audioType = (int) stmt2.getLong(audioTypeIndex);
                        String title = stmt2.getString(titleIndex);
                        String mediaCollection = stmt2.getString(mediaCollectionIndex);
                        String showId = stmt2.getString(showIdIndex);
                        String showTitle = stmt2.getString(showTitleIndex);
                        String publicationServiceId = stmt2.getString(publicationServiceIdIndex);
                        String publicationServiceTitle = stmt2.getString(publicationServiceTitleIndex);
                        String imageUrl = stmt2.getString(imageUrlIndex);
                        long duration = stmt2.getLong(durationIndex);
                        long releaseDate = stmt2.getLong(releaseDateIndex);
                        int downloadSize = (int) stmt2.getLong(downloadSizeIndex);
                        long bookmarkDate = stmt2.getLong(bookmarkDateIndex);
                        String shareUrl = stmt2.getString(shareUrlIndex);
                        String downloadUrl = stmt2.getString(downloadUrlIndex);
                        // The three flags are stored as integers: 0 gives false, and any other
                        // value, such as 1 or -1, gives true.
                        boolean isNewSubscriptionEpisode = (int) stmt2.getLong(isNewSubscriptionEpisodeIndex) != 0;
                        long playbackDate = stmt2.getLong(playbackDateIndex);
                        long pushDate = stmt2.getLong(pushDateIndex);
                        boolean isAutoDownload = (int) stmt2.getLong(isAutoDownloadIndex) != 0;
                        String tracking = stmt2.getString(trackingIndex);
                        boolean isPublished = (int) stmt2.getLong(isPublishedIndex) != 0;
                        String categoryTitle = stmt2.getString(categoryTitleIndex);
                        // The constructor takes the 22 values positionally, in the same order as
                        // the index lookups above. Swapping two arguments of the same type would
                        // still compile and would silently exchange those fields.
                        entries.add(new AudioEntity(id, audioType, title, mediaCollection, showId, showTitle, publicationServiceId,
                              publicationServiceTitle, imageUrl, duration, releaseDate, downloadSize, bookmarkDate, shareUrl,
                              downloadUrl, isNewSubscriptionEpisode, playbackDate, pushDate, isAutoDownload, tracking, isPublished,
                              categoryTitle));
                     }
                  } finally {
                     // Closing in finally releases the statement even when a lookup or row read
                     // throws; that exception then continues through the outer handler.
                     stmt2.close();
                  }
                  return entries;
               }
            case 18:
               {
                  Database db = (Database) input;
                  db.getClass();
                  // Same row mapping as case 17, but it keeps only rows with a non-zero
                  // bookmarkDate and orders them by that column, highest first.
                  SQLiteStatement stmt = db.prepare("\n            SELECT *\n            FROM audio_table\n            WHERE bookmarkDate != 0\n            ORDER BY bookmarkDate DESC\n        ");
                  ArrayList entries;
                  try {
                     int idIndex = CursorUtil.getColumnIndex(stmt, "id");
                     int audioTypeIndex = CursorUtil.getColumnIndex(stmt, "audioType");
                     int titleIndex = CursorUtil.getColumnIndex(stmt, "title");
                     int mediaCollectionIndex = CursorUtil.getColumnIndex(stmt, "mediaCollection");
                     int showIdIndex = CursorUtil.getColumnIndex(stmt, "showId");
                     int showTitleIndex = CursorUtil.getColumnIndex(stmt, "showTitle");
                     int publicationServiceIdIndex = CursorUtil.getColumnIndex(stmt, "publicationServiceId");
                     int publicationServiceTitleIndex = CursorUtil.getColumnIndex(stmt, "publicationServiceTitle");
                     int imageUrlIndex = CursorUtil.getColumnIndex(stmt, "imageUrl");
                     int durationIndex = CursorUtil.getColumnIndex(stmt, "duration");
                     int releaseDateIndex = CursorUtil.getColumnIndex(stmt, "releaseDate");
                     int downloadSizeIndex = CursorUtil.getColumnIndex(stmt, "downloadSize");
                     int bookmarkDateIndex = CursorUtil.getColumnIndex(stmt, "bookmarkDate");
                     int shareUrlIndex = CursorUtil.getColumnIndex(stmt, "shareUrl");
                     int downloadUrlIndex = CursorUtil.getColumnIndex(stmt, "downloadUrl");
                     int isNewSubscriptionEpisodeIndex = CursorUtil.getColumnIndex(stmt, "isNewSubscriptionEpisode");
                     int playbackDateIndex = CursorUtil.getColumnIndex(stmt, "playbackDate");
                     int pushDateIndex = CursorUtil.getColumnIndex(stmt, "pushDate");
                     int isAutoDownloadIndex = CursorUtil.getColumnIndex(stmt, "isAutoDownload");
                     int trackingIndex = CursorUtil.getColumnIndex(stmt, "tracking");
                     int isPublishedIndex = CursorUtil.getColumnIndex(stmt, "isPublished");
                     int categoryTitleIndex = CursorUtil.getColumnIndex(stmt, "categoryTitle");
                     entries = new ArrayList<>();
                     while (stmt.step()) {
                        String id = stmt.getString(idIndex);
                        int audioType = (int) stmt.getLong(audioTypeIndex);
                        String title = stmt.getString(titleIndex);
                        String mediaCollection = stmt.getString(mediaCollectionIndex);
                        String showId = stmt.getString(showIdIndex);
                        String showTitle = stmt.getString(showTitleIndex);
                        String publicationServiceId = stmt.getString(publicationServiceIdIndex);
                        String publicationServiceTitle = stmt.getString(publicationServiceTitleIndex);
                        String imageUrl = stmt.getString(imageUrlIndex);
                        long duration = stmt.getLong(durationIndex);
                        long releaseDate = stmt.getLong(releaseDateIndex);
                        int downloadSize = (int) stmt.getLong(downloadSizeIndex);
                        long bookmarkDate = stmt.getLong(bookmarkDateIndex);
                        String shareUrl = stmt.getString(shareUrlIndex);
                        String downloadUrl = stmt.getString(downloadUrlIndex);
                        boolean isNewSubscriptionEpisode = (int) stmt.getLong(isNewSubscriptionEpisodeIndex) != 0;
                        long playbackDate = stmt.getLong(playbackDateIndex);
                        long pushDate = stmt.getLong(pushDateIndex);
                        boolean isAutoDownload = (int) stmt.getLong(isAutoDownloadIndex) != 0;
                        String tracking = stmt.getString(trackingIndex);
                        boolean isPublished = (int) stmt.getLong(isPublishedIndex) != 0;
                        String categoryTitle = stmt.getString(categoryTitleIndex);
                        entries.add(new AudioEntity(id, audioType, title, mediaCollection, showId, showTitle, publicationServiceId,
                              publicationServiceTitle, imageUrl, duration, releaseDate, downloadSize, bookmarkDate, shareUrl,
                              downloadUrl, isNewSubscriptionEpisode, playbackDate, pushDate, isAutoDownload, tracking, isPublished,
                              categoryTitle));
                     }
                  } finally {
                     stmt.close();
                  }
                  return entries;
               }
            case 19:
               {
                  Database db3 = (Database) input;
                  db3.getClass();
                  // Same mapping again over every row of audio_table with no filter. With no ORDER
                  // BY, SQLite returns the rows in no guaranteed order.
                  SQLiteStatement stmt3 = db3.prepare("\n            SELECT *\n            FROM audio_table\n        ");
                  ArrayList external;
                  try {
                     int idIndex = CursorUtil.getColumnIndex(stmt3, "id");
                     int audioTypeIndex = CursorUtil.getColumnIndex(stmt3, "audioType");
                     int titleIndex = CursorUtil.getColumnIndex(stmt3, "title");
                     int mediaCollectionIndex = CursorUtil.getColumnIndex(stmt3, "mediaCollection");
                     int showIdIndex = CursorUtil.getColumnIndex(stmt3, "showId");
                     int showTitleIndex = CursorUtil.getColumnIndex(stmt3, "showTitle");
                     int publicationServiceIdIndex = CursorUtil.getColumnIndex(stmt3, "publicationServiceId");
                     int publicationServiceTitleIndex = CursorUtil.getColumnIndex(stmt3, "publicationServiceTitle");
                     int imageUrlIndex = CursorUtil.getColumnIndex(stmt3, "imageUrl");
                     int durationIndex = CursorUtil.getColumnIndex(stmt3, "duration");
                     int releaseDateIndex = CursorUtil.getColumnIndex(stmt3, "releaseDate");
                     int downloadSizeIndex = CursorUtil.getColumnIndex(stmt3, "downloadSize");
                     int bookmarkDateIndex = CursorUtil.getColumnIndex(stmt3, "bookmarkDate");
                     int shareUrlIndex = CursorUtil.getColumnIndex(stmt3, "shareUrl");
                     int downloadUrlIndex = CursorUtil.getColumnIndex(stmt3, "downloadUrl");
                     int isNewSubscriptionEpisodeIndex = CursorUtil.getColumnIndex(stmt3, "isNewSubscriptionEpisode");
                     int playbackDateIndex = CursorUtil.getColumnIndex(stmt3, "playbackDate");
                     int pushDateIndex = CursorUtil.getColumnIndex(stmt3, "pushDate");
                     int isAutoDownloadIndex = CursorUtil.getColumnIndex(stmt3, "isAutoDownload");
                     int trackingIndex = CursorUtil.getColumnIndex(stmt3, "tracking");
                     int isPublishedIndex = CursorUtil.getColumnIndex(stmt3, "isPublished");
                     int categoryTitleIndex = CursorUtil.getColumnIndex(stmt3, "categoryTitle");
                     external = new ArrayList<>();
                     while (stmt3.step()) {
                        String id = stmt3.getString(idIndex);
                        int audioType = (int) stmt3.getLong(audioTypeIndex);
                        String title = stmt3.getString(titleIndex);
                        String mediaCollection = stmt3.getString(mediaCollectionIndex);
                        String showId = stmt3.getString(showIdIndex);
                        String showTitle = stmt3.getString(showTitleIndex);
                        String publicationServiceId = stmt3.getString(publicationServiceIdIndex);
                        String publicationServiceTitle = stmt3.getString(publicationServiceTitleIndex);
                        String imageUrl = stmt3.getString(imageUrlIndex);
                        long duration = stmt3.getLong(durationIndex);
                        long releaseDate = stmt3.getLong(releaseDateIndex);
                        int downloadSize = (int) stmt3.getLong(downloadSizeIndex);
                        long bookmarkDate = stmt3.getLong(bookmarkDateIndex);
                        String shareUrl = stmt3.getString(shareUrlIndex);
                        String downloadUrl = stmt3.getString(downloadUrlIndex);
                        boolean isNewSubscriptionEpisode = (int) stmt3.getLong(isNewSubscriptionEpisodeIndex) != 0;
                        long playbackDate = stmt3.getLong(playbackDateIndex);
                        long pushDate = stmt3.getLong(pushDateIndex);
                        boolean isAutoDownload = (int) stmt3.getLong(isAutoDownloadIndex) != 0;
                        String tracking = stmt3.getString(trackingIndex);
                        boolean isPublished = (int) stmt3.getLong(isPublishedIndex) != 0;
                        String categoryTitle = stmt3.getString(categoryTitleIndex);
                        external.add(new AudioEntity(id, audioType, title, mediaCollection, showId, showTitle, publicationServiceId,
                              publicationServiceTitle, imageUrl, duration, releaseDate, downloadSize, bookmarkDate, shareUrl,
                              downloadUrl, isNewSubscriptionEpisode, playbackDate, pushDate, isAutoDownload, tracking, isPublished,
                              categoryTitle));
                     }
                  } finally {
                     stmt3.close();
                  }
                  return external;
               }
            case 20:
               {
                  DecisionModalOutcome outcome = (DecisionModalOutcome) input;
                  outcome.getClass();
                  UserDataMergeDecision decision;
                  // A DecisionModalOutcome constant other than these three reaches the default,
                  // which calls Errors.fail() and yields null if that call returns.
                  switch (outcome) {
                     case PRIMARY:
                        decision = UserDataMergeDecision.Merge;
                        break;
                     case SECONDARY:
                        decision = UserDataMergeDecision.Wipe;
                        break;
                     case DISMISS:
                        decision = UserDataMergeDecision.Cancel;
                        break;
                     default:
                        Errors.fail();
                        decision = null;
                        break;
                  }
                  return decision;
               }
            case 21:
               {
                  ValueHolder holder = (ValueHolder) input;
                  holder.getClass();
                  // Unwraps the holder by reading its value field directly.
                  return holder.value;
               }
            case 22:
               {
                  Resource res2 = (Resource) input;
                  res2.getClass();
                  // Closes through ResourceUtils.closeQuietly after a null check. Case 23 instead
                  // calls release() directly, with no null check of its own.
                  ResourceUtils.closeQuietly(res2);
                  return unit;
               }
            // A null input fails with NullPointerException on the release() call itself.
            case 23:
               ((Resource) input).release();
               return unit;
            case 24:
               {
                  // No getClass() here; a null sink fails on the first call. For a total of
                  // 0x0000000700000003 the BACKWARD value written is 7, and FORWARD is set to 0.0
                  // whatever the snapshot holds.
                  BaseTimeValue sink = (BaseTimeValue) input;
                  // The upper 32 bits of the packed value hold the first component
                  sink.putInt(TimeValueKeys.BACKWARD, (int) (sink.snapshot().total() >> 32));
                  sink.putFloat(TimeValueKeys.FORWARD, 0.0F);
                  return unit;
               }
            case 25:
               {
                  SQLiteConnection __db = (SQLiteConnection) input;
                  __db.getClass();
                  __db.set(Equality.ZERO_CODE, unit);
                  return unit;
               }
            case 26:
               {
                  SQLiteConnection connection3 = (SQLiteConnection) input;
                  // Like case 2, this only checks for null before returning Unit.
                  connection3.getClass();
                  return unit;
               }
            case 27:
               {
                  // The argument must also be an AbstractModel for the scale call; an AppliedApp
                  // that is not one fails with ClassCastException.
                  AppliedApp app = (AppliedApp) input;
                  app.getClass();
                  ((AbstractModel) app).scale(0.99F);
                  return unit;
               }
            case 28:
               {
                  DensityScope scope = (DensityScope) input;
                  scope.getClass();
                  // Hands the scope a new dispatcher with selector 29. That value has no case of
                  // its own, so the dispatcher runs the default gradient-drawing branch when
                  // invoked. The result of setContent is returned.
                  return scope.setContent(new ActionDispatcher2((byte) 29));
               }
            default:
               {
                  DrawReceiver scope3 = (DrawReceiver) input;
                  scope3.getClass();
                  // Two color stops, FIRST_COLOR then SECOND_COLOR, in that order.
                  ColorConstants[] colors = new ColorConstants[2];
                  long firstColor = ColorConstants.FIRST_COLOR;
                  colors[0] = new ColorConstants(firstColor);
                  long secondColor = ColorConstants.SECOND_COLOR;
                  colors[1] = new ColorConstants(secondColor);
                  List colorList = ListUtils.asList(colors);
                  // The canvas scope is read from the ScopedDrawReceiver subtype, so any other
                  // DrawReceiver fails at this cast.
                  ScopedDrawReceiver receiver = (ScopedDrawReceiver) scope3;
                  // The brush gets 66% of the height and then the full height: for a height of
                  // 300.0 those are 198.0 and 300.0.
                  androidx.compose.ui.graphics.drawscope.a drawScope = receiver.canvasScope;
                  // The lower 32 bits of the packed size hold the height as float bits
                  GradientBrush brush = Effects.create(colorList, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) * 0.66F,
                        Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)), 8);
                  receiver.prepare();
                  androidx.compose.ui.graphics.drawscope.a.m(scope3, brush, 0L, 0L, 0.0F, null, 6, 62);
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         // Throws the caught throwable itself. rethrow never returns; its return type only lets
         // this be written as a throw statement.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T is erased, so a checked exception escapes a method that does not
    * declare it, with no wrapper and its original stack trace.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
