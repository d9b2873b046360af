package de.dradefen.audiothek.data.autopilot

import androidx.annotation.IntRange

/**
 * Helper class to count how often an AUTOPILOT resource is started and how long it is used.
 */
class AutopilotTracker {

    // start playing time in ms - 0 if not started
    // we need to track the start time to calculate usage time
    private var startTimeMillis:Long = 0

    // count how often start playing the same resource
    var playCounter = 1
        /**
         * Starts at 1 because onStart itself counts as the first play.
         */
        private set

    // usage time
    @get:IntRange(from = 0)
    val usageTimeSeconds: Int
        get() {
            // calculate total time that user listened to the AUTOPILOT resource
            val usageTimeMillis = System.currentTimeMillis() - startTimeMillis;

            // if no time has passed
            if (usageTimeMillis <= 0) {
                // A clock set backwards also gives 0. Rounding is half up, e.g. 1499 ms -> 1 s and
                // 1500 ms -> 2 s.
                return 0
            }

            // convert to seconds, rounded
            return Math.round(usageTimeMillis.toFloat() / 1000f)
        }

    /**
     * Should be called every time the start playing event is called to begin
     * a new usage
     */
    fun onStart() {
        // begin new tracking - reset play counter
        playCounter = 1
        // usageTimeSeconds counts from this call.
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * For repeated starts of the same resource. onStart resets the count to 1.
     */
    fun increasePlayCounter() {
        playCounter += 1
    }

}
