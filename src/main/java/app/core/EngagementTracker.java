/*
 * Serves three unrelated roles that share the same four fields, and each constructor and method
 * assumes one of them. As an infinite repeating animation, lastTimestamp holds the period,
 * offsetMs a start offset, delegate the DurationAnimation and state the RepeatMode. As a stream
 * seeker, offsetMs holds one pending position that read reports once, delegate holds the stream
 * info and state a Holder of positions. As an engagement recorder, state is the SessionTracker,
 * delegate the timer, and the two longs are the last record time and last event time.
 */
package app.core;

import android.os.Bundle;

import checks.Assertions;

import extractor.StreamSeeker;

import measurement.BundleUtils;
import measurement.DelayedTask;
import measurement.EngagementTimer;
import measurement.EventLogger;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.ScreenService;
import measurement.SessionTracker;

import media.InputSource;
import media.SeekMap;
import media.StreamInfo;
import media.TableSeekMap;

import common.Util;

import metadata.MetadataEntry;

import prefs.LongPreference;

import support.Holder;

public final class EngagementTracker implements VectorizedAnimation, StreamSeeker {
    public long lastTimestamp;
    public long offsetMs;
    public Object delegate;
    public Object state;

    public EngagementTracker() {
    }


    public EngagementTracker(long base, int i) {
        this.offsetMs = base + i;
        Assertions.checkState(((MetadataEntry) this.delegate) == null);
        this.lastTimestamp = base;
    }

    public EngagementTracker(String str, byte[] bArr, long base, long offset) {
        this.delegate = str;
        this.state = bArr;
        this.lastTimestamp = base;
        this.offsetMs = offset;
    }

    /**
     * The animation never ends, so its duration is reported as Long.MAX_VALUE.
     */
    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    /**
     * Maps elapsed time l plus the offset to a time within one period; until l + offset is
     * positive, the result is 0. In any mode other than Restart, odd iterations run backwards.
     * With period 100 and offset 0: l = 250 is iteration 2 and gives 50. l = 130 is iteration 1
     * and gives 200 - 130 = 70 when reversing, but 30 under Restart.
     */
    public long computeDelay(long l) {
        long b = this.offsetMs;
        if (l + b <= 0) {
            return 0;
        }
        long l2 = l + b;
        long period = this.lastTimestamp;
        long l3 = l2 / period;
        if (((RepeatMode) this.state) != RepeatMode.Restart && l3 % 2 != 0) {
            return ((l3 + 1) * period) - l2;
        }
        return l2 - (l3 * period);
    }

    /**
     * Reports the pending position once, encoded as -(position + 2), and then clears it. Position
     * 0 becomes -2 and 500 becomes -502. Later calls, or a negative position, return -1 until
     * startSeek stores a new one.
     */
    @Override
    public long read(InputSource input) {
        long b = this.offsetMs;
        if (b < 0) {
            return -1;
        }
        this.offsetMs = -1;
        return -(b + 2);
    }

    @Override
    public SeekMap createSeekMap() {
        // Requires lastTimestamp to have been set, so it must not be -1.
        Assertions.checkState(this.lastTimestamp != -1);
        return new TableSeekMap((StreamInfo) this.delegate, this.lastTimestamp, 0);
    }

    /**
     * Does not seek by itself; it stores the table entry chosen by binarySearchFloor for j as the
     * pending position for the next read.
     */
    @Override
    public void startSeek(long j) {
        long[] b = (long[]) ((Holder) this.state).data;
        this.offsetMs = b[Util.binarySearchFloor(b, j, true)];
    }

    /**
     * Both value and velocity pass the delegate the in-period time from computeDelay and the start
     * velocity chosen by selectSegment.
     */
    @Override
    public AnimationVector getVelocityFromNanos(long l, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((DurationAnimation) this.delegate).getVelocityFromNanos(computeDelay(l), initialValue, targetValue, selectSegment(l, initialValue, initialVelocity, targetValue));
    }

    @Override
    public AnimationVector getValueFromNanos(long l, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((DurationAnimation) this.delegate).getValueFromNanos(computeDelay(l), initialValue, targetValue, selectSegment(l, initialValue, initialVelocity, targetValue));
    }

    /**
     * Must run on the worker thread of an initialized session tracker, and returns true only when
     * engagement was recorded.
     */
    public boolean recordEngagement(boolean ignoreMinimum, boolean suppressEvent, long now) {
        SessionTracker sessionTracker = (SessionTracker) this.state;
        sessionTracker.checkOnWorkerThread();
        sessionTracker.checkInitialized();
        MeasurementService service = (MeasurementService) sessionTracker.service;
        boolean enabled = service.isEnabled();
        MeasurementLogger logger = service.logger;
        if (enabled) {
            MeasurementPreferences preferences = service.preferences;
            MeasurementService.checkPreferences(preferences);
            LongPreference lastVisibleTime = preferences.lastVisibleTime;
            lastVisibleTime.set(System.currentTimeMillis());
        }
        // Exposure under 1000 ms returns false unless ignoreMinimum is set, leaving both
        // timestamps and the timer untouched. With lastTimestamp 10000 and now 10600, nothing is
        // recorded.
        long elapsed = now - this.lastTimestamp;
        if (!ignoreMinimum && elapsed < 1000) {
            MeasurementService.checkLogger(logger);
            logger.verbose.log(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // When the event is sent, the reported time becomes the span since the last sent event and
        // offsetMs moves to now. A suppressed call keeps now - lastTimestamp and leaves offsetMs
        // alone, so the next sent event still covers that span.
        if (!suppressEvent) {
            elapsed = now - this.offsetMs;
            this.offsetMs = now;
        }
        MeasurementService.checkLogger(logger);
        logger.verbose.log(Long.valueOf(elapsed), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean allowed = !service.settings.isRestricted();
        ScreenService screenService = service.screenService;
        MeasurementService.checkComponent(screenService);
        BundleUtils.addScreenInfo(screenService.currentScreen(allowed), bundle, true);
        if (!suppressEvent) {
            EventLogger eventLogger = service.eventLogger;
            MeasurementService.checkComponent(eventLogger);
            eventLogger.logEvent("auto", "_e", bundle);
        }
        // Every recorded engagement moves lastTimestamp and restarts the timer with the configured
        // interval.
        this.lastTimestamp = now;
        DelayedTask timer = (EngagementTimer) this.delegate;
        timer.cancel();
        timer.schedule((Long) MeasurementFlags.engagementInterval.get(null));
        return true;
    }

    /**
     * Once l + offset passes the first period, the start velocity is replaced by the delegate's
     * velocity at period - offset, the end of the first run. Before that point, the given start
     * velocity is used.
     */
    public AnimationVector selectSegment(long l, AnimationVector start, AnimationVector startVelocity, AnimationVector end) {
        long b = this.offsetMs;
        long period = this.lastTimestamp;
        if (l + b > period) {
            return ((DurationAnimation) this.delegate).getVelocityFromNanos(period - b, start, end, startVelocity);
        }
        return startVelocity;
    }
}
