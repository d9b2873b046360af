/*
 * Final concrete record that only passes its descriptor and fields to ArrayRecordBase.
 */
package unnamed;

public final class ArrayBackedRecord extends ArrayRecordBase {
    public ArrayBackedRecord(RecordDescriptor descriptor, RecordField[] fields) {
        super(descriptor, fields);
    }
}
