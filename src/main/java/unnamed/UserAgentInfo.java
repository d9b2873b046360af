package unnamed;

/**
 * The user agent string and the product token (prefix/version) that go with the app's requests.
 */
public final class UserAgentInfo {
    public final String userAgent;
    public final String product;

    public UserAgentInfo(String userAgent, String product) {
        this.userAgent = userAgent;
        this.product = product;
    }
}
