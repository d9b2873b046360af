/*
 * Supplies an animation spec chosen by the variant byte: 0 builds a spring with the visibility
 * threshold, and any other value returns a shared constant spec.
 */
package unnamed;

public final class AnimationSpecProvider implements SpecSource {
  public final byte variant;

  public AnimationSpecProvider(byte variant) {
    this.variant = variant;
  }

  @Override 
  public final AnimationSpec createAnimationSpec() {
    switch (this.variant) {
      case 0:
        return AnimationSpecs.spring(0.0f, 0.0f, SpringThresholds.visibilityThreshold, 3);
      default:
        return androidx.compose.animation.t.a;
    }
  }
}
