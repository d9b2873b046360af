/*
 * Holds one animation spec, built once at class load.
 */
package unnamed;

public abstract class AnimationDefaults {

   public static final AnimationSpecValue tweenSpec = AnimationSpecs.create(0.0F, 400.0F, Easings.STANDARD, 1);

}
