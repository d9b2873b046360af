package unnamed

/**
 * Settings of one show that stay on this device (not synced), a row of
 * device_specific_grouping_table.
 */
data class DeviceGroupingEntity(
    val showId: String,
    val autoDownloadEnabled: Boolean,
)
