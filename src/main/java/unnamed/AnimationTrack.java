/*
 * Keeps keyframes in a registry keyed by time in milliseconds. Each keyframe added stores its
 * value with the default easing curve, and the track's duration starts at 300.
 */
package unnamed;

public final class AnimationTrack {
    public final SubscriptionRegistry keyframes;
    public int duration;

    public AnimationTrack() {
        SubscriptionRegistry registry = ServiceConstants.DEFAULT_REGISTRY;
        keyframes = new SubscriptionRegistry();
        duration = 300;
    }

    public final KeyframeEntry addKeyframe(int timeMs, Float value) {
        KeyframeEntry keyframe = new KeyframeEntry(value, EasingCurves.defaultEasing);
        keyframes.put(timeMs, keyframe);
        return keyframe;
    }
}
