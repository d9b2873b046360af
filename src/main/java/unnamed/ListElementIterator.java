/*
 * Decodes a JSON array one element at a time. It hands out indices 0 to size minus 1 and names
 * each element by its index as a string, which getElement parses back to fetch that element.
 */
package unnamed;

public final class ListElementIterator extends JsonTreeDecoder {
    public final JsonArrayElement list;
    public final int size;
    public int index;

    public ListElementIterator(JsonFormat jsonFormat, JsonArrayElement array) {
        super(jsonFormat, null);
        this.list = array;
        this.size = array.content.size();
        // Starting at -1 makes the first decodeElementIndex call return 0.
        this.index = -1;
    }

    @Override
    public JsonElement getElement(String str) {
        str.getClass();
        // A name that is not a decimal integer throws NumberFormatException.
        int i = Integer.parseInt(str);
        return (JsonElement) this.list.content.get(i);
    }

    @Override
    public String elementName(ValueDescriptor valueDescriptor, int i) {
        valueDescriptor.getClass();
        return String.valueOf(i);
    }

    @Override
    public JsonElement getCurrentElement() {
        return this.list;
    }

    @Override
    public int decodeElementIndex(ValueDescriptor valueDescriptor) {
        valueDescriptor.getClass();
        int i = this.index;
        // Decoding stops once the last index has been handed out. For size 3 the calls return 0,
        // 1, 2 and then -1, and an empty array returns -1 at once.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
