package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a failed load. equals and hashCode both cover url, errorCode and description, and
 * any of them may be null.
 */
public final class OnLoadError implements WebViewEvent {
  public final String url;

  public final Integer errorCode;

  public final String description;

  public OnLoadError(String str, Integer num, String str2) {
    this.url = str;
    this.errorCode = num;
    this.description = str2;
  }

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
    if (!(other instanceof OnLoadError)) return false;
    OnLoadError onLoadError = (OnLoadError) other;
    if (!Intrinsics.areEqual(this.url, onLoadError.url)) return false;
    if (!Intrinsics.areEqual(this.errorCode, onLoadError.errorCode)) return false;
    if (!Intrinsics.areEqual(this.description, onLoadError.description)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.url;
    // A null field hashes as 0. The result is (url * 31 + errorCode) * 31 + description.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    Integer num = this.errorCode;
    int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
    String str2 = this.description;
    return hashCode2 + (str2 != null ? str2.hashCode() : 0);
  }

  @Override
  public final String toString() {
    Object obj = this.url;
    Integer num = this.errorCode;
    return new StringBuilder("OnLoadError(url=").append(obj).append(", errorCode=").append(num)
        .append(", description=").append(this.description).append(")").toString();
  }
}
