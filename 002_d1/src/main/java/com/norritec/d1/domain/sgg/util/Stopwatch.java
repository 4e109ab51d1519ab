package com.norritec.d1.domain.sgg.util;

import java.time.Duration;
import java.time.Instant;

/**
 * Cycle: start, stop, then read. Reading through duration() stops a running watch, while
 * toString() leaves it running. The fields have no synchronization.
 */
public class Stopwatch {

	private Instant startTime;
	private Instant intermediateTime;
	private Instant stopTime;

	/**
	 * Creates a new Stopwatch and starts it.
	 */

	public static Stopwatch startWatch() {
		Stopwatch sw = new Stopwatch();
		// start() returns this, so the factory hands back an already running watch.
		return sw.start();
	}

	public Stopwatch() {
		reset();
	}

	/**
	 * Clear the timer - used for a new start/stop cycle after deriving elapsed
	 * time information from a prior cycle.
	 */
	public Stopwatch reset() {
		this.startTime = null;
		this.intermediateTime = null;
		this.stopTime = null;
		return this;
	}
	
	/**
	 * Start method to begin time calculation.  Start always sets
	 * the startTime to now, effectively clearing prior times if
	 * the stopWatch is used time multiple operations.
	 */

	public Stopwatch start() {
		// reset() also clears stopTime, so restarting a stopped watch counts from now and
		// isStopped() becomes false.
		if (this.startTime != null) {
			// clear the times of a prior cycle
			reset();
		}
		this.startTime = java.time.Instant.now();
		return this;
	}


	/**
	 * Stop() method to complete a timed operation.  If start() was not called prior to stop(),
	 * the start time is set to the stop time, giving an elapsed time of zero.
	 * 
	 */ 
	public Stopwatch stop() {
		// Calling stop() again moves stopTime forward and lengthens the elapsed time.
		this.stopTime = java.time.Instant.now();
		if (this.startTime == null) {
			// timer stopped before it was started
			this.startTime = this.stopTime;
		}
		return this;
	}


	/**
	 * Returns the Timer time in milliseconds.  If the timer has not been stopped, it
	 * is stopped now and the time up until this point is returned.
	 */
	public long millisecondsElapsed() {
		// toMillis truncates, e.g. 1,999,999 ns gives 1 ms.
		return duration().toMillis();
	}

	/**
	 * Returns the Timer time in nanoseconds.  If the timer has not been stopped, it
	 * is stopped now and the time up until this point is returned.
	 */
	public long nanosecondsElapsed() {
		return this.duration().toNanos();
	}


	/**
	 * Returns the Timer time as a Duration object, stopping the timer if it is still running.
	 */
	public java.time.Duration duration() {
		// After this first read stops the watch, later reads return the same value.
		if (this.stopTime == null)
			this.stop();
		return this.calculateDuration(this.startTime, this.stopTime);
	}

	/**
	 * Returns string of the  Timer time in milliseconds.  If the timer has not been stopped, the
	 * time up until this point will be calculated and returned.
	 */

	@Override
	public String toString() {
		if (this.isStopped()) {
			return Long.toString(this.millisecondsElapsed());
		}
		else {
			// The watch keeps running. This path needs a started watch, because with startTime
			// null Duration.between throws NullPointerException.
			this.intermediateTime = java.time.Instant.now();
			Duration currentDuration = this.calculateDuration(this.startTime, this.intermediateTime);
			return Long.toString(currentDuration.toMillis());
		}

	}

	public String toSecondsString() {
		// This stops a running watch. Example: 1234 ms gives "1.234". The default locale may print
		// a comma as the separator.
		return String.format("%.3f", (float)this.millisecondsElapsed()/1000);
	}

	/**
	 * Returns the Timer startTime.
	 */
	public java.time.Instant getStartTime() {
		return this.startTime;
	}


	/**
	 * Has the timer been started 
	 */
	public boolean isStarted() {
		return this.startTime != null;
	}


	/**
	 * Returns the Timer stopTime.
	 */
	public java.time.Instant getStopTime() {
		return this.stopTime;
	}

	/**
	 * Returns whether the timer has been stopped.
	 */
	public boolean isStopped() {
		return this.stopTime != null;
	}


	/**
	 * Utility method to calculate a Duration based on two points in time.
	 */
	private Duration calculateDuration(Instant t1, Instant t2 ) {
		return  java.time.Duration.between(t1,t2);
	}
}
