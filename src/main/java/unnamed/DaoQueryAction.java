/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The byte kind is fixed at
 * construction and selects the branch of invoke, and every branch uses the same stored string arg.
 * Some branches run SQLite queries against a Database, binding arg as the only parameter and
 * mapping the rows to entities. Other branches write arg, either raw or passed through
 * TextFormatter.format, onto an SQLiteConnection, a Bundle, MutablePreferences or a TextTarget.
 * The caller must pass an object of the type that the chosen branch casts to, or invoke throws
 * ClassCastException. Every prepared statement is closed before invoke returns or throws.
 */
package unnamed;

import android.os.Bundle;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// The kind picks which of the bundled actions runs with the stored argument.
public final class DaoQueryAction implements Function1 {
    /**
     * Shared input for every branch. It is the value bound into a query or the text written
     * elsewhere, and only kind 14 checks it for null.
     */
    public final String arg;
    /**
     * Branch selector. Values 0 to 28 have their own case, and any other byte, including a
     * negative one, goes to the default branch.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object object) {
        // The result type depends on kind: an entity or null, a list, a Boolean, Unit.INSTANCE, or
        // null for kind 21.
        switch (this.kind) {
            case 0: {
                Database database = (Database) object;
                // Fetches the audio_table rows whose id equals arg, and maps only the first row
                // stepped.
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM audio_table\n            WHERE id = ?\n        ");
                try {
                    statement.bindText(1, this.arg);
                    int idColumn = ng7.j(statement, "id");
                    int audioTypeColumn = ng7.j(statement, "audioType");
                    int titleColumn = ng7.j(statement, "title");
                    int mediaCollectionColumn = ng7.j(statement, "mediaCollection");
                    int showIdColumn = ng7.j(statement, "showId");
                    int showTitleColumn = ng7.j(statement, "showTitle");
                    int publicationServiceIdColumn = ng7.j(statement, "publicationServiceId");
                    int publicationServiceTitleColumn = ng7.j(statement, "publicationServiceTitle");
                    int imageUrlColumn = ng7.j(statement, "imageUrl");
                    int durationColumn = ng7.j(statement, "duration");
                    int releaseDateColumn = ng7.j(statement, "releaseDate");
                    int downloadSizeColumn = ng7.j(statement, "downloadSize");
                    int bookmarkDateColumn = ng7.j(statement, "bookmarkDate");
                    int shareUrlColumn = ng7.j(statement, "shareUrl");
                    int downloadUrlColumn = ng7.j(statement, "downloadUrl");
                    int isNewSubscriptionEpisodeColumn = ng7.j(statement, "isNewSubscriptionEpisode");
                    int playbackDateColumn = ng7.j(statement, "playbackDate");
                    int pushDateColumn = ng7.j(statement, "pushDate");
                    int isAutoDownloadColumn = ng7.j(statement, "isAutoDownload");
                    int trackingColumn = ng7.j(statement, "tracking");
                    int isPublishedColumn = ng7.j(statement, "isPublished");
                    int categoryTitleColumn = ng7.j(statement, "categoryTitle");
                    // Stays null when no row matches, so the caller gets null rather than an
                    // exception.
                    AudioEntity audioEntity = null;
                    if (statement.step()) {
                        // Integer flag columns become booleans by testing for nonzero, so a stored
                        // 1 or 2 reads as true and 0 reads as false. audioType and downloadSize
                        // are narrowed from long to int.
                        audioEntity = new AudioEntity(statement.getText(idColumn), (int) statement.getLong(audioTypeColumn), statement.getText(titleColumn), statement.getText(mediaCollectionColumn), statement.getText(showIdColumn), statement.getText(showTitleColumn), statement.getText(publicationServiceIdColumn), statement.getText(publicationServiceTitleColumn), statement.getText(imageUrlColumn), statement.getLong(durationColumn), statement.getLong(releaseDateColumn), (int) statement.getLong(downloadSizeColumn), statement.getLong(bookmarkDateColumn), statement.getText(shareUrlColumn), statement.getText(downloadUrlColumn), ((int) statement.getLong(isNewSubscriptionEpisodeColumn)) != 0, statement.getLong(playbackDateColumn), statement.getLong(pushDateColumn), ((int) statement.getLong(isAutoDownloadColumn)) != 0, statement.getText(trackingColumn), ((int) statement.getLong(isPublishedColumn)) != 0, statement.getText(categoryTitleColumn));
                    }
                    return audioEntity;
                } finally {
                    // Runs on both the return path and the exception path, so the statement is
                    // released even if a column read fails.
                    statement.close();
                }
            }
            case 1: {
                Database database = (Database) object;
                // Same row mapping as kind 0, but for every row with showId equal to arg, newest
                // playbackDate first.
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM audio_table\n            WHERE showId = ?\n            ORDER BY playbackDate DESC\n        ");
                try {
                    statement.bindText(1, this.arg);
                    int idColumn = ng7.j(statement, "id");
                    int audioTypeColumn = ng7.j(statement, "audioType");
                    int titleColumn = ng7.j(statement, "title");
                    int mediaCollectionColumn = ng7.j(statement, "mediaCollection");
                    int showIdColumn = ng7.j(statement, "showId");
                    int showTitleColumn = ng7.j(statement, "showTitle");
                    int publicationServiceIdColumn = ng7.j(statement, "publicationServiceId");
                    int publicationServiceTitleColumn = ng7.j(statement, "publicationServiceTitle");
                    int imageUrlColumn = ng7.j(statement, "imageUrl");
                    int durationColumn = ng7.j(statement, "duration");
                    int releaseDateColumn = ng7.j(statement, "releaseDate");
                    int downloadSizeColumn = ng7.j(statement, "downloadSize");
                    int bookmarkDateColumn = ng7.j(statement, "bookmarkDate");
                    int shareUrlColumn = ng7.j(statement, "shareUrl");
                    int downloadUrlColumn = ng7.j(statement, "downloadUrl");
                    int isNewSubscriptionEpisodeColumn = ng7.j(statement, "isNewSubscriptionEpisode");
                    int playbackDateColumn = ng7.j(statement, "playbackDate");
                    int pushDateColumn = ng7.j(statement, "pushDate");
                    int isAutoDownloadColumn = ng7.j(statement, "isAutoDownload");
                    int trackingColumn = ng7.j(statement, "tracking");
                    int isPublishedColumn = ng7.j(statement, "isPublished");
                    int categoryTitleColumn = ng7.j(statement, "categoryTitle");
                    // A showId with no rows yields an empty list, never null.
                    ArrayList audioEntities = new ArrayList();
                    while (statement.step()) {
                        audioEntities.add(new AudioEntity(statement.getText(idColumn), (int) statement.getLong(audioTypeColumn), statement.getText(titleColumn), statement.getText(mediaCollectionColumn), statement.getText(showIdColumn), statement.getText(showTitleColumn), statement.getText(publicationServiceIdColumn), statement.getText(publicationServiceTitleColumn), statement.getText(imageUrlColumn), statement.getLong(durationColumn), statement.getLong(releaseDateColumn), (int) statement.getLong(downloadSizeColumn), statement.getLong(bookmarkDateColumn), statement.getText(shareUrlColumn), statement.getText(downloadUrlColumn), ((int) statement.getLong(isNewSubscriptionEpisodeColumn)) != 0, statement.getLong(playbackDateColumn), statement.getLong(pushDateColumn), ((int) statement.getLong(isAutoDownloadColumn)) != 0, statement.getText(trackingColumn), ((int) statement.getLong(isPublishedColumn)) != 0, statement.getText(categoryTitleColumn)));
                    }
                    return audioEntities;
                } finally {
                    statement.close();
                }
            }
            // Kinds 2, 3, 4, 10, 11, 12, 24, 25 and 26 run identical code: arg passes through
            // TextFormatter.format before DatabaseStatements.setText.
            case 2:
                SQLiteConnection databaseConnection = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 3:
                SQLiteConnection databaseConnection2 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection2, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 4:
                SQLiteConnection databaseConnection3 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection3, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 5:
                SQLiteConnection databaseConnection4 = (SQLiteConnection) object;
                zu9 modeKey = PropertyKeys.modeKey;
                // modeKey is set to ModeValue(1) before arg is written with setValue, so both
                // changes reach the connection in that order.
                ModeValue modeValue = new ModeValue(1);
                databaseConnection4.set(modeKey, modeValue);
                DatabaseStatements.setValue(databaseConnection4, this.arg);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 9 and 13 write arg unformatted, unlike the formatted group that starts
                // at kind 2.
                DatabaseStatements.setText((SQLiteConnection) object, this.arg);
                return Unit.INSTANCE;
            case 7:
                // The receiver here is a TextTarget, not a connection.
                TextTarget textTarget = (TextTarget) object;
                textTarget.setText(this.arg);
                return Unit.INSTANCE;
            case 8:
                SQLiteConnection databaseConnection5 = (SQLiteConnection) object;
                zu9 labelKey = PropertyKeys.labelKey;
                // Stores arg under labelKey directly with set rather than through
                // DatabaseStatements.
                databaseConnection5.set(labelKey, this.arg);
                return Unit.INSTANCE;
            case 9:
                SQLiteConnection databaseConnection6 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection6, this.arg);
                return Unit.INSTANCE;
            case 10:
                SQLiteConnection databaseConnection7 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection7, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 11:
                SQLiteConnection databaseConnection8 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection8, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 12:
                SQLiteConnection databaseConnection9 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection9, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 13:
                SQLiteConnection databaseConnection10 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection10, this.arg);
                return Unit.INSTANCE;
            case 14:
                Bundle bundle = (Bundle) object;
                String deliveryId = this.arg;
                // A null arg leaves the bundle untouched rather than storing a null
                // pushDeliveryId.
                if (deliveryId != null) {
                    bundle.putString("pushDeliveryId", deliveryId);
                }
                return Unit.INSTANCE;
            case 15:
                Database database = (Database) object;
                // COUNT(*)>0 yields 1 or 0, so the result is true when at least one dependency row
                // has arg as its prerequisite.
                SQLiteStatement statement = database.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    boolean z = true;
                    statement.bindText(1, this.arg);
                    // Both a missing row and a 0 in the first column give false. For example, two
                    // matching rows give COUNT 2, the expression yields 1, and the result is true.
                    if (statement.step()) {
                        if (((int) statement.getLong(0)) == 0) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                } finally {
                    statement.close();
                }
            case 16:
                Database database2 = (Database) object;
                // Collects the work_spec_id of every dependency whose prerequisite is arg, or an
                // empty list when there are none.
                SQLiteStatement statement2 = database2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement2.bindText(1, this.arg);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        arrayList2.add(statement2.getText(0));
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            case 17:
                Database database3 = (Database) object;
                // Here arg is the work_spec_id. The count covers only prerequisites whose workspec
                // row has a state other than 2, and the query yields 1 when there are none.
                SQLiteStatement statement3 = database3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    boolean z2 = true;
                    statement3.bindText(1, this.arg);
                    // Same reading as kind 15. With zero counted prerequisites the query yields 1
                    // and the result is true; with one counted prerequisite it yields 0 and the
                    // result is false.
                    if (statement3.step()) {
                        if (((int) statement3.getLong(0)) == 0) {
                            z2 = false;
                        }
                    } else {
                        z2 = false;
                    }
                    return Boolean.valueOf(z2);
                } finally {
                    statement3.close();
                }
            case 18:
                Database database4 = (Database) object;
                // Returns the row for showId arg mapped to a DeviceGroupingEntity, or null if no
                // row matches.
                SQLiteStatement statement4 = database4.prepare("\n            SELECT *\n            FROM device_specific_grouping_table\n            WHERE showId = ?\n        ");
                try {
                    statement4.bindText(1, this.arg);
                    int showIdIndex = ng7.j(statement4, "showId");
                    int autoDownloadIndex = ng7.j(statement4, "isAutoDownloadEnabled");
                    // Any nonzero isAutoDownloadEnabled value reads as true.
                    return statement4.step() ? new DeviceGroupingEntity(statement4.getText(showIdIndex), ((int) statement4.getLong(autoDownloadIndex)) != 0) : null;
                } finally {
                    statement4.close();
                }
            case 19:
                Database database5 = (Database) object;
                SQLiteStatement statement5 = database5.prepare("\n            SELECT *\n            FROM grouping\n            WHERE id = ?\n        ");
                try {
                    statement5.bindText(1, this.arg);
                    int groupingIdIndex = ng7.j(statement5, "id");
                    int groupingUpdatedOnIndex = ng7.j(statement5, "updatedOn");
                    int groupingCreatedOnIndex = ng7.j(statement5, "createdOn");
                    // createdOn may be NULL, so isNull is checked first and a NULL becomes a null
                    // Long. updatedOn is read as a plain long.
                    return statement5.step() ? new GroupingEntity(statement5.getLong(groupingUpdatedOnIndex), statement5.isNull(groupingCreatedOnIndex) ? null : Long.valueOf(statement5.getLong(groupingCreatedOnIndex)), statement5.getText(groupingIdIndex)) : null;
                } finally {
                    statement5.close();
                }
            case 20:
                Database database6 = (Database) object;
                // Deletes the grouping row whose id is arg. A missing id deletes nothing and still
                // returns Unit.
                SQLiteStatement statement6 = database6.prepare("\n            DELETE \n            FROM grouping\n            WHERE id = ?\n        ");
                try {
                    statement6.bindText(1, this.arg);
                    statement6.step();
                    // Closed here on success; the catch below closes the statement on failure
                    // before rethrowing.
                    statement6.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    statement6.close();
                    throw th;
                }
            case 21:
                // Reached through the PreferenceKeys constructor, which fixes kind to 21. arg is
                // stored under valueKey and then passed to recordValue, and this branch returns
                // null instead of Unit.
                MutablePreferences mutablePreferences = (MutablePreferences) object;
                mutablePreferences.set(PreferenceKeys.valueKey, this.arg);
                PreferenceKeys.recordValue(mutablePreferences, this.arg);
                return null;
            case 22:
                SQLiteConnection databaseConnection11 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection11, this.arg);
                // Kinds 22 and 23 are identical: the raw arg is written, then setRole is called
                // with 5.
                DatabaseStatements.setRole(databaseConnection11, 5);
                return Unit.INSTANCE;
            case 23:
                SQLiteConnection databaseConnection12 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection12, this.arg);
                DatabaseStatements.setRole(databaseConnection12, 5);
                return Unit.INSTANCE;
            case 24:
                SQLiteConnection databaseConnection13 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection13, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 25:
                SQLiteConnection databaseConnection14 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection14, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 26:
                SQLiteConnection databaseConnection15 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection15, TextFormatter.format(this.arg));
                return Unit.INSTANCE;
            case 27:
                Database database7 = (Database) object;
                // Same delete-and-close pattern as kind 20, applied to the loopstream table.
                SQLiteStatement statement7 = database7.prepare("\n            DELETE \n            FROM loopstream\n            WHERE id = ?\n        ");
                try {
                    statement7.bindText(1, this.arg);
                    statement7.step();
                    statement7.close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    statement7.close();
                    throw th2;
                }
            case 28:
                Database database8 = (Database) object;
                SQLiteStatement statement8 = database8.prepare("\n            SELECT *\n            FROM loopstream\n            WHERE id = ?\n        ");
                try {
                    statement8.bindText(1, this.arg);
                    int loopIdIndex = ng7.j(statement8, "id");
                    int sortOrderIndex = ng7.j(statement8, "sortOrder");
                    int loopUpdatedOnIndex = ng7.j(statement8, "updatedOn");
                    // sortOrder is read as a double, unlike the long updatedOn. The result is null
                    // when no row has id arg.
                    return statement8.step() ? new LoopstreamEntity(statement8.getLong(loopUpdatedOnIndex), statement8.getDouble(sortOrderIndex), statement8.getText(loopIdIndex)) : null;
                } finally {
                    statement8.close();
                }
            default:
                // Handles kind 29 and every unlisted byte. It writes the raw arg and calls setRole
                // with 0, and differs from kinds 22 and 23 only in that role value.
                SQLiteConnection databaseConnection16 = (SQLiteConnection) object;
                DatabaseStatements.setText(databaseConnection16, this.arg);
                DatabaseStatements.setRole(databaseConnection16, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Presets kind 21, the branch that writes preferences.
     */
    public DaoQueryAction(PreferenceKeys preferenceKeys, String str) {
        this.kind = (byte) 21;
        this.arg = str;
    }

    /**
     * General constructor; b selects the branch as listed in invoke.
     */
    public DaoQueryAction(String str, byte b) {
        this.kind = b;
        this.arg = str;
    }
}
