package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Compress values using midpoint decimation
 * 
 */
public class Compress {

	private long pointCount;
	private long pointWidth;
	private int SPI;
	private int width;
	private DateTime startTime;
	private DateTime endTime;

	private boolean isStretched;
	private long minInc;

	public static final int DEFAULT = 1000;

	public Compress(DateTime startTime, DateTime endTime, int SPI, int width, boolean isStretched) {
		this.startTime = startTime;
		this.endTime = endTime;
		this.SPI = SPI;
		this.width = width;
		this.isStretched = isStretched;

		init();
	}

	public Compress(DateTime startTime, DateTime endTime, int SPI, int width) {
		this(startTime, endTime, SPI, width, false);
	}

	public Compress(DateTime startTime, DateTime endTime, int width) {
		this(startTime, endTime, 1, width, false);
	}

	/**
	 * Example: a day (86400 s) at SPI 900 gives pointCount 96. With width 20, pointWidth is 40,
	 * compressionCount is 20 and minInc is 4320 s. Fewer than 2 buckets falls back to DEFAULT.
	 */
	private void init() {
		this.pointCount = endTime.difference(startTime).getAsSeconds() / SPI;
		// Each column gets two slots (min and max), so the cap is width * 2. Stretching always
		// uses the cap.
		this.pointWidth = (pointCount > width * 2 || isStretched) ? width * 2 : pointCount;

		long compressionCount = pointWidth / 2;
		if (compressionCount < 2) {
			compressionCount = DEFAULT;
		}
		this.minInc = endTime.difference(startTime).getAsSeconds() / compressionCount;
	}

	/**
	 * Compress a Cut height values only (ordered)
	 * 
	 * @param cut
	 * @return
	 */
	public BigDecimal[] values(Cut cut) {
		if (cut == null || cut.values == null)
			return new BigDecimal[0];

		// Nothing to compress, so the cut's own array is returned, not a copy.
		if (pointCount == pointWidth)
			return cut.values;

		// adjust compression window to number of values
		int intCount = (int) Math.ceil(((double) cut.values.length) * pointWidth / pointCount / 2);

		// Example: 96 values with pointWidth 40 and pointCount 96 give 20 buckets, so up to 40
		// output values.
		return values(cut.values, intCount, isStretched, true);
	}

	/**
	 * Compress values using mid-point decimation Return 2x scLen values (for area
	 * compression, last-seen value can be top value to compress correctly)
	 * 
	 * @param values values to compress
	 * @param scLen  requested maximum value count (final compressed value count can
	 *               be up to twice as much for area compression)
	 * @return Compressed values, with no more than the requested size * 2
	 */
	public static BigDecimal[] values(BigDecimal[] values, int scLen, boolean isStretched, boolean isOrdered) {
		final BigDecimal[] outValues;

		if (values == null)
			return new BigDecimal[0];

		final BigDecimal[] inValues = values;
		final int inLen = inValues.length;
		if (inLen <= 0 || scLen <= 0)
			return new BigDecimal[0];

		// Input that already fits is returned as the same array when not stretching.
		if (!isStretched && inLen <= scLen)
			return inValues;

		// output values loaded into [max,min] duplets (if on alternate: pairs are
		// alternated to store >0 or <0) values at offsets 0 and 1 are duplicated if
		// 1:1
		outValues = new BigDecimal[scLen * 2];

		// k is the number of input values per output cell
		// <1 expansion
		// >1 reduction
		double k = (double) inLen / scLen;

		// Expansion: input j fills cells ceil(j / k) up to the next cell start minus one, with
		// both slots equal. Example: 2 values into 5 cells (k 0.4) fill cells 0-2 and 3-4.
		if (scLen >= inLen) {
			for (int j = 0; j < inLen; j++) {
				// round to int
				int i = (int) Math.ceil(j / k);
				// % of cut + 1 to get next ceil value - 1 to not include it
				int end = Math.min((int) Math.ceil((j + 1) / k) - 1, scLen - 1);
				BigDecimal value = inValues[j];
				outValues[i * 2 + 1] = value;
				outValues[i * 2] = value;
				for (i++; i <= end; i++) {
					value = inValues[j];
					outValues[i * 2 + 1] = value;
					outValues[i * 2] = value;
				}
			}
		} else {
			// keep track of last saved values to store corresponding min/max of following
			// bucket
			BigDecimal last = BigDecimal.ZERO;

			// Bucket j covers inputs ceil(k * j) to ceil(k * (j + 1)) - 1. Example: 10 values into
			// 4 buckets (k 2.5) gives 0-2, 3-4, 5-7 and 8-9. Nulls are skipped, and an all-null
			// bucket gives a null pair.
			for (int j = 0; j < scLen; j++) {
				int i = (int) Math.ceil(k * j);
				int end = Math.min((int) Math.ceil(k * (j + 1)) - 1, inLen - 1);
				BigDecimal high = inValues[i];
				BigDecimal low = inValues[i];

				for (i++; i <= end; i++) {
					low = (low == null) ? inValues[i] : ((inValues[i] == null) ? low : low.min(inValues[i]));
					high = (high == null) ? inValues[i] : ((inValues[i] == null) ? high : high.max(inValues[i]));
				}

				// Swapping keeps the drawn line continuous across buckets. A null high leaves last
				// null, so the next bucket is not swapped.
				if (isOrdered && j > 0 && last != null && low != null && high != null && low.subtract(last).abs().compareTo(high.subtract(last).abs()) > 0) {
					// the value closest to the previous bucket's last value comes first
					outValues[j * 2] = high;
					outValues[j * 2 + 1] = low;
					last = low;
				} else {
					outValues[j * 2] = low;
					outValues[j * 2 + 1] = high;
					last = high;
				}
			}
		}

		return outValues;
	}

