/*
 * Value object for a WebView load failure that carries a url, an error code and a description, any
 * of which may be null; equality, hashing and text are built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnLoadError implements WebViewEvent {
  public final String url;

  public final Integer errorCode;

  public final String description;

  public OnLoadError(String url, Integer errorCode, String description) {
    this.url = url;
    this.errorCode = errorCode;
    this.description = description;
  }

  /**
   * component1 to component3 return the fields in declaration order for destructuring.
   */
  public final String component1() {
    return url;
  }

  public final Integer component2() {
    return errorCode;
  }

  public final String component3() {
    return description;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // Only another OnLoadError can be equal; the fields are compared null-safely, so two null urls
    // match.
    if (!(other instanceof OnLoadError)) return false;
    OnLoadError onLoadError = (OnLoadError) other;
    if (!Intrinsics.areEqual(this.url, onLoadError.url)) return false;
    if (!Intrinsics.areEqual(this.errorCode, onLoadError.errorCode)) return false;
    if (!Intrinsics.areEqual(this.description, onLoadError.description)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    String url = this.url;
    // Hash is ((url * 31) + errorCode) * 31 + description, using 0 for each null field; e.g. all
    // three null give 0.
    int hashCode = (url == null ? 0 : url.hashCode()) * 31;
    Integer errorCode = this.errorCode;
    int hashCode2 = (hashCode + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
    String description = this.description;
    return hashCode2 + (description != null ? description.hashCode() : 0);
  }

  @Override
  public final String toString() {
    Object url = this.url;
    Integer errorCode = this.errorCode;
    return new StringBuilder("OnLoadError(url=").append(url).append(", errorCode=").append(errorCode)
        .append(", description=").append(this.description).append(")").toString();
  }
}
