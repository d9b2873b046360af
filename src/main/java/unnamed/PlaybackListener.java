/*
 * Listener interface receiving PlaybackEvent objects, extending PaddedFieldFormat with one method.
 */
package unnamed;

public interface PlaybackListener extends PaddedFieldFormat {
   void onEvent(PlaybackEvent event);
}
