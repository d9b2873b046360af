package unnamed;

public interface PlayerControls {
    void onPause();
    void onPlay();
    void onStop();
}
