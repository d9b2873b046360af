/*
 * Holds an ordered track list with a cursor, plus the TrackListeners that are told about skips,
 * item ends and the playlist end. The getters create the list and the listener list lazily, so
 * callers can use them before setPlaylist, and clear drops the list. next and previous only move
 * the cursor and notify; neither checks bounds, so callers check hasNext or hasPrevious first.
 */
package de.br.audioplayer.data;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import de.br.audioplayer.AudioPlayerControl;
import de.br.audioplayer.PlayerCoverProvider;

import java.util.LinkedList;
import java.util.List;

public class MediaPlaylist<T extends MediaTrack> {
    public List<T> playlist;

    public int currentIndex = 0;

    public List<AudioPlayerControl.TrackListener> trackListeners;

    public final void notifySkip(boolean next, int currentIndex, boolean byTrackEnded) {
        // Checking the field instead of the getter avoids creating an empty listener list just to
        // notify it.
        if (trackListeners != null) {
            for (AudioPlayerControl.TrackListener listener : getTrackListeners()) {
                listener.onSkip(next, currentIndex, byTrackEnded);
            }
        }
    }

    public void add(T track) {
        getPlaylist().add(track);
    }

    public void addTrackListener(AudioPlayerControl.TrackListener trackListener) {
        getTrackListeners().add(trackListener);
    }

    public final List<AudioPlayerControl.TrackListener> getTrackListeners() {
        if (trackListeners == null) {
            trackListeners = new LinkedList<>();
        }
        return trackListeners;
    }

    public void clear() {
        if (playlist != null) {
            playlist.clear();
        }
        playlist = null;
        currentIndex = 0;
    }

    @Nullable
    public T getCurrentTrack() {
        if (!hasItems()) {
            return null;
        }
        // currentIndex is not checked against the size, so an out-of-range fromIndex makes the
        // list's get throw.
        return getPlaylist().get(currentIndex);
    }

    public List<MediaSessionCompat.QueueItem> getQueueList(PlayerCoverProvider<T> coverProvider) {
        // A new list is built on every call, with one queue item per track in playlist order.
        List<MediaSessionCompat.QueueItem> queueList = new LinkedList<>();

        for (T track : getPlaylist()) {
            queueList.add(MediaCompatBuilder.buildQueueItem(track, coverProvider));
        }
        return queueList;
    }

    public boolean hasItems() {
        return getPlaylist().size() > 0;
    }

    public boolean hasMultipleItems() {
        return getPlaylist().size() > 1;
    }

    public boolean hasNext() {
        return hasMultipleItems() &&
                currentIndex + 1 < getPlaylist().size();
    }

    public boolean hasPrevious() {
        return hasMultipleItems() &&
                currentIndex - 1 >= 0;
    }

    public void next(boolean byTrackEnded) {
        currentIndex++;
        notifySkip(true, currentIndex, byTrackEnded);
    }

    public void notifyPlaylistEnd() {
        if (trackListeners != null) {
            for (AudioPlayerControl.TrackListener listener : getTrackListeners()) {
                listener.onPlaylistEnd();
            }
        }
    }

    public boolean onItemEnd() {
        boolean continuePlaying = true;

        if (trackListeners != null) {
            for (AudioPlayerControl.TrackListener listener : getTrackListeners()) {
                // The non-short-circuit & calls every listener even after one returns false.
                // Playing continues only if all listeners return true, and it also continues when
                // there are no listeners.
                continuePlaying = continuePlaying & listener.onItemEnd();
            }
        }
        return continuePlaying;
    }

    public void previous(boolean byTrackEnded) {
        currentIndex--;
        notifySkip(false, currentIndex, byTrackEnded);
    }

    public void removeTrackListener(AudioPlayerControl.TrackListener listener) {
        getTrackListeners().remove(listener);
    }

    public void setPlaylist(List<T> items, int fromIndex) {
        // Stores the caller's list itself, so later changes to that list, and clear(), act on the
        // same object.
        this.playlist = items;
        this.currentIndex = fromIndex;
    }

    public final List<T> getPlaylist() {
        if (playlist == null) {
            playlist = new LinkedList<>();
        }
        return playlist;
    }
}
