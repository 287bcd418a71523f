/*
 * Exposes a DASH playlist as a timeline with exactly one window that spans every manifest period.
 * Each period maps to a manifest period, and its uid is firstPeriodIndex plus its index as an
 * Integer; getIndexOfPeriod reverses that mapping. getWindow builds the window's default position,
 * and for a moving live window it first projects that position forward, then snaps it onto the
 * start of a video segment. The constructor requires a live configuration exactly when the
 * manifest is dynamic.
 */
package app.playback;

import androidx.annotation.Nullable;

import checks.Assertions;

import java.util.List;

import manifest.AdaptationSet;
import manifest.DashManifest;
import manifest.Representation;

import media.AdPlaybackState;
import media.LiveConfiguration;
import media.MediaItem;
import media.Period;
import media.Timeline;
import media.Window;

import common.Util;

/** Timeline exposing a DASH playlist as a sequence of timeline periods. */
public final class PlaylistTimeline extends Timeline {
  public final DashManifest playlist;
  public final MediaItem mediaItem;
  /**
   * Present exactly when the playlist is dynamic, as the constructor checks, and handed to the
   * window as its live configuration.
   */
  public final @Nullable LiveConfiguration adState;
  public final long presentationStartUs;
  public final long windowDurationUs;
  public final long defaultPositionUs;
  /**
   * Offset added to a period index to form its uid, e.g. firstPeriodIndex 5 and period 2 give uid
   * 7.
   */
  public final int firstPeriodIndex;
  /**
   * Subtracted from each period's start in getPeriod and added to the position in getWindow, so
   * positions are measured from the start of period 0.
   */
  public final long periodOffsetUs;
  public final long maxPositionUs;
  /**
   * Starting default position, before any live projection or segment snapping.
   */
  public final long positionInWindowUs;

  public PlaylistTimeline(
      long presentationStartUs,
      long windowDurationUs,
      long defaultPositionUs,
      int firstPeriodIndex,
      long periodOffsetUs,
      long maxPositionUs,
      long positionInWindowUs,
      DashManifest playlist,
      MediaItem mediaItem,
      @Nullable LiveConfiguration adState) {
    // A dynamic playlist must come with a live configuration and a static one with none; any other
    // pairing fails this check.
    Assertions.checkArgument(playlist.dynamic == (adState != null));
    this.presentationStartUs = presentationStartUs;
    this.windowDurationUs = windowDurationUs;
    this.defaultPositionUs = defaultPositionUs;
    this.firstPeriodIndex = firstPeriodIndex;
    this.periodOffsetUs = periodOffsetUs;
    this.maxPositionUs = maxPositionUs;
    this.positionInWindowUs = positionInWindowUs;
    this.playlist = playlist;
    this.mediaItem = mediaItem;
    this.adState = adState;
  }

