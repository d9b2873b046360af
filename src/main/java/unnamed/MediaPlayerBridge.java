/*
 * Commands a media player: load an item with a start position and autoplay flag, attach metadata,
 * subtitles and images, choose audio or subtitle tracks by language, and stop.
 */
package unnamed;

public interface MediaPlayerBridge extends CallbackHolder {

    void setMediaItem(String mediaId, String title, String url, double startPosition, boolean autoPlay, MediaRequest mediaRequest);

    void prepareMetadata(String mediaId, String title, String subtitle, String imageUrl);

    void prepareSubtitle(String mediaId, String language, String label, String url, String mimeType);

    void clearSubtitle();

    void addImage(int index, String url);

    void stop();

    void selectAudio(String mediaId, String language);

    void selectSubtitle(String mediaId, String language);
}
