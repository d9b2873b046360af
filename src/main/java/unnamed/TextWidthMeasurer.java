/*
 * Adds up the width of each text run passed to processText, measured by renderer.c.d.measureText,
 * into currentWidth, which starts at 0.
 */
package unnamed;

public final class TextWidthMeasurer extends TextProcessor {
    public float currentWidth;

    public final com.caverock.androidsvg.m renderer;

    public TextWidthMeasurer(com.caverock.androidsvg.m renderer) {
        this.renderer = renderer;
        this.currentWidth = 0.0f;
    }

    @Override
    public final void processText(String str) {
        this.currentWidth = this.renderer.c.d.measureText(str) + this.currentWidth;
    }
}
