/*
 * Exposes the default kotlinx.serialization Json instance as a shared static constant.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public abstract class LazyHolderProvider {
  public static final Json value = Json.Default;
}
