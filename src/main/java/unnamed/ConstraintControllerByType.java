/*
 * WorkManager constraint controller whose byte type selects one of five constraints: 0 charging, 1
 * battery not low, 2 connected network, 3 unmetered network, and storage not low for any other
 * value. c reports whether a work spec asks for that constraint. d returns a fixed code for each
 * type. e tests a tracked value against the constraint.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class ConstraintControllerByType extends androidx.work.impl.constraints.controllers.b {
    public final byte constraintType;

    public ConstraintControllerByType(ConstraintTracker tracker, byte b) {
        // Set before super(tracker), so any overridden method that the superclass constructor
        // calls already sees the type.
        constraintType = b;
        super(tracker);
    }

    @Override
    public final boolean c(WorkSpecRecord workSpec) {
        switch (this.constraintType) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final int d() {
        // Types 2 and 3 share code 7; any type outside 0 to 3 gets 9.
        switch (this.constraintType) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
                return 7;
            case 3:
                return 7;
            default:
                return 9;
        }
    }

    /**
     * For the Boolean-tracked types (0, 1 and default) the result is true exactly when the tracked
     * value is false.
     */
    @Override
    public final boolean e(Object obj) {
        boolean z = false;
        switch (this.constraintType) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkState networkState = (NetworkState) obj;
                // A connected network fails when it is blocked or disconnected, or, from API 26
                // on, when it is not validated; older APIs skip the validation test.
                if (networkState.isBlocked || !networkState.isConnected || (Build.VERSION.SDK_INT >= 26 && !networkState.isValidated)) {
                    z = true;
                }
                return z;
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                // An unmetered network also fails whenever the network is metered.
                return !networkState2.isConnected || networkState2.isMetered || networkState2.isBlocked;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
