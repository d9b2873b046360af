/*
 * Maps HazePositionStrategy ordinals to switch case numbers, so a switch over the enum keeps
 * working even if the enum's constants change at runtime.
 */
package unnamed;

import dev.chrisbanes.haze.HazePositionStrategy;

public abstract class HazePositionStrategySwitchMap {
    public static final int[] $SwitchMap$dev$chrisbanes$haze$HazePositionStrategy;

    static {
        int[] ordinals = new int[HazePositionStrategy.values().length];
        try {
            // Only Auto maps to case 1; every other ordinal stays 0 and falls to the switch's
            // default branch.
            ordinals[HazePositionStrategy.Auto.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; leave unmapped.
        }
        $SwitchMap$dev$chrisbanes$haze$HazePositionStrategy = ordinals;
    }
}
