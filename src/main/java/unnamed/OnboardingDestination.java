/*
 * Singleton onboarding route with the client name "client" and the flow name "onboarding".
 */
package unnamed;

public final class OnboardingDestination implements OnboardingRoute {

    public static final OnboardingDestination INSTANCE = new OnboardingDestination();

    @Override
    public final String getClientName() {
        return "client";
    }

    @Override
    public final String getFlowName() {
        return "onboarding";
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance counts as equal, so the constant hashCode keeps equals and hashCode
        // consistent.
        return this == other ||
                (other instanceof OnboardingDestination);
    }

    @Override
    public final int hashCode() {
        return 109293234;
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }
}
