/*
 * Four no-argument String getters for a title, subtitle, description and URL.
 */
package unnamed;

public interface LabelProvider {
    String getTitle();

    String getSubtitle();

    String getDescription();

    String getUrl();
}
