/*
 * Declares what a host must offer: its Activity, creation and registration of named callbacks, and
 * activity starts that return a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    HostCallback create(Class cls, String str);

    void register(String str, HostCallback callback);

    void startActivityForResult(Intent intent, int i);
}
