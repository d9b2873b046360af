/*
 * Abstract Moshi JsonAdapter subclass that adds no members of its own.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public abstract class BaseCache extends JsonAdapter {
}
