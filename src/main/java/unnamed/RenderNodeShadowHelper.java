/*
 * Static pass-throughs to a RenderNode's ambient and spot shadow color getters and setters, with
 * colors passed and returned as int values.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeShadowHelper {

	public static void setAmbientShadowColor(RenderNode renderNode, int value) {
		renderNode.setAmbientShadowColor(value);
	}

	public static int getAmbientShadowColor(RenderNode renderNode) {
		return renderNode.getAmbientShadowColor();
	}

	public static void setSpotShadowColor(RenderNode renderNode, int value) {
		renderNode.setSpotShadowColor(value);
	}

	public static int getSpotShadowColor(RenderNode renderNode) {
		return renderNode.getSpotShadowColor();
	}
}
