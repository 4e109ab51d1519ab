package com.norritec.d1.domain.sgg;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.util.Stopwatch;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * The Class ElapsedTime_Impl. This class relies on the
 * {@link com.norritec.d1.domain.sgg.util.Stopwatch} class to do the actual computing. This is
 * implemented as an instantiable business component.
 *
 */

public class ElapsedTime_Impl extends GenericBusinessComponent implements ElapsedTime {
	private final static Logger LOGGER = LoggerFactory.getLogger(ElapsedTime.class);

	private final Stopwatch stopWatch;

	/**
	 * The constructor resets the stopwatch, so a new instance begins with no recorded start or
	 * stop.
	 */
	public ElapsedTime_Impl() {
		stopWatch = new Stopwatch();

		reset();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#reset()
	 */
	@Override
	public ElapsedTime_Impl reset() {
		// Each lifecycle method returns this so calls can be chained, e.g. reset().start().stop().
		stopWatch.reset();
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#start()
	 */
	@Override
	public ElapsedTime_Impl start() {
		stopWatch.start();
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#stop()
	 */
	@Override
	public ElapsedTime_Impl stop() {
		stopWatch.stop();
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#timeElapsed()
	 */
	@Override
	public long timeElapsed() {
		return stopWatch.millisecondsElapsed();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#toString()
	 */
	@Override
	public String toString() {
		return Long.toString(timeElapsed());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#toSecondsString()
	 */
	@Override
	public String toSecondsString() {
		// Milliseconds shown as seconds with three decimals, e.g. 1234 ms gives "1.234". The
		// default locale decides the decimal separator.
		return String.format("%.3f", timeElapsed() / 1000f);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#getStartTime()
	 */
	@Override
	public long getStartTime() {
		// Returns 0 instead of null when no start time is recorded, otherwise epoch milliseconds.
		return stopWatch.getStartTime() != null ? stopWatch.getStartTime().toEpochMilli() : 0;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.ElapsedTime#getStopTime()
	 */
	@Override
	public long getStopTime() {
		// Same rule as getStartTime: 0 when no stop time is recorded.
		return stopWatch.getStopTime() != null ? stopWatch.getStopTime().toEpochMilli() : 0;
	}

}
