/*
 * Contract for producing a composition-local painter value and loading a frame per request.
 */
package unnamed;

public interface FrameProvider {
   androidx.compose.runtime.ProvidedValue createPainter(androidx.compose.runtime.CompositionLocal composer);

   Object loadFrame(FrameRequest request);
}
