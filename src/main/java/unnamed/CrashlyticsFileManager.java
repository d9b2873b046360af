/*
 * Holds two unrelated sets of behaviour behind seven untyped Object fields. The Crashlytics side
 * has static helpers that make sure a directory exists, delete a tree and wrap a nullable array as
 * a list. Its instance helpers resolve files under primary and remove a legacy folder under
 * target. The auth side, reached through AuthResultCallback, takes the first user from a result,
 * writes payload into one of that user's profile entries, copies primary and secondary onto the
 * record and saves it through state. Errors go to target. Each method casts the fields to the type
 * its role needs.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzaia;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;

// The fields serve two unrelated roles and hold different types in each.
public final class CrashlyticsFileManager implements AuthResultCallback {
    public Object primary;
    public Object secondary;
    public Object state;
    public Object reference;
    public Object identifier;
    public Object target;
    public Object payload;

    public CrashlyticsFileManager() {
    }

    /**
     * Fills the fields with two key-value stores, a tagged state, an unmarked
     * AtomicMarkableReference holding null, the given string, a StoreRef around the other manager,
     * and the workers object.
     */
    public CrashlyticsFileManager(String str, CrashlyticsFileManager crashlyticsFileManager, com.google.firebase.crashlytics.internal.concurrency.a workers) {
        primary = new KeyValueStore(this, false);
        secondary = new KeyValueStore(this, true);
        state = new TaggedState((byte) 1);
        reference = new AtomicMarkableReference<>(null, false);
        this.identifier = str;
        target = new StoreRef(crashlyticsFileManager);
        this.payload = workers;
    }

    /**
     * The method lock and the inner block lock the same class monitor, so concurrent callers
     * cannot interleave the exists, delete and mkdirs steps.
     */
    public static synchronized void ensureDirectory(File file) {
        synchronized (CrashlyticsFileManager.class) {
            if (file.exists()) {
                if (!file.isDirectory()) {
                    String sb = new StringBuilder(String.valueOf(file).length() + 89).append("Unexpected non-directory file: ").append(file).append("; deleting file and creating new directory.").toString();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", sb, null);
                    }
                    // A plain file at the path is removed so that mkdirs can create the directory.
                    // The delete result is not checked, and a failed delete only shows up as the
                    // mkdirs error below.
                    file.delete();
                } else {
                    return;
                }
            }
            // A failed mkdirs is only logged and not thrown, so callers can go on with a directory
            // that does not exist.
            if (!file.mkdirs()) {
                Log.e("FirebaseCrashlytics", new StringBuilder(String.valueOf(file).length() + 58).append("Could not create Crashlytics-specific directory: ").append(file).toString(), null);
            }
        }
    }

    /**
     * Deletes depth first, children before the directory, because File.delete fails on a non-empty
     * directory. listFiles returns null for a plain file or on an I/O error, so such a file skips
     * the loop. Only the top-level delete result is returned, and it is false if a failure deeper
     * down leaves the directory non-empty.
     */
    public static boolean deleteRecursively(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    /**
     * Null yields the shared immutable empty list. Otherwise the result is a fixed-size view
     * backed by the array, so writes through the list change the array.
     */
    public static List asListOrEmpty(Object[] objArr) {
        if (objArr == null) {
            return Collections.EMPTY_LIST;
        }
        return Arrays.asList(objArr);
    }

    public void deleteLegacyDirectory(String str) {
        // The folder name is resolved relative to target, which here must hold a File.
        File file = new File((File) this.target, str);
        // The debug message is logged only when the folder existed and the whole tree was removed.
        if (file.exists() && deleteRecursively(file)) {
            String sb = new StringBuilder(String.valueOf(file.getPath()).length() + 48).append("Deleted previous Crashlytics file system: ").append(file.getPath()).toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", sb, null);
            }
        }
    }

    public File getFile(String str, String str2) {
        File file = (File) this.primary;
        File file2 = new File(file, str);
        // Creates the str subdirectory under primary as a side effect and ignores any failure, but
        // does not create the returned file.
        file2.mkdirs();
        return new File(file2, str2);
    }

    @Override
    public void onResult(ResultEnvelope result) {
        // payload is the value to store and identifier is the name of the entry that should
        // receive it.
        String str = (String) this.payload;
        String str2 = (String) this.identifier;
        List list = ((ResultWrapper) result).data.users;
        // A null or empty user list sends an error to target, and nothing is saved.
        if (list == null || list.isEmpty()) {
            ((AuthResultCallback) this.target).onError("No users.");
            return;
        }
        // Only the first user in the list is updated and saved.
        UserRecord userRecord = (UserRecord) list.get(0);
        List list2 = null;
        Profile profile = userRecord.profile;
        if (profile != null) {
            list2 = profile.entries;
        }
        if (list2 != null && !list2.isEmpty()) {
            // With an empty or null name, the first entry gets the value. Otherwise the first
            // entry with a matching name gets it, and if no entry matches, no entry changes but
            // the record is still saved.
            if (TextUtils.isEmpty(str2)) {
                ((EntryRecord) list2.get(0)).value = str;
            } else {
                for (int i = 0; i < list2.size(); i++) {
                    if (((EntryRecord) list2.get(i)).name.equals(str2)) {
                        ((EntryRecord) list2.get(i)).value = str;
                        break;
                    }
                }
            }
        }
        // primary and secondary are copied as they are, so a null field leaves null on the saved
        // record.
        userRecord.userIdFlag = (Boolean) this.primary;
        userRecord.userEmailCredential = (com.google.firebase.auth.zzc) this.secondary;
        ((UserStore) this.state).save((zzaia) this.reference, userRecord);
    }

    @Override
    public void onError(String str) {
        ((AuthResultCallback) this.target).onError(str);
    }
}
