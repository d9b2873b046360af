/*
 * Base for collection serializers. readElements creates a builder, opens a composite structure on
 * the decoder, hands each decoded index to the subclass's readElement until -1 comes back, closes
 * the structure and converts the builder with build. Subclasses supply readElement and the
 * descriptor. Each helper casts its argument to the type it expects and null-checks it with
 * getClass().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;

public abstract class ListSerializer implements KSerializer {

	@Override
	public Object deserialize(jc2 decoder) {
		return readElements(decoder);
	}


	public Object toBooleanArray(Object obj) {
		var booleanArray = (boolean[]) obj;
		booleanArray.getClass();
		var buffer = new BooleanArrayBuffer();
		// The buffer takes the array itself, not a copy, with size set to its length.
		buffer.items = booleanArray;
		buffer.size = booleanArray.length;
		buffer.ensureCapacity(10);
		return buffer;
	}

	public abstract void readElement(
		gr1 compositeDecoder, int i, Object collection);


	public Object build(Object obj) {
		var valueinfo = (ShortArrayBase) obj;
		valueinfo.getClass();
		return valueinfo.build();
	}


	public Object createBuilder() {
		return new ArrayList<>();
	}


	public int sizeOf(Object obj) {
		var valuesinfo = (ShortArrayBase) obj;
		valuesinfo.getClass();
		return valuesinfo.getPosition();
	}


	public Iterator iteratorOf(Object obj) {
		var collection = (Collection) obj;
		collection.getClass();
		return collection.iterator();
	}


	public int sizeOfCollection(Object obj) {
		var collection = (Collection) obj;
		collection.getClass();
		return collection.size();
	}


	// Reads elements until the decoder reports -1, shifting each index by the builder's current size.
	public final Object readElements(jc2 decoder) {
		Object builder = createBuilder();
		int offset = sizeOf(builder);
		gr1 composite = decoder.s(
			getDescriptor());
		while (true) {
			int index = composite.f(getDescriptor());
			// -1 is the only value that ends the loop.
			if (index == -1) {
				break;
			}
			// e.g. a builder already holding 3 elements turns decoder index 0 into 3.
			readElement(composite, index + offset, builder);
		}
		// The structure is closed before build runs, so each opened structure is ended exactly
		// once.
		composite.n(getDescriptor());
		return build(builder);
	}
}
