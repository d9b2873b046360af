/*
 * Combines two type interfaces and adds access to the item's DataSource.
 */
package unnamed;

public interface PlayableSource extends TypeDescriptor, SourceType {
   DataSource getDataSource();
}