  @Override
  public int getWindowCount() {
    // The whole playlist is one window, so 0 is the only valid window index.
    return 1;
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    Assertions.checkIndex(windowIndex, 1);
    // -9223372036854775807L marks an unset time.
    boolean isLiveWindowLive =
        playlist.dynamic
            && playlist.minUpdatePeriodMs != -9223372036854775807L
            && playlist.durationMs == -9223372036854775807L;
    long positionInFirstPeriodUs = positionInWindowUs;
    // In a moving live window, project the default position and snap it to the start of a video segment.
    adjustPosition:
    if (isLiveWindowLive) {
      // Projection is added only when positive; if the result passes maxPositionUs the position
      // becomes unset and snapping is skipped, e.g. 10s plus 5s against a 12s maximum.
      if (defaultPositionProjectionUs > 0) {
        positionInFirstPeriodUs += defaultPositionProjectionUs;
        if (positionInFirstPeriodUs > maxPositionUs) {
          positionInFirstPeriodUs = -9223372036854775807L;
          break adjustPosition;
        }
      }
      // Walks period by period to find the one holding this position, with the last period taking
      // any remainder; e.g. offset 2s plus position 9s is 11s, which with 6s periods lands 5s into
      // period 1.
      long currentPositionUs = periodOffsetUs + positionInFirstPeriodUs;
      int periodIndex = 0;
      long periodDurationUs = playlist.getPeriodDurationUs(periodIndex);
      while (periodIndex < playlist.periods.size() - 1 && currentPositionUs >= periodDurationUs) {
        currentPositionUs -= periodDurationUs;
        periodIndex++;
        periodDurationUs = playlist.getPeriodDurationUs(periodIndex);
      }
      // Qualified because media.Period is imported under the same simple name.
      manifest.Period period = playlist.getPeriod(periodIndex);
      List<?> adaptationSets = period.adaptationSets;
      int videoAdaptationSetIndex = -1;
      for (int i = 0; i < adaptationSets.size(); i++) {
        // Adaptation set type 2 holds video.
        if (((AdaptationSet) adaptationSets.get(i)).type == 2) {
          videoAdaptationSetIndex = i;
          break;
        }
      }
      // With no video adaptation set, or no usable segment index, the position is left unsnapped.
      if (videoAdaptationSetIndex != -1) {
        Representation representation =
            (Representation)
                ((AdaptationSet) period.adaptationSets.get(videoAdaptationSetIndex))
                    .representations.get(0);
        DashSegmentIndex index = representation.getIndex();
        if (index != null && index.getSegmentCount(periodDurationUs) != 0) {
          long segmentNum = index.getSegmentNum(currentPositionUs, periodDurationUs);
          long nextKeyframeTime = index.getTimeUs(segmentNum);
          // Shifts the position by the segment's start time minus the current position, e.g. a
          // start of 4s against 5s moves it back 1s.
          positionInFirstPeriodUs += nextKeyframeTime - currentPositionUs;
        }
      }
    }

    // Always seekable, and covers periods 0 through getPeriodCount() - 1.
    window.set(
        Window.SINGLE_WINDOW_UID,
        mediaItem,
        playlist,
        presentationStartUs,
        windowDurationUs,
        defaultPositionUs,
        /* isSeekable= */ true,
        isLiveWindowLive,
        adState,
        positionInFirstPeriodUs,
        maxPositionUs,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ getPeriodCount() - 1,
        periodOffsetUs);
    return window;
  }

  @Override
  public int getPeriodCount() {
    return playlist.periods.size();
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    Assertions.checkIndex(periodIndex, getPeriodCount());
    // Id and uid are filled only when setIds is true; the uid matches getUidOfPeriod.
    @Nullable Object id = setIds ? playlist.getPeriod(periodIndex).id : null;
    @Nullable Object uid = setIds ? Integer.valueOf(firstPeriodIndex + periodIndex) : null;
    long durationUs = playlist.getPeriodDurationUs(periodIndex);
    // The period's start relative to period 0, in microseconds, minus periodOffsetUs; starts of
    // 0ms and 30000ms with a 5000000us offset give -5000000 and 25000000.
    long positionInWindowUs =
        Util.msToUs(playlist.getPeriod(periodIndex).startMs - playlist.getPeriod(0).startMs)
            - periodOffsetUs;
    period.set(id, uid, /* windowIndex= */ 0, durationUs, positionInWindowUs, AdPlaybackState.NONE, false);
    return period;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Uids that are not Integers cannot come from this timeline.
    if (!(uid instanceof Integer)) {
      return -1;
    }
    // Reverses getUidOfPeriod; out-of-range uids such as 3 when firstPeriodIndex is 5 give -1.
    int periodIndex = (Integer) uid - firstPeriodIndex;
    return periodIndex >= 0 && periodIndex < getPeriodCount() ? periodIndex : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    Assertions.checkIndex(periodIndex, getPeriodCount());
    return firstPeriodIndex + periodIndex;
  }
}
