/*
 * Reads a dot-separated token that must have three parts and Base64-decodes the middle part. It
 * then parses that part as JSON through a Moshi Map adapter and maps the claims onto a
 * UserProfile, filling defaults for missing values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okio.ByteString;
import com.squareup.moshi.JsonAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import com.squareup.moshi.Moshi;
import kotlin.text.StringsKt;

public final class TokenPayloadParser {

    /**
     * Built on first use, then reused for every later parse by this instance.
     */
    public final Lazy<JsonAdapter<Map>> jsonMapper = LazyKt.lazy(() -> new Moshi.Builder().build().adapter(Map.class));

    public final UserProfile parseToken(String token) {
        token.getClass();
        Map payloads;
        try {
            List parts = StringsKt.split(token, new String[]{"."}, false, 0);
            if (parts.size() != 3) throw new IllegalArgumentException("Token payload has " + parts.size() + " parts");

            ByteString decoded = ByteString.decodeBase64((String) parts.get(1));
            if (decoded == null) throw new IllegalArgumentException("decoded string is null");

            JsonAdapter mapper = (JsonAdapter) jsonMapper.getValue();
            Object parsed = mapper.fromJson(decoded.utf8());
            parsed.getClass();
            payloads = (Map) parsed;
        } catch (Exception e) {
            // Any failure in splitting, decoding or parsing, including a JSON null, is logged and
            // replaced by an empty map. That map then yields null, because it holds no user_id.
            AppLogging.logThrowable$default(AppLoggers.DEFAULT, e, null, null, false, false, false, 62);
            payloads = MapsKt.emptyMap();
        }
        // A missing or non-string user_id is the only case that returns null for a non-null token.
        String userId = payloads.get("user_id") instanceof String ? (String) payloads.get("user_id") : null;
        if (userId == null) return null;
        String pictureUrl = payloads.get("picture") instanceof String ? (String) payloads.get("picture") : null;
        if (pictureUrl == null) pictureUrl = "https://accounts.example/profileImages/profileImage1.png";
        String name = payloads.get("name") instanceof String ? (String) payloads.get("name") : null;
        if (name == null) name = "Profil 1";
        Object pin = payloads.get("pin");
        String pinString = pin == null ? null : pin.toString();

        String mainUserId = payloads.get("mainUserId") instanceof String ? (String) payloads.get("mainUserId") : null;
        if (mainUserId == null) mainUserId = "";
        // String.valueOf turns a missing rating into "null", which fails to parse and leaves
        // ageRating null.
        String rating = String.valueOf(payloads.get("age_rating"));
        Integer ageRating = null;
        try {
            // Moshi gives JSON numbers as Double, so 16 arrives as "16.0"; cutting at the first
            // dot gives "16" and the value 16.
            ageRating = Integer.parseInt(StringsKt.substringBefore(rating, ".", rating));
        } catch (NumberFormatException e) {
            // a rating that is no number stays unset
        }
        Object alias = payloads.get("alias");
        String aliasString = alias == null ? null : alias.toString();
        // The profile counts as the main user when mainUserId is absent or empty.
        boolean isMainUser = mainUserId.length() == 0;

        // isMigrated depends only on whether the key is present, whatever its value.
        return new UserProfile(userId, pictureUrl, name, isMainUser, pinString, ageRating, token, aliasString, payloads.containsKey("isMigrated"));
    }
}
