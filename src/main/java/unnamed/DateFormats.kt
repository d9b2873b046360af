package unnamed

/** How an audio's publication time reads in the car browser's subtitles. */
object DateFormats {
    /**
     * The date and time of an ISO 8601 timestamp in the app's German short forms, e.g. "12.03.24, 10:00";
     * a blank or unparsable text gives "", which the subtitles drop.
     */
    @JvmStatic
    fun formatDateTime(isoDateTime: String): String {
        val date = DateFormatting.parseIso8601(isoDateTime) ?: return ""
        return DateFormatting.SHORT_DATE_FORMAT.format(date) + ", " + DateFormatting.TIME_FORMAT.format(date)
    }
}
