// Stand-in for the AT Internet tracker (com.atinternet:tracker is not served here): only the members the app calls.
// Every send keeps one hit, a map of its parameters, in getHits(); configuration, level 2 and the identified visitor
// are copied into each hit.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public interface SetConfigCallback {
        void setConfigEnd();
    }

    private final Map<String, Object> config = new HashMap<>();
    private final List<Map<String, Object>> hits = Collections.synchronizedList(new ArrayList<>());
    private final TrackerContext context = new TrackerContext();
    private final IdentifiedVisitor identifiedVisitor = new IdentifiedVisitor();

    /**
     * Here the sync flag is ignored: the value is stored and the callback runs on the calling
     * thread before returning. The SDK, when sync is false, applies the change later on its own
     * queue instead.
     */
    public void setSiteId(int siteId, SetConfigCallback callback, boolean sync) {
        config.put("site", siteId);
        if (callback != null) callback.setConfigEnd();
    }

    /**
     * As in setSiteId, sync is ignored and the values are merged at once.
     */
    public void setConfig(Map<String, Object> values, SetConfigCallback callback, boolean sync) {
        config.putAll(values);
        if (callback != null) callback.setConfigEnd();
    }

    public Map<String, Object> getConfig() {
        return new HashMap<>(config);
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, Object>> getHits() {
        return new ArrayList<>(hits);
    }

    void send(String type, Map<String, Object> params) {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("type", type);
        hit.put("site", config.get("site"));
        if (context.level2 != 0) hit.put("level2", context.level2);
        if (identifiedVisitor.id != null) hit.put("visitor", identifiedVisitor.id);
        hit.putAll(params);
        hits.add(hit);
    }

    public TrackerContext Context() { return context; }

    public IdentifiedVisitor IdentifiedVisitor() { return identifiedVisitor; }

    public Gestures Gestures() { return new Gestures(); }

    public Screens Screens() { return new Screens(); }

    public MediaPlayers Players() { return new MediaPlayers(); }

    public Publishers Publishers() { return new Publishers(); }

    public static class TrackerContext {
        private int level2;

        public int getLevel2() { return level2; }

        public void setLevel2(int value) { level2 = value; }
    }

    public static class IdentifiedVisitor {
        private String id;

        public void set(String value) { id = value; }

        public void unset() { id = null; }
    }

    public class Gestures {
        public Gesture add() { return new Gesture(); }
    }

    public class Gesture {
        private String name, chapter1, chapter2, chapter3;
        private int level2;

        public void setName(String v) { name = v; }
        public void setChapter1(String v) { chapter1 = v; }
        public void setChapter2(String v) { chapter2 = v; }
        public void setChapter3(String v) { chapter3 = v; }
        public void setLevel2(int v) { level2 = v; }
        public String getName() { return name; }
        public String getChapter1() { return chapter1; }
        public String getChapter2() { return chapter2; }
        public String getChapter3() { return chapter3; }
        public int getLevel2() { return level2; }

        public void sendTouch() {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", name);
            p.put("chapter1", chapter1);
            p.put("chapter2", chapter2);
            p.put("chapter3", chapter3);
            p.put("level2", level2);
            send("touch", p);
        }
    }

    public class Screens {
        public Screen add(String name, String chapter1, String chapter2, String chapter3) {
            return new Screen(name, chapter1, chapter2, chapter3);
        }
    }

    public class Screen {
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final CustomVars customVars = new CustomVars(params);

        Screen(String name, String chapter1, String chapter2, String chapter3) {
            params.put("name", name);
            params.put("chapter1", chapter1);
            params.put("chapter2", chapter2);
            params.put("chapter3", chapter3);
        }

        public CustomVars CustomVars() { return customVars; }

        public void InternalSearch(String keyword, int resultScreenNumber) {
            params.put("search", keyword);
            params.put("searchResultScreen", resultScreenNumber);
        }

        public void sendView() { send("screen", params); }
    }

    public static class CustomVars {
        private final Map<String, Object> params;

        CustomVars(Map<String, Object> params) { this.params = params; }

        public CustomVars add(int id, String value, CustomVar.CustomVarType type) {
            params.put((type == CustomVar.CustomVarType.App ? "x" : "f") + id, value);
            return this;
        }
    }

    public class MediaPlayers {
        public MediaPlayer add() { return new MediaPlayer(); }
    }

    public class MediaPlayer {
        public Audios Audios() { return new Audios(); }

        public LiveAudios LiveAudios() { return new LiveAudios(); }
    }

    public class Audios {
        public RichMedia add(String name, String mediaType) { return new RichMedia(Tracker.this, "audio", name, mediaType); }
    }

    public class LiveAudios {
        public RichMedia add(String name) { return new RichMedia(Tracker.this, "live_audio", name, null); }
    }

    public class Publishers {
        public Publisher add(String campaignId) { return new Publisher(campaignId); }
    }

    public class Publisher {
        private final Map<String, Object> params = new LinkedHashMap<>();

        Publisher(String campaignId) { params.put("campaignId", campaignId); }

        private Publisher put(String key, String value) { params.put(key, value); return this; }

        public Publisher setCreation(String v) { return put("creation", v); }
        public Publisher setVariant(String v) { return put("variant", v); }
        public Publisher setFormat(String v) { return put("format", v); }
        public Publisher setGeneralPlacement(String v) { return put("generalPlacement", v); }
        public Publisher setDetailedPlacement(String v) { return put("detailedPlacement", v); }
        public Publisher setAdvertiserId(String v) { return put("advertiserId", v); }
        public Publisher setUrl(String v) { return put("url", v); }

        public void sendImpression() { send("publisher_impression", params); }

        public void sendTouch() { send("publisher_touch", params); }
    }
}
