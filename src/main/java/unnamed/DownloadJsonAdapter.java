/*
 * Reads and writes the url and downloadUrl fields of AudioUrls as JSON. url is required, and
 * downloadUrl is read and written through the optional adapter.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class DownloadJsonAdapter implements FieldAdapter {
	public static final DownloadJsonAdapter INSTANCE = new DownloadJsonAdapter();
	public static final List KEYS = LazyListHelpers.listOfArray(new String[]{"url", "downloadUrl"});

	@Override
	public final Object fromJson(JsonReader2 reader, CustomScalarAdapters context) {
		reader.getClass();
		context.getClass();
		Object url = null;
		Object downloadUrl = null;
		while (true) {
			// selectName gives an index into KEYS: 0 reads url, 1 reads downloadUrl, and any other
			// result ends the object.
			int selected = reader.selectName(KEYS);
			if (selected != 0) {
				if (selected != 1) {
					// If url never appeared, the reader reports it as a missing field, and throw
					// null ends the method.
					if (url == null) {
						MissingFieldErrors.throwMissingField(reader, "url");
						throw null;
					}
					return new AudioUrls(url, downloadUrl);
				}
				downloadUrl = Adapters.optionalValue.fromJson(reader, context);
				continue;
			}
			url = Adapters.requiredValue.fromJson(reader, context);
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) {
		AudioUrls item = (AudioUrls) value;
		writer.getClass();
		context.getClass();
		item.getClass();
		writer.name("url");
		AdapterType base = Adapters.baseValue;
		ComposeHelpers2.writeJsonValue(writer, item.url);
		writer.name("downloadUrl");
		Adapters.optionalValue.toJson(writer, context, item.downloadUrl);
	}
}
