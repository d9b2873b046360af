/*
 * Creates request handles, from a spec and options or with defaults.
 */
package unnamed;

public interface RequestFactory {

    RequestHandle createRequest(RequestSpec request, RequestOptions options);

    RequestHandle createDefault();
}
