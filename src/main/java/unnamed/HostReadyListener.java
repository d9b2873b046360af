package unnamed;

public final class HostReadyListener implements HostListener {
    public final androidx.fragment.app.b activity;

    public HostReadyListener(androidx.fragment.app.b activity) {
        this.activity = activity;
    }

    @Override
    public final void onHostReady() {
        this.activity.getClass();
    }
}
