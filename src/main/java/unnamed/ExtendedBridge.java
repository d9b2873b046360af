/*
 * An AnalyticsEvent subtype declaring no members of its own.
 */
package unnamed;

public interface ExtendedBridge extends AnalyticsEvent {
}
