// Stand-in for the AT Internet rich-media object (com.atinternet:tracker is not served here): each action is kept as a
// hit of its tracker.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class RichMedia {
    private final Tracker tracker;
    private final String kind;
    private final String mediaLabel;
    private final String mediaType;
    private String mediaTheme1, mediaTheme2, mediaTheme3;
    private int mediaLevel2;

    RichMedia(Tracker tracker, String kind, String mediaLabel, String mediaType) {
        this.tracker = tracker;
        this.kind = kind;
        this.mediaLabel = mediaLabel;
        this.mediaType = mediaType;
    }

    public String getMediaLabel() { return mediaLabel; }
    public String getMediaTheme1() { return mediaTheme1; }
    public String getMediaTheme2() { return mediaTheme2; }
    public String getMediaTheme3() { return mediaTheme3; }
    public int getMediaLevel2() { return mediaLevel2; }
    public void setMediaTheme1(String v) { mediaTheme1 = v; }
    public void setMediaTheme2(String v) { mediaTheme2 = v; }
    public void setMediaTheme3(String v) { mediaTheme3 = v; }
    public void setMediaLevel2(int v) { mediaLevel2 = v; }

    private void send(String action) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("media", kind);
        p.put("label", mediaLabel);
        p.put("mediaType", mediaType);
        p.put("theme1", mediaTheme1);
        p.put("theme2", mediaTheme2);
        p.put("theme3", mediaTheme3);
        p.put("mediaLevel2", mediaLevel2);
        p.put("action", action);
        tracker.send("richmedia", p);
    }

    public void sendPlay() { send("play"); }
    public void sendPause() { send("pause"); }
    public void sendStop() { send("stop"); }
    public void sendMove() { send("move"); }
    public void sendInfo(boolean buffering) { send(buffering ? "info_buffering" : "info"); }
}
