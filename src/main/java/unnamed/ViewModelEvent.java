/*
 * Marker type for view-model events; it adds no members to AnalyticsEvent.
 */
package unnamed;

public interface ViewModelEvent extends AnalyticsEvent {
}
