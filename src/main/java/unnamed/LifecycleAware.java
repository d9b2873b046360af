/*
 * Marker interface that adds no members to LifecycleListener.
 */
package unnamed;

public interface LifecycleAware extends LifecycleListener {}
