/*
 * Keeps one PlaylistEntry per playlist URI of a PlaylistGroup and manages which group is current
 * and which entries are excluded. Exclusion is an elapsed-realtime deadline in milliseconds stored
 * on each entry. selectPlaylist sets it, isBlacklisted and excludeGroup compare against it, and
 * excludeGroup clears it for a chosen group before switching. The PlaylistController is shared
 * with other trackers, so switches and fallbacks update its active URI.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistTracker {
  public final HashMap playlistStates;
  public final PlaylistGroup playlistSet;
  public final PlaylistController playerState;
  public final boolean allowFallback;

  /**
   * Each key's URI must be in uris or getClass throws; keys sharing a URI keep only the last entry
   * put.
   */
  public PlaylistTracker(PlaylistController playerTs, PlaylistGroup playlistSet, boolean useFallback) {
    this.playerState = playerTs;
    this.playlistSet = playlistSet;
    HashMap<Uri, PlaylistEntry> playlists = new HashMap<>();
    Iterator iterator = playlistSet.keys().iterator();
    while (iterator.hasNext()) {
      String name = (String) iterator.next();
      Uri uri = (Uri) playlistSet.uris.get(name);
      uri.getClass();
      playlists.put(uri, new PlaylistEntry(this.playerState, uri, name));
    }
    this.playlistStates = playlists;
    this.allowFallback = useFallback;
  }

  /**
   * Excludes the playlist for exclusionUntilElapsedTs milliseconds from now, then tries to
   * recover. Returns false only when the active URI is unset or is this playlist and no controller
   * group offers a playlist that is not excluded.
   */
  public final boolean selectPlaylist(Uri selectedPlaylistUri, long exclusionUntilElapsedTs, String newGroupId) {
    HashMap states = this.playlistStates;
    // Every per-URI method starts with this check, so the URI must be one of this tracker's.
    AppUtils.checkStateFlag(states.containsKey(selectedPlaylistUri));
    PlaylistEntry playlistState = (PlaylistEntry) states.get(selectedPlaylistUri);
    playlistState.getClass();

    playlistState.excludeUntilMs = SystemClock.elapsedRealtime() + exclusionUntilElapsedTs;
    PlaylistController controller = this.playerState;
    RequestBuilder steering = controller.steeringConfig;

    // The && binds first, so excludeGroup is tried only when steering is absent or disabled, or a
    // group id was given. A successful switch returns true at once.
    if (steering != null && steering.enabled && newGroupId == null || !excludeGroup(newGroupId, false)) {
      Uri activeUri = controller.activeUri;
      if (activeUri == null || selectedPlaylistUri.equals(activeUri)) {
        // look for another playlist that is not excluded right now
        ImmutableList immutableList = controller.groups;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        for (int i = 0; i < immutableList.size(); i++) {
          Uri uri2 = ((PlaylistGroup) immutableList.get(i)).currentUri();
          PlaylistTracker playlistTracker = (PlaylistTracker) controller.trackers.get(uri2);
          playlistTracker.getClass();
          if (!playlistTracker.isBlacklisted(uri2, elapsedRealtime)) {
            controller.activeUri = uri2;
            // The fallback becomes the controller's active URI and is reloaded through its own
            // tracker with the controller's resolved URI.
            playlistTracker.replaceUri(uri2, controller.resolveUri(uri2));
            return true;
          }
        }
        return false;
      }
    }

    return true;
  }

  public final PlaylistSnapshot getPlaylistSnapshot(Uri uri) {
    HashMap playlistStates = this.playlistStates;
    AppUtils.checkStateFlag(playlistStates.containsKey(uri));
    PlaylistEntry playlistState = (PlaylistEntry) playlistStates.get(uri);
    playlistState.getClass();
    return playlistState.snapshot;
  }

  public final boolean isBlacklisted(Uri uri, long j) {
    HashMap playlistStates = this.playlistStates;
    AppUtils.checkStateFlag(playlistStates.containsKey(uri));
    PlaylistEntry playlistState = (PlaylistEntry) playlistStates.get(uri);
    playlistState.getClass();
    // The deadline itself still counts as excluded; excludeGroup treats an entry as available only
    // once now is past it.
    return j <= playlistState.excludeUntilMs;
  }

  public final void replaceUri(Uri uri, Uri uri2) {
    HashMap playlistStates = this.playlistStates;
    AppUtils.checkStateFlag(playlistStates.containsKey(uri));
    PlaylistEntry playlistState = (PlaylistEntry) playlistStates.get(uri);
    playlistState.getClass();
    playlistState.load(uri2);
  }

  public final void restorePlaylist(boolean initial, Uri uri) {
    HashMap playlistStates = this.playlistStates;
    AppUtils.checkStateFlag(playlistStates.containsKey(uri));
    PlaylistEntry playlistState = (PlaylistEntry) playlistStates.get(uri);
    playlistState.getClass();
    // Initial restores load nextUri; otherwise the entry reloads its own URI.
    playlistState.load(initial ? playlistState.nextUri() : playlistState.uri);
  }

  /**
   * With no group id, takes a group from the first eligible entry in HashMap order; with one,
   * lifts the exclusion of all its entries. Returns false only when no group could be picked.
   */
  public final boolean excludeGroup(String newGroupId, boolean force) {
    PlaylistEntry value;
    PlaylistEntry oldPlaylist;

    long now = SystemClock.elapsedRealtime();
    PlaylistGroup cfg = this.playlistSet;
    HashMap playlistStates = this.playlistStates;
    if (newGroupId == null) {
      // pick the first group that is neither current nor excluded
      Iterator it = playlistStates.values().iterator();

      while (true) {
        if (!it.hasNext()) {
          newGroupId = null;
          break;
        }
        value = (PlaylistEntry) it.next();

        if (!value.groupIds.contains(cfg.currentKey) && now > value.excludeUntilMs) {
          newGroupId = (String) value.groupIds.iterator().next();
          break;
        }
      }
    } else {
      Iterator it = playlistStates.values().iterator();
      while (it.hasNext()) {
        value = (PlaylistEntry) it.next();
        if (value.groupIds.contains(newGroupId)) {
          value.excludeUntilMs = 0L;
        }
      }
    }

    if (newGroupId != null) {
      Uri oldUri = cfg.currentUri();
      AppUtils.checkStateFlag(cfg.uris.containsKey(newGroupId));
      cfg.currentKey = newGroupId;
      Uri newUri = cfg.currentUri();

      // The player switches only if the replaced URI was the active one, with force passed
      // through.
      if (oldUri.equals(this.playerState.activeUri)) {
        this.playerState.switchTo(force, newUri);
      }
      oldPlaylist = (PlaylistEntry) playlistStates.get(oldUri);
      oldPlaylist.getClass();
      value = (PlaylistEntry) playlistStates.get(newUri);
      value.getClass();
      // The active flag moves from the old entry to the new one.
      value.active = oldPlaylist.active;
      oldPlaylist.active = false;
      return true;
    }

    return false;
  }
}
