/*
 * Contract for a pull-style JSON reader. Callers peek at the next token, open and close arrays and
 * objects with the begin and end calls, and read names and scalar values one at a time. Closeable
 * lets the source be released.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import com.squareup.moshi.JsonReader;

public interface JsonReader2 extends Closeable {
    boolean hasNext();

    boolean isNull();

    ArrayList getPath();

    JsonReader2 skipName();

    JsonReader2 withOptions();

    boolean nextBoolean();

    double nextDouble();

    void endArray();

    void endObject();

    int nextInt();

    long nextLong();

    JsonNumberValue nextValue();

    int selectName(List names);

    JsonReader2 beginArray();

    JsonReader2 beginObject();

    JsonReader$Token peek();

    void skipValue();

    String nextName();

    String nextString();
}
