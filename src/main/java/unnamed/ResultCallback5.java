/*
 * Two-outcome callback: an exception on failure, or an untyped result on success.
 */
package unnamed;

public interface ResultCallback5 {
    void onFailure(Exception e);

    void onSuccess(Object obj);
}
