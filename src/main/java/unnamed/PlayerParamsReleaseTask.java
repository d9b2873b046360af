/*
 * Narrows an ExoPlayer's track size limits to a 3-by-3 window around a given column and row, then
 * signals completion through a semaphore.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.Semaphore;

public final class PlayerParamsReleaseTask implements Runnable {
  public final Object player;
  public final Semaphore semaphore;
  public final int column;
  public final int row;

  public PlayerParamsReleaseTask(Object obj, Semaphore semaphore,
      int i_column, int i_row) {
    this.player = obj;
    this.semaphore = semaphore;
    this.column = i_column;
    this.row = i_row;
  }

  @Override 
  public final void run() {
    Semaphore semaphore = this.semaphore;
    int i_row = this.row;
    int i_column = this.column;
    try {
      PlayerPosition player = (PlayerPosition) ((ExoPlayer) this.player);
      TrackParams params = (TrackParams) player.getTrackParams();
      params.getClass();
      TrackParamsBuilder builder = new TrackParamsBuilder(params);
      // For column 1920 and row 1080, widths 1919..1921 and heights 1079..1081 are allowed.
      builder.minWidth = i_column - 1;
      builder.minHeight = i_row - 1;
      builder.maxWidth = i_column + 1;
      builder.maxHeight = i_row + 1;
      player.setTrackParams(new TrackParams(builder));
    } finally {
      // Released in finally, so a thread waiting on the semaphore is freed even if a cast or
      // player call throws.
      semaphore.release();
    }
  }
}