	public static BigDecimal[] values(BigDecimal[] values, int scLen, boolean isStretched) {
		return values(values, scLen, isStretched, true);
	}

	/**
	 * Compress values using mid-point decimation (does not stretch values if request
	 * exceeds count)
	 * 
	 * @param values values to compress
	 * @param scLen  requested value count
	 * @return Compressed values, with no more than the requested size
	 */
	public static BigDecimal[] values(BigDecimal[] values, int scLen) {
		return values(values, scLen, false);
	}

	/**
	 * @return the pointCount
	 */
	public long getPointCount() {
		return pointCount;
	}

	/**
	 * @return the pointWidth
	 */
	public long getPointWidth() {
		return pointWidth;
	}

	/**
	 * Compress a list of Events (ordered)
	 */
	public List<Event> values(List<Event> events) {
		// A null list returns null, and a list of zero or one event is returned as is. Longer
		// lists are sorted in place.
		if (events == null) {
			return null;
		} else if (events.size() <= 1) {
			return events;
		}

		// Import a list of Events and return a compressed array of Event objects.
		Collections.sort(events, new StartDateComparator());

		List<Event> compEventList = new ArrayList<Event>();
		Event last = null;

		for (Event event : events) {
			if (event.getStartTime() == null) {
				continue;
			}

			// current and last are open: keep current unless it starts too close to last

			if ((event.getEndTime() == null) && ((last == null) || (last.getEndTime() == null))) {

				DateTime eventStartTime = event.getStartTime();

				// Open events that start within minInc seconds of the last kept open event are
				// dropped.
				if ((last != null) && (eventStartTime.difference(last.getStartTime()).getAsSeconds() < minInc)) {
					continue;
				}

				compEventList.add(event);
				last = event;
				// continue (nothing more to do)
				continue;
			}

			// An event starting inside a closed last is merged into it. An open one in that
			// position is simply dropped.
			if ((last == null) || (last.getEndTime() == null) || event.getStartTime().isAfter(last.getEndTime())) {
				// current event does not overlap last: add it
				compEventList.add(event);
				last = event;
			}
			// else merge last and event

			// update last end time if necessary

			if (event.getEndTime() != null && last.getEndTime() != null && event.getEndTime().isAfter(last.getEndTime())) {
				// last is an element of the input list, so this changes the caller's Event.
				last.setEndTime(event.getEndTime());
			}

		}

		return compEventList;
	}

	/**
	 * Comparator for Events
	 * 
	 */
	private class StartDateComparator implements Comparator<Event> {

		@Override
		public int compare(Event event1, Event event2) {
			DateTime start1 = event1.getStartTime();
			DateTime start2 = event2.getStartTime();
			// events without a start time sort first; the compress loop skips them
			if (start1 == null || start2 == null) {
				return (start1 == null ? 0 : 1) - (start2 == null ? 0 : 1);
			}
			return start1.compareTo(start2);
		}

	}
}
